/*
 * Unlike Compose's ComposeView, which creates its composition only once the view is attached to a
 * window, this one composes at the first setContent, whether attached or not. Each applied pass
 * replaces the child views rather than updating a retained node tree in place.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.AndroidLocals;
import unnamed.ClickableElement;
import unnamed.Composer;

import unnamed.LayoutNode;
import unnamed.Modifier;
import unnamed.MutableState;
import unnamed.ProvidedValue;
import unnamed.SemanticsElement;

/**
 * Stand-in for Compose UI's ComposeView: composes its content with the stand-in Composer and
 * shows the emitted tree as plain views, in tree order: a TextView for each text node, the view
 * of each AndroidView node, and a
 * clickable, focusable box around the views of a node whose modifiers hold an enabled click
 * handler. No measuring or drawing engine. A state write recomposes on the main looper.
 */
public class ComposeView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Composer composer;
    private final MutableState content = new MutableState(null);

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

    /**
     * Shows content: the first call composes, later ones swap the content, which recomposes as a
     * state write does.
     */
    public final void setContent(Function2 content) {
        this.content.setValue(content);
        if (composer == null) {
            final Composer c = new Composer(new LayoutNode());
            c.recomposeRequest = () -> handler.post(c::recompose);
            c.onApplied = this::show;
            composer = c;
            c.setContent(new ContentCall(this));
        }
    }

    /** Disposes the composition (its effects end); the view shows nothing more. */
    public final void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    /** The view's composable: composes the content last set. */
    public void Content(int changed, Composer composer) {
        composer.startRestartGroup(-1214547440);
        Function2 current = (Function2) content.getValue();
        if (current != null) {
            // The Android locals that AndroidComposeView provides around the content.
            composer.startProviders(new ProvidedValue[] {
                    AndroidLocals.CONTEXT.provides(getContext()),
                    AndroidLocals.RESOURCES.provides(getContext().getResources()),
                    AndroidLocals.LIFECYCLE_OWNER.provides(lifecycleOwner())});
            current.invoke(composer, 0);
            composer.endProviders();
        }
        composer.endRestartGroup().updateBlock = new ContentCall(this);
    }

    /**
     * The view tree's lifecycle owner; the stand-in composes at setContent, before the view may be
     * attached, so the activity that the context is serves until then.
     */
    private LifecycleOwner lifecycleOwner() {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner == null && getContext() instanceof LifecycleOwner) {
            owner = (LifecycleOwner) getContext();
        }
        return owner;
    }

    /** Calls Content, as the composition's root and as its restart. */
    static final class ContentCall implements Function2 {
        final ComposeView view;

        ContentCall(ComposeView view) {
            this.view = view;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            view.Content(1, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The root of the emitted tree, or null before setContent. */
    public final LayoutNode getRoot() {
        return composer == null ? null : composer.currentNode();
    }

    private void show() {
        // Dropping all views on each pass also drops their focus and pressed state, which Compose
        // keeps across recomposition.
        removeAllViews();
        addNodes(getRoot(), this);
    }

    private void addNodes(LayoutNode node, ViewGroup into) {
        for (LayoutNode child : node.children) {
            ViewGroup target = into;
            ClickableElement click = null;
            SemanticsElement semantics = null;
            for (Modifier element : child.elements()) {
                if (element instanceof ClickableElement) {
                    click = (ClickableElement) element;
                } else if (element instanceof SemanticsElement) {
                    semantics = (SemanticsElement) element;
                }
            }
            if (click != null || semantics != null) {
                LinearLayout box = new LinearLayout(getContext());
                box.setOrientation(VERTICAL);
                if (click != null) {
                    final ClickableElement handlerElement = click;
                    box.setClickable(true);
                    box.setFocusable(true);
                    box.setEnabled(click.enabled);
                    box.setOnClickListener(v -> handlerElement.performClick());
                }
                // A node's test tag and selected state (SemanticsElement) show on its box.
                if (semantics != null) {
                    // Compose keeps testTag in semantics only; here it becomes the box's view tag,
                    // so lookups by view tag find it.
                    box.setTag(semantics.testTag);
                    box.setSelected(semantics.selected);
                }
                into.addView(box);
                target = box;
            }
            if (child.text != null) {
                TextView text = new TextView(getContext());
                text.setText(child.text);
                target.addView(text);
            }
            if (child.view != null) {
                // Shown again on every pass: it leaves the box of the previous pass first.
                if (child.view.getParent() != null) {
                    ((ViewGroup) child.view.getParent()).removeView(child.view);
                }
                target.addView(child.view);
            }
            addNodes(child, target);
        }
    }
}
