/*
 * Checks two widgets against real Android parts under native graphics. The first is AsyncImageView
 * decoding a red 8 by 6 PNG written to a temporary folder. The second is FragmentList feeding rows
 * to leanback's ItemBridgeAdapter. The image load completes off the calling path, so the test
 * polls the main looper for up to 10 s. It also unwraps a crossfade to reach the final bitmap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.jellyfin.androidtv.ui.AsyncImageView;
import org.jellyfin.androidtv.ui.startup.StartupActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsAndIoTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void asyncImageViewLoadsAnImageFile() throws Exception {
      Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
      source.eraseColor(Color.RED);
      // TemporaryFolder removes the file after the test.
      File file = folder.newFile("primary.png");
      try (FileOutputStream out = new FileOutputStream(file)) {
         source.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
      AsyncImageView view = new AsyncImageView(activity);
      // Adding the view to the activity gives it a window and an 8 by 6 size before loading.
      activity.addContentView(view, new android.view.ViewGroup.LayoutParams(8, 6));
      view.load(file.getPath(), null, null, 1.0, 32);
      long end = System.currentTimeMillis() + 10000;
      while (view.getDrawable() == null && System.currentTimeMillis() < end) {
         Shadows.shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      android.graphics.drawable.Drawable drawable = view.getDrawable();
      // When the image fades in, the drawable is a crossfade whose end is the loaded image.
      if (drawable instanceof coil3.transition.CrossfadeDrawable) {
         drawable = ((coil3.transition.CrossfadeDrawable) drawable).getEnd();
      }
      Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
      // Width 8 shows the bitmap was not resized.
      assertEquals(8, shown.getWidth());
      // (4,3) is the centre of the 8 by 6 image and must still be pure red.
      assertEquals(Color.RED, shown.getPixel(4, 3));
   }

   @Test
   public void rowsAddedToTheFilesAdapterReachLeanbacksViews() {
      // The bridge is never asked for views here, so the presenter's methods do nothing.
      Presenter presenter = new Presenter() {
         public ViewHolder onCreateViewHolder(android.view.ViewGroup parent) { return null; }
         public void onBindViewHolder(ViewHolder viewHolder, Object item) { }
         public void onUnbindViewHolder(ViewHolder viewHolder) { }
      };
      FragmentList rows = new FragmentList(presenter);
      ItemBridgeAdapter bridge = new ItemBridgeAdapter(rows);
      // The first slot keeps the start position of the last insertion, and the second sums the
      // items across all insertions.
      int[] inserted = {-1, 0};
      bridge.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
         public void onItemRangeInserted(int positionStart, int itemCount) {
            inserted[0] = positionStart;
            inserted[1] += itemCount;
         }
      });
      rows.add("Continue watching");
      rows.add("Next up");
      assertEquals(2, bridge.getItemCount());
      // Trace: the first add inserts at 0 and the second at 1, so the last start is 1 and the
      // total count is 2.
      assertEquals(1, inserted[0]);
      assertEquals(2, inserted[1]);
      // The row text gives back the presenter the list was built with.
      assertSame(presenter, rows.getPresenter("Next up"));
   }
}
