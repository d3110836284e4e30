/*
 * Holds one shared Base64Encoder, built with tag 11 when the class initialises.
 */
package unnamed;

public final class DefaultHolder {
    public static final Base64Encoder DEFAULT = new Base64Encoder((byte) 11);
}
