package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Reprocesses the text of a view on the view's handler.
 */
// emoji2's init callback (EmojiInputFilter's own one is package-private, as is the filter, which is
// taken as the InputFilter that run casts it to).
public final class EmojiInputFilterUpdater extends EmojiCompat.InitCallback implements Runnable {

  /** Reference to the {@link TextView} this updater processes */
  public final WeakReference viewRef;

  /**
   * Reference to the input filter that must still be set on the view for the text to be
   * processed.
   */
  public final WeakReference filterRef;

  /**
   * Constructs an updater to replace text on a view
   *
   * @param view that this updater will trigger text replacement on
   * @param filter input filter that must still be set on the view
   */
  public EmojiInputFilterUpdater(TextView view, InputFilter filter) {
    // Weak references, so a pending update does not keep the view or the filter from being
    // collected.
    viewRef = new WeakReference<>(view);
    filterRef = new WeakReference<>(filter);
  }

  /**
   * Posts itself to the {@link Handler} of the {@link TextView} to update it.
   */
  // emoji2's InitCallback.onInitialized (the copy named it post).
  @Override
  public final void onInitialized() {
    TextView txView = (TextView) viewRef.get();
    if (txView != null) {
      Handler handler = txView.getHandler();
      // Without a handler the update is dropped, not retried.
      if (handler != null) {
        handler.post(this);
      }
    }
  }

  /** Processes the text again if the filter is still set, keeping the selection. */
  @Override
  public final void run() {
    TextView txView = (TextView) viewRef.get();
    InputFilter ft = (InputFilter) filterRef.get();
    if (ft != null && txView != null) {
      InputFilter[] filters = txView.getFilters();
      if (filters != null) {
        for (int i = 0; i < filters.length; i++) {
          // Identity check: this exact filter instance must still be installed on the view.
          if (filters[i] == ft) {
            // A detached view is left unprocessed, and the loop still stops here.
            if (txView.isAttachedToWindow()) {
              CharSequence txt = txView.getText();
              EmojiCompat process = EmojiCompat.get();
              // Null text is processed as a range of length 0.
              CharSequence newText = process.process(txt, 0, txt == null ? 0 : txt.length());
              if (txt != newText) {
                // The selection is read from the processed text before setText so it can be
                // reapplied afterwards.
                int selStart = Selection.getSelectionStart(newText);
                int selEnd = Selection.getSelectionEnd(newText);
                // text updated, set it and restore the selection
                txView.setText(newText);
                if (newText instanceof Spannable) {
                  Spannable spannable = (Spannable) newText;
                  // With one valid endpoint a cursor is placed there; with neither, no selection
                  // is set.
                  if (selStart < 0 || selEnd < 0) {
                    if (selStart >= 0) {
                      Selection.setSelection(spannable, selStart);
                    } else if (selEnd >= 0) {
                      Selection.setSelection(spannable, selEnd);
                    }
                  } else {
                    Selection.setSelection(spannable, selStart, selEnd);
                  }
                }
              }
            }
            break;
          }
        }
      }
    }
  }
}
