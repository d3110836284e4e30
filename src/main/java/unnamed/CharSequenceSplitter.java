/*
 * Holds a strategy that maps a parser and a text to an iterator over the pieces.
 */
package unnamed;

import com.google.common.base.Splitter;

/**
 * Guava's Splitter as the files name it: of(separator) gives a splitter whose strategy hands the
 * text to Guava's own Splitter.on(separator), so empty pieces between separators are kept.
 */
public final class CharSequenceSplitter {
    public final StringSplitter strategy;

    public CharSequenceSplitter(StringSplitter strategy) {
        this.strategy = strategy;
    }

    public static CharSequenceSplitter of(String separator) {
        Splitter splitter = Splitter.on(separator);
        // The Guava splitter is built once and captured, and the parser argument is ignored. On
        // "," the text "a,,b" gives a, then an empty piece, then b.
        return new CharSequenceSplitter((parser, text) -> splitter.split(text).iterator());
    }
}
