/*
 * The state of the app's screen: the tutorial, the flock opened, the theme and the messages, with
 * the preferences and the repository they rest on.
 */
package app.auth;

import data.Repository;
import theme.ThemePrefs;

public final class AuthViewModel {
    public final ThemePrefs settings;
    public final Repository repository;
    public final V.Y_2 tutorialVisible;
    public final V.Y_2 activeItem = new V.Y_2(null);
    public final V.Y_2 theme;
    public final l0.f_2 messages = new l0.f_2();

    public AuthViewModel(ThemePrefs settings, Repository repository) {
        this.settings = settings;
        this.repository = repository;
        this.tutorialVisible = new V.Y_2(!settings.preferences.getBoolean("samouczek", false));
        this.theme = new V.Y_2(settings.mode());
    }
}
