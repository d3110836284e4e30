package unnamed;

/** Compose's LayoutDirection. */
public enum LayoutDirectionEnum {
    Ltr,
    Rtl
}
