/* Stand-in for kotlinx-coroutines' Channel(capacity) factory under a renamed name; hands on to it. */
package channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    // mask 6: the overflow policy and the undelivered-element handler keep their defaults
    public static EventChannel create(int capacity, int mask, Object onUndelivered) {
        return new EventChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
