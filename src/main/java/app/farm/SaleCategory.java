/* Kinds of goods sold, each with its quantity unit. */
package app.farm;

import java.util.List;

import format.ValueParser;

/**
 * The constants keep their declaration order in entries, which lists all of them.
 */
public enum SaleCategory {
    JAJA("jaja", "Jaja", "Eggs", "szt.", "pcs"),
    MLEKO("mleko", "Mleko", "Milk", "l", "l"),
    MIESO("mieso", "Mięso", "Meat", "kg", "kg"),
    ZWIERZETA("zwierzeta", "Zwierzęta", "Animals", "szt.", "pcs"),
    INNE("inne", "Inne", "Other", "szt.", "pcs");

    public static final List entries = List.of(values());
    public static final FarmDataParser parser = new FarmDataParser();

    /**
     * The key is a stable identifier kept apart from the display labels.
     */
    public final String key;
    private final String pl;
    private final String en;
    private final String unitPl;
    private final String unitEn;

    SaleCategory(String key, String pl, String en, String unitPl, String unitEn) {
        this.key = key;
        this.pl = pl;
        this.en = en;
        this.unitPl = unitPl;
        this.unitEn = unitEn;
    }

    /**
     * label and unit both pass the Polish and the English text to ValueParser.pick. JAJA's unit
     * also labels the egg field on the day screen.
     */
    public String label() {
        return ValueParser.pick(pl, en);
    }

    public String unit() {
        return ValueParser.pick(unitPl, unitEn);
    }
}
