/*
 * Configures a TranscodingProfileBuilder for an HLS video streaming profile. Kind 0 uses the mp4
 * container and filters AuthenticateMethod.directPlayAudioCodecs; any other kind uses ts and
 * filters transcodableAudioCodecs. Both kinds pass the stored video codecs unchanged, turn
 * timestamp copying off and subtitles in the manifest on, and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.DlnaProfileType;
import org.jellyfin.sdk.model.api.EncodingContext;
import org.jellyfin.sdk.model.api.MediaStreamProtocol;
import org.jellyfin.sdk.model.deviceprofile.TranscodingProfileBuilder;

public final class TranscodingProfileInitializer implements Consumer {
    public final byte kind;
    public final String[] videoCodecs;
    public final String[] audioCodecs;

    public TranscodingProfileInitializer(String[] strArr, String[] strArr2, byte b) {
        this.kind = b;
        this.videoCodecs = strArr;
        this.audioCodecs = strArr2;
    }

    /**
     * obj must be a TranscodingProfileBuilder. A null fails at getClass with NullPointerException,
     * and any other type fails the cast.
     */
    @Override
    public final Object configure(Object obj) {
        switch (this.kind) {
            case 0:
                TranscodingProfileBuilder transcodingProfileBuilder = (TranscodingProfileBuilder) obj;
                transcodingProfileBuilder.getClass();
                transcodingProfileBuilder.setType(DlnaProfileType.VIDEO);
                transcodingProfileBuilder.setContext(EncodingContext.STREAMING);
                transcodingProfileBuilder.setContainer("mp4");
                transcodingProfileBuilder.setProtocol(MediaStreamProtocol.HLS);
                String[] strArr = this.videoCodecs;
                // The builder is given a copy of the stored array, not the array itself.
                transcodingProfileBuilder.videoCodec((String[]) Arrays.copyOf(strArr, strArr.length));
                String[] strArr2 = AuthenticateMethod.directPlayAudioCodecs;
                ArrayList arrayList = new ArrayList();
                // Keeps those of the first eight reference codecs that also appear in audioCodecs,
                // in reference order rather than the caller's. Example: if audioCodecs lists the
                // third reference codec and then the first, the result is first, then third. If
                // none match, an empty array is passed.
                for (int i3 = 0; i3 < 8; i3++) {
                    String str = strArr2[i3];
                    if (ArrayUtils.contains(this.audioCodecs, str)) {
                        arrayList.add(str);
                    }
                }
                String[] strArr3 = (String[]) arrayList.toArray(new String[0]);
                transcodingProfileBuilder.audioCodec((String[]) Arrays.copyOf(strArr3, strArr3.length));
                transcodingProfileBuilder.setCopyTimestamps(false);
                transcodingProfileBuilder.setEnableSubtitlesInManifest(true);
                return Unit.INSTANCE;
            default:
                TranscodingProfileBuilder transcodingProfileBuilder2 = (TranscodingProfileBuilder) obj;
                transcodingProfileBuilder2.getClass();
                transcodingProfileBuilder2.setType(DlnaProfileType.VIDEO);
                transcodingProfileBuilder2.setContext(EncodingContext.STREAMING);
                transcodingProfileBuilder2.setContainer("ts");
                transcodingProfileBuilder2.setProtocol(MediaStreamProtocol.HLS);
                String[] strArr4 = this.videoCodecs;
                transcodingProfileBuilder2.videoCodec((String[]) Arrays.copyOf(strArr4, strArr4.length));
                String[] strArr5 = AuthenticateMethod.transcodableAudioCodecs;
                ArrayList arrayList2 = new ArrayList();
                // Same filter, over the first four entries of transcodableAudioCodecs.
                for (int i4 = 0; i4 < 4; i4++) {
                    String str2 = strArr5[i4];
                    if (ArrayUtils.contains(this.audioCodecs, str2)) {
                        arrayList2.add(str2);
                    }
                }
                String[] strArr6 = (String[]) arrayList2.toArray(new String[0]);
                transcodingProfileBuilder2.audioCodec((String[]) Arrays.copyOf(strArr6, strArr6.length));
                transcodingProfileBuilder2.setCopyTimestamps(false);
                transcodingProfileBuilder2.setEnableSubtitlesInManifest(true);
                return Unit.INSTANCE;
        }
    }
}
