/*
 * Builds one plain Button with its text, start-side icon, line limit and click listener set, and
 * returns it as a View.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** Makes the text buttons of the item-list screens' header (play all, shuffle). */
public final class ButtonFactory {
    private ButtonFactory() {
    }

    /**
     * A button showing label beside the icon, height pixels tall (null: as tall as its text),
     * its label on at most maxLines lines; listener hears its clicks.
     */
    public static View create(Context context, int icon, Integer height, int maxLines, String label, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(label);
        // The label is also the content description, so accessibility services read the same text.
        button.setContentDescription(label);
        button.setMaxLines(maxLines);
        // Relative placement puts the icon on the start side, which flips in right-to-left
        // layouts; an icon of 0 shows none.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        if (height != null) {
            // A minimum, not a fixed height, so longer text can still make the button taller.
            button.setMinHeight(height.intValue());
        }
        button.setOnClickListener(listener);
        return button;
    }
}
