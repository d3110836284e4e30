/*
 * Lazily builds a log line from a byte code and a detail string, so the text is only produced when
 * get is called.
 */
package unnamed;

public final class LogMessage implements Supplier {
    public final byte kind;
    public final String detail;

    public LogMessage(String str, byte b) {
        this.kind = b;
        this.detail = str;
    }

    @Override
    public final Object get() {
        // For example, kind 3 with detail "server" yields "Connecting to server".
        byte b = this.kind;
        String str = this.detail;
        // Kind 0 breaks out of the switch and returns the detail unchanged.
        switch (b) {
            case 0:
                break;
            case 1:
                return LongHasher.concatWithSuffix('"', "Received message \"", str);
            case 2:
                return "Sending (raw) message ".concat(str);
            case 3:
                return "Connecting to ".concat(str);
            case 4:
                return "Receiving (raw) message ".concat(str);
            case 5:
                return LongHasher.concat("Requesting public system info for ", str);
            case 6:
                return LongHasher.concat("Could not connect to ", str);
            case 7:
                return LongHasher.concat("Could not parse response from ", str);
            // Any byte not listed, including negatives and values above 7, falls into this case.
            default:
                return LongHasher.concat("Unable to get response from ", str);
        }
        return str;
    }
}
