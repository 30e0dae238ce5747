/* The labels and button contents of the flock picker and the profile form. */
package app.auth;

import ui.TextContent;

public final class AuthComposables {
    public static final TextContent confirmButtonContent = new TextContent("Dodaj", "Add");
    public static final TextContent firstFieldLabel = new TextContent("Imię i nazwisko", "Name");
    public static final TextContent secondFieldLabel = new TextContent("E-mail", "E-mail");
}
