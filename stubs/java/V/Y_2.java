/*
 * Stand-in for Compose's MutableState (mutableStateOf) under its minified name; the one state class
 * behind every state name. A write of a different value schedules a recomposition of every live
 * composition on the main looper.
 */
package V;

import java.util.Objects;

import runtime.CompositionParent;

public final class Y_2 implements P0_2, runtime.StateHolder {
    private Object value;

    public Y_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            CompositionParent.invalidateAll();
        }
    }
}
