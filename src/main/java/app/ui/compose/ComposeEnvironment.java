/*
 * Holds process-wide helpers for composition. The first is a cache of shared streams of the
 * animator_duration_scale global setting, one per Context. The second reads the composition parent
 * stored in a View's tag.
 */
package app.ui.compose;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

import channels.ChannelFactory;
import channels.EventChannel;
import contexts.ContextOps;
import dispatch.Dispatcher;
import flow.SharingPolicy;
import flow.StateStream;
import flow.Streams;
import handlers.HandlerFactory;
import jobs.DispatcherHolder;
import jobs.ParentJob;
import producers.CallbackStream;
import runtime.CompositionParent;
import scopes.ContextScope;
import scopes.DispatcherRefs;

public abstract class ComposeEnvironment {
    /**
     * Keyed by Context and guarded by synchronizing on the map itself; getRecomposer adds the
     * entries.
     */
    public static final LinkedHashMap recomposers = new LinkedHashMap();

    // one stream of the animator duration scale per context, created on first use
    public static final StateStream getRecomposer(Context context) {
        StateStream stream;
        // The lookup and the insertion happen under the same lock, so two threads asking for the
        // same context get one stream rather than two.
        synchronized (recomposers) {
            Object cached = recomposers.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                EventChannel channel = ChannelFactory.create(-1, 6, null);
                Handler handler = HandlerFactory.forLooper(Looper.getMainLooper());
                CallbackStream callbackStream = new CallbackStream(new ScaleFlowProducer(contentResolver, uriFor, new ScaleObserver(channel, handler), channel, context, null));
                ParentJob parentJob = new ParentJob(null);
                Dispatcher dispatcher = DispatcherHolder.dispatcher;
                // The shared stream starts from the current setting, read directly with 1.0f when
                // the setting is absent. Later values come from callbackStream, whose producer
                // holds the resolver, the setting's URI, the observer and the channel.
                cached = Streams.share(callbackStream, new ContextScope(ContextOps.combine(parentJob, DispatcherRefs.primary)), new SharingPolicy(0L, Long.MAX_VALUE), Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)));
                recomposers.put(context, cached);
            }
            stream = (StateStream) cached;
        }
        return stream;
    }

    public static final CompositionParent getCompositionContext(View view) {
        Object tag = view.getTag(2131230783);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
