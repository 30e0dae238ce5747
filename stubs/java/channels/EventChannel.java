/* Stand-in for a kotlinx-coroutines Channel under a renamed name; holds the real channel. */
package channels;

import kotlinx.coroutines.channels.Channel;

public final class EventChannel {
    public final Channel channel;

    EventChannel(Channel channel) {
        this.channel = channel;
    }
}
