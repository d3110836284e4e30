package unnamed;

/** Compose's parsed source information of a group, as a stack-trace frame may carry it. */
public interface SourceInfo {
}
