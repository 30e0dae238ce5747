/* The labels and button contents of the account form. */
package ui;

/**
 * Shared, stateless contents: each TextContent keeps a Polish and an English text and draws the
 * one ValueParser.pick returns whenever it is composed, so the same instance can be reused by
 * every form.
 */
public final class AuthIcons {
    /**
     * Both texts are the same, so this label reads identically in either language.
     */
    public static final TextContent emailLabel = new TextContent("E-mail", "E-mail");
    public static final TextContent codeLabel = new TextContent("Kod z e-maila", "Code from the e-mail");
    public static final TextContent usernameLabel = new TextContent("Nazwa użytkownika", "Username");
    public static final TextContent termsLinkContent = new TextContent("Regulamin", "Terms");
    public static final TextContent privacyLinkContent = new TextContent("Polityka prywatności", "Privacy policy");
    public static final TextContent loginButtonContent = new TextContent("Mam konto", "I have an account");
    public static final TextContent registerButtonContent = new TextContent("Załóż konto", "Create an account");
    public static final TextContent reminderButtonContent = new TextContent("Nie pamiętam hasła", "Forgot the password");
    /**
     * Confirm and dismiss contents for the form's dialog buttons.
     */
    public static final TextContent confirmButtonContent = new TextContent("Wyślij", "Send");
    public static final TextContent dismissButtonContent = new TextContent("Anuluj", "Cancel");
}
