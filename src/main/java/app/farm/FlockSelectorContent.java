/*
 * A row of chips, one per flock, that puts the chosen flock into the record held in selectedState:
 * kind 0 a Cost, kind 1 a Hatching (with the flock's species), kind 2 a Treatment.
 */
package app.farm;

import kotlin.Unit;
import static app.ui.AppScreensKt.action;

import S.MaterialKt;

public final class FlockSelectorContent implements D3.f_2 {
    public final FarmData data;
    public final V.Y_2 selectedState;
    public final int kind;

    public FlockSelectorContent(FarmData data, V.Y_2 selectedState, int kind) {
        this.data = data;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : data.herds) {
            Stock herd = (Stock) item;
            // The record is cast according to kind, so the state must hold a Cost for kind 0, a
            // Hatching for kind 1 and a Treatment otherwise.
            Object record = selectedState.getValue();
            boolean selected;
            D3.a_2 choose;
            switch (kind) {
                case 0:
                    selected = herd.uuid.equals(((Cost) record).herd);
                    // Mask 111 is 1+2+4+8+32+64, so the copy keeps everything but the herd, which
                    // becomes this flock's uuid.
                    choose = action(() -> selectedState.setValue(Cost.copy((Cost) selectedState.getValue(), null, null, null, 0L, herd.uuid, 0.0d, null, 111)));
                    break;
                case 1:
                    selected = herd.uuid.equals(((Hatching) record).herd);
                    choose = action(() -> selectedState.setValue(Hatching.copy((Hatching) selectedState.getValue(), null, herd.uuid, herd.species, null, 0, 0, null, 121)));
                    break;
                default:
                    selected = herd.uuid.equals(((Treatment) record).herd);
                    choose = action(() -> selectedState.setValue(Treatment.copy((Treatment) selectedState.getValue(), herd.uuid, null, null, null, null, 0, null, 253)));
                    break;
            }
            // Chips follow data.herds order, labelled with the flock's name. A whole-farm cost
            // with herd "" selects no chip unless a flock's uuid is "".
            MaterialKt.FilterChip(selected, choose, herd.name, (V.p_2) composer);
        }
        return Unit.INSTANCE;
    }
}
