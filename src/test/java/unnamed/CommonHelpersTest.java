/*
 * Checks FloatRect's text form: each edge gets one decimal, so 1.25 prints as 1.3, -1.25 as -1.2
 * and 0.06 as 0.1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The shared helpers as the files join them. */
public class CommonHelpersTest {
    /** A rect prints its edges with one decimal, halves rounded up toward positive infinity. */
    @Test
    public void rectToStringRoundsEachEdgeToOneDecimal() {
        assertEquals("Rect.fromLTRB(1.3, -1.2, 3.0, 0.1)", new FloatRect(1.25f, -1.25f, 3f, 0.06f).toString());
    }
}
