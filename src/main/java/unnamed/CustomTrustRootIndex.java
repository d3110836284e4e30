/*
 * Looks up the trusted root certificate that issued and signed a given certificate. It does this
 * by calling a lookup method reflectively on an X509TrustManager and returns that anchor's
 * certificate, or null when the looked-up method throws. Equality and hashing use both the trust
 * manager and the method, so two indexes match only when both fields are equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    public final Method findByIssuerAndSignatureMethod;

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        try {
            // The stored method is called on the trust manager with the certificate as its only
            // argument, and its result is cast to TrustAnchor before the certificate is taken from
            // it.
            TrustAnchor trustAnchor = (TrustAnchor) findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
            return trustAnchor.getTrustedCert();
        }
        catch(IllegalAccessException e) {
            // An access failure means the method could not be called at all, so it is raised as an
            // AssertionError that keeps the cause, instead of being reported as a miss.
            throw new AssertionError("unable to get issues and signature", e);
        }
        catch(InvocationTargetException unused) {
            // Any exception thrown inside the looked-up method arrives wrapped in
            // InvocationTargetException and is treated as having no matching root.
            return null;
        }
    }

    @Override
    public final boolean equals(Object that) {
        boolean ret = false;
        if(this == that) {
            ret = true;
        }
        else if((that instanceof CustomTrustRootIndex) && this.trustManager.equals(((CustomTrustRootIndex)that).trustManager) && this.findByIssuerAndSignatureMethod.equals(((CustomTrustRootIndex)that).findByIssuerAndSignatureMethod)) {
            ret = true;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with multiplier 31, so the hash depends on the same two
        // fields that equals compares.
        return this.trustManager.hashCode() * 0x1F + this.findByIssuerAndSignatureMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ')';
    }
}
