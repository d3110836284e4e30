/*
 * Provides a Compose call that embeds a native text field. A remembered one-slot array carries the
 * view made by AndroidView's factory over to later compositions, where its text is brought in line
 * with the given text.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The search screen's query field and the fillMaxWidth it is laid out with. The Compose stand-in
 * has no text input of its own, so the field is an EditText shown as a node: each text typed is
 * handed to onQueryChange, the keyboard's search action runs onSearch, and the field shows the
 * text it is given.
 */
public final class SearchLayout {
    private SearchLayout() {
    }

    /** Compose's fillMaxWidth; the stand-in measures nothing, so the chain is kept as it is. */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier;
    }

    public static void searchField(String text, Consumer onQueryChange, Supplier onSearch, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1040381522);
        Object remembered = composer.rememberedValue();
        // A new array is made only on the first composition, while the slot still holds the empty
        // marker.
        if (remembered == DefaultHolder.DEFAULT) {
            remembered = new EditText[1];
            composer.updateRememberedValue(remembered);
        }
        EditText[] field = (EditText[]) remembered;
        AndroidViewKt.AndroidView(context -> {
            EditText editText = new EditText((Context) context);
            // Single line with the search action, so the keyboard offers a search key and Enter
            // adds no new line.
            editText.setSingleLine(true);
            editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This runs on every change, including the setText below, so text set from
                    // outside is also reported to onQueryChange.
                    onQueryChange.invoke(s.toString());
                }
            });
            // Any editor action, not only the search one, runs onSearch, and returning true marks
            // the action as handled.
            editText.setOnEditorActionListener((view, actionId, event) -> {
                onSearch.get();
                return true;
            });
            field[0] = editText;
            return editText;
        }, composer);
        // Only a text that differs is set, so the field's own typing is not written back.
        if (!field[0].getText().toString().equals(text)) {
            field[0].setText(text);
        }
        composer.endReplaceGroup();
    }
}
