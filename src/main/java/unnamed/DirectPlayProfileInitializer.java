/*
 * Fills in a Jellyfin DirectPlayProfileBuilder and is invoked with the builder as its argument.
 * With kind 0, it sets up a video profile: a fixed list of containers and video codecs, plus the
 * stored codecs as audio codecs. Any other kind sets up an audio profile that lists only the
 * stored codecs. Both paths return Unit.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jellyfin.sdk.model.api.DlnaProfileType;
import org.jellyfin.sdk.model.deviceprofile.DirectPlayProfileBuilder;

public final class DirectPlayProfileInitializer implements Function1 {
    public final byte kind;
    public final String[] codecs;

    public DirectPlayProfileInitializer(String[] strArr, byte b) {
        this.kind = b;
        this.codecs = strArr;
    }

    private final Object configureAudio(DirectPlayProfileBuilder directPlayProfileBuilder) {
        directPlayProfileBuilder.setType(DlnaProfileType.AUDIO);
        String[] strArr = this.codecs;
        // The builder receives a fresh copy of the stored array on each call, so the codecs field
        // is never handed out.
        directPlayProfileBuilder.audioCodec(Arrays.copyOf(strArr, strArr.length));
        return Unit.INSTANCE;
    }

    private final Object configureVideo(DirectPlayProfileBuilder directPlayProfileBuilder) {
        directPlayProfileBuilder.setType(DlnaProfileType.VIDEO);
        directPlayProfileBuilder.container("asf", "hls", "m4v", "mkv", "mov", "mp4", "ogm", "ogv", "ts", "vob", "webm", "wmv", "xvid");
        String[] strArr = this.codecs;
        directPlayProfileBuilder.videoCodec("av1", "h264", "hevc", "mpeg", "mpeg2video", "vc1", "vp8", "vp9");
        directPlayProfileBuilder.audioCodec(Arrays.copyOf(strArr, strArr.length));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects video. Every other byte value, not just 1, configures audio.
        switch (this.kind) {
            case 0:
                return configureVideo((DirectPlayProfileBuilder) obj);
            default:
                return configureAudio((DirectPlayProfileBuilder) obj);
        }
    }
}
