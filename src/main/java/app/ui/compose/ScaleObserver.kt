/*
 * Watches the animator_duration_scale setting: each change of it sends a signal into the channel
 * that ScaleFlowProducer reads.
 */
package app.ui.compose

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

class ScaleObserver(private val channel: Channel<Unit>, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(Unit)
    }
}
