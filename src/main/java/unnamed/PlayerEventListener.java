package unnamed;

import androidx.media3.common.Player;

/** media3's Player.Listener under the files' name: what a player tells of its state changes. */
public interface PlayerEventListener extends Player.Listener {
}
