/*
 * Attaches composable content to a host view and reuses per-view state across calls. The first
 * call in the process starts a snapshot apply loop on the main UI dispatcher and registers an
 * observer that signals its channel. Each call then reuses or creates a ViewHolderOwner as the
 * host's child, hands it the composition context, and gets or creates the composition cached in a
 * view tag. It then sets the new content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedViewComposition setContent(ComposeHostView view, ViewCompositionContext context, ComposeContent content) {
        // compareAndSet lets exactly one caller per process run this setup, even when calls race.
        if (SnapshotStartGuard.started.compareAndSet(false, true)) {
            SignalChannel channel = ChannelFactory.create(1, 6, null);
            // The loop that consumes the channel is launched on the main AndroidUiDispatcher
            // value.
            BuildersKt.B(ScopeFactory.create((CoroutineContext) AndroidUiDispatcher.mainDispatcher.getValue()), null, null, new SnapshotApplyLoop(channel, null), 3);
            ActionDispatcher observer = new ActionDispatcher(channel, (byte) 7);
            // The observer list is replaced while holding SnapshotKt.c, so concurrent
            // registrations do not lose entries.
            synchronized (SnapshotKt.c) {
                SnapshotKt.i = CollectionsKt.l0(observer, SnapshotKt.i);
            }
            SnapshotKt.c();
        }
        ViewHolderOwner composeViewLayoutAccessor = null;
        // Only the first child is checked; if it is not a ViewHolderOwner, a new one is added
        // below.
        if (view.getChildCount() > 0) {
            View childAt = view.getChildAt(0);
            if (childAt instanceof ViewHolderOwner) {
                composeViewLayoutAccessor = (ViewHolderOwner) childAt;
            }
            if (composeViewLayoutAccessor != null) {
                composeViewLayoutAccessor.setComposeViewContext(context);
            }
        } else {
            view.removeAllViews();
        }
        if (composeViewLayoutAccessor == null) {
            composeViewLayoutAccessor = new ViewHolderOwner(view.getContext(), context);
            view.addView(composeViewLayoutAccessor.getView(), layoutParams);
        }
        composeViewLayoutAccessor.setComposeViewContext(context);
        // When the host already holds a context, its ref count is raised and the child is flagged,
        // so the increment can be matched later.
        if (view.getComposeViewContext$ui() != null) {
            context.incrementRefCount();
            composeViewLayoutAccessor.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is cached on the child under this tag key, so repeated setContent calls
        // on the same view reuse it and only swap content.
        Object tag = composeViewLayoutAccessor.getTag(2131428104);
        WrappedViewComposition composition = tag instanceof WrappedViewComposition ? (WrappedViewComposition) tag : null;
        if (composition == null) {
            LayoutNode root = composeViewLayoutAccessor.getRoot();
            ExtraHandler extraHandler = new ExtraHandler(root);
            CompositionInstance compositionInstance = new CompositionInstance(context.getCompositionParent(), extraHandler);
            composition = new WrappedViewComposition(composeViewLayoutAccessor, compositionInstance);
            composeViewLayoutAccessor.setTag(2131428104, composition);
        }
        composition.setContent(content);
        // A fresh FrameEndScheduler is set on each call, built from the current context's
        // composition parent.
        composeViewLayoutAccessor.setFrameEndScheduler$ui(new FrameEndScheduler(context.getCompositionParent()));
        return composition;
    }
}
