/*
 * Two-argument callback whose behavior is chosen by the kind byte given at construction and
 * applied to one captured target; each kind casts the target and the arguments to its own types.
 * Kinds 0 and 2 react to a set of changed objects. Kinds 1, 3, 4, 7 and 8 run composable bodies.
 * Kinds 5 and 6 search text and return an index-and-length pair, 9 forwards to a callback, and 10
 * and every other value compute alignment offsets.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.BaseBundle;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class SwitchLambda implements xp1 {
    /**
     * Selects the branch taken by o; values outside 0 to 10 fall through to the l5 alignment
     * branch at the end.
     */
    public final byte kind;
    public final Object target;

    /**
     * Always creates kind 1 for a skip overlay; the int argument is ignored.
     */
    public SwitchLambda(SkipOverlayView target, int unused) {
        this.kind = 1;
        this.target = target;
    }

    public SwitchLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object o(Object first, Object second) {
        Object result = null;
        jt4 channel = null;
        byte selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0: {
                m45 tracker = (m45) captured;
                Set set = (Set) first;
                x55 snapshot = (x55) second;
                // The lookup runs while holding tracker.b, but the notification below is sent only
                // after the lock is released.
                synchronized (tracker.b) {
                    uc3 readSet = tracker.e;
                    // With no read set, oa0.V decides from the changed set and tracker.c whether
                    // to notify.
                    if (readSet == null) {
                        if (oa0.V((Iterable) set, tracker.c)) {
                            channel = tracker.g;
                            result = channel;
                        }
                    } else {
                        Object[] elements = readSet.b;
                        long[] metadata = readSet.a;
                        // Groups 0 through metadata.length - 2 are scanned; for example, three
                        // words scan groups 0 and 1, and fewer than two words scan none.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long word = metadata[group];
                                // Only groups holding at least one occupied slot are scanned.
                                if (((word ^ 0xFFFFFFFFFFFFFFFFL) << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last.
                                    // With group 0 and lastGroup 2, ~(-2) is 1 and shifts to 0;
                                    // when group equals lastGroup, ~0 is -1 and shifts to 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int i = 0; i < slotCount; ++i) {
                                        // Each slot owns one byte of the word, lowest byte first.
                                        // A byte below 128 marks a used slot whose element sits at
                                        // group * 8 + i, and the first such element found in the
                                        // changed set selects tracker.g.
                                        if (((0xFFL & word) < 128L) && set.contains(elements[(group << 3) + i])) {
                                            channel = tracker.g;
                                            result = channel;
                                            break scan;
                                        }
                                        // Brings the next slot's byte into the low eight bits;
                                        // sign bits carried in by the arithmetic shift are masked
                                        // off by the 0xFF test.
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) break;
                                }
                                if (group == lastGroup) break;
                                ++group;
                            }
                        }
                    }
                }
                if (result == null) return vy5.a;
                channel.b(vy5.a);
                return vy5.a;
            }
            case 1: {
                SkipOverlayView skipOverlayView = (SkipOverlayView) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int unused = SkipOverlayView.C;
                skipOverlayView.a(eb6.L(1), composer);
                return vy5.a;
            }
            case 2: {
                s65 observer = (s65) captured;
                Set set = (Set) first;
                x55 snapshot = (x55) second;
                // Changes accumulate in observer.b. Null is replaced by the new set itself, an
                // existing Set is combined with it through jx.B, and an existing List is combined
                // through oa0.m0 with jx.A of the set.
                AtomicReference pending = observer.b;
                retry:
                while (true) {
                    Object merged;
                    Object current = pending.get();
                    if (current == null) {
                        merged = (Collection) set;
                    } else if (current instanceof Set) {
                        merged = jx.B(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        merged = oa0.m0((Collection) current, jx.A(set));
                    } else {
                        // Any other stored type is reported through if0.b and qp0.d, and o then
                        // returns null instead of vy5.a.
                        if0.b("Unexpected notification");
                        qp0.d();
                        return result;
                    }
                    // A failed compareAndSet is retried with the same merged value while the
                    // reference still holds current. If another thread replaced the value, the
                    // merge restarts from the new value, so that thread's changes are kept.
                    while (!pending.compareAndSet(current, merged)) {
                        if (pending.get() != current) continue retry;
                    }
                    // A kind 9 SwitchTask is handed to observer.a.b only when observer.c() is
                    // true; the merged changes stay in observer.b either way.
                    if (!observer.c()) break;
                    observer.a.b(new SwitchTask(observer, (byte) 9));
                    break;
                }
                result = vy5.a;
                return result;
            }
            case 3: {
                pb5 owner = (pb5) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The SwitchTask is kept in the composer's slot and is rebuilt only when
                    // composer.h reports that owner changed or the slot still holds
                    // DefaultHolder.DEFAULT.
                    boolean instanceChanged = composer.h(owner);
                    Object remembered = composer.L();
                    if (instanceChanged || remembered == DefaultHolder.DEFAULT) {
                        remembered = new SwitchTask(owner, (byte) 10);
                        composer.i0(remembered);
                    }
                    ay4.d((hp1) remembered, composer, 0);
                } else {
                    composer.T();
                }
                return vy5.a;
            }
            case 4: {
                Fragment fragment = (xc5) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The id is reparsed only when composer.f reports that the fragment's argument
                    // bundle changed or when nothing has been stored yet.
                    boolean argumentsChanged = composer.f(fragment.v);
                    Object remembered = composer.L();
                    if (argumentsChanged || remembered == DefaultHolder.DEFAULT) {
                        Object parsedId = null;
                        BaseBundle arguments = fragment.v;
                        // Missing arguments, a missing item_id, or a string that toUUIDOrNull
                        // rejects all leave parsedId null, and null is remembered just like an id.
                        if (arguments != null) {
                            String itemIdString = arguments.getString("item_id");
                            if (itemIdString != null) {
                                parsedId = UUIDSerializerKt.toUUIDOrNull(itemIdString);
                            }
                        }
                        composer.i0(parsedId);
                        remembered = parsedId;
                    }
                    UUID itemId = (UUID) remembered;
                    // With no id, the branch opens and closes an empty group under a different key
                    // instead of showing the details screen.
                    if (itemId != null) {
                        composer.Z(940176667);
                        UserViewScreens.ItemDetailsScreen(itemId, composer, 0);
                        composer.q(false);
                    } else {
                        composer.Z(940225678);
                        composer.q(false);
                    }
                } else {
                    composer.T();
                }
                return vy5.a;
            }
            case 5: {
                char[] chars = (char[]) captured;
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                text.getClass();
                // ce5.N searches text from startIndex using the captured characters; a negative
                // index yields null, and otherwise the pair holds the index and a fixed length of
                // 1.
                int index = ce5.N(text, chars, startIndex, false);
                if (index < 0) return result;
                Integer matchLength = 1;
                result = new IntPair(Integer.valueOf(index), matchLength);
                return result;
            }
            case 6: {
                List list = (List) captured;
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                text.getClass();
                IntPair match;
                search:
                {
                    // A list of exactly one string is searched directly through ce5.M; a list of
                    // any other size is scanned position by position below.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            ThrowHelper.p("List is empty.");
                            return result;
                        }
                        if (size != 1) {
                            SwitchDispatcher.throwIllegalArgumentMessage("List has more than one element.");
                            return result;
                        }
                        String string = (String) list.get(0);
                        int index = ce5.M(text, string, startIndex, false, 4);
                        if (index < 0) {
                            match = null;
                        } else {
                            match = new IntPair(Integer.valueOf(index), string);
                        }
                    } else {
                        // Negative starts are clamped to 0, and the range runs up to text.length()
                        // inclusive, so the end position is tried as well.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        e92 range = new g92(startIndex, text.length(), 1);
                        int step = range.s;
                        int last = range.r;
                        if (text instanceof String) {
                            // An empty range returns null without testing any candidate; with step
                            // 1, this happens when startIndex exceeds text.length().
                            if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                                match = null;
                            } else {
                                // Positions are tried in order, and at each position the
                                // candidates are tried in list order. The earliest position
                                // therefore wins and, among strings matching there, the first one
                                // listed; for example, text "ab" with list ["ab", "a"] matches
                                // "ab" at 0.
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = (String) iterator.next();
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    if (candidate != null) {
                                        match = new IntPair(Integer.valueOf(startIndex), candidate);
                                        break search;
                                    }
                                    if (startIndex == last) break;
                                    startIndex += step;
                                }
                                match = null;
                            }
                        } else if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                            match = null;
                        } else {
                            while (true) {
                                Iterator iterator = list.iterator();
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = (String) iterator.next();
                                } while (!ce5.U(candidate, 0, text, startIndex, candidate.length(), false));
                                if (candidate != null) {
                                    match = new IntPair(Integer.valueOf(startIndex), candidate);
                                    break search;
                                }
                                if (startIndex == last) break;
                                startIndex += step;
                            }
                            match = null;
                        }
                    }
                }
                if (match == null) return result;
                Object matchIndex = match.q;
                // The reported length is that of the matched string; with String text, an empty
                // candidate matches at the start with length 0.
                Integer matchLength = ((String) match.r).length();
                result = new IntPair(matchIndex, matchLength);
                return result;
            }
            case 7: {
                TextClassification textClassification = (TextClassification) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Returns ju3.g's result itself rather than vy5.a; kind 8 does the same with
                // ju3.i.
                return ju3.g(textClassification, composer);
            }
            case 8: {
                RemoteAction remoteAction = (RemoteAction) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                return ju3.i(remoteAction, composer);
            }
            case 9: {
                rk2 callback = (rk2) captured;
                Unit unit = (Unit) second;
                // Only first is forwarded; the Unit argument is ignored.
                callback.b(first);
                return vy5.a;
            }
            case 10: {
                TypeArgs alignment = (TypeArgs) captured;
                // space is taken from the high 32 bits of the packed l92 value. The alignment's
                // result is moved into the high half of the d92, leaving the low half zero; for
                // example, 300 in the high half and an offset of 50 give 50 << 32.
                int space = (int) (((l92) first).a >> 32);
                LayoutDirectionEnum direction = (LayoutDirectionEnum) second;
                long offset = alignment.a(0, space, direction);
                return new d92(offset << 32);
            }
        }
        // Every kind not handled above ends here: the full packed l92 value goes to l5.a with size
        // 0, and the result is wrapped unchanged.
        l5 alignment = (l5) captured;
        long offset = alignment.a(0L, ((l92) first).a, (LayoutDirectionEnum) second);
        return new d92(offset);
    }
}
