/*
 * The full constructor stores every field as given. The mask constructor lets a caller choose
 * whether redirects are followed and which timeouts fall back to built-in defaults, and always
 * pairs them with a new ReconnectPolicy. equals, hashCode and toString each cover all five fields,
 * and toString formats every timeout as a readable duration.
 */
package unnamed;

import kotlin.time.DurationUnit;

/**
 * Immutable HTTP client settings; timeouts are durations packed in longs and compared through
 * TimeSpan.
 */
public final class HttpClientOptions {
    public final boolean followRedirects;
    public final long requestTimeout;
    public final long connectTimeout;
    public final long socketTimeout;
    public final ReconnectPolicy socketReconnectPolicy;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HttpClientOptions)) {
            return false;
        } else {
            HttpClientOptions that = (HttpClientOptions)other;
            // The boolean is compared first, so cheap mismatches return before any timeout
            // comparison.
            if (this.followRedirects != that.followRedirects) {
                return false;
            } else if (!TimeSpan.same(this.requestTimeout, that.requestTimeout)) {
                return false;
            } else if (!TimeSpan.same(this.connectTimeout, that.connectTimeout)) {
                return false;
            } else if (!TimeSpan.same(this.socketTimeout, that.socketTimeout)) {
                return false;
            } else {
                return Checks.areEqual(this.socketReconnectPolicy, that.socketReconnectPolicy);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // followRedirects true starts the result at 1231*31 = 38161.
        int result = (this.followRedirects ? 1231 : 1237) * 31;
        // This calls hashCode on the policy directly, so socketReconnectPolicy must be non-null
        // for hashing to work.
        return (((result + Long.hashCode(this.requestTimeout)) * 31 + Long.hashCode(this.connectTimeout)) * 31 + Long.hashCode(this.socketTimeout)) * 31 + this.socketReconnectPolicy.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HttpClientOptions(followRedirects=");
        builder.append(this.followRedirects);
        builder.append(", requestTimeout=");
        builder.append(TimeSpan.format(this.requestTimeout));
        builder.append(", connectTimeout=");
        builder.append(TimeSpan.format(this.connectTimeout));
        builder.append(", socketTimeout=");
        builder.append(TimeSpan.format(this.socketTimeout));
        builder.append(", socketReconnectPolicy=");
        builder.append(this.socketReconnectPolicy);
        builder.append(')');
        return builder.toString();
    }

    public HttpClientOptions(boolean followRedirects, long requestTimeout, long connectTimeout, long socketTimeout, ReconnectPolicy socketReconnectPolicy) {
        super();
        this.followRedirects = followRedirects;
        this.requestTimeout = requestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.socketReconnectPolicy = socketReconnectPolicy;
    }

    // Bit 0 of the mask enables redirects; bits 1-3 replace the given timeouts with their defaults
    public HttpClientOptions(long requestTimeout, long connectTimeout, long socketTimeout, int mask) {
        // Worked example: mask 6 sets bits 1 and 2. That gives followRedirects false,
        // requestTimeout 30 seconds and connectTimeout 6 seconds, and keeps the socketTimeout that
        // was passed in. Mask 15 ignores all three given timeouts and enables redirects.
        this((mask & 1) != 0,
                (mask & 2) != 0 ? CommonUtils.toDuration(30, DurationUnit.SECONDS) : requestTimeout,
                (mask & 4) != 0 ? CommonUtils.toDuration(6, DurationUnit.SECONDS) : connectTimeout,
                (mask & 8) != 0 ? CommonUtils.toDuration(30, DurationUnit.SECONDS) : socketTimeout,
                new ReconnectPolicy());
    }
}
