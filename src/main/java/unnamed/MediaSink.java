/*
 * Declares the operations of a media sink: configuration setters, start and stop, flush, and
 * queueing payloads with a callback and a time.
 */
package unnamed;

public interface MediaSink {
   void flush();

   void queueBuffer(PayloadHolder payload, Callback callback, long time);

   void setCallback(Callback callback);

   void setConfig(Config config);

   void setSource(ContentSize source);

   void setOutputFormat(AudioAttributes attributes);

   void start() throws IOException2;

   void stop();
}
