package unnamed;

/** Compose's MutableState under the short name some composables use; the stand-in's MutableState is one. */
public interface ad3 extends ItemStateHolder {
}
