package unnamed;

import java.util.Iterator;

/**
 * A single-method contract that takes a CharSequenceSplitter and text and returns an Iterator.
 */
public interface StringSplitter {

    public abstract Iterator split(CharSequenceSplitter parser, CharSequence text);
}
