package unnamed;

/** The state a ViewStateHolder node carries. */
public interface ViewState {
}
