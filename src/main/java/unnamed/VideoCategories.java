/*
 * Static initialization collects seventeen upper-case category names in a local HashSet and then
 * assigns EMPTY a zero-length String array.
 */
package unnamed;

import java.util.HashSet;

public abstract class VideoCategories {
    /**
     * A shared zero-length array, assigned once in the static block.
     */
    public static final String[] EMPTY;

    static {
        HashSet categories = new HashSet();

        categories.add("FAMILY_KIDS");
        categories.add("SPORTS");
        categories.add("SHOPPING");
        categories.add("MOVIES");
        categories.add("COMEDY");
        categories.add("TRAVEL");
        categories.add("DRAMA");
        categories.add("EDUCATION");
        categories.add("ANIMAL_WILDLIFE");
        categories.add("NEWS");
        categories.add("GAMING");
        categories.add("ARTS");
        categories.add("ENTERTAINMENT");
        categories.add("LIFE_STYLE");
        categories.add("MUSIC");
        categories.add("PREMIER");
        categories.add("TECH_SCIENCE");

        EMPTY = new String[0];
    }
}
