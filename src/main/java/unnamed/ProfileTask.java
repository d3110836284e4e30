/*
 * A jp1 function whose b picks one behaviour by the kind byte fixed at construction and applies it
 * with the stored int value. Kinds 0, 1, 11, 12 and 13 pass value to a dk1 argument, 2 always
 * throws, 3 to 10 hand off to CodecLevelProfile, 14 runs a gz4 sequence, and 15 to 17 compare an
 * Integer argument with value. Any other kind runs a bounded SQL query on an oi4 connection and
 * turns each row into an mb6. Every throwable escapes b unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class ProfileTask implements jp1 {
    /**
     * Final and set only by the constructors, so each instance takes the same branch of b on every
     * call.
     */
    public final byte kind;

    /**
     * Its role depends on kind: an argument to dk1 calls, an index in an error message, a value to
     * compare against, or the bound inside the query's LIMIT.
     */
    public final int value;

    /**
     * Always selects kind 14, whose branch reads neither value nor the argument of b.
     */
    public ProfileTask(wk2 target, int i) {
        this.kind = (byte) 14;
        this.value = i;
    }

    @Override
    public final Object b(Object obj) {
        // One try wraps the whole switch so any throwable, checked or not, reaches the catch at
        // the end.
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0, 1, 11 and 12 make the same I0 call; only kind 13 calls B0 instead.
                    // The argument must be a dk1.
                    return ((dk1) obj).I0(this.value);
                case 1:
                    return ((dk1) obj).I0(this.value);
                case 2:
                    ((Integer) obj).intValue();
                    // Always throws; with value 3 the message reads Collection doesn't contain
                    // element at index 3.
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + ".");
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    // The codec level profiles, moved to CodecLevelProfile.
                    return new CodecLevelProfile(this.value, this.kind).b(obj);
                case 11:
                    return ((dk1) obj).I0(this.value);
                case 12:
                    return ((dk1) obj).I0(this.value);
                case 13:
                    return ((dk1) obj).B0(this.value);
                case 14:
                    {
                        x55 snapshot = gz4.f();
                        // Only the e call is guarded against null; a null snapshot is still passed
                        // to gz4.g and gz4.j.
                        jp1 observer = snapshot != null ? snapshot.e() : null;
                        gz4.j(snapshot, gz4.g(snapshot), observer);
                        return vy5.a;
                    }

                case 15:
                    Integer rel = (Integer) obj;
                    // Kinds 15, 16 and 17 behave alike: unboxing compares by value, not identity,
                    // the result is boxed on return, and a null argument throws
                    // NullPointerException.
                    return rel.intValue() == this.value;
                case 16:
                    Integer rel2 = (Integer) obj;
                    return rel2.intValue() == this.value;
                case 17:
                    return ((Integer) obj).intValue() == this.value;
                default:
                    StringBuilder sb = new StringBuilder();
                    // Picks rows with state 0 whose schedule_requested_at is -1, oldest
                    // last_enqueue_time first. The LIMIT is the bound minus the count of rows that
                    // already have a schedule_requested_at, have no content_uri_triggers and whose
                    // state is not 2, 3 or 5, floored at 0. With bound 20 and 5 such rows the
                    // limit is 15; with bound 3 and 5 rows it is 0, and the list comes back empty.
                    sb.append("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(");
                    sb.append("?");
                    sb.append("-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    String sql = sb.toString();
                    oi4 connection = (oi4) obj;
                    qi4 statement = connection.O(sql);

                    // The only ? in the statement sits in the LIMIT expression; value is widened
                    // to long and passed to c with index 1.
                    long limit = this.value;
                    ArrayList list;
                    try {
                        statement.c(1, limit);
                        // Each uq3.c0 result is taken once before any row is read and then reused
                        // in every pass of the loop.
                        int idColumn = uq3.c0(statement, "id");
                        int stateColumn = uq3.c0(statement, "state");
                        int workerClassNameColumn = uq3.c0(statement, "worker_class_name");
                        int inputMergerClassNameColumn = uq3.c0(statement, "input_merger_class_name");
                        int inputColumn = uq3.c0(statement, "input");
                        int outputColumn = uq3.c0(statement, "output");
                        int initialDelayColumn = uq3.c0(statement, "initial_delay");
                        int intervalDurationColumn = uq3.c0(statement, "interval_duration");
                        int flexDurationColumn = uq3.c0(statement, "flex_duration");
                        int runAttemptCountColumn = uq3.c0(statement, "run_attempt_count");
                        int backoffPolicyColumn = uq3.c0(statement, "backoff_policy");
                        int backoffDelayDurationColumn = uq3.c0(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = uq3.c0(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = uq3.c0(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = uq3.c0(statement, "schedule_requested_at");
                        int runInForegroundColumn = uq3.c0(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = uq3.c0(statement, "out_of_quota_policy");
                        int periodCountColumn = uq3.c0(statement, "period_count");
                        int generationColumn = uq3.c0(statement, "generation");
                        int nextScheduleTimeOverrideColumn = uq3.c0(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = uq3.c0(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = uq3.c0(statement, "stop_reason");
                        int traceTagColumn = uq3.c0(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = uq3.c0(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = uq3.c0(statement, "required_network_type");
                        int requiredNetworkRequestColumn = uq3.c0(statement, "required_network_request");
                        int requiresChargingColumn = uq3.c0(statement, "requires_charging");
                        int requiresDeviceIdleColumn = uq3.c0(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = uq3.c0(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = uq3.c0(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = uq3.c0(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = uq3.c0(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = uq3.c0(statement, "content_uri_triggers");
                        list = new ArrayList<>();
                        // One mb6 is added per pass while L returns true, so list order follows
                        // the query's ORDER BY.
                        while (statement.L()) {
                            String id = statement.B(idColumn);
                            ab6 state = px4.m((int) statement.getLong(stateColumn));
                            String workerClassName = statement.B(workerClassNameColumn);
                            String inputMergerClassName = statement.B(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            rp0 emptyData = rp0.b;
                            rp0 input = eb6.r(inputBytes);
                            rp0 output = eb6.r(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            lr backoffPolicy = px4.j((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Flag columns are read as integers and become true for any nonzero
                            // value, here and for the four requires columns below.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            no3 outOfQuotaPolicy = px4.l((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // isNull is checked first, so a null trace_tag gives a null string
                            // without calling B.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.B(traceTagColumn);
                            Integer backoffOnInterruptionsValue;
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnInterruptionsValue = null;
                            } else {
                                backoffOnInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            // Keeps three states: a null column gives null, 0 gives FALSE and any
                            // other value gives TRUE, so absent and false stay distinct.
                            Boolean backoffOnSystemInterruptions = backoffOnInterruptionsValue != null ? Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0) : null;
                            ah3 requiredNetworkType = px4.k((int) statement.getLong(requiredNetworkTypeColumn));
                            sg3 requiredNetworkRequest = px4.q(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = px4.d(statement.getBlob(contentUriTriggersColumn));
                            // The nine constraint columns are grouped into one ij0, which then
                            // goes into the mb6 with the other fields.
                            ij0 constraints = new ij0(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            list.add(new mb6(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Runs whether the loop finishes or a read throws; in the throwing case
                        // the exception goes on to the outer catch once the statement is closed.
                        statement.close();
                    }
                    return list;
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front only satisfies the compiler, and the
            // caller receives the original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the kind explicitly; any kind outside 0 to 17, negative bytes included, runs the query
     * branch.
     */
    public ProfileTask(int i, byte b) {
        this.kind = b;
        this.value = i;
    }

    // Rethrows any throwable without wrapping it, even checked ones
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked at run time.
        throw (T) thrown;
    }
}
