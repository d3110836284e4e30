/*
 * Each method takes its curve's constants as the array argument, so callers pass pqParams or
 * hlgParams. Negative inputs clamp to zero before any power, root or logarithm is taken.
 */
package unnamed;

/**
 * The HDR transfer curves: SMPTE ST 2084 (PQ) and ARIB STD-B67 (HLG), between non-linear signal
 * values and linear light, both normalized to 0..1.
 */
public final class TransferCurves {
    /** Read before a curve is chosen; no curve takes values from it. */
    public static final float[] baseParams = new float[0];
    /** PQ's m1, m2, c1, c2 and c3. */
    public static final double[] pqParams = {2610.0 / 16384.0, 2523.0 / 4096.0 * 128.0, 3424.0 / 4096.0, 2413.0 / 4096.0 * 32.0, 2392.0 / 4096.0 * 32.0};
    /** HLG's a, b and c. */
    public static final double[] hlgParams = {0.17883277, 0.28466892, 0.55991073};

    private TransferCurves() {
    }

    /** Linear light to the PQ signal. */
    public static double pqEncode(double[] p, double linear) {
        double y = Math.pow(Math.max(linear, 0.0), p[0]);
        // With linear 1, y is 1 and (c1 + c2) / (1 + c3) = 19.6875 / 19.6875 = 1, so full light
        // encodes to signal 1.
        return Math.pow((p[2] + p[3] * y) / (1.0 + p[4] * y), p[1]);
    }

    /** The PQ signal to linear light. */
    public static double pqDecode(double[] p, double signal) {
        double e = Math.pow(Math.max(signal, 0.0), 1.0 / p[1]);
        // Signal 1 gives (1 - c1) / (c2 - c3) = 0.1640625 / 0.1640625 = 1. Any e below c1 clamps
        // to zero light.
        return Math.pow(Math.max(e - p[2], 0.0) / (p[3] - p[4] * e), 1.0 / p[0]);
    }

    /** Linear light to the HLG signal: a square root up to 1/12, a logarithm above. */
    public static double hlgEncode(double[] p, double linear) {
        linear = Math.max(linear, 0.0);
        // Both branch formulas give 0.5 at linear 1/12, so the curve is continuous where it
        // switches.
        return linear <= 1.0 / 12.0 ? Math.sqrt(3.0 * linear) : p[0] * Math.log(12.0 * linear - p[1]) + p[2];
    }

    /** The HLG signal to linear light. */
    public static double hlgDecode(double[] p, double signal) {
        signal = Math.max(signal, 0.0);
        // Signal 0.5 decodes to 0.25 / 3 = 1/12, which is the point where hlgEncode switches
        // branches.
        return signal <= 0.5 ? signal * signal / 3.0 : (Math.exp((signal - p[2]) / p[0]) + p[1]) / 12.0;
    }
}
