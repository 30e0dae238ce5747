/* The close button content of the account forms. */
package ui;

public final class ErrorIcons {
    public static final TextContent closeButtonContent = new TextContent("Zamknij", "Close");
}
