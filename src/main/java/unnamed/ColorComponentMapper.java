/*
 * Function that receives one float channel value and builds a color from $color with that channel
 * substituted. It hands the result, wrapped as ColorUtils2, to $this_colorComponentMap and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorComponentMapper implements Function1 {
    public final long $colorSpace;
    public final long $color;
    public final Function1 $this_colorComponentMap;

    public ColorComponentMapper(long j, long j2, Function1 function1) {
        this.$colorSpace = j;
        this.$color = j2;
        this.$this_colorComponentMap = function1;
    }

    // Rebuilds the color with the selected component replaced by the given value.
    @Override
    public final Object invoke(Object p1) {
        float it = (Float) p1;
        long space0 = ColorUtils2.SPACE_0;
        long j = this.$colorSpace;
        boolean isFirst = ColorSpaces.isSameSpace(j, space0);
        long color = this.$color;
        // $colorSpace is compared with SPACE_0 to SPACE_3 to pick red, green, blue or alpha. For
        // example, if it equals SPACE_2 and it is 0.25, the result keeps color's red, green and
        // alpha and sets blue to 0.25. If it matches none of them, color's own four components are
        // repacked.
        long packed = ColorUtils.pack(isFirst ? it : ColorUtils2.getRed(color),
                ColorSpaces.isSameSpace(j, ColorUtils2.SPACE_1) ? it : ColorUtils2.getGreen(color),
                ColorSpaces.isSameSpace(j, ColorUtils2.SPACE_2) ? it : ColorUtils2.getBlue(color),
                !ColorSpaces.isSameSpace(j, ColorUtils2.SPACE_3) ? ColorUtils2.getAlpha(color) : it, 16);
        ColorUtils2 wrapped = new ColorUtils2(packed);
        this.$this_colorComponentMap.invoke(wrapped);
        return Unit.INSTANCE;
    }
}
