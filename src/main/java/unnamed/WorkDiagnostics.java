/*
 * Builds a text table from a list of work records: a header row, then one tab-separated row per
 * record. For each record it runs three blocking database queries. One gets the system id of the
 * record's generational id, and one each gets its unique names and its tags, which are joined with
 * commas.
 */
package unnamed;

import java.util.List;

/**
 * Formats work records as a tab-separated table with id, class name,
 * job id, state, unique names and tags.
 */
public abstract class WorkDiagnostics {

    public static final String TAG = Logger2.tagOf("DiagnosticsWrkr");

    public static final String formatWorkInfos(WorkNameQueries nameQueries, WorkTagQueries tagQueries, SystemIdQueries systemIdQueries, List workRecords) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        // The list is cast without checks, so an element that is not a WorkRecord throws
        // ClassCastException inside the loop.
        for (WorkRecord record : (List<WorkRecord>) workRecords) {
            GenerationalWorkId id = WorkIds.generationalIdOf(record);
            String recordId = record.id;
            systemIdQueries.getClass();
            String workSpecId = id.workSpecId;
            int generation = id.generation;
            workSpecId.getClass();
            SystemIdRecord sysId = (SystemIdRecord) AppUtils.queryBlocking(systemIdQueries.database, true, false, new SystemIdInfoLookup((byte) 1, generation, workSpecId));
            // A record with no system id row prints null in the Job Id column.
            Integer sysIdValue = sysId != null ? Integer.valueOf(sysId.systemId) : null;
            nameQueries.getClass();
            recordId.getClass();
            List<?> names = (List<?>) AppUtils.queryBlocking(nameQueries.database, true, false, new SizeMapper(recordId, (byte) 10));
            String nameList = ListUtils.joinToString(names, ",", null, null, null, 62);
            tagQueries.getClass();
            List<?> tags = (List<?>) AppUtils.queryBlocking(tagQueries.database, true, false, new SizeMapper(recordId, (byte) 22));
            String tagList = ListUtils.joinToString(tags, ",", null, null, null, 62);
            // Each row starts with a newline and ends with a tab, matching the header's layout.
            builder.append("\n" + recordId + "\t " + record.workerClassName + "\t " + sysIdValue + "\t " + record.state.name() + "\t " + nameList + "\t " + tagList + "\t");
        }
        return builder.toString();
    }
}
