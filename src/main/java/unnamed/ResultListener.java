/*
 * Routes the result of an asynchronous call to one of several screens, picking the branch by a
 * kind byte fixed at construction and casting the owner to the type that branch expects. Success
 * with kinds 0 to 3 pushes the result list into an adapter or renderer, and any other kind treats
 * the result as a playback snapshot. Failure reacts only for kinds 2 and 4. Each branch acts only
 * while isActive() returns true, so late results for an inactive listener are dropped.
 */
package unnamed;

import java.util.List;

public final class ResultListener extends TypefaceHolder {

    /**
     * Selects the branch in onSuccess and onFailure; owner must match the type that branch casts
     * to, or a ClassCastException follows.
     */
    public final byte kind;
    public final Object owner;

    public ResultListener(Object owner, CallbackOwner callback, byte kind) {
        super(callback);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Fixes kind 1 and passes null to the superclass; onFailure has no case 1, so failures from
     * this listener are ignored.
     */
    public ResultListener(ItemActionCallback callback) {
        super((Object) null);
        this.kind = 1;
        this.owner = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        byte kind = this.kind;
        Object owner = this.owner;
        // Kinds other than 2 and 4 fall through the switch and discard the exception.
        switch (kind) {
            case 2:
                // When inactive, kind 2 breaks out without showing the toast.
                if (this.isActive()) {
                    FavoritesController fragment = (FavoritesController) owner;
                    Toasts.show(fragment.context, R.string.toast_fail_remove_favorites);
                    return;
                }
                break;
            case 4:
                {
                    PlaybackState state = (PlaybackState) owner;
                    if (this.isActive()) {
                        Fragment fragment = state.hostFragment;
                        // Without a host fragment only the toast is skipped; logging and
                        // onSeekFailed still run.
                        if (fragment != null) {
                            Toasts.show(fragment.r(), R.string.toast_error_loading_video);
                        }
                        Object[] args = new Object[0];
                        AppLogger.log.debug(exception, "Error trying to seek transcoded stream", args);
                        state.onSeekFailed();
                    }
                    break;
                }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        byte kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 to 3 all expect a List result; the cast does not check element
                    // types.
                    List results = (List) result;
                    if (this.isActive()) {
                        ((ItemsAdapter) ((ItemsFragment) owner).adapter.getValue()).submitItems(results);
                        return;
                    }
                    return;
                }

            case 1:
                {
                    List results = (List) result;
                    ItemActionCallback callback = (ItemActionCallback) owner;
                    if (this.isActive()) {
                        ((ItemsRenderer) callback.parent.renderer.getValue()).render(callback.context, results);
                        return;
                    }
                    return;
                }
            case 2:
                {
                    List results = (List) result;
                    if (this.isActive()) {
                        ((ItemsAdapter) ((FavoritesController) owner).viewModel.adapter.getValue()).submitItems(results);
                        return;
                    }
                    return;
                }
            case 3:
                {
                    List results = (List) result;
                    DetailsFragment fragment = (DetailsFragment) owner;
                    if (this.isActive()) {
                        ((ItemsRenderer) fragment.renderer.getValue()).render(fragment.requireHostContext(), results);
                        return;
                    }
                    return;
                }
            // Kind 4 and any value outside 0 to 3 land here, so the result must be a
            // PlaybackSnapshot.
            default:
                {
                    PlaybackSnapshot snapshot = (PlaybackSnapshot) result;
                    PlaybackState state = (PlaybackState) owner;
                    if (this.isActive()) {
                        // The snapshot is stored on the state before it is applied and passed to
                        // the session.
                        state.snapshot = snapshot;
                        state.applySnapshot(snapshot);
                        PlaybackSession session = state.session;
                        // With no session the snapshot is still stored and applied but not sent on
                        // or refreshed.
                        if (session != null) {
                            session.update((Dispatcher2) state.dispatcher.getValue(), snapshot);
                            state.session.refresh();
                            return;
                        }
                    }
                    break;
                }
        }
    }
}
