/*
 * Holds process-wide helpers for composition. The first is a cache of shared streams of the
 * animator_duration_scale global setting, one per Context. The second reads the composition parent
 * stored in a View's tag.
 */
package app.ui.compose;

import pl.amkbit.zagroda.R;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import runtime.CompositionParent;

public abstract class ComposeEnvironment {
    /**
     * Keyed by Context and guarded by synchronizing on the map itself; getAnimationScale adds the
     * entries.
     */
    public static final LinkedHashMap animationScales = new LinkedHashMap();

    // one stream of the animator duration scale per context, created on first use
    public static final StateFlow getAnimationScale(Context context) {
        StateFlow stream;
        // The lookup and the insertion happen under the same lock, so two threads asking for the
        // same context get one stream rather than two.
        synchronized (animationScales) {
            Object cached = animationScales.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                Channel channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                Flow callbackStream = FlowKt.flow(new ScaleFlowProducer(contentResolver, uriFor, new ScaleObserver(channel, handler), channel, context, null));
                CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
                // The shared stream starts from the current setting, read directly with 1.0f when
                // the setting is absent. Later values come from callbackStream, whose producer
                // holds the resolver, the setting's URI, the observer and the channel.
                cached = FlowKt.stateIn(callbackStream, CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain())), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)));
                animationScales.put(context, cached);
            }
            stream = (StateFlow) cached;
        }
        return stream;
    }

    public static final CompositionParent getCompositionContext(View view) {
        Object tag = view.getTag(R.id.composition_parent_tag);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
