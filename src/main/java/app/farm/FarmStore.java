/* Keeps FarmData in <filesDir>/zagroda.json: reload() reads it and every change saves it. */
package app.farm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import util.Util;

public final class FarmStore {
    /**
     * Starts as EMPTY. Until reload() runs, a save builds on EMPTY and writes a file holding only
     * that one change, so reload() has to come first.
     */
    public final V.Y_2 data = new V.Y_2(FarmData.EMPTY);
    private final File file;

    public FarmStore(Context context) {
        // The file sits in the app's private files directory. Every save rewrites it in full.
        this.file = new File(context.getFilesDir(), "zagroda.json");
    }

    /**
     * A missing file resets the state to EMPTY. A read error is rethrown unchecked. Contents that
     * are not a JSON object also give EMPTY, through FarmDataParser.read.
     */
    public void reload() {
        if (!file.exists()) {
            data.setValue(FarmData.EMPTY);
            return;
        }
        try {
            data.setValue(FarmDataParser.read(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A null, empty or whitespace-only uuid counts as new, and the herd is given a fresh id.
     * Otherwise upsert replaces the herd with the same uuid or appends it.
     */
    public void saveFlock(Stock s) {
        if (isBlank(s.uuid)) {
            s = new Stock(Util.newId(), s.species, s.name, s.breed, s.count, s.since, s.active, s.notes);
        }
        FarmData d = current();
        save(new FarmData(upsert(d.herds, s, r -> ((Stock) r).uuid), d.sets, d.costs, d.sales, d.treatments, d.hatchings));
    }

    public void saveCollection(Collection2 c) {
        if (isBlank(c.id)) {
            c = new Collection2(Util.newId(), c.herd, c.date, c.amount);
        }
        FarmData d = current();
        save(new FarmData(d.herds, upsert(d.sets, c, r -> ((Collection2) r).id), d.costs, d.sales, d.treatments, d.hatchings));
    }

    public void saveCost(Cost c) {
        if (isBlank(c.uuid)) {
            // Mask 126 is 2+4+8+16+32+64, which keeps every field but the uuid. So the copy
            // differs from c only by the new id.
            c = Cost.copy(c, Util.newId(), null, null, 0L, null, 0.0, null, 126);
        }
        FarmData d = current();
        save(new FarmData(d.herds, d.sets, upsert(d.costs, c, r -> ((Cost) r).uuid), d.sales, d.treatments, d.hatchings));
    }

    public void saveSale(Sale s) {
        if (isBlank(s.uuid)) {
            s = Sale.copy(s, Util.newId(), null, null, 0.0, 0L, null, 62);
        }
        FarmData d = current();
        save(new FarmData(d.herds, d.sets, d.costs, upsert(d.sales, s, r -> ((Sale) r).uuid), d.treatments, d.hatchings));
    }

    public void saveTreatment(Treatment t) {
        if (isBlank(t.uuid)) {
            t = new Treatment(Util.newId(), t.herd, t.date, t.kind, t.preparation, t.nextDate, t.withdrawalDays, t.note);
        }
        FarmData d = current();
        save(new FarmData(d.herds, d.sets, d.costs, d.sales, upsert(d.treatments, t, r -> ((Treatment) r).uuid), d.hatchings));
    }

    public void saveHatching(Hatching h) {
        if (isBlank(h.id)) {
            h = Hatching.copy(h, Util.newId(), null, null, null, 0, 0, null, 126);
        }
        FarmData d = current();
        save(new FarmData(d.herds, d.sets, d.costs, d.sales, d.treatments, upsert(d.hatchings, h, r -> ((Hatching) r).id)));
    }

    /**
     * Removes every hatching with that id. An unknown id still rewrites the file, with unchanged
     * data.
     */
    public void deleteHatching(String id) {
        FarmData d = current();
        save(new FarmData(d.herds, d.sets, d.costs, d.sales, d.treatments, without(d.hatchings, id, r -> ((Hatching) r).id)));
    }

    // deletes the cost, sale or treatment with that uuid
    public void bumpVersion(String uuid) {
        // Filters all three lists by the same uuid in one save. Any cost, sale or treatment
        // carrying it goes, and an unknown uuid only rewrites the file.
        FarmData d = current();
        save(new FarmData(d.herds, d.sets, without(d.costs, uuid, r -> ((Cost) r).uuid), without(d.sales, uuid, r -> ((Sale) r).uuid),
                without(d.treatments, uuid, r -> ((Treatment) r).uuid), d.hatchings));
    }

    private FarmData current() {
        return (FarmData) data.getValue();
    }

    /**
     * The state is set before writing. If the write fails, data already holds next while the file
     * keeps the old contents, and the exception reaches the caller.
     */
    private void save(FarmData next) {
        data.setValue(next);
        try {
            Files.write(file.toPath(), FarmDataParser.write(next).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Whitespace-only ids such as " " count as blank, just like null and "".
     */
    private static boolean isBlank(String id) {
        return id == null || id.isBlank();
    }

    // the list with the record of the same id replaced, or the record appended
    private static List upsert(List list, Object record, Function<Object, String> idOf) {
        // Works on a copy, so the old list, possibly an unmodifiable List.of from EMPTY, is never
        // changed. The record's id must be non-null, because equals is called on it.
        List result = new ArrayList(list);
        String id = idOf.apply(record);
        // Only the first record with that id is replaced, keeping its position. For example, [a,
        // b] with a new b gives [a, b'], and an unknown id gives [a, b, record].
        for (int i = 0; i < result.size(); i++) {
            if (id.equals(idOf.apply(result.get(i)))) {
                result.set(i, record);
                return result;
            }
        }
        result.add(record);
        return result;
    }

    /**
     * Every record whose id matches is removed. Objects.equals lets a null id remove records with
     * a null id.
     */
    private static List without(List list, String id, Function<Object, String> idOf) {
        List result = new ArrayList(list);
        result.removeIf(r -> Objects.equals(idOf.apply(r), id));
        return result;
    }
}
