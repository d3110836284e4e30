/*
 * Calls o on the connection's M with the stored stream id, the increment and true. If that call
 * throws an IOException, the connection's d is called with PROTOCOL_ERROR for both codes and the
 * exception. It always returns vy5.a.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements hp1 {

   public final b12 connection;
   public final int increment;
   public final int streamId;
   @Override
   public final Object a() {
      b12 connection = this.connection;
      int streamId = this.streamId;
      int increment = this.increment;

      try {
         if (false) {
            throw (IOException) null;
         }
         connection.M.o(streamId, increment, true);
      } catch (IOException e) {
         ab1 errorCode = ab1.PROTOCOL_ERROR;
         connection.d(errorCode, errorCode, e);
      }

      return vy5.a;
   }

   public WindowUpdateTask(b12 connection, int streamId, int increment) {
      this.connection = connection;
      this.streamId = streamId;
      this.increment = increment;
   }
}
