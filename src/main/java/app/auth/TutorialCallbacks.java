/*
 * Runs one of three view-model actions when invoked, chosen by kind: kind 0 sets tutorialVisible
 * to true, kind 1 records completion and hides it, and every other kind sets activeItem to null.
 * Each returns q3.m_2.a.
 */
package app.auth;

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
        Boolean visible = Boolean.TRUE;
        viewModel.tutorialVisible.setValue(visible);
        return q3.m_2.a;
                }
            case 1:
                {
        AuthViewModel viewModel1 = viewModel;
        // Remember that the tutorial was completed, then hide it.
        viewModel1.settings.preferences.edit().putBoolean("samouczek", true).apply();
        Boolean visible = Boolean.FALSE;
        viewModel1.tutorialVisible.setValue(visible);
        return q3.m_2.a;
                }
            default:
                // Any kind other than 0 or 1, such as 2 or -1, ends up here.
                viewModel.activeItem.setValue(null);
        return q3.m_2.a;
        }
    }
}
