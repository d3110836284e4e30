/*
 * Builds width and height size specs for a view holder's item view from its layout params,
 * measured size and padding, and gathers small helpers for hashing, string building, listener
 * registration and releasing resources. measureView resolves the width first and the height only
 * after that, both through resolveSpec, while closeQuietly passes any failure from releasing a
 * resource on unchanged.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class LayoutUtils {
   
   /**
    * Tries the layout size first, then the measured size, each less the padding; for example
    * layoutSize 100 with padding 20 gives PixelSpec(80), while layoutSize -1 with measured size
    * 300 and padding 20 falls through to PixelSpec(280).
    */
   public static LayoutSpec resolveSpec(int layoutSize, int measuredSize, int padding) {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
      if (layoutSize == -2) return SpecConstants.WRAP_CONTENT;
      
      int size = layoutSize - padding;
      if (size > 0) {
         if (size > 0) {
            return new PixelSpec(size);
         }
         
         Checks.failArgument("px must be > 0.");
         return null;
      } else {
         size = measuredSize - padding;
         if (size > 0) {
            if (size > 0) {
               return new PixelSpec(size);
            }
            
            Checks.failArgument("px must be > 0.");
         }
      }
      
      // Reached when both the layout size and the measured size are no larger than the padding, so
      // callers must handle null.
      return null;
   }
   
   public static SpecPair measureView(ViewHolder holder) {
      View view = holder.itemView;
      // Used when the view has no layout params; since it is not -2, resolveSpec skips
      // WRAP_CONTENT and relies on the measured width.
      byte layoutWidth = -1;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      int width;
      if (params != null) {
         width = params.width;
      } else {
         width = layoutWidth;
      }
      
      LayoutSpec widthSpec = resolveSpec(width, view.getWidth(), view.getPaddingLeft() + view.getPaddingRight());
      // Height is resolved only after width succeeds, and a null from either side makes the whole
      // result null.
      if (widthSpec != null) {
         byte layoutHeight = -1;
         params = view.getLayoutParams();
         int height;
         if (params != null) {
            height = params.height;
         } else {
            height = layoutHeight;
         }
         
         LayoutSpec heightSpec = resolveSpec(height, view.getHeight(), view.getPaddingTop() + view.getPaddingBottom());
         if (heightSpec != null) {
            return new SpecPair(widthSpec, heightSpec);
         }
      } 
      
      return null;
   }
   
   public static int combineHash(List list, int offset, int multiplier) {
      // The int arithmetic wraps silently on overflow; for example a list hash of 5, offset 3 and
      // multiplier 31 gives 248.
      return (list.hashCode() + offset) * multiplier;
   }
   
   public static String appendWithSuffix(StringBuilder builder, String suffix, char separator) {
      builder.append(suffix);
      builder.append(separator);
      // Returns the builder's entire contents, not just the appended part, and leaves the builder
      // modified.
      return builder.toString();
   }
   
   public static void attachListener(MediaFormatBuilder observer, ListenerRegistry registry) {
      registry.register(new TrackFormat(observer));
   }
   
   public static void closeQuietly(AutoCloseable closeable) {
      try {
         if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
         }

         if (closeable instanceof ExecutorService) {
            ExecutorUtils.shutdown((ExecutorService)closeable);
            return;
         }
         
         if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
         }
         
         if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
         }
         
         if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
         }
         
         if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
            return;
         }
         
         if (closeable instanceof ContentProviderClient) {
            ((ContentProviderClient) closeable).release();
            return;
         }
         
         CloseFallback.handleUnsupported();
      } catch (Throwable thrown) {
         // Any failure, including a checked exception from close, propagates unwrapped;
         // sneakyThrow throws before it returns, so this outer throw is never reached.
         throw sneakyThrow(thrown);
      }   
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked under erasure, so the original throwable leaves unchanged whatever
      // its type.
      throw (T) thrown;
   }
}
