/* Totals of one month: eggs, milk, lay rate in percent (null when unknown), costs and sales in grosze. */
package app.farm;

import java.time.YearMonth;

public final class MonthSummary {
    public final YearMonth month;
    public final double eggs;
    public final double milk;
    public final Integer layRate;
    public final long costTotal;
    public final long salesTotal;

    public MonthSummary(YearMonth month, double eggs, double milk, Integer layRate, long costTotal, long salesTotal) {
        this.month = month;
        this.eggs = eggs;
        this.milk = milk;
        this.layRate = layRate;
        this.costTotal = costTotal;
        this.salesTotal = salesTotal;
    }
}
