package unnamed;

/** The model a NodeSpec element hands to its node; the files read nothing from it. */
public interface SpecModel {
}
