/*
 * Renders the launcher activity on an extra-large landscape screen with native graphics, so that
 * real pixels are drawn. The visible view tree is printed first through the recursive print, then
 * drawn into a bitmap the size of the decor view and written as PNG.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.jellyfin.androidtv.ui.startup.StartupActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the launcher activity under Robolectric, prints the texts
 * and controls on the screen and saves a screenshot to target/screen.png. Surefire runs it only
 * when it is named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class Start {
   @Test
   public void start() throws Exception {
      StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().visible().get();
      View root = activity.getWindow().getDecorView();
      print(root, "");
      // Math.max keeps both sides at least 1, since createBitmap rejects a width or height of 0
      // and an unlaid root could be 0 by 0.
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // FileOutputStream creates no folders, so target must already exist.
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
         // PNG is lossless, so the quality value 100 has no effect.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: target/screen.png");
   }

   private static void print(View view, String indent) {
      // A hidden view cuts off its whole subtree, since nothing under it can be shown.
      if (!view.isShown()) {
         return;
      }
      String line = view.getClass().getSimpleName();
      if (view instanceof TextView) {
         line += " \"" + ((TextView) view).getText() + "\"";
      }
      // Clickable or focusable both count as a control.
      if (view.isClickable() || view.isFocusable()) {
         line += " [control]";
      }
      // Plain layout groups print no line of their own; only text views, clickable views and leaf
      // views do. Children of a silent group still print one indent deeper than it.
      if (view instanceof TextView || view.isClickable() || !(view instanceof ViewGroup)) {
         System.out.println(indent + line);
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            print(group.getChildAt(i), indent + "  ");
         }
      }
   }
}
