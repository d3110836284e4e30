/*
 * Checks composables rendered into a ComposeView under Robolectric, along with the text undo
 * history. A state write schedules recomposition, which runs once the main looper is idled, so
 * each test idles before reading. texts gathers every TextView's text depth-first for the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Compose stand-in running the files' composables. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
   /** TextLookupComposable shows the label of the key its state holds; a new key recomposes it. */
   @Test
   public void stateWriteRecomposesText() {
      LinkedHashMap<String, String> labels = new LinkedHashMap<>();
      labels.put("a", "Alpha");
      labels.put("b", "Beta");
      MutableState key = new MutableState("a");
      ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
      view.setContent(new TextLookupComposable(labels, key, (byte) 0));
      assertEquals("[Alpha]", texts(view).toString());

      // After recomposition, switching the key to b must show b's label.
      key.setValue("b");
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("[Beta]", texts(view).toString());
   }

   /**
    * The text field's undo history: a new selection on the same text replaces the head entry, a
    * new text pushes one and drops the redo chain.
    */
   @Test
   public void undoHistoryKeepsOneEntryPerText() {
      TextHistoryBuffer history = new TextHistoryBuffer();
      history.addEntry(new cm5(new uf("a"), 0L));
      cm5 moved = new cm5(new uf("a"), 1L);
      // Same text a with a new second value: it replaces the head rather than adding an entry, so
      // head.r stays null.
      history.addEntry(moved);
      assertEquals(moved, history.head.s);
      assertEquals(null, history.head.r);

      // Pointing tail at the head gives the history a redo chain to drop.
      history.tail = history.head;
      // The new text ab pushes a new head with the old one behind it, and clears tail.
      history.addEntry(new cm5(new uf("ab"), 2L));
      assertEquals(moved, ((f13) history.head.r).s);
      assertEquals(null, history.tail);
      assertEquals(3, history.length);
   }

   /**
    * A text with the files' clickable modifier (ThemedModifier) shows as a clickable view; a click
    * runs the program's checkbox handler (ToggleStateLambda), whose state write recomposes the
    * text. Disabled, the view takes no click.
    */
   @Test
   public void clickRunsHandlerAndRecomposes() {
      // Both values live in states read during composition, so a write to either recomposes.
      MutableState on = new MutableState(Boolean.FALSE);
      MutableState enabled = new MutableState(Boolean.TRUE);
      ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
      view.setContent(new Function2() {
         @Override
         public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // enabled is read inside the composition, so changing it recomposes the modifier.
            ThemedModifier clickable = new ThemedModifier(null, (Boolean) enabled.getValue(), null, new ToggleStateLambda(on, (byte) 0));
            Modifier modifier = (Modifier) clickable.invoke(Modifier.EMPTY, c, 0);
            TextKt.Text((Boolean) on.getValue() ? "On" : "Off", modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
         }
      });
      assertEquals("[Off]", texts(view).toString());

      // performClick returns true only when a click listener ran.
      assertTrue(view.getChildAt(0).performClick());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("[On]", texts(view).toString());

      // Once disabled and recomposed, the view ignores the click below and the text stays at On.
      enabled.setValue(Boolean.FALSE);
      shadowOf(Looper.getMainLooper()).idle();
      view.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("[On]", texts(view).toString());
   }

   /**
    * This walks the view tree depth-first and collects each TextView's text in child order; other
    * views add nothing.
    */
   private static ArrayList<String> texts(View view) {
      ArrayList<String> out = new ArrayList<>();
      if (view instanceof TextView) {
         out.add(((TextView) view).getText().toString());
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
         }
      }
      return out;
   }
}
