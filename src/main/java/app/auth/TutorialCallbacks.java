/*
 * Runs one of three view-model actions when invoked, chosen by kind: kind 0 sets tutorialVisible
 * to true, kind 1 records completion and hides it, and every other kind sets activeItem to null.
 * Each returns Unit.INSTANCE.
 */
package app.auth;

import kotlin.Unit;

public final class TutorialCallbacks implements D3.a_2 {
    public final int kind;
    public final AuthViewModel viewModel;

    public TutorialCallbacks(AuthViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
        viewModel.tutorialVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
                }
            case 1:
                {
        AuthViewModel viewModel1 = viewModel;
        // Remember that the tutorial was completed, then hide it.
        viewModel1.settings.preferences.edit().putBoolean("samouczek", true).apply();
        Boolean visible = Boolean.FALSE;
        viewModel1.tutorialVisible.setValue(visible);
        return Unit.INSTANCE;
                }
            default:
                // Any kind other than 0 or 1, such as 2 or -1, ends up here.
                viewModel.activeItem.setValue(null);
        return Unit.INSTANCE;
        }
    }
}
