/*
 * The popup reaches the guide only through these methods: refreshing a program after a timer
 * change, opening series settings, and tuning to a channel, each given the program.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The guide screen that a program's actions popup reports to: it is the lifecycle and fragment
 * manager the popup's actions run in, and it shows a program again once an action changed it (a
 * timer made or cancelled: it fetches it anew), and the series settings or the channel that the popup asks for.
 */
public interface ProgramActionListener extends ItemSource {
    void refreshProgram(BaseItemDto program);

    void showSeriesSettings(BaseItemDto program);

    void tuneToChannel(BaseItemDto program);
}
