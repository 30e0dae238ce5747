/* The three modes of the account dialog. */
package ui;

import format.ValueParser;

public enum AuthMode {
    LOGOWANIE("Logowanie", "Sign in"),
    REJESTRACJA("Rejestracja", "Register"),
    PRZYPOMNIENIE("Przypomnienie hasła", "Password reminder");

    private final String polish;
    private final String english;

    AuthMode(String polish, String english) {
        this.polish = polish;
        this.english = english;
    }

    /**
     * Picks the Polish or English title the same way TextContent and ThemeMode do, so the dialog
     * follows the device language.
     */
    public String label() {
        return ValueParser.pick(polish, english);
    }
}
