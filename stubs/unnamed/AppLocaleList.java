package unnamed;

import java.util.List;

/** Stand-in for Compose UI's LocaleList: an ordered list of AppLocale, first preferred. */
public final class AppLocaleList {
    public final List<AppLocale> localeList;

    public AppLocaleList(List<AppLocale> localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLocaleList && ((AppLocaleList) other).localeList.equals(localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
