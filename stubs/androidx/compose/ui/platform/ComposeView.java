package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.ClickableElement;
import unnamed.Composer;

import unnamed.LayoutNode;
import unnamed.Modifier;

/**
 * Stand-in for Compose UI's ComposeView: composes its content with the stand-in Composer and
 * shows the emitted tree as plain views, in tree order: a TextView for each text node, and a
 * clickable, focusable box around the views of a node whose modifiers hold an enabled click
 * handler. No measuring or drawing engine. A state write recomposes on the main looper.
 */
public class ComposeView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Composer composer;

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public final void setContent(Function2 content) {
        if (composer == null) {
            final Composer c = new Composer(new LayoutNode());
            c.recomposeRequest = () -> handler.post(c::recompose);
            c.onApplied = this::show;
            composer = c;
        }
        composer.setContent(content);
    }

    /** The root of the emitted tree, or null before setContent. */
    public final LayoutNode getRoot() {
        return composer == null ? null : composer.currentNode();
    }

    private void show() {
        removeAllViews();
        addNodes(getRoot(), this);
    }

    private void addNodes(LayoutNode node, ViewGroup into) {
        for (LayoutNode child : node.children) {
            ViewGroup target = into;
            ClickableElement click = null;
            for (Modifier element : child.elements()) {
                if (element instanceof ClickableElement) {
                    click = (ClickableElement) element;
                }
            }
            if (click != null) {
                final ClickableElement handlerElement = click;
                LinearLayout box = new LinearLayout(getContext());
                box.setOrientation(VERTICAL);
                box.setClickable(true);
                box.setFocusable(true);
                box.setEnabled(click.enabled);
                box.setOnClickListener(v -> handlerElement.performClick());
                into.addView(box);
                target = box;
            }
            if (child.text != null) {
                TextView text = new TextView(getContext());
                text.setText(child.text);
                target.addView(text);
            }
            addNodes(child, target);
        }
    }
}
