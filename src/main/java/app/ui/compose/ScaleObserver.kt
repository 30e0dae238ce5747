/*
 * Watches the animator_duration_scale setting: each change of it sends a signal into the channel
 * that ScaleFlowProducer reads.
 */
package app.ui.compose

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import channels.EventChannel

class ScaleObserver(private val channel: EventChannel, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        @Suppress("UNCHECKED_CAST")
        (channel.channel as kotlinx.coroutines.channels.Channel<Unit>).trySend(Unit)
    }
}
