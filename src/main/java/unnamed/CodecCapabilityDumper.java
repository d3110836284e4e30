/*
 * One Consumer whose variant picks among three behaviours over a shared PlayerHolder2. Variant 0
 * builds an HDR support report from the device's regular MediaCodec list and a boolean setting
 * read from PlayerHolder2, then applies it to the argument. Variant 1 and any other value fill a
 * ScopeBuilder with a leading item and then a section; the section's content variant is 12 or 13.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class CodecCapabilityDumper implements Consumer {
    public final byte variant;
    public final PlayerHolder2 playerHolder2;

    public CodecCapabilityDumper(PlayerHolder2 playerHolder2, byte variant) {
        this.variant = variant;
        this.playerHolder2 = playerHolder2;
    }

    @Override
    public final Object apply(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PlayerHolder2 playerHolder2 = this.playerHolder2;
        switch (variant) {
            case 0:
                return new HdrSupportReport(new CodecList(new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS),
                        ((Boolean) playerHolder2.get(PlayerHolder2.CODEC_SETTING)).booleanValue())).apply(obj);
            case 1:
                {
                    ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                    // getClass() throws NullPointerException on a null builder before any item is
                    // added, so nothing partial is written.
                    scopeBuilder.getClass();
                    ComposeUtils.addItem(scopeBuilder, ComposableLambdas.LEADING_ITEM);
                    ComposeUtils.addItem(scopeBuilder, new ComposableLambda(-2073274410, true, new SectionContent(playerHolder2, (byte) 12)));
                    return unit;
                }
            default:
                {
                    ScopeBuilder scopeBuilder2 = (ScopeBuilder) obj;
                    // As in variant 1, the null check comes before any item is added.
                    scopeBuilder2.getClass();
                    ComposeUtils.addItem(scopeBuilder2, ThemeSwitch.LEADING_ITEM);
                    ComposeUtils.addItem(scopeBuilder2, new ComposableLambda(733700494, true, new SectionContent(playerHolder2, (byte) 13)));
                    return unit;
                }
        }
    }
}
