/* Everything the app stores: herds, collections, costs, sales, treatments and hatchings. */
package app.farm;

import java.util.List;
import java.util.Objects;

public final class FarmData {
    /**
     * All six lists are empty. FarmDataParser.read returns this when the text is not a JSON
     * object, and FarmStore uses it when the file is missing.
     */
    public static final FarmData EMPTY = new FarmData(List.of(), List.of(), List.of(), List.of(), List.of(), List.of());

    public final List herds;
    /**
     * Holds Collection2 records, which are written under the "zbiory" section.
     */
    public final List sets;
    public final List costs;
    public final List sales;
    public final List treatments;
    public final List hatchings;

    public FarmData(List herds, List sets, List costs, List sales, List treatments, List hatchings) {
        this.herds = herds;
        this.sets = sets;
        this.costs = costs;
        this.sales = sales;
        this.treatments = treatments;
        this.hatchings = hatchings;
    }

    /**
     * Returns "—" when no herd has that uuid. For example, a whole-farm cost with herd "" shows
     * "—" unless some herd has an empty uuid.
     */
    public String labelFor(String herdUuid) {
        Stock stock = herd(herdUuid);
        return stock == null ? "—" : stock.name;
    }

    /**
     * Linear scan in list order; the first match wins. Objects.equals lets a null uuid match a
     * herd whose uuid is null.
     */
    public Stock herd(String uuid) {
        for (Object item : herds) {
            Stock stock = (Stock) item;
            if (Objects.equals(stock.uuid, uuid)) {
                return stock;
            }
        }
        return null;
    }
}
