/*
 * Robolectric tests for ComposeHostView inside a real MainActivity. Each test draining the main
 * looper before reading view.owner's printed tree. The first test shows that a write to a V.Y_2
 * state triggers a new pass: Y_2.setValue calls CompositionParent.invalidateAll. The second shows
 * that a CompositionParent stored in the view's tag becomes the owner's parent. The last shows
 * that the animation-scale stream starts at the global setting and then follows its change
 * notifications through to a CompositionParent.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppScreensKt;
import pl.amkbit.zagroda.MainActivity;
import kotlinx.coroutines.flow.StateFlow;
import runtime.CompositionParent;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostViewTest {
    @Test
    public void setContentComposesAndAStateWriteRecomposes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        V.Y_2 count = new V.Y_2(0);
        // The content lambda casts the composer to V.p_2 for the AppScreensKt helpers. The
        // button's action increments count, and Y_2.setValue schedules the next pass only when the
        // value actually changes.
        view.setContent((composer, changed) -> AppScreensKt.button("count " + count.getValue(), AppScreensKt.action(() -> count.setValue((Integer) count.getValue() + 1)), (V.p_2) composer));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.owner.print(), view.owner.print().contains("[count 0]"));

        // The button is found by its label. The new label appears only after the looper is drained
        // again.
        view.owner.click("count 0");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.owner.print(), view.owner.print().contains("[count 1]"));
    }

    @Test
    public void compositionParentInTheViewTagIsUsed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        CompositionParent parent = new CompositionParent(null);
        // The parent is stored under composition_parent_tag, and the assertion compares the
        // owner's parent with this exact instance.
        view.setTag(pl.amkbit.zagroda.R.id.composition_parent_tag, parent);
        view.setContent((composer, changed) -> AppScreensKt.text("tagged", (V.p_2) composer));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(parent, view.owner.parent);
        assertTrue(view.owner.print().contains("tagged"));
    }

    @Test
    public void animationScaleStreamStartsAtTheSettingAndFollowsIt() {
        Application context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        // The setting is written before the stream is created, so its first value is 0.5.
        Settings.Global.putFloat(resolver, "animator_duration_scale", 0.5f);
        StateFlow stream = ComposeEnvironment.getAnimationScale(context);
        assertEquals(0.5f, (Float) stream.getValue(), 0f);

        CompositionParent recomposer = new CompositionParent(stream);
        shadowOf(Looper.getMainLooper()).idle();
        Settings.Global.putFloat(resolver, "animator_duration_scale", 2f);
        // The test fires the change notification itself after writing the new value. The stream's
        // update, and its arrival in recomposer.animationScale, are checked only after the looper
        // is drained.
        resolver.notifyChange(Settings.Global.getUriFor("animator_duration_scale"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, (Float) stream.getValue(), 0f);
        assertEquals(2f, recomposer.animationScale, 0f);
    }
}
