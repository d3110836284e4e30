/*
 * Writes a string as a quoted JSON literal using a 93-entry table indexed by character code. Codes
 * 0 to 31 get six-character backslash-u forms. Quote, backslash and five common control characters
 * get short two-character escapes. escapeFlags is a parallel table that marks the same codes with
 * nonzero bytes; appendEscaped does not read it.
 */
package unnamed;

public abstract class JsonEscapes {
    public static final byte[] escapeFlags;
    public static final String[] escapes;

    static {
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            // Takes four hex digits from successive 4-bit slices, e.g. code 31 gives digits 0, 0,
            // 1, f.
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        // These assignments replace the generic forms for codes 8, 9, 10, 12 and 13 with their
        // short escapes.
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapes = strArr;
        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeFlags = bArr;
    }

    public static final void appendEscaped(StringBuilder sb, String value) {
        sb.append('\"');
        int i = 0;
        for (int i2 = 0; i2 < value.length(); i2++) {
            char charAt = value.charAt(i2);
            String[] strArr = escapes;
            // Codes 93 and above, and unmapped codes below that, are not escaped. i marks the
            // start of the pending unescaped run, which is flushed just before each escape.
            if (charAt < strArr.length && strArr[charAt] != null) {
                sb.append((CharSequence) value, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        // If nothing was escaped, the whole string is appended in one call.
        if (i != 0) {
            sb.append((CharSequence) value, i, value.length());
        } else {
            sb.append((CharSequence) value);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        // Adds 48 ('0') for values 0 to 9 and 87 for 10 to 15, so 10 becomes 'a'. Only the low
        // four bits count.
        return (char) ((i & 15) + ((i & 15) < 10 ? 48 : 87));
    }
}
