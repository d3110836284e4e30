/*
 * A single Consumer class whose invoke behaviour is chosen by the kind byte fixed at construction,
 * so one type serves many small callbacks. Kinds 0, 2 to 5, 11, 12 and 22 only cast their argument
 * and return Unit, and 18 returns Unit outright. The other kinds either convert the argument (a
 * list to an IndexRange, codec capabilities to a size pair, bounds to text) or act on it (dispose
 * listeners, stop jobs, drive presenters). Any kind outside 0 to 28 falls to the default release
 * case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaCodecInfo;
import android.util.Range;

import java.util.List;
import kotlin.Unit;

public final class DispatchFunction implements Consumer {
   public final byte kind;

   /**
    * Ignores both arguments and always builds kind 2, which discards its input.
    */
   public DispatchFunction(int index, KindSource source) {
      super();
      this.kind = 2;
   }

   public DispatchFunction(byte index) {
      super();
      this.kind = index;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.kind) {
         case 0: {
            TaskPayload res = (TaskPayload)obj;
            return Unit.INSTANCE;
         }
         case 1: {
            // Reads the first two elements as numbers, so [3, 7] yields IndexRange(3, 7); a list
            // with fewer than two elements throws IndexOutOfBoundsException.
            List range = (List)obj;
            return new IndexRange(((Number)range.get(0)).intValue(), ((Number)range.get(1)).intValue());
         }
         case 2: {
            Request sample = (Request)obj;
            return Unit.INSTANCE;
         }
         case 3: {
            TextState text = (TextState)obj;
            return Unit.INSTANCE;
         }
         case 4: {
            List report = (List)obj;
            return Unit.INSTANCE;
         }
         case 5: {
            Event parentEvent = (Event)obj;
            return Unit.INSTANCE;
         }
         case 6: {
            LayoutOwner view = (LayoutOwner)obj;
            LocalKey key = LazyAdapter.localContext;
            ComposeOwner owner = (ComposeOwner)view;
            owner.getClass();
            Object activity = null;
            // walk down the ContextWrapper chain until an Activity turns up
            for (Context context = (Context)Preconditions.find(owner, key); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
               if (context instanceof Activity) {
                  activity = context;
                  break;
               }
            }
            return (Activity)activity;
         }
         case 7: {
            StateHolder defer = (StateHolder)obj;
            defer.getClass();
            StateHolder he = defer;
            // Marks the holder complete; repeated calls leave it true.
            he.complete = true;
            return (Object)Unit.INSTANCE;
         }
         case 8: {
            NodeUpdate e = (NodeUpdate)obj;
            // Only attached nodes whose scope is not disposed are touched. A non-null current
            // value just resets the scope. With no current value and no callback, the pending
            // fields and value are cleared before the reset. With a callback, the pending fields
            // are cleared, a frame is applied and the callback becomes the value.
            if (e.isAttached()) {
               NodeScope provider = e.scope;
               if (!provider.disposed) {
                  Consumer collectors = e.data.getCallback();
                  if (e.data.getCurrent() != null) {
                     provider.reset();
                  } else if (collectors == null) {
                     provider.pending = null;
                     provider.pendingValue = null;
                     provider.value = null;
                     provider.reset();
                  } else {
                     provider.pending = null;
                     provider.pendingValue = null;
                     provider.applyFrame(e, 9223372034707292159L, 0L);
                     provider.value = collectors;
                  }
               }
            }

            return (Object)Unit.INSTANCE;
         }
         case 9: {
            NodeUpdate f = (NodeUpdate)obj;
            // For an attached node with a calculator, looks up its binding in the scope registry;
            // when one is found, the calculator is removed from the store, then the scope releases
            // the binding before the binding releases itself.
            if (f.isAttached()) {
               ElementLifecycle calculator = f.calculator;
               if (calculator != null) {
                  NodeScope scope = f.scope;
                  Registry registry = scope.registry;
                  Binding binding = null;
                  if (registry != null) {
                     binding = (Binding)registry.get(calculator);
                  }
                  if (binding != null) {
                     AudioSessionStore store = scope.store;
                     if (store != null) {
                        store.remove(calculator);
                     }

                     scope.releaseBinding(binding);
                     binding.release();
                  }
               }
            }

            return (Object)Unit.INSTANCE;
         }
         case 10: {
            Presenter presenter = (Presenter)obj;
            // Only sets the presenter active; nothing else changes.
            presenter.isActive = true;
            return Unit.INSTANCE;
         }
         case 11: {
            Long it = (Long)obj;
            return Unit.INSTANCE;
         }
         case 12: {
            Boolean pair = (Boolean)obj;
            return Unit.INSTANCE;
         }
         case 13: {
            MediaCodecInfo.VideoCapabilities capabilities = (MediaCodecInfo.VideoCapabilities)obj;
            capabilities.getClass();
            Object size = null;
            // Returns the upper bounds of the supported widths and heights as a pair, so widths up
            // to 1920 and heights up to 1080 give (1920, 1080); a missing range or bound yields
            // null.
            Range<Integer> supportedWidths = capabilities.getSupportedWidths();
            if (supportedWidths != null) {
               Integer width = supportedWidths.getUpper();
               if (width != null) {
                  Range<Integer> supportedHeights = capabilities.getSupportedHeights();
                  if (supportedHeights != null) {
                     Integer height = supportedHeights.getUpper();
                     if (height != null) {
                        size = new IntPair(width, height);
                     }
                  }
               }
            }
            return size;
         }
         case 14:
            // Delegates to the shared DecoderFilter consumer and returns its result.
            return DecoderFilter.INSTANCE.invoke(obj);
         case 15: {
            SegmentInfo segment = (SegmentInfo)obj;
            segment.getClass();
            // The getClass call throws for a null segment before the prefix test on its name.
            return Strings.startsWith(segment.name, "MediaSegment:", false);
         }
         case 16: {
            Bounds bounds = (Bounds)obj;
            // Places the bounds between the literal pieces, giving text of the form [lower,
            // upper), for example [2, 5).
            return LongHasher.join("[", bounds.lower, ", ", bounds.upper, ")");
         }
         case 17: {
            Wrapper wrapper = (Wrapper)obj;
            return new Transformer(wrapper);
         }
         case 18:
            return (Object)Unit.INSTANCE;
         case 19: {
            // Disposes the holder's listener if one is set; a null listener is skipped.
            Listener listener = ((Holder)obj).listener;
            if (listener != null) {
               listener.dispose();
            }

            return (Object)Unit.INSTANCE;
         }
         case 20: {
            TaskRunner t = (TaskRunner)obj;
            Presenter limiter = t.presenter;
            // Refreshes the runner only while it is active. Any throwable goes to the presenter's
            // handleError, and if that returns, throw null raises a NullPointerException.
            try {
               if (t.isActive()) {
                  t.refresh(true);
               }

               return (Object)Unit.INSTANCE;
            } catch (Throwable e) {
               limiter.handleError(e);
               // not reached when handleError throws
               throw null;
            }
         }
         case 21: {
            Subscription subscription = ((TaskRunner)obj).subscription;
            // The cast requires any non-null subscription to be a DisposableSubscription.
            if (subscription != null) {
               ((DisposableSubscription)subscription).dispose();
            }

            return (Object)Unit.INSTANCE;
         }
         case 22: {
            Long t = (Long)obj;
            return Unit.INSTANCE;
         }
         case 23: {
            Tag tag = (Tag)obj;
            tag.getClass();
            // The tag is only null-checked; each call returns a new Pipe built from a fresh sink
            // and source.
            return new Pipe(Factories.createSink(null, 3), Factories.createSource(null, 3));
         }
         case 24: {
            Stopper stopper = (Stopper)obj;
            // Stops the job only while the stopper is active.
            if (stopper.isActive()) {
               stopper.job.stop();
            }
            return (Object)Unit.INSTANCE;
         }
         case 25: {
            LayoutOwner filter = (LayoutOwner)obj;
            int flags = Flags.value;
            ComposeOwner owner = (ComposeOwner)filter;
            owner.getClass();
            Context context = (Context)Preconditions.find(owner, LazyAdapter.localContext);
            ScreenDensity density = (ScreenDensity)Preconditions.find(owner, DensityKeys.localDensity);
            ImageInfo info = (ImageInfo)Preconditions.find(owner, Keys.SIZE);
            // Builds the host from the owner's local context, density and image size; without
            // image info it returns null.
            return info != null ? new TextLayoutHost(context, density, info.width, info.height) : null;
         }
         // Kinds 26 to 28 and the default all act only when the presenter is ready: they cancel
         // through the default-argument helper, schedule a state update, cancel directly, or
         // release with false.
         case 26: {
            Presenter presenter = (Presenter)obj;
            if (presenter.isReady()) {
               Presenter.cancel$default(presenter, false, 7);
            }

            return (Object)Unit.INSTANCE;
         }
         case 27: {
            Presenter presenter = (Presenter)obj;
            if (presenter.isReady()) {
               Presenter.updateStateLater$default(presenter, false, 7);
            }

            return (Object)Unit.INSTANCE;
         }
         case 28: {
            Presenter presenter = (Presenter)obj;
            if (presenter.isReady()) {
               presenter.cancel();
            }

            return (Object)Unit.INSTANCE;
         }
         default: {
            Presenter socket = (Presenter)obj;
            if (socket.isReady()) {
               socket.release(false);
            }

            return (Object)Unit.INSTANCE;
         }
      }
   }
}
