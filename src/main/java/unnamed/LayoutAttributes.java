/*
 * Reads a view's layout attributes from XML. readAttributes obtains the styled attributes for
 * Styleables.LAYOUT_ATTRIBUTES and maps each present index through ATTRIBUTE_MAP to a case number.
 * It stores each value into the matching field, with the field's current value as default. Some
 * cases read a value without storing it. The TypedArray is recycled at the end, so every value
 * must be copied out inside the loop.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {
    public static final SparseIntArray ATTRIBUTE_MAP;
    public int alignment;
    public int padding;
    public int height;
    public float alpha;
    public float scale;
    public float elevation;
    public int width;
    public String label;
    public int iconId;

    static {
        // Maps a styleable index to a case of the switch in readAttributes. Example: index 3 goes
        // to case 1 (scale), index 6 to case 10 (label and iconId). An index never appended reads
        // as 0, which matches no case and is skipped.
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTRIBUTE_MAP = sparseIntArray;
        sparseIntArray.append(3, 1);
        sparseIntArray.append(5, 2);
        sparseIntArray.append(9, 3);
        sparseIntArray.append(2, 4);
        sparseIntArray.append(1, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(4, 7);
        sparseIntArray.append(8, 8);
        sparseIntArray.append(7, 9);
        sparseIntArray.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.LAYOUT_ATTRIBUTES);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        // getIndexCount covers only attributes actually present, so absent ones leave their fields
        // untouched.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            switch (ATTRIBUTE_MAP.get(index)) {
                case 1:
                    this.scale = typedArrayObtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.height = typedArrayObtainStyledAttributes.getInt(index, this.height);
                    break;
                case 3:
                    // Type 3 is a string value. Otherwise the integer is used as an index into
                    // EasingCurves.NAMES, where a value outside that array throws. In neither
                    // branch is the result stored.
                    if (typedArrayObtainStyledAttributes.peekValue(index).type == 3) {
                        typedArrayObtainStyledAttributes.getString(index);
                    } else {
                        String str = EasingCurves.NAMES[typedArrayObtainStyledAttributes.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    typedArrayObtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.alignment = AttrLookup.resolveId(typedArrayObtainStyledAttributes, index, this.alignment);
                    break;
                case 6:
                    this.padding = typedArrayObtainStyledAttributes.getInteger(index, this.padding);
                    break;
                case 7:
                    this.alpha = typedArrayObtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 8:
                    this.width = typedArrayObtainStyledAttributes.getInteger(index, this.width);
                    break;
                case 9:
                    this.elevation = typedArrayObtainStyledAttributes.getFloat(index, this.elevation);
                    break;
                case 10:
                    // Example: a reference value (type 1) sets iconId to its resource id, or -1. A
                    // string such as "a/b" is kept as label, and since "/" sits after position 0
                    // it also triggers the resource lookup. A string "/b" or "abc" sets only
                    // label. Other types are read as integers and discarded.
                    int i2 = typedArrayObtainStyledAttributes.peekValue(index).type;
                    if (i2 != 1) {
                        if (i2 == 3) {
                            String string = typedArrayObtainStyledAttributes.getString(index);
                            this.label = string;
                            if (string.indexOf("/") > 0) {
                                this.iconId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                            }
                            break;
                        } else {
                            typedArrayObtainStyledAttributes.getInteger(index, this.iconId);
                            break;
                        }
                    } else {
                        this.iconId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                    }
                    break;
            }
        }
        // After recycle the array goes back to the system and must not be touched again.
        typedArrayObtainStyledAttributes.recycle();
    }
}
