/*
 * Fixed answers for a held session reference: no crypto config, crypto type 1, not external, no
 * secure decoder for any string, and the DrmSchemes.CLEARKEY_UUID scheme.
 */
package unnamed;

import java.util.UUID;

public final class PlaceholderDrmSession implements Listener {
    public final DrmSessionRef session;

    public PlaceholderDrmSession(DrmSessionRef ref) {
        this.session = ref;
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final int getCryptoType() {
        return 1;
    }

    @Override
    public final DrmSessionRef getSession() {
        return this.session;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    /**
     * acquire and release do nothing, so no count is kept and calls need not be paired.
     */
    @Override
    public final void acquire(DrmEventDispatcher dispatcher) {
    }

    @Override
    public final void release(DrmEventDispatcher dispatcher) {
    }

    @Override
    public final UUID getSchemeUuid() {
        return DrmSchemes.CLEARKEY_UUID;
    }
}
