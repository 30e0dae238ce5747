/*
 * Holds the fixed, ordered list of messenger apps offered for sharing. Each entry has a display
 * name, an Android package name, a long numeric value and a one-letter string.
 */
package app.auth;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessengerTargets {
    /**
     * When an entry is ShareIntentAction's target, its package name is what the SEND intent is
     * restricted to.
     */
    public static final List apps = CollectionsKt.listOf(new MessengerApp("WhatsApp", "com.whatsapp", 4280669030L, "W"), new MessengerApp("WhatsApp Business", "com.whatsapp.w4b", 4279405694L, "W"), new MessengerApp("Messenger", "com.facebook.orca", 4278224127L, "M"), new MessengerApp("Telegram", "org.telegram.messenger", 4280986606L, "T"), new MessengerApp("Viber", "com.viber.voip", 4285751538L, "V"), new MessengerApp("Signal", "org.thoughtcrime.securesms", 4282021616L, "S"));
}
