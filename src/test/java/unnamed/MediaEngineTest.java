/*
 * Drives the program's media pieces built on Media3 under Robolectric. An Ogg FLAC stream
 * assembled in memory is read through StreamReaderExtractor. Seek maps are queried at worked
 * positions, and UdpDataSource is fed one real loopback datagram. The offload-support builder,
 * rating bundles, the built player and the ASS subtitle renderer are each taken through one path.
 * The two helpers lay out bytes by the Ogg page and FLAC metadata formats, so the byte offsets
 * asserted later follow from their sizes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ogg.StreamReaderExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaEngineTest {
    /** One Ogg page holding one packet (under 255 bytes). */
    private static void page(ByteArrayOutputStream out, int headerType, long granule, int sequence, byte[] packet) {
        // An Ogg page header is 27 bytes plus one lacing byte per segment, so with one segment it
        // is 28 bytes. A single lacing value can only describe a packet under 255 bytes.
        byte[] header = new byte[28];
        header[0] = 'O'; header[1] = 'g'; header[2] = 'g'; header[3] = 'S';
        // Byte 5 holds the header-type flags: 2 marks the stream's first page, 4 its last, and 0
        // an ordinary page.
        header[5] = (byte) headerType;
        // The granule position fills bytes 6 to 13, least significant byte first. For FLAC it is
        // the count of samples finished by the end of the page.
        for (int i = 0; i < 8; i++) {
            header[6 + i] = (byte) (granule >> (8 * i));
        }
        // Only the low byte of the page sequence number is written, which is enough for the three
        // pages built here.
        header[18] = (byte) sequence;
        // One segment, whose lacing value at byte 27 is the whole packet's length.
        header[26] = 1;
        header[27] = (byte) packet.length;
        out.write(header, 0, header.length);
        out.write(packet, 0, packet.length);
    }

    /** Ogg FLAC: 8000 Hz mono 16-bit, 16000 samples (2 s), a one-point seek table, one frame. */
    private static byte[] oggFlac() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first packet is 17 bytes of mapping header followed by the 34-byte STREAMINFO block,
        // 51 in all. With its header that makes a 79-byte page.
        byte[] info = new byte[51];
        byte[] head = {0x7F, 'F', 'L', 'A', 'C', 1, 0, 0, 2, 'f', 'L', 'a', 'C', 0, 0, 0, 34};
        System.arraycopy(head, 0, info, 0, head.length);
        // Each block size is a big-endian 16-bit field, and 0x10 in its high byte gives 0x1000,
        // which is 4096.
        info[17] = 0x10; info[19] = 0x10;                     // block sizes 4096
        // STREAMINFO packs 20 bits of rate, 3 bits of channels minus one, 5 bits of
        // bits-per-sample minus one and 36 bits of total samples. Here 8000 sits above bit 44,
        // channels 0 means mono, and 15 means 16 bits. The 16000 samples at 8000 Hz give the 2 s
        // duration asserted later.
        long packed = (8000L << 44) | (15L << 36) | 16000L;    // rate, mono, 16 bits, samples
        // Written big-endian into bytes 27 to 34, after the two block sizes and the two 3-byte
        // frame-size fields, which stay 0.
        for (int i = 0; i < 8; i++) {
            info[27 + i] = (byte) (packed >> (56 - 8 * i));
        }
        page(out, 2, 0, 0, info);
        // A 4-byte block header plus one 18-byte seek point (8 bytes of sample number, 8 of
        // offset, 2 of sample count) make 22 bytes, so its page is 50 bytes.
        byte[] seekTable = new byte[22];
        seekTable[0] = (byte) 0x83;                            // last block, SEEKTABLE
        seekTable[3] = 18;
        seekTable[20] = 0x10;                                  // point: sample 0, offset 0, 4096 samples
        page(out, 0, 0, 1, seekTable);
        byte[] frame = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC0, 0, 0, 0, 0, 0};  // 4096-sample frame
        // The last page has header type 4 and granule 4096, the samples completed by its one
        // frame.
        page(out, 4, 4096, 2, frame);
        return out.toByteArray();
    }

    @Test
    public void oggReaderGivesFlacFormatDurationAndSeekMap() throws Exception {
        byte[] file = oggFlac();
        Format[] format = new Format[1];
        SeekMap[] seekMap = new SeekMap[1];
        // Records the format and throws sample bytes away, since only the headers and the seek map
        // are checked.
        TrackOutput track = new TrackOutput() {
            public void format(Format f) { format[0] = f; }
            public int sampleData(DataReader input, int length, boolean allowEnd, int part) throws java.io.IOException {
                // Reading into a scratch array still consumes the bytes, so the extractor's input
                // moves forward.
                return input.read(new byte[length], 0, length);
            }
            public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
            public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { }
        };
        Extractor extractor = new StreamReaderExtractor(new VorbisReader());
        ByteArrayDataSource source = new ByteArrayDataSource(file);
        source.open(new DataSpec(Uri.EMPTY));
        // sniff reads from the source, so the source is opened again to start the real pass from
        // byte 0.
        assertTrue(extractor.sniff(new DefaultExtractorInput(source, 0, file.length)));
        source.open(new DataSpec(Uri.EMPTY));
        DefaultExtractorInput input = new DefaultExtractorInput(source, 0, file.length);
        extractor.init(new ExtractorOutput() {
            public TrackOutput track(int id, int type) { return track; }
            public void endTracks() { }
            public void seekMap(SeekMap map) { seekMap[0] = map; }
        });
        PositionHolder position = new PositionHolder();
        // Empty body: each read call advances extraction, and the format and seek map arrive
        // through the callbacks above.
        while (extractor.read(input, position) != Extractor.RESULT_END_OF_INPUT) {
        }
        assertEquals("audio/flac", format[0].sampleMimeType);
        assertEquals("audio/ogg", format[0].containerMimeType);
        assertEquals(8000, format[0].sampleRate);
        assertTrue(seekMap[0].isSeekable());
        // 16000 samples at 8000 Hz give 2 s.
        assertEquals(2_000_000L, seekMap[0].getDurationUs());
        // The seek table's one point is the first audio page, after the two header pages (79 + 50).
        assertEquals(129L, seekMap[0].getSeekPoints(1_000_000L).first.position);
        // The only seek point is at sample 0, so a request for 1 s falls back to time 0.
        assertEquals(0L, seekMap[0].getSeekPoints(1_000_000L).first.timeUs);
    }

    @Test
    public void seekMapsInterpolateAndSearchTheSeekTable() {
        // MP3 MLLT: positions 0..100 bytes over 0..1000 ms, duration taken from the last time.
        InterpolatingSeekMap mllt = new InterpolatingSeekMap(C.TIME_UNSET, new long[] {0, 100}, new long[] {0, 1000});
        assertEquals(1_000_000L, mllt.getDurationUs());
        // Byte 25 of 100 is a quarter of the way, so it maps to a quarter of 1_000_000 us.
        assertEquals(250_000L, mllt.d(25));
        // 500_000 us is half the duration, so the matching position is half of 100 bytes, 50.
        assertEquals(new SeekPoint(500_000, 50), mllt.getSeekPoints(500_000).first);

        // FLAC seek table at 1000 Hz: points at samples 1000 and 5000, audio from byte 100.
        SampleTableSeekMap table = new SampleTableSeekMap(new SeekPointTable(new long[] {1000, 5000}, new long[] {0, 400}), 1000, 10000);
        ConstantSeekMap flac = new ConstantSeekMap((byte) 1, 100, table);
        // 10000 samples at 1000 Hz give 10 s.
        assertEquals(10_000_000L, flac.getDurationUs());
        // Before the first point there is none to take: the start of the audio.
        assertEquals(new SeekPoint(0, 100), flac.getSeekPoints(500_000).first);
        // 2 s is sample 2000, which falls between the points at 1000 and 5000. The pair brackets
        // it: 1 s at 100 + 0, and 5 s at 100 + 400 = 500.
        SeekMap.SeekPoints between = flac.getSeekPoints(2_000_000);
        assertEquals(new SeekPoint(1_000_000, 100), between.first);
        assertEquals(new SeekPoint(5_000_000, 500), between.second);
    }

    @Test
    public void udpSourceHandsOutEachDatagramAcrossReads() throws Exception {
        // Binding port 0 lets the system pick a free loopback port. The port is released so the
        // data source can bind it.
        DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        int port = probe.getLocalPort();
        probe.close();
        UdpDataSource source = new UdpDataSource();
        // A datagram stream has no known length, so open reports LENGTH_UNSET.
        assertEquals(C.LENGTH_UNSET, source.open(new DataSpec(Uri.parse("udp://127.0.0.1:" + port))));
        try (DatagramSocket sender = new DatagramSocket()) {
            byte[] datagram = {1, 2, 3, 4, 5};
            // Sent only after open, so the source's socket is already bound and ready to receive
            // it.
            sender.send(new DatagramPacket(datagram, datagram.length, InetAddress.getLoopbackAddress(), port));
        }
        byte[] buffer = new byte[8];
        // Asking for 3 bytes of the 5-byte datagram gives exactly 3, and the other 2 stay held by
        // the source.
        assertEquals(3, source.read(buffer, 0, 3));
        // The rest of the same datagram comes next, not a new one.
        assertEquals(2, source.read(buffer, 3, 8 - 3));
        // The datagram's fifth byte lands at index 4, right after the 3 bytes from the first read.
        assertEquals(5, buffer[4]);
        source.close();
    }

    @Test
    public void offloadSupportNeedsTheFormatSupportedFirst() {
        OffloadFormatBuilder builder = new OffloadFormatBuilder();
        builder.secondaryAttributeA = true;
        // Gapless offload without offload of the format itself is a contradiction.
        assertThrows(IllegalStateException.class, builder::build);
        builder.primaryFormatSupported = true;
        OffloadFormat support = builder.build();
        // Speed-change support was never set, so it stays false while the other two are true.
        assertTrue(support.isFormatSupported && support.isGaplessSupported && !support.isSpeedChangeSupported);
    }

    @Test
    public void ratingsComeBackFromTheirBundlesRatedOrNot() {
        // Each rating is written to a Bundle and rebuilt by Rating.fromBundle, which must restore
        // both the subclass and its values.
        StarRating stars = (StarRating) Rating.fromBundle(new StarRating(10, 7.5f).toBundle());
        assertEquals(10, stars.maxStars);
        assertEquals(7.5f, stars.starRating, 0f);
        assertTrue(((HeartRating) Rating.fromBundle(new HeartRating(true).toBundle())).isHeart);
        // An unrated rating stays unrated, keeping its kind.
        assertTrue(!Rating.fromBundle(new ThumbRating().toBundle()).isRated());
        assertTrue(Rating.fromBundle(new PercentageRating().toBundle()) instanceof PercentageRating);
        // An empty Bundle carries no rating at all and is rejected.
        assertThrows(IllegalArgumentException.class, () -> Rating.fromBundle(new android.os.Bundle()));
    }

    @Test
    public void playerFromTheBuilderPlaysALibrarySongToItsEnd() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PlayerBuilder builder = new PlayerBuilder(context);
        // The program hands its own media source factory over, as it does for the server's files.
        builder.mediaSourceFactory = new FixedSupplier(new DefaultMediaSourceFactory(context), (byte) 3);
        AudioSessionPlayer player = new AudioSessionPlayer(builder);
        File song = new File(System.getProperty("user.dir"), "../library/example/media/tide-song.wav");
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(song)));
        player.prepare();
        player.play();
        // Each round advances the main looper by 50 ms and gives other threads 5 ms of real time.
        // The 400 rounds cap the wait at 20 s of looper time.
        for (int i = 0; i < 400 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        // The song is one second long (8000 samples at 8000 Hz).
        assertEquals(1000L, player.getDuration());
        // The audio renderer took the song's samples (Robolectric's audio track plays them).
        assertEquals(8000, player.getAudioFormat().sampleRate);
        player.release();
        // Once building has started, the builder's components can no longer be swapped.
        builder.buildStarted = true;
        // With buildStarted set, the setter is expected to refuse the new component with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> builder.setTrackSelector(new AudioSessionHolder(context)));
    }

    @Test
    public void assRendererDrivenAsAServedRendererHandsThePositionToItsDecoder() throws Exception {
        AssDecoder decoder = new AssDecoder();
        androidx.media3.exoplayer.Renderer renderer = new AssSubtitleRenderer(decoder);
        // Index 0, an unset player id and the default clock are enough for a renderer that is
        // never attached to a player.
        renderer.init(0, androidx.media3.exoplayer.analytics.PlayerId.UNSET, androidx.media3.common.util.Clock.DEFAULT);
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId period = new androidx.media3.exoplayer.source.MediaSource.MediaPeriodId(new Object());
        // Enabled with no formats and no stream, not joining, allowed to render the start of the
        // stream, and with start position and offset both 0.
        renderer.enable(androidx.media3.exoplayer.RendererConfiguration.DEFAULT, new Format[0], null, 0, false, true, 0, 0, period);
        renderer.start();
        // Renderer time runs 10^12 us ahead of the media, which the decoder is told.
        renderer.render(1_000_000_005_000L, 0);
        // 1_000_000_005_000 minus 10^12 leaves 5_000 us.
        assertEquals(5_000L, decoder.positionUs);
        renderer.setCurrentStreamFinal();
        // Once the current stream is marked final it can no longer be replaced, so replaceStream
        // throws.
        assertThrows(IllegalStateException.class, () -> renderer.replaceStream(new Format[0], null, 0, 0, period));
        renderer.stop();
        // stop comes before disable, the order the Renderer contract requires when leaving the
        // started state.
        renderer.disable();
    }
}
