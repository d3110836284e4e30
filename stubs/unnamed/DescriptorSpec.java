package unnamed;

/**
 * The companion object of Compose's PaddingValues interface (Descriptor here), as Kotlin stores it
 * in the interface's constant field; the files read nothing from it.
 */
public final class DescriptorSpec {
    public static final DescriptorSpec BASE = new DescriptorSpec();

    private DescriptorSpec() {
    }
}
