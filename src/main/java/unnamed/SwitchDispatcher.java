/*
 * Multi-role object whose kind byte selects its behavior. As a transfer function, kinds 22 and 23
 * apply the two directions of the sRGB curve, and other kinds hand off to the PQ or HLG routines
 * in TransferCurves. As a consumer, kinds 0 and 1 react to host callbacks, and other kinds stop a
 * host's engine. The static helpers either cast, or always throw with a message built from their
 * arguments. The error listener only logs, and cancel does nothing.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class SwitchDispatcher implements ValueConsumer, TransferFunction, ErrorListener, Cancellable {
    public final byte kind;

    public SwitchDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * These casts throw ClassCastException on a wrong type and pass null through.
     */
    public static ColorSpace asColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static AutofillId asAutofillId(Object obj) {
        return (AutofillId) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * Always throws, so callers can treat code after the call as unreachable; a null argument
     * throws NullPointerException instead.
     */
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object obj, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalArgumentFormatted(String p1, Object p2, Object p3) {
        throw new IllegalArgumentException(new StringBuilder(p1).append(p2).append(p3).toString());
    }

    /**
     * The caller's builder is mutated by the append before the exception is thrown.
     */
    public static void appendAndThrow(StringBuilder sb, Object obj) {
        sb.append(obj);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgumentMessage(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalStateFormatted(String p1, Object p2, Object p3) {
        String msg = new StringBuilder(p1).append(p2).append(p3).toString();
        throw new IllegalStateException(msg.toString());
    }

    @Override
    public double applyTransferFunction(double input) {
        float[] coefficients;
        double a;
        // Kinds 22 and 23 mirror negative inputs: they work on the magnitude and restore the sign
        // with copySign.
        switch (this.kind) {
            case 22: {
                if (input < 0.0) {
                    a = -input;
                } else {
                    a = input;
                }
                double result;
                // Computes 1.055*a^(1/2.4) - 0.055 above the threshold and 12.92*a below it; for
                // example, 0.5 gives about 0.7354 and -0.5 gives about -0.7354.
                if (a >= 0.0031308049535603718) {
                    result = (Math.pow(a, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                } else {
                    result = a / 0.07739938080495357;
                }
                return Math.copySign(result, input);
            }
            case 23: {
                if (input < 0.0) {
                    a = -input;
                } else {
                    a = input;
                }
                double result;
                // The inverse of kind 22: (a/1.055 + 0.055/1.055)^2.4 above 0.04045 and a/12.92
                // below; for example, 0.5 gives about 0.2140.
                if (a >= 0.04045) {
                    result = Math.pow(0.9478672985781991 * a + 0.05213270142180095, 2.4);
                } else {
                    result = a * 0.07739938080495357;
                }
                return Math.copySign(result, input);
            }
            case 24: {
                coefficients = TransferCurves.baseParams;
                return TransferCurves.pqEncode(TransferCurves.pqParams, input);
            }
            case 25: {
                coefficients = TransferCurves.baseParams;
                return TransferCurves.pqDecode(TransferCurves.pqParams, input);
            }
            case 26: {
                coefficients = TransferCurves.baseParams;
                return TransferCurves.hlgEncode(TransferCurves.hlgParams, input);
            }
            // Every kind other than 22 to 26 lands here, including 0 and 1.
            default: {
                coefficients = TransferCurves.baseParams;
                return TransferCurves.hlgDecode(TransferCurves.hlgParams, input);
            }
        }
    }

    @Override
    public void accept(Object value) {
        HostEvent job;
        EngineHost owner;
        PlaybackEngine player;
        switch (this.kind) {
            // The engine starts only when the callback is still the host's active one and
            // auto-resume is on, so stale callbacks are ignored.
            case 0: {
                HostCallback recycler = (HostCallback) value;
                owner = recycler.host;
                if (recycler == owner.activeCallback) {
                    player = owner.engine;
                    if (player != null && owner.autoResume) {
                        player.start();
                    }
                }
                break;
            }
            case 1: {
                HostCallback recycler = (HostCallback) value;
                owner = recycler.host;
                if (recycler == owner.activeCallback) {
                    // The ready flag is set only while the host is waiting for it and only for the
                    // active callback.
                    if (owner.awaitingReady) {
                        owner.readyReceived = true;
                    }
                }
                break;
            }
            default: {
                // Any other kind expects a host event and stops that host's engine if one exists.
                job = (HostEvent) value;
                player = job.host.engine;
                if (player != null) {
                    player.stop();
                }
                break;
            }
        }
    }

    @Override
    public void onError(IOException2 err) {
        // Errors are logged under the shader-program tag and not rethrown.
        androidx.media3.common.util.Log.e("BaseGlShaderProgram", "Exception caught by default BaseGlShaderProgram errorListener.", err);
    }

    /**
     * Cancelling does nothing.
     */
    @Override
    public void cancel() {
    }
}
