/*
 * Holds a fixed set of request fields copied from a CacheRequestBuilder, and turns back into a
 * builder with the same values so that a changed copy can be built.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheRequest {
   /**
    * Static, so one counter is shared by every instance; the id field itself is taken from the
    * builder.
    */
   public static final AtomicLong idCounter = new AtomicLong();
   public final long id;
   public final DataSpec dataSource;
   public final Uri uri;
   public final Map responseHeaders;
   public final long position;
   public final long length;
   public final long bufferSize;

   /**
    * The casts require the builder to hold a DataSpec, a Uri and a Map (or null) in those fields,
    * else ClassCastException.
    */
   public CacheRequest(CacheRequestBuilder builder) {
      this.id = builder.id;
      this.dataSource = (DataSpec)builder.dataSource;
      this.uri = (Uri)builder.uri;
      this.responseHeaders = (Map)builder.responseHeaders;
      this.position = builder.position;
      this.length = builder.length;
      this.bufferSize = builder.bufferSize;
   }

   /**
    * The builder receives the same references, so the header map is shared, not copied.
    */
   public final CacheRequestBuilder toBuilder() {
      CacheRequestBuilder builder = new CacheRequestBuilder();
      builder.id = this.id;
      builder.dataSource = this.dataSource;
      builder.uri = this.uri;
      builder.responseHeaders = this.responseHeaders;
      builder.position = this.position;
      builder.length = this.length;
      builder.bufferSize = this.bufferSize;
      return builder;
   }
}
