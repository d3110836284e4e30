package unnamed;

/**
 * Supplies the adapter for a title view.
 */
public interface TitleViewAdapterProvider {
    TitleViewAdapter getTitleViewAdapter();
}
