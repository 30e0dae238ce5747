/* Small shared helpers: new record ids. */
package util;

import java.util.UUID;

public final class Util {
    private Util() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
