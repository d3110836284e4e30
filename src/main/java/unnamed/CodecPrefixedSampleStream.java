/*
 * Wraps an upstream sample source and attaches to each sample it reads a block of codec bytes
 * taken from a second, lookahead source. readData first reads from upstream, then reads lookahead
 * samples until one is later than the current sample. Each lookahead sample is stored by timestamp
 * as its format's init data followed by its payload. The stored entry with the latest time at or
 * before the current sample is then copied into the buffer's supplemental data. If lookahead
 * timestamps ever go backwards, the cache is dropped, and from then on upstream results pass
 * through unchanged; all other calls go straight to upstream.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class CodecPrefixedSampleStream implements SampleStream {
    /**
     * Holds lookahead entries keyed by timestamp. Because LongSparseArray keeps keys in ascending
     * order, index 0 is always the oldest entry.
     */
    public final LongSparseArray cache;
    public final int cacheSize;
    public final FormatHolder formatHolder;
    public final SampleSource lookahead;
    /**
     * Marks that no lookahead sample has been seen yet, so the first sample can never count as
     * going backwards.
     */
    public long lastTimeUs = -9223372036854775807L;
    /**
     * Set once the lookahead returns a sample with flag 4. It is never cleared, so the lookahead
     * is not read again.
     */
    public boolean inputEnded = false;
    /**
     * Holds the last entry that matched, so a sample with no entry at or before its time reuses
     * the previous entry.
     */
    public byte[] cachedCodecData = null;
    /**
     * Never cleared in this class. Once set, readData returns right after the upstream read, and
     * maybeThrowError stops checking the lookahead.
     */
    public boolean discontinuity = false;
    public final InputBuffer sampleBuffer = new InputBuffer(1, 0);
    public final SampleSource upstream;

    public CodecPrefixedSampleStream(SampleSource upstream, SampleSource lookahead, TrackFormat trackFormat) {
        this.upstream = upstream;
        this.lookahead = lookahead;
        this.formatHolder = new FormatHolder();
        this.cache = new LongSparseArray();
        int i = trackFormat.maxPendingSamples;
        // Bounds the cache at two more than the format's pending-sample limit, or 18 entries when
        // that limit is -1. For example, a limit of 4 gives 6 entries.
        this.cacheSize = i != -1 ? i + 2 : 18;
    }

    @Override
    public final int getFormatIndex() {
        return this.upstream.getFormatIndex();
    }

    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.upstream.maybeThrowError();
        // Errors from the lookahead are ignored once the streams have split on a discontinuity.
        if (!this.discontinuity) {
            this.lookahead.maybeThrowError();
        }
    }

    @Override
    public final int skipData(long j) {
        return this.upstream.skipData(j);
    }

    @Override
    public final int readData(FormatHolder holder, InputBuffer inputBuffer, int i) {
        int result = this.upstream.readData(holder, inputBuffer, i);
        // Any result other than -4 is passed back unchanged, with no lookahead work.
        if (result != -4) {
            return result;
        }
        // Samples with flag 4, reads whose flags include bit 1 or bit 4, and any read after a
        // discontinuity get no codec bytes.
        if (inputBuffer.hasFlag(4) || (i & 4) != 0 || (i & 1) != 0 || this.discontinuity) {
            return result;
        }
        long j = inputBuffer.timeUs;
        if (!this.inputEnded) {
            // read ahead on the second stream until it passes the current sample
            while (true) {
                InputBuffer sample = this.sampleBuffer;
                sample.clear();
                SampleSource source = this.lookahead;
                FormatHolder lookaheadHolder = this.formatHolder;
                int lookaheadResult = source.readData(lookaheadHolder, sample, 0);
                // A -3 result stops the read-ahead for this call; -5 results are skipped and
                // reading continues.
                if (lookaheadResult == -3) {
                    break;
                }
                if (lookaheadResult == -5) {
                    continue;
                }
                if (sample.hasFlag(4)) {
                    this.inputEnded = true;
                    break;
                }
                long j2 = sample.timeUs;
                long j3 = this.lastTimeUs;
                // A timestamp earlier than the previous one marks a discontinuity. The cache and
                // the remembered entry are both discarded, so stale codec bytes are never
                // attached.
                if (j3 != -9223372036854775807L && j2 < j3) {
                    this.discontinuity = true;
                    LongSparseArray longSparseArray = this.cache;
                    longSparseArray.clear();
                    this.cachedCodecData = null;
                }
                this.lastTimeUs = j2;
                ByteBuffer byteBuffer = sample.data;
                // Builds the entry as all init-data arrays laid end to end, followed by the
                // payload. For example, init arrays of 10 and 4 bytes with a 100-byte payload give
                // 114 bytes, with the payload starting at offset 14.
                if (!this.discontinuity && byteBuffer != null) {
                    sample.flip();
                    TrackFormat format = (TrackFormat) lookaheadHolder.format;
                    int prefixLength;
                    if (format != null) {
                        List initData = format.initData;
                        prefixLength = 0;
                        for (int i4 = 0; i4 < initData.size(); i4++) {
                            prefixLength += ((byte[]) initData.get(i4)).length;
                        }
                    } else {
                        prefixLength = 0;
                    }
                    byte[] bArr = new byte[byteBuffer.remaining() + prefixLength];
                    int offset;
                    if (format != null) {
                        List initData = format.initData;
                        offset = 0;
                        for (int i5 = 0; i5 < initData.size(); i5++) {
                            byte[] bArr2 = (byte[]) initData.get(i5);
                            System.arraycopy(bArr2, 0, bArr, offset, bArr2.length);
                            offset += bArr2.length;
                        }
                    } else {
                        offset = 0;
                    }
                    byteBuffer.get(bArr, offset, byteBuffer.remaining());
                    LongSparseArray longSparseArray2 = this.cache;
                    longSparseArray2.put(j2, bArr);
                    // Drops the oldest timestamps until the cache fits within cacheSize.
                    while (longSparseArray2.size() > this.cacheSize) {
                        longSparseArray2.removeAt(0);
                    }
                }
                // Stops once the lookahead passes the current time, so the entry that follows the
                // current sample also stays cached.
                if (j2 > j) {
                    break;
                }
            }
        }
        LongSparseArray longSparseArray3 = this.cache;
        // Scans from the newest key down and takes the first key at or before j. For example, with
        // keys 0, 40000 and 80000 and j = 50000, it picks the entry at 40000.
        int size = longSparseArray3.size() - 1;
        byte[] bArr3;
        while (true) {
            if (size < 0) {
                bArr3 = null;
                break;
            }
            if (longSparseArray3.keyAt(size) <= j) {
                bArr3 = (byte[]) longSparseArray3.valueAt(size);
                break;
            }
            size--;
        }
        if (bArr3 != null) {
            this.cachedCodecData = bArr3;
        }
        if (this.cachedCodecData != null) {
            byte[] bArr4 = this.cachedCodecData;
            Buffer buffer = inputBuffer.supplementalData;
            // Reuses the existing supplemental buffer when its capacity can hold the bytes;
            // otherwise it allocates a new one of exactly that size.
            if (buffer == null || buffer.capacity() < bArr4.length) {
                inputBuffer.supplementalData = ByteBuffer.allocate(bArr4.length);
            } else {
                ((Buffer) inputBuffer.supplementalData).clear();
            }
            inputBuffer.supplementalData.put(bArr4);
            inputBuffer.addFlag(268435456);
        }
        return result;
    }
}
