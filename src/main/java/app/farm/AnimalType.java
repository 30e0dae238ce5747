/* Kinds of farm animals: egg layers with days to hatch, the others with days to give birth. */
package app.farm;

import java.util.List;

import format.ValueParser;

/**
 * Each constant carries five values: the key written to the farm file under "gat", a Polish and an
 * English label, whether it lays eggs, and a day count. ItemSummaryScreen uses layEggs to choose
 * between egg and milk totals.
 */
public enum AnimalType {
    KURY("kury", "Kury", "Chickens", true, 21),
    KACZKI("kaczki", "Kaczki", "Ducks", true, 28),
    GESI("gesi", "Gęsi", "Geese", true, 30),
    INDYKI("indyki", "Indyki", "Turkeys", true, 28),
    PRZEPIORKI("przepiorki", "Przepiórki", "Quails", true, 17),
    KOZY("kozy", "Kozy", "Goats", false, 150),
    OWCE("owce", "Owce", "Sheep", false, 147),
    KROWY("krowy", "Krowy", "Cows", false, 283);

    /**
     * Declaration order is kept. FarmDataParser.findAnimalType searches this list by key.
     */
    public static final List entries = List.of(values());
    public static final FarmDataParser parser = new FarmDataParser();

    public final String key;
    private final String pl;
    private final String en;
    public final boolean layEggs;
    public final int days;

    AnimalType(String key, String pl, String en, boolean layEggs, int days) {
        this.key = key;
        this.pl = pl;
        this.en = en;
        this.layEggs = layEggs;
        this.days = days;
    }

    /**
     * Chooses the Polish or the English label through ValueParser.pick. That method decides which
     * one is shown.
     */
    public String label() {
        return ValueParser.pick(pl, en);
    }
}
