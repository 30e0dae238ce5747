/*
 * Reads and writes the farm file: one JSON object with the sections stada, zbiory, koszty,
 * sprzedaz, zabiegi and wylegi, each mapping record ids to records. Also the enums' companion.
 */
package app.farm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.compose.JsonRecordFactory;
import model.CollectionReader;
import model.CostReader;
import model.HatchingReader;
import model.SaleReader;
import model.StockReader;

public final class FarmDataParser {
    private static final String READ = "read";

    /**
     * Compares the key against each entry in turn. Any unknown key, and null (because equals(null)
     * is false), falls back to KURY.
     */
    public static AnimalType findAnimalType(String key) {
        for (Object entry : AnimalType.entries) {
            if (((AnimalType) entry).key.equals(key)) {
                return (AnimalType) entry;
            }
        }
        return AnimalType.KURY;
    }

    /**
     * A null argument becomes "", which JSONObject rejects with a JSONException. So null, empty
     * and malformed text all give FarmData.EMPTY instead of an exception.
     */
    public static FarmData read(String json) {
        JSONObject root;
        try {
            root = new JSONObject(json == null ? "" : json);
        } catch (JSONException e) {
            return FarmData.EMPTY;
        }
        // The sections are passed in FarmData's constructor order: herds, collections, costs,
        // sales, treatments, hatchings. Each one is read by a JsonRecordFactory around one
        // reader's read(String, JSONObject).
        return new FarmData(
                section(root, "stada", new JsonRecordFactory(2, StockReader.INSTANCE, StockReader.class, READ, signature("Stock"), 0, 3)),
                section(root, "zbiory", new JsonRecordFactory(2, CollectionReader.INSTANCE, CollectionReader.class, READ, signature("Collection2"), 0, 4)),
                section(root, "koszty", new JsonRecordFactory(2, CostReader.INSTANCE, CostReader.class, READ, signature("Cost"), 0, 1)),
                section(root, "sprzedaz", new JsonRecordFactory(2, SaleReader.INSTANCE, SaleReader.class, READ, signature("Sale"), 0, 2)),
                section(root, "zabiegi", new JsonRecordFactory(2, TreatmentDefaults.INSTANCE, TreatmentDefaults.class, READ, signature("Treatment"), 0, 5)),
                section(root, "wylegi", new JsonRecordFactory(2, HatchingReader.INSTANCE, HatchingReader.class, READ, signature("Hatching"), 0, 6)));
    }

    /**
     * Builds one object per section, keyed by each record's id, with fields under short Polish
     * keys. Enums are stored by their key, so findAnimalType and the other readers can map them
     * back.
     */
    public static String write(FarmData data) {
        try {
            JSONObject herds = new JSONObject();
            for (Object item : data.herds) {
                Stock s = (Stock) item;
                // JSONObject.put with a null value removes the key, so null fields such as a
                // missing breed are left out of the written record.
                herds.put(s.uuid, new JSONObject().put("gat", s.species.key).put("nazwa", s.name).put("rasa", s.breed)
                        .put("liczba", s.count).put("od", s.since).put("aktywne", s.active).put("notatki", s.notes));
            }
            JSONObject sets = new JSONObject();
            for (Object item : data.sets) {
                Collection2 c = (Collection2) item;
                // The id goes only into the map key, not into the record's fields. section() hands
                // that key back to the reader as the record's id.
                sets.put(c.id, new JSONObject().put("stado", c.herd).put("data", c.date).put("ilosc", c.amount));
            }
            JSONObject costs = new JSONObject();
            for (Object item : data.costs) {
                Cost c = (Cost) item;
                // The amount is written as a whole number of grosze, and the weight as kilograms.
                costs.put(c.uuid, new JSONObject().put("data", c.date).put("kat", c.category.key).put("kwota", c.amount)
                        .put("stado", c.herd).put("kg", c.weight).put("opis", c.note));
            }
            JSONObject sales = new JSONObject();
            for (Object item : data.sales) {
                Sale s = (Sale) item;
                sales.put(s.uuid, new JSONObject().put("data", s.date).put("towar", s.category.key).put("ilosc", s.quantity)
                        .put("kwota", s.amount).put("klient", s.customer));
            }
            JSONObject treatments = new JSONObject();
            for (Object item : data.treatments) {
                Treatment t = (Treatment) item;
                treatments.put(t.uuid, new JSONObject().put("stado", t.herd).put("data", t.date).put("rodzaj", t.kind.key)
                        .put("prep", t.preparation).put("nast", t.nextDate).put("karencja", t.withdrawalDays).put("notatka", t.note));
            }
            JSONObject hatchings = new JSONObject();
            for (Object item : data.hatchings) {
                Hatching h = (Hatching) item;
                hatchings.put(h.id, new JSONObject().put("stado", h.herd).put("gat", h.species.key).put("start", h.start)
                        .put("jaja", h.eggCount).put("wyklute", h.hatchedCount).put("notatka", h.note));
            }
            // If two records in a section share an id, the later put overwrites the earlier one,
            // so only one of them survives a write and read.
            return new JSONObject().put("stada", herds).put("zbiory", sets).put("koszty", costs).put("sprzedaz", sales)
                    .put("zabiegi", treatments).put("wylegi", hatchings).toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a JVM method descriptor for read(String, JSONObject) returning the named app.farm
     * type. For example, "Cost" gives
     * "read(Ljava/lang/String;Lorg/json/JSONObject;)Lapp/farm/Cost;".
     */
    private static String signature(String record) {
        return "read(Ljava/lang/String;Lorg/json/JSONObject;)Lapp/farm/" + record + ";";
    }

    /**
     * A missing section, or one that is not an object, gives an empty list. Record order is
     * whatever section.keys() yields.
     */
    private static List section(JSONObject root, String name, JsonRecordFactory reader) {
        List records = new ArrayList();
        JSONObject section = root.optJSONObject(name);
        if (section == null) {
            return records;
        }
        Iterator ids = section.keys();
        while (ids.hasNext()) {
            String id = (String) ids.next();
            JSONObject record = section.optJSONObject(id);
            // Entries whose value is not a JSON object are skipped silently rather than failing
            // the whole read.
            if (record != null) {
                records.add(reader.invoke(id, record));
            }
        }
        return records;
    }
}
