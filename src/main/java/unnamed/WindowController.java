/*
 * Controls a window's system bars through its WindowInsetsController: prepare hides them, stop
 * shows the same types again, and start sets how the bars behave.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowController extends CommonUiUtils {

    public final Window window;
    public final WindowInsetsController insetsController;

    public WindowController(Window window, ViewCompatConfig viewCompatConfig) {
        super();
        // Window.getInsetsController() exists only from API level 30.
        WindowInsetsController insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final void prepare() {
        // 519 is the mask of system bar inset types to hide
        insetsController.hide(519);
    }

    @Override
    public void start() {
        Window window = this.window;
        if (window != null) {
            // the decor view tag records the bar behavior for the legacy visibility flags
            window.getDecorView().setTag(356039078, 2);
            View decorView = window.getDecorView();
            // The value -2049 has every bit set except 2048, so this clears that flag; the next
            // step sets 4096, and all other visibility flags are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -2049);
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 4096);
        } else {
            // Without a window, the behavior is set through the insets controller instead.
            insetsController.setSystemBarsBehavior(2);
        }
    }

    @Override
    public final void stop() {
        insetsController.show(519);
    }
}
