/*
 * The flock picker's confirm: saves a new flock of the chosen species under the typed name (the
 * species' name when none is typed), selects it, and says so.
 */
package app.auth;

import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

import java.time.LocalDate;

import app.farm.AnimalType;
import app.farm.FarmStore;
import app.farm.Stock;
import format.ValueParser;
import util.Util;

public final class FlockPickerCallbacks implements D3.a_2 {
    public final AnimalType species;
    public final V.Y_2 nameState;
    public final V.Y_2 selectedState;
    public final Context context;
    public final FarmStore store;

    public FlockPickerCallbacks(AnimalType species, V.Y_2 nameState, V.Y_2 selectedState, Context context, FarmStore store) {
        this.species = species;
        this.nameState = nameState;
        this.selectedState = selectedState;
        this.context = context;
        this.store = store;
    }

    @Override
    public Object a() {
        String name = ((String) nameState.getValue()).trim();
        String id = Util.newId();
        store.saveFlock(new Stock(id, species, name.isEmpty() ? species.label() : name, null, 5, LocalDate.now().toString(), null, 200));
        selectedState.setValue(id);
        Toast.makeText(context, ValueParser.pick("Dodano stado", "Flock added"), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
