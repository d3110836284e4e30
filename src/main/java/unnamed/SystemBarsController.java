/*
 * Hides and shows system bars on a window by setting and clearing bits of its decor view's system
 * UI visibility. prepare tags the decor view and replaces flag 2048 with 4096. hide and show walk
 * type bits from 1 to 512 and act only on those inside mask 519.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsController extends BodyReader {
   public final ControllerHolder callbacks;
   public final Window window;

   public SystemBarsController(Window window, ControllerHolder callbacks) {
      this.window = window;
      this.callbacks = callbacks;
   }

   @Override
   public final void hide() {
      int type = 1;

      while(type <= 512) {
         // Mask 519 is 1 | 2 | 4 | 512; type 1 maps to UI flag 4 and type 2 maps to flag 2.
         if ((type & 519) != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type == 8) {
                     ((KeyboardController)this.callbacks.controller).hide();
                  }
               } else {
                  this.addSystemUiFlags(2);
               }
            } else {
               this.addSystemUiFlags(4);
            }
         }

         type <<= 1;
      }
   }

   @Override
   public final void prepare() {
      View decorView = this.window.getDecorView();
      decorView.setTag(356039078, 2);
      this.clearSystemUiFlags(2048);
      this.addSystemUiFlags(4096);
   }

   @Override
   public final void show() {
      int type = 1;

      while(type <= 512) {
         if ((type & 519) != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type == 8) {
                     ((KeyboardController)this.callbacks.controller).show();
                  }
               } else {
                  this.clearSystemUiFlags(2);
               }
            } else {
               // Showing type 1 also clears window flag 1024.
               this.clearSystemUiFlags(4);
               this.window.clearFlags(1024);
            }
         }

         type <<= 1;
      }
   }

   public final void addSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // ORing keeps every other visibility bit as it was.
      decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
   }

   public final void clearSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // Clears only the given bits; for example, visibility 6 with flags 2 becomes 4.
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }
}
