/*
 * Steps through the samples of one track and writes each encrypted sample's signal byte, IV and
 * subsample data to the stream. While active is false, flags and encryption lookups use the sample
 * table; while it is true, they use the fragment state, and advance walks blockIndex and the run
 * position through state.runLengths. writeBlock writes nothing unless findEntry returns an
 * encrypted entry, and it reads IV and subsample bytes from state.encryptionData at that buffer's
 * current position. The constructor ends with reset, which zeroes all indices and clears active.
 */
package unnamed;

public final class BlockEncoder {

    public final ListenerRegistry stream;
    public final FragmentState state;

    public final ByteReader scratchBuffer = new ByteReader();
    /**
     * One-byte buffer for the signal byte that opens each encrypted block.
     */
    public final ByteReader headerBuffer = new ByteReader(1);
    public final ByteReader dataBuffer = new ByteReader();
    /**
     * Selects the fragment-state tables (true) or the sample table (false) for flags, encryption
     * and run tracking.
     */
    public boolean active;
    public SampleTable frameHeader;
    public SampleDefaults frameInfo;
    public TrackFormat config;
    public TrackFormat fallbackConfig;
    public int groupIndex;
    public int groupCount;
    public int blockIndex;
    public int sampleIndex;

    /**
     * setFormat is called here only when the mime type is not a fallback type; otherwise the
     * format is kept in fallbackConfig instead.
     */
    public BlockEncoder(ListenerRegistry listenerRegistry, SampleTable sampleTable, SampleDefaults sampleDefaults, TrackFormat observerAdapter) {
        this.stream = listenerRegistry;
        this.frameHeader = sampleTable;
        this.frameInfo = sampleDefaults;
        this.config = observerAdapter;
        this.state = new FragmentState();
        if (SettingsKeys.isFallbackType(observerAdapter.mimeType)) {
            this.fallbackConfig = observerAdapter;
        }
        if (fallbackConfig == null) {
            listenerRegistry.setFormat(this.config);
        }
        reset();
    }

    /**
     * Outside active mode the table flag at blockIndex is used as is; in active mode the flag is 1
     * when syncFlags marks the block, else 0.
     */
    public final int getFlags() {
        int i;
        if (!this.active) {
            i = this.frameHeader.flags[this.blockIndex];
        } else {
            i = this.state.syncFlags[this.blockIndex] ? 1 : 0;
        }
        // Entries with an active encryption entry get the encrypted flag
        return findEntry() == null ? i : i | 1073741824;
    }

    /**
     * Returns null when not active. The fragment's own encryptionEntry takes precedence over the
     * track's entry at descriptionIndex, and an entry that is not encrypted also yields null.
     */
    public final EncryptionEntry findEntry() {
        int i;
        EncryptionEntry entry;
        if (!this.active) {
            return null;
        }
        SampleDefaults defaults = this.state.defaults;
        String str = Constants.DESCRIPTION;
        i = defaults.descriptionIndex;
        EncryptionEntry stateEntry = this.state.encryptionEntry;
        if (stateEntry != null) {
            entry = stateEntry;
        } else {
            EncryptionEntry[] entries = this.frameHeader.track.encryptionEntries;
            if (entries == null) {
                entry = null;
            } else {
                entry = entries[i];
            }
        }
        if (entry == null || !entry.encrypted) {
            return null;
        }
        return entry;
    }

    /**
     * Always moves blockIndex on, and returns true only while the current run has samples left.
     * With runLengths[groupIndex] = 3, two calls return true; the third moves to the next run,
     * resets groupCount and returns false.
     */
    public final boolean advance() {
        this.blockIndex++;
        if (!this.active) {
            return false;
        }
        this.groupCount++;
        if (this.groupCount == this.state.runLengths[this.groupIndex]) {
            this.groupIndex++;
            this.groupCount = 0;
            return false;
        }
        return true;
    }

    public final int writeBlock(int size, int headerSize) {
        int ivSize;
        EncryptionEntry entry = findEntry();
        if (entry == null) {
            return 0;
        }
        int entryIvSize = entry.ivSize;
        ByteReader ivSource;
        // An ivSize of zero means the entry's defaultIv is written from dataBuffer; otherwise
        // ivSize bytes come from state.encryptionData.
        if (entryIvSize == 0) {
            byte[] iv = entry.defaultIv;
            int length = iv.length;
            ivSource = this.dataBuffer;
            String str = Constants.DESCRIPTION;
            ivSource.wrap(length, iv);
            ivSize = iv.length;
        } else {
            ivSource = this.state.encryptionData;
            ivSize = entryIvSize;
        }
        int index = this.blockIndex;
        FragmentState fragmentState = this.state;
        int writeSubsamples = 0;
        boolean hasSubsamples = fragmentState.hasEncryptionData && fragmentState.subsampleFlags[index];
        if (hasSubsamples || headerSize != 0) {
            writeSubsamples = 1;
        }
        // First byte: subsample flag in the high bit, IV size in the rest
        ByteReader header = this.headerBuffer;
        header.data[0] = (byte) ((writeSubsamples != 0 ? 128 : 0) | ivSize);
        header.setPosition(0);
        this.stream.writeData(this.headerBuffer, 1, 1);
        this.stream.writeData(ivSource, ivSize, 1);
        if (writeSubsamples == 0) {
            return ivSize + 1;
        }
        if (!hasSubsamples) {
            // Single subsample: clear header bytes followed by the encrypted size
            this.scratchBuffer.resize(8);
            // Layout is a subsample count of 1, a clear size taken from the low byte of
            // headerSize, then size as 4 big-endian bytes. headerSize 5 and size 1000 give 0 1 0 5
            // 0 0 3 232, and the return value counts the signal byte plus these 8.
            byte[] bytes = this.scratchBuffer.data;
            bytes[0] = 0;
            bytes[1] = 1;
            bytes[2] = 0;
            bytes[3] = (byte) (headerSize & 255);
            bytes[4] = (byte) ((size >> 24) & 255);
            bytes[5] = (byte) ((size >> 16) & 255);
            bytes[6] = (byte) ((size >> 8) & 255);
            bytes[7] = (byte) (size & 255);
            this.stream.writeData(this.scratchBuffer, 8, 1);
            return ivSize + 9;
        }
        ByteReader subsampleData = this.state.encryptionData;
        // Peeks the subsample count and rewinds so the count is copied too. Each subsample takes 6
        // bytes plus 2 for the count, so 3 subsamples give 20 bytes.
        int count = subsampleData.readUnsignedShort();
        subsampleData.skip(-2);
        int length = (count * 6) + 2;
        if (headerSize != 0) {
            // Add the extra clear header bytes to the first subsample
            this.scratchBuffer.resize(length);
            byte[] bytes = this.scratchBuffer.data;
            subsampleData.read(bytes, 0, length);
            // The first subsample's big-endian clear count in bytes 2 and 3 grows by headerSize,
            // so 10 clear bytes with headerSize 4 become 14.
            int clearSize = ((bytes[3] & 255) | ((bytes[2] & 255) << 8)) + headerSize;
            bytes[2] = (byte) ((clearSize >> 8) & 255);
            bytes[3] = (byte) (clearSize & 255);
            subsampleData = this.scratchBuffer;
        }
        this.stream.writeData(subsampleData, length, 1);
        return ivSize + 1 + length;
    }

    public final void reset() {
        FragmentState fragmentState = this.state;
        fragmentState.runCount = 0;
        fragmentState.decodeTime = 0L;
        fragmentState.decodeTimeIncludesHeader = false;
        fragmentState.hasEncryptionData = false;
        fragmentState.encryptionDataPending = false;
        fragmentState.encryptionEntry = null;
        this.blockIndex = 0;
        this.groupIndex = 0;
        this.groupCount = 0;
        this.sampleIndex = 0;
        this.active = false;
    }
}
