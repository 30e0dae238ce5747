/*
 * Hosts a composable content function inside an Android view. The function sits in an observable
 * state holder, and composeContent runs it inside a restartable group. setContent swaps in a new
 * function and creates the composition at once when the view is already attached.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import lambdas.RestartLambda;
import pl.amkbit.zagroda.MainActivity;
import runtime.GroupWriter;
import runtime.Policies;
import runtime.RestartScope;
import runtime.StateFactory;
import runtime.StateHolder;

public final class ComposeHostView extends ComposeHostBase {
    public final StateHolder content;
    /**
     * Starts false and becomes true on the first setContent call; the base class reads it through
     * the override below.
     */
    public boolean shouldCreateCompositionOnAttachedToWindow;

    public ComposeHostView(MainActivity activity) {
        super(activity, null, 0);
        this.content = StateFactory.create(null, Policies.defaultPolicy);
    }

    @Override // ui.ComposeHostBase
    public final void composeContent(int changed, GroupWriter composer) {
        int flags;
        composer.beginRestartable(420213850);
        // When the caller's changed bits under mask 6 are zero, the composer is asked whether this
        // view changed, and 4 is ORed in for yes or 2 for no. For example, with changed 0 and no
        // change, flags is 2, so the check below may skip; with a change, flags is 4 and (4 & 3)
        // is 0, so the content runs.
        if ((changed & 6) == 0) {
            flags = (composer.changed(this) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // skip when nothing changed and the composer allows it
        if ((flags & 3) == 2 && composer.canSkip()) {
            composer.skipRest();
        } else {
            Function2 contentFunction = (Function2) this.content.getValue();
            if (contentFunction != null) {
                // Null and non-null content open groups with different keys, so the composer keeps
                // the two shapes apart; the endGroup below closes whichever group was opened.
                composer.beginGroup(150107752);
                contentFunction.invoke(composer, 0);
            } else {
                composer.beginGroup(358373017);
            }
            composer.endGroup(false);
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            // The restart lambda captures the original changed value and this view rather than the
            // computed flags.
            scope.onRestart = new RestartLambda(changed, 5, this);
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override // ui.ComposeHostBase
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    public final void setContent(Function2 contentFunction) {
        this.shouldCreateCompositionOnAttachedToWindow = true;
        this.content.setValue(contentFunction);
        if (isAttachedToWindow()) {
            if (parentReference == null && !isAttachedToWindow()) {
                throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
            }
            createComposition();
        }
    }
}
