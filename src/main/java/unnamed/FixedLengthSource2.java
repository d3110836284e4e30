/*
 * Wraps a source and holds it to exactly byteCount bytes, counting what passes through in
 * bytesRead. Ending early raises EOFException and reading past byteCount raises IOException;
 * checked exceptions reach callers through sneakyThrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource2 extends SourceWrapper {
   public long bytesRead;
   public final long byteCount;
   public final boolean endlessMode;

   public FixedLengthSource2(Source source, long byteCount, boolean endlessMode) {
      super(source);
      this.byteCount = byteCount;
      this.endlessMode = endlessMode;
      // A negative length is rejected at construction; zero is allowed.
      if (byteCount < 0L) {
         SwitchDispatcher.throwIllegalArgument(ComposeUtils.concatWithLong(byteCount, "byteCount < 0: "));
         throw null;
      }

   }

   @Override
   public final long read(long sinkByteCount, LoadedImage sink) {
      try {
         sink.getClass();
         long bytesRead = this.bytesRead;
         long expected = this.byteCount;
         long remaining = expected - bytesRead;
         // Negative remaining means an earlier read already went past byteCount, so every later
         // read fails at once.
         if (remaining < 0L) {
            throw new IOException(LongHasher.messageBuilder("expected ", expected, " bytes but got ").append(this.bytesRead).toString());
         } else {
            if (this.endlessMode) {
               // one byte more than expected so that a longer source is noticed
               long limit = remaining + 1L;
               if (sinkByteCount > limit) {
                  sinkByteCount = limit;
               }
            } else {
               // Without endlessMode the source is never asked for more than remaining. Example:
               // byteCount 10, bytesRead 8, request 100: the request shrinks to 2, and once 10
               // bytes are in, read returns -1 without touching the source.
               if (remaining == 0L) {
                  return -1L;
               }

               if (sinkByteCount > remaining) {
                  sinkByteCount = remaining;
               }
            }

            long read = source.read(sinkByteCount, sink);
            if (read == -1L) {
               // End of input counts as success only when exactly byteCount bytes have been seen.
               if (remaining != 0L) {
                  throw new EOFException(LongHasher.messageBuilder("expected ", expected, " bytes but got ").append(this.bytesRead).toString());
               } else {
                  return -1L;
               }
            } else {
               this.bytesRead += read;
               bytesRead = this.bytesRead;
               if (bytesRead - expected <= 0L) {
                  return read;
               } else {
                  // Overran: bytesRead - expected is the surplus, and tailPos marks where it
                  // starts in the sink; the tail is passed to moveTail with a scratch buffer that
                  // is cleared before the error is thrown.
                  long tailPos = sink.size - (bytesRead - expected);
                  LoadedImage tailBuffer = new LoadedImage();
                  tailBuffer.writeAll(sink);
                  sink.moveTail(tailPos, tailBuffer);
                  tailBuffer.clear();
                  throw new IOException(LongHasher.messageBuilder("expected ", expected, " bytes but got ").append(this.bytesRead).toString());
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
