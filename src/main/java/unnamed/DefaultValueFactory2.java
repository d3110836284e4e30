/*
 * Supplier whose variant byte, fixed at construction, selects which default value create returns.
 * Most variants delegate to static factory methods of SDK model classes; the rest build small
 * local values, return null or throw. Variants 7, 9 and 18 construct a new object on every call,
 * so callers never share one of those instances.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

import org.jellyfin.sdk.model.api.RemoveFromPlaylistRequestDto;
import org.jellyfin.sdk.model.api.RepeatMode;
import org.jellyfin.sdk.model.api.RestartRequiredMessage;
import org.jellyfin.sdk.model.api.ScheduledTaskEndedMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoStartMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoStopMessage;
import org.jellyfin.sdk.model.api.ScrollDirection;
import org.jellyfin.sdk.model.api.SearchHint;
import org.jellyfin.sdk.model.api.SearchHintResult;

public final class DefaultValueFactory2 implements Supplier {
    public final byte variant;

    public DefaultValueFactory2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object create() {
        switch (this.variant) {
            case 0:
                return RemoveFromPlaylistRequestDto.a();
            case 1:
                return RepeatMode.a();
            case 2:
                return RestartRequiredMessage.a();
            case 3:
                return RestartRequiredMessage.b();
            case 4:
                // Both slots of the pair hold the same default equality policy.
                EqualityPolicy policy = EqualityPolicy.DEFAULT;
                return new PolicyPair(policy, policy, (byte) 1);
            // Variants 5 and 6 never return; they throw IllegalStateException with a message
            // naming what was not provided.
            case 5:
                throw new IllegalStateException("No router provided");
            case 6:
                throw new IllegalStateException("No router transition scope provided");
            case 7:
                // A fresh LinkedHashMap per call keeps each store's entries separate and in
                // insertion order.
                return new KeyedStore(new LinkedHashMap<>());
            case 9:
                return new HashSet();
            // Variant 8 returns null as its default; the order of the case labels has no effect
            // since each is distinct.
            case 8:
                return null;
            case 10:
                return ScheduledTaskEndedMessage.a();
            case 11:
                return ScheduledTaskEndedMessage.b();
            case 12:
                return ScheduledTasksInfoMessage.b();
            case 13:
                return ScheduledTasksInfoMessage.c();
            case 14:
                return ScheduledTasksInfoMessage.a();
            case 15:
                return ScheduledTasksInfoStartMessage.a();
            case 16:
                return ScheduledTasksInfoStopMessage.a();
            case 17:
                return ScrollDirection.a();
            case 18:
                return new IndexState(0);
            case 19:
                return MediaUtils.mutableStateOf(new TextValueHolder(null, 0L, 7));
            case 20:
                return SearchHint.b();
            case 21:
                return SearchHint.a();
            case 22:
                return SearchHint.i();
            case 23:
                return SearchHint.g();
            case 24:
                return SearchHint.h();
            case 25:
                return SearchHint.c();
            case 26:
                return SearchHint.f();
            case 27:
                return SearchHint.d();
            case 28:
                return SearchHint.e();
            // Variant 29 and any byte outside 0 to 28, including negative values, ends up here.
            default:
                return SearchHintResult.a();
        }
    }
}
