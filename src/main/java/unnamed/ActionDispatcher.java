/*
 * Implements a single callback, b, that picks one of thirty behaviors from the kind byte fixed at
 * construction and applies it to the stored target and the incoming argument. Each case casts
 * target and arg to the types that kind expects, so a kind paired with the wrong target fails with
 * a ClassCastException when b runs. Cases return Unit (vy5.a), null, or a computed value such as a
 * description string, a consumed scroll amount or a predicate result. Several cases hand the
 * argument to a handler object built on the spot around the target.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.view.View;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import org.jellyfin.androidtv.ui.playback.ExternalPlayerActivity;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

public final class ActionDispatcher implements jp1 {
    /**
     * Selects the branch in b; any value other than 0 to 28 falls to the default branch, which
     * treats target as a MutexWaiter.
     */
    public final byte kind;
    /**
     * Receiver of the chosen behavior; its expected type differs per kind and it is cast only
     * inside b.
     */
    public final Object target;

    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only target and kind; the middle argument is discarded.
     */
    public ActionDispatcher(Object target, Object unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object arg) {
        byte kind = this.kind;
        int gone = 8;
        PlayerState2 playerState2 = PlayerState2.PLAYING;
        boolean matches = true;
        int index = 0;
        Unit unit = vy5.a;
        // Stays null unless case 16 finds a layout to move to during a drag.
        sk2 next = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                j71 current = (j71) target;
                j71 command = (j71) arg;
                // Only the command that is the same object as the current one gets the marker; all
                // others get three spaces so the lines stay aligned.
                String prefix = current == command ? " > " : "   ";
                String description;
                if (command instanceof ac0) {
                    ac0 commit = (ac0) command;
                    // Only the text length is printed, never the text itself: a five-character
                    // commit at cursor 1 gives CommitTextCommand(text.length=5,
                    // newCursorPosition=1).
                    description = hc3.p("CommitTextCommand(text.length=", commit.a.r.length(), ", newCursorPosition=", commit.b, ")");
                } else if (command instanceof qw4) {
                    qw4 composing = (qw4) command;
                    description = hc3.p("SetComposingTextCommand(text.length=", composing.a.r.length(), ", newCursorPosition=", composing.b, ")");
                } else if (command instanceof pw4) {
                    description = ((pw4) command).toString();
                } else if (command instanceof cy0) {
                    description = ((cy0) command).toString();
                } else if (command instanceof dy0) {
                    description = ((dy0) command).toString();
                } else if (command instanceof sw4) {
                    description = ((sw4) command).toString();
                } else if (command instanceof hg1) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof by0) {
                    description = "DeleteAllCommand()";
                } else {
                    // Falls back to the runtime class name, and to a fixed placeholder when that
                    // name is null, as for an anonymous class.
                    String className = rc4.a(command.getClass()).c();
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(className);
                }
                return prefix.concat(description);
            }
            case 1: {
                BaseFragment baseFragment = (BaseFragment) target;
                // Reacts only to the single event value ho0.a; any other io0 is ignored.
                if (((io0) arg).equals(ho0.a)) {
                    baseFragment.a0();
                }
                return null;
            }
            case 2:
                ((ExternalPlayerActivity) target).V = null;
                return unit;
            case 3: {
                Map map = (Map) target;
                // getClass() throws NullPointerException on a null key before the map is touched.
                arg.getClass();
                map.remove(arg);
                return unit;
            }
            case 4: {
                mk1 resolver = (mk1) target;
                mx5 request = (mx5) arg;
                jl1 weight = request.b;
                int style = request.c;
                int synthesis = request.d;
                Object key = request.e;
                // Rebuilds the request with its first field nulled and weight, style, synthesis
                // and key copied, then returns the q field of the resolver's answer.
                return resolver.a(new mx5(null, weight, style, synthesis, key)).q;
            }
            case 5:
                // The details screen's refreshed item moved to RefreshedItemCallback, which takes it.
                return new RefreshedItemCallback((AfterPlaybackRefresh) target).b(arg);
            case 6: {
                MenuItemClickHandler handler = (MenuItemClickHandler) target;
                BaseItemDto item = (BaseItemDto) arg;
                uo1 fragment = (uo1) handler.b;
                // A null item leaves the fragment untouched.
                if (item != null) {
                    fragment.L0 = item;
                    fragment.H0.f.c(fragment.I0);
                    View focusView = fragment.r0;
                    if (focusView != null) {
                        focusView.requestFocus();
                    }
                }
                return null;
            }
            case 7: {
                jt4 sender = (d10) target;
                // ct1.b is a static flag shared by every dispatcher of this kind: compareAndSet
                // lets only the call that flips it from false to true send Unit, so later calls
                // send nothing.
                if (ct1.b.compareAndSet(false, true)) {
                    sender.b(unit);
                }
                return unit;
            }
            case 8: {
                mt1 owner = (mt1) target;
                a51 scope = (a51) arg;
                b50 state = scope.T().v();
                xp1 callback = owner.t;
                if (callback != null) {
                    callback.o(state, (jt1) scope.T().s);
                }
                return unit;
            }
            case 9: {
                hu1 owner = (hu1) target;
                m16 value = (m16) arg;
                // The owner handles the value first, then its optional listener i receives the
                // same value.
                owner.g(value);
                jp1 listener = owner.i;
                if (listener != null) {
                    listener.b(value);
                }
                return unit;
            }
            case 10:
                return (g32) target;
            case 11: {
                nc4 counter = (nc4) target;
                hu5 entry = (hu5) arg;
                // Post-increments the counter, so each call gets a fresh prefix: with q at 0 and
                // entry.a() giving x, the result is 0:x and q becomes 1.
                return counter.q++ + ":" + entry.a();
            }
            case 12: {
                d82 owner = (d82) target;
                ij3 entry = (ij3) arg;
                cb4 pending = entry.b;
                // A pending value is handed to the entry and cleared before removal, so it is not
                // applied again.
                if (pending != null) {
                    entry.a(pending);
                    entry.b = null;
                }
                ed3 entries = owner.d;
                Object[] items = entries.q;
                int size = entries.s;
                // Linear search for the entry; -1 when absent
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (ea2.g((t76) items[index], entry)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    entries.k(index);
                }
                // Runs owner.b.a() once the list is empty, including when it was already empty
                // before this call.
                if (entries.s == 0) {
                    owner.b.a();
                }
                return unit;
            }
            case 13: {
                DetailRowFragment fragment = (DetailRowFragment) target;
                List list = (List) arg;
                // The list always goes to ItemListCallback first; the backdrop changes only for a
                // non-empty list.
                new ItemListCallback(fragment).accept(arg);
                if (!list.isEmpty()) {
                    BaseItemDto backdropItem = fragment.z0;
                    // Without own backdrops, fall back to a random child item
                    if ((backdropItem.getBackdropImageTags() == null
                            || backdropItem.getBackdropImageTags().isEmpty()) && fragment.A0 != null && !fragment.A0.isEmpty()) {
                        // nextInt(size) keeps the index in range, for example 0 to 4 for five
                        // children; a new Random is made on each call.
                        backdropItem = (BaseItemDto) fragment.A0.get(new Random().nextInt(fragment.A0.size()));
                    }
                    ((jr) fragment.G0.getValue()).d(backdropItem);
                }
                return null;
            }
            case 14:
                // Ignores the argument and returns a new n4 wrapping the target.
                return new n4((SlotEntry) target, (byte) 6);
            case 15:
                return new n4((wj2) target, (byte) 8);
            case 16: {
                wk2 state = (wk2) target;
                // f is the negated argument; the method returns -f, so the result comes back in
                // the caller's sign.
                float f = -((Float) arg).floatValue();
                // When state.c() is false for negative f, or state.b() is false for positive f,
                // nothing is consumed and -0.0f is returned.
                if (f < 0.0f && !state.c() || f > 0.0f && !state.b()) {
                    return -0.0f;
                }
                if (!(Math.abs(state.h) <= 0.5f)) {
                    t72.c("entered drag with non-zero pending scroll");
                }
                state.d = true;
                // h accumulates pending movement; a move is tried only when its magnitude exceeds
                // 0.5, using the rounded amount, so h of 2.6 tries 3.
                state.h += f;
                if (Math.abs(state.h) > 0.5f) {
                    float pending = state.h;
                    int round = Math.round(pending);
                    // The candidate is used only if the secondary layout c, when present, can also
                    // move by the same amount; c is then replaced by its moved copy.
                    sk2 candidate = ((sk2) state.f.getValue()).h(round, !state.b);
                    if (candidate != null) {
                        sk2 secondary = state.c;
                        if (secondary != null) {
                            sk2 moved = secondary.h(round, true);
                            if (moved != null) {
                                state.c = moved;
                                next = candidate;
                            }
                        } else {
                            next = candidate;
                        }
                    }
                    if (next != null) {
                        state.f(next, state.b, true);
                        state.v.setValue(unit);
                        state.h(pending - state.h, next);
                    } else {
                        // With no move possible, a remeasure is requested if k is set and the
                        // current layout from state.g() is used instead.
                        qi2 remeasure = state.k;
                        if (remeasure != null) {
                            remeasure.k();
                        }
                        state.h(pending - state.h, state.g());
                    }
                }
                // A remainder still above 0.5 is subtracted from f and cleared, so only applied
                // movement is reported: f of 3 with 1 left in h returns -2.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    f -= state.h;
                    state.h = 0.0f;
                }
                return -f;
            }
            case 17: {
                am4 predicate = (am4) target;
                // A null predicate accepts everything and yields true.
                return Boolean.valueOf(predicate != null ? predicate.c(arg) : matches);
            }
            case 18: {
                ProgramActionsPopup programActionsPopup = (ProgramActionsPopup) target;
                SeriesTimerInfoDto dto = (SeriesTimerInfoDto) arg;
                programActionsPopup.s.a(programActionsPopup.d, programActionsPopup.b, dto, programActionsPopup.c);
                za4 popup = programActionsPopup.s;
                popup.a.showAtLocation(popup.e, 0, popup.f, popup.g);
                popup.s.requestFocus();
                return null;
            }
            case 19: {
                dq2 holder = (dq2) target;
                BaseItemDto dto = (BaseItemDto) arg;
                ProgramActionsPopup programActionsPopup = holder.r;
                programActionsPopup.b = dto;
                programActionsPopup.c.setRecSeriesTimer(dto.getSeriesTimerId());
                programActionsPopup.c.setRecTimer(dto.getTimerId());
                View view = programActionsPopup.n;
                if (view != null) {
                    view.setVisibility(0);
                }
                b16.d(programActionsPopup.d, 2131886737);
                programActionsPopup.dismissPopups();
                return null;
            }
            case 20: {
                dq2 holder = (dq2) target;
                BaseItemDto dto = (BaseItemDto) arg;
                ProgramActionsPopup programActionsPopup = holder.r;
                programActionsPopup.b = dto;
                programActionsPopup.c.setRecSeriesTimer(dto.getSeriesTimerId());
                programActionsPopup.c.setRecTimer(dto.getTimerId());
                View view = programActionsPopup.n;
                if (view != null) {
                    view.setVisibility(0);
                }
                b16.d(programActionsPopup.d, 2131886737);
                programActionsPopup.dismissPopups();
                return null;
            }
            case 21: {
                kr2 fragment = (kr2) target;
                // Only the go0.a event closes the popups, and only when a popup object exists.
                if (((io0) arg).equals(go0.a)) {
                    ProgramActionsPopup programActionsPopup = fragment.Y0;
                    if (programActionsPopup != null) {
                        programActionsPopup.dismissPopups();
                    }
                }
                return null;
            }
            case 22: {
                lq3 receiver = (lq3) target;
                tu2 packed = (tu2) arg;
                packed.getClass();
                // Keeps the low 32 bits of the packed long and reads them as a float bit pattern;
                // low bits 0x3F800000 give 1.0f.
                receiver.h(Float.intBitsToFloat((int) (packed.a & 0xffffffffL)));
                return unit;
            }
            case 23: {
                ed animation = (ed) target;
                bg4 scope = (bg4) arg;
                scope.getClass();
                scope.o(-((Number) animation.d()).floatValue());
                return unit;
            }
            case 24: {
                si2 owner = (si2) target;
                owner.a();
                return unit;
            }
            case 25:
                return ((gx2) target).b((Integer) arg);
            case 26:
                // Filtering is delegated to a new UsableCodecFilter around the codec list, and its
                // result is returned as is.
                return new UsableCodecFilter((CodecList) target).b(arg);
            case 27: {
                c04 resolver = (MediaItemResolver) target;
                ((iw) arg).getClass();
                rk0 scope = resolver.a();
                av0 dispatcher = b21.a;
                wh3.B(scope, ov2.a, null, new r9(resolver, null, (byte) 6), 2);
                return unit;
            }
            case 28:
                return new FavoriteSongsCallback((ItemDetailFragment) target).accept(arg);
            default:
                ((MutexWaiter) target).g(null);
                return unit;
        }
    }
}
