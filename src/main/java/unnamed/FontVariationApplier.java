/*
 * Applies a font-variation settings string to a TextView by building a varied Typeface and handing
 * it to the callback. Built typefaces are kept in a shared LRU cache keyed by base typeface,
 * settings and weight adjustment. On API 31 and later, the configuration's font weight adjustment
 * is folded into the "wght" axis. A shared scratch Paint turns a base typeface plus settings into
 * the new typeface. appliedTypeface remembers what was last handed out, so a later call can tell
 * whether other code replaced the paint's typeface in between.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationApplier {
    /**
     * Base that variations are layered on while the paint still holds appliedTypeface, so repeated
     * calls do not stack variations.
     */
    public Typeface baseTypeface;
    public Typeface appliedTypeface;
    public String fontVariationSettings;
    public final TextView textView;
    public final TypefaceCallback callback;

    public FontVariationApplier(TextView textView, TypefaceCallback typefaceCallback) {
        this.textView = textView;
        this.callback = typefaceCallback;
    }

    public final boolean applyFontVariationSettings(String settings) {
        Typeface typeface;
        int weightAdjustment;
        String resolvedSettings = settings;
        Typeface currentBase = this.baseTypeface;
        Paint paint = this.textView.getPaint();
        // A matching typeface means the paint still shows the last result, so the stored base is
        // used. Otherwise the paint's current typeface becomes the base.
        if (this.appliedTypeface == paint.getTypeface()) {
            typeface = currentBase;
        } else {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            typeface = paint.getTypeface();
        }
        if (Build.VERSION.SDK_INT >= 31) {
            Resources resources = this.textView.getContext().getResources();
            weightAdjustment = Api31Impl.getFontWeightAdjustment(resources.getConfiguration());
            // Integer.MAX_VALUE marks an undefined adjustment, which is treated as no adjustment.
            if (weightAdjustment == Integer.MAX_VALUE) {
                weightAdjustment = 0;
            }
        } else {
            weightAdjustment = 0;
        }
        // The key holds the caller's settings, not the adjusted ones, plus the adjustment itself.
        // The same settings under different system weight adjustments are therefore cached
        // separately.
        TypefaceKey typefaceKey = new TypefaceKey(typeface, settings, weightAdjustment);
        TypefaceLruCache typefaceCache = TypefaceCache.cache;
        Typeface cached = (Typeface) typefaceCache.get(typefaceKey);
        if (cached == null) {
            Paint textPaint = TypefaceCache.paint;
            // The scratch paint is created on first use and shared through TypefaceCache for all
            // later calls.
            if (textPaint == null) {
                textPaint = new Paint();
                TypefaceCache.paint = textPaint;
            }
            if (weightAdjustment != 0) {
                // Empty or null settings give an empty axis list, so only the appended "wght" axis
                // ends up in the result.
                FontVariationAxis[] fontVariationAxisArr = !TextUtils.isEmpty(settings) ? FontVariationAxis.fromFontVariationSettings(settings) : new FontVariationAxis[0];
                if (fontVariationAxisArr != null) {
                    boolean hasWeight = false;
                    for (int index = 0; index < fontVariationAxisArr.length; index++) {
                        FontVariationAxis axis = fontVariationAxisArr[index];
                        // Example: wght 700 with adjustment 300 gives 1000; with adjustment 400 it
                        // gives 1100, clamped to 1000.
                        if ("wght".equals(axis.getTag())) {
                            // Shift the weight and keep it within 1..1000
                            float weight = axis.getStyleValue() + weightAdjustment;
                            fontVariationAxisArr[index] = new FontVariationAxis("wght", weight < 1.0F ? 1.0F : Math.min(weight, 1000.0F));
                            hasWeight = true;
                        }
                    }
                    if (!hasWeight) {
                        FontVariationAxis[] extended = new FontVariationAxis[fontVariationAxisArr.length + 1];
                        System.arraycopy(fontVariationAxisArr, 0, extended, 0, fontVariationAxisArr.length);
                        // With no "wght" axis, the default weight 400 is shifted. For example,
                        // adjustment 300 adds "wght" 700.
                        float weight = weightAdjustment + 400;
                        extended[fontVariationAxisArr.length] = new FontVariationAxis("wght", weight < 1.0F ? 1.0F : Math.min(weight, 1000.0F));
                        fontVariationAxisArr = extended;
                    }
                    resolvedSettings = FontVariationAxis.toFontVariationSettings(fontVariationAxisArr);
                }
            }
            // Clearing first makes the next call rebuild from the newly set base typeface rather
            // than treat the settings as already applied.
            if (Objects.equals(textPaint.getFontVariationSettings(), resolvedSettings)) {
                textPaint.setFontVariationSettings(null);
            }
            textPaint.setTypeface(typeface);
            Typeface created = null;
            if (textPaint.setFontVariationSettings(resolvedSettings)) {
                created = textPaint.getTypeface();
                typefaceCache.put(typefaceKey, created);
            }
            // A failed build is not cached, so the same key is tried again on the next call.
            cached = created;
        }
        if (cached == null) {
            return false;
        }
        this.appliedTypeface = cached;
        this.callback.accept(cached);
        // The caller's original settings are stored, not the weight-adjusted string passed to the
        // paint.
        this.fontVariationSettings = settings;
        return true;
    }
}
