/* The callback that ThemeScreen's choice runs once it is saved: the app takes the new theme at once. */
package app.callbacks;

import kotlin.Unit;
import app.auth.AuthViewModel;

public final class OnThemeChanged implements D3.c_2 {
    public final AuthViewModel viewModel;

    public OnThemeChanged(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object e(Object mode) {
        viewModel.theme.setValue(mode);
        return Unit.INSTANCE;
    }
}
