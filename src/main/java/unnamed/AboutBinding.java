/*
 * Holds the about screen's views as public final fields, set once by the constructor.
 * AboutFragment reads each view through its field instead of looking it up again. The class has no
 * logic, and every field is typed only as View.
 */
package unnamed;

import android.view.View;

/**
 * The views of the about screen, as AboutFragment looks them up: the header texts, the progress
 * bar, the about list, the check-for-updates button, the Compose host, the update result list with
 * its title and overview, and the version text.
 */
public final class AboutBinding {
    public final View root;
    public final View header;
    public final View subHeader;
    public final View progressBar;
    public final View about;
    public final View checkForUpdates;
    public final View composeView;
    public final View updateResult;
    public final View updateResultTitle;
    public final View updateResultOverview;
    public final View versionInfo;

    /**
     * The arguments come in the same order as the fields and are stored as given, with no check. A
     * null view stays null, and two views passed in swapped places still compile.
     */
    public AboutBinding(View root, View header, View subHeader, View progressBar, View about, View checkForUpdates, View composeView,
            View updateResult, View updateResultTitle, View updateResultOverview, View versionInfo) {
        this.root = root;
        this.header = header;
        this.subHeader = subHeader;
        this.progressBar = progressBar;
        this.about = about;
        this.checkForUpdates = checkForUpdates;
        this.composeView = composeView;
        this.updateResult = updateResult;
        this.updateResultTitle = updateResultTitle;
        this.updateResultOverview = updateResultOverview;
        this.versionInfo = versionInfo;
    }
}
