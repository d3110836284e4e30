/*
 * Holds a content provider client, acquired as unstable for a URI, and releases it according to
 * kind: kind 0 calls release directly, and any other kind closes the client as AutoCloseable when
 * it can.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

public final class ContentProviderHandle {
   public final ContentProviderClient client;
   public final byte kind;


   public ContentProviderHandle(Context context, Uri uri, byte kind) {
      this.kind = kind;
      switch(kind) {
         case 1:
            // Both constructor branches acquire the client the same way; kind only changes how
            // release works.
            this.client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
            return;
         default:
            this.client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
      }
   }

   public final void release() {
      try {
         byte kind = this.kind;
         ContentProviderClient client = this.client;
         switch(kind) {
            case 0:
               if(client != null) {
                  client.release();
               }

               return;
            default:
               if(client != null) {
                  // A runtime type check picks close when the client implements AutoCloseable and
                  // falls back to release otherwise; a null client is skipped.
                  if(client instanceof AutoCloseable) {
                     ((AutoCloseable)client).close();
                  } else if(client instanceof ExecutorService) {
                     ExecutorUtils.closeExecutor((ExecutorService)client);
                  } else {
                     client.release();
                  }
               }
         }

      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unchanged through rethrow instead of being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
