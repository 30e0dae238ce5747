/* A messenger app offered for sharing: its name, package, tile colour and letter. */
package app.auth;

public final class MessengerApp {
    public final String name;
    public final String packageName;
    public final long color;
    public final String letter;

    public MessengerApp(String name, String packageName, long color, String letter) {
        this.name = name;
        this.packageName = packageName;
        this.color = color;
        this.letter = letter;
    }
}
