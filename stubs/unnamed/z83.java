package unnamed;

/** The Modifier companion (ListItemDefaults) under the short name some composables use. */
public final class z83 extends ListItemDefaults {
    public static final z83 a = new z83();
}
