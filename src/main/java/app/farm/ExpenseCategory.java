/* Categories of farm costs. */
package app.farm;

import java.util.List;

import format.ValueParser;

/**
 * Each constant pairs the key, which FarmDataParser.write stores under "kat" for a Cost, with a
 * Polish and an English label.
 */
public enum ExpenseCategory {
    PASZA("pasza", "Pasza", "Feed"),
    WETERYNARZ("weterynarz", "Weterynarz", "Vet"),
    SCIOLKA("sciolka", "Ściółka", "Bedding"),
    ZWIERZETA("zwierzeta", "Zakup zwierząt", "Animals bought"),
    SPRZET("sprzet", "Sprzęt", "Equipment"),
    INNE("inne", "Inne", "Other");

    /**
     * Declaration order is kept. EntryEditorDialog draws one filter chip per entry in this order.
     */
    public static final List entries = List.of(values());
    public static final FarmDataParser parser = new FarmDataParser();

    public final String key;
    private final String pl;
    private final String en;

    ExpenseCategory(String key, String pl, String en) {
        this.key = key;
        this.pl = pl;
        this.en = en;
    }

    public String label() {
        return ValueParser.pick(pl, en);
    }
}
