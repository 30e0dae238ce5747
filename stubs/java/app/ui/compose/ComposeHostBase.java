/*
 * Stand-in for Compose's AbstractComposeView: on attach (or when asked) it creates the composition,
 * with the parent found in the view tag or a new recomposer that follows the animation-scale
 * setting, and runs it through RootHost.
 */
package app.ui.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import runtime.CompositionParent;
import runtime.GroupWriter;

public abstract class ComposeHostBase extends View {
    public CompositionParent parentReference;
    public RootHost owner;

    public ComposeHostBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void composeContent(int changed, GroupWriter composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (owner != null) {
            owner.dispose();
            owner = null;
        }
    }

    public final void createComposition() {
        if (owner == null) {
            CompositionParent parent = parentReference != null ? parentReference : ComposeEnvironment.getCompositionContext(this);
            if (parent == null) {
                parent = new CompositionParent(ComposeEnvironment.getAnimationScale(getContext()));
            }
            owner = new RootHost(this, parent);
            owner.compose();
        }
    }
}
