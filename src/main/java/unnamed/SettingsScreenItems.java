/*
 * Fills a RouteBuilder with the items of one settings screen, chosen by kind. Items are added in
 * call order, so their order on screen follows the order of the calls. Each ContentLambda wraps a
 * content lambda with its own fixed key, and that key must stay distinct from the others. The
 * repository and preferences are passed into every content lambda that takes them. Kind 1 adds one
 * row per HDR option, and those rows are drawn by HomeSectionsComposable.
 */
package unnamed;

import android.os.Build;

public final class SettingsScreenItems implements Lambda1 {
    public final byte kind;
    public final OverrideRepository repository;
    public final Preferences preferences;

    public SettingsScreenItems(OverrideRepository overrideRepository, Preferences preferences, byte b) {
        this.kind = b;
        this.repository = overrideRepository;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Preferences preferences = this.preferences;
        OverrideRepository overrideRepository = this.repository;
        RouteBuilder routeBuilder = (RouteBuilder) obj;
        switch (b) {
            case 0:
                {
                    LazyItems.item(routeBuilder, GeneralSettingsSingletons.header);
                    // The byte picks which ScreenLambda content is drawn, so 10 and 11 give two
                    // different rows.
                    ScreenLambda screen = new ScreenLambda(overrideRepository, preferences, (byte) 10);
                    LazyItems.item(routeBuilder, new ContentLambda(100661008, true, screen));
                    ScreenLambda nextScreen = new ScreenLambda(overrideRepository, preferences, (byte) 11);
                    LazyItems.item(routeBuilder, new ContentLambda(344197871, true, nextScreen));
                    // Adds one detail row per entry counted in Counter.entries, with
                    // Transitions.FADE passed as the second argument of items.
                    int count = Counter.entries.count();
                    DetailLambda detailLambda = new DetailLambda(overrideRepository, preferences, (byte) 1);
                    ContentLambda detailContent = new ContentLambda(-232713282, true, detailLambda);
                    routeBuilder.items(count, Transitions.FADE, detailContent);
                    // This row exists only on SDK 29 and above, so on older devices the list has
                    // one item fewer.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TitleLambda title = new TitleLambda(overrideRepository, (byte) 9);
                        LazyItems.item(routeBuilder, new ContentLambda(1769756780, true, title));
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItems.item(routeBuilder, UiHelpers.hdrHeader);
                    OptionList optionList = HdrOption.ENTRIES;
                    // The row count comes from the same OptionList that the content lambda
                    // indexes, so each index from 0 to size - 1 has an option.
                    int size = optionList.count();
                    IndexLookupFunction indexLookupFunction = new IndexLookupFunction(optionList, (byte) 14);
                    // Kind 2 makes HomeSectionsComposable cast items to OptionList and target to
                    // OverrideRepository, so the argument order here must match those casts.
                    HomeSectionsComposable homeSectionsComposable = new HomeSectionsComposable(optionList,
                            overrideRepository, preferences, (byte) 2);
                    routeBuilder.items(size, indexLookupFunction, new ContentLambda(802480018, true, homeSectionsComposable));
                    return unit;
                }
            case 2:
                {
                    // The advanced screen has a header and then three rows: title 10, screen 12
                    // and title 11.
                    LazyItems.item(routeBuilder, AdvancedSettingsSingletons.header);
                    TitleLambda title = new TitleLambda(overrideRepository, (byte) 10);
                    LazyItems.item(routeBuilder, new ContentLambda(-472772432, true, title));
                    ScreenLambda screen = new ScreenLambda(overrideRepository, preferences, (byte) 12);
                    LazyItems.item(routeBuilder, new ContentLambda(690808753, true, screen));
                    TitleLambda nextTitle = new TitleLambda(overrideRepository, (byte) 11);
                    LazyItems.item(routeBuilder, new ContentLambda(1854389938, true, nextTitle));
                    return unit;
                }
            default:
                {
                    // Playback settings (the default branch for any unlisted kind) alternate title
                    // and screen rows, using bytes 14 and 15 for each.
                    LazyItems.item(routeBuilder, PlaybackSettingsSingletons.header);
                    TitleLambda title = new TitleLambda(overrideRepository, (byte) 14);
                    LazyItems.item(routeBuilder, new ContentLambda(-970680418, true, title));
                    ScreenLambda screen = new ScreenLambda(overrideRepository, preferences, (byte) 14);
                    LazyItems.item(routeBuilder, new ContentLambda(284101599, true, screen));
                    TitleLambda nextTitle = new TitleLambda(overrideRepository, (byte) 15);
                    LazyItems.item(routeBuilder, new ContentLambda(1538883616, true, nextTitle));
                    ScreenLambda nextScreen = new ScreenLambda(overrideRepository, preferences, (byte) 15);
                    LazyItems.item(routeBuilder, new ContentLambda(-1501301663, true, nextScreen));
                    return unit;
                }
        }
    }
}
