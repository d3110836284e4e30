/*
 * Wraps a Spannable so that reads go straight to the wrapped text, while the first span change may
 * first swap in a private SpannableString copy. Every read method forwards to delegate unchanged.
 * setSpan and removeSpan both call ensureCopied before writing. The copied flag is shared by these
 * two writes, so the copy check runs at most once per wrapper. Once it has run, later writes go to
 * whatever delegate holds then.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {
    /**
     * Set to true after the first write whether or not a copy was made, so the check is never
     * repeated.
     */
    public boolean copied;
    /**
     * Every call forwards here; only ensureCopied replaces it, and at most once.
     */
    public Spannable delegate;

    public CopyOnWriteSpannable(Spannable spannable) {
        this.copied = false;
        this.delegate = spannable;
    }

    // copies the wrapped text once, before the first span change, when the check asks for it
    public final void ensureCopied() {
        Spannable spannable = this.delegate;
        if (!this.copied) {
            // The factory type depends on the device: below SDK 28 it is TextFactoryBase,
            // otherwise PrecomputedTextFactory.
            if ((Build.VERSION.SDK_INT < 28 ? new TextFactoryBase((byte) 5) : new PrecomputedTextFactory((byte) 5))
                    .isPrecomputed(spannable)) {
                // The new SpannableString copies the text and its spans, so later span edits
                // change the copy and leave the caller's object as it was.
                this.delegate = new SpannableString(spannable);
            }
        }
        // This sits outside the if so that a wrapper whose check said "no copy" also stops
        // checking.
        this.copied = true;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.delegate.charAt(i);
    }

    public final IntStream charStream() {
        return this.delegate.chars();
    }

    @Override // java.lang.CharSequence
    public IntStream chars() {
        return charStream();
    }

    public final IntStream codePointStream() {
        return this.delegate.codePoints();
    }

    @Override // java.lang.CharSequence
    public IntStream codePoints() {
        return codePointStream();
    }

    @Override // android.text.Spanned
    public final int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override // android.text.Spanned
    public final int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override // android.text.Spanned
    public final int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override // android.text.Spanned
    public final <T> T[] getSpans(int i, int i2, Class<T> cls) {
        return (T[]) this.delegate.getSpans(i, i2, cls);
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.delegate.length();
    }

    @Override // android.text.Spanned
    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    @Override // android.text.Spannable
    public final void removeSpan(Object obj) {
        // The copy must happen before the removal, or the span would be removed from the object
        // that is about to be replaced.
        ensureCopied();
        this.delegate.removeSpan(obj);
    }

    @Override // android.text.Spannable
    public final void setSpan(Object obj, int i, int i2, int i3) {
        ensureCopied();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return this.delegate.toString();
    }

    /**
     * Leaves delegate null and copied false, so delegate must be assigned before any method is
     * called.
     */
    public CopyOnWriteSpannable() {}
}
