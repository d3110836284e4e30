package unnamed;

/**
 * okhttp's TrustRootIndex (finds the trusted certificate that issued a certificate).
 */
public interface TrustRootIndex extends okhttp3.internal.tls.TrustRootIndex {
}
