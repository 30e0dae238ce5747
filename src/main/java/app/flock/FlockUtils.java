/* Month totals for the reports, and opening a web link. */
package app.flock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Objects;

import app.farm.Collection2;
import app.farm.Cost;
import app.farm.MonthSummary;
import app.farm.Sale;
import app.farm.Stock;
import format.ValueParser;

public final class FlockUtils {
    private FlockUtils() {
    }

    /**
     * A month's collections count as eggs when the herd's species lays eggs, and as milk
     * otherwise. A collection whose herd is not in herds is skipped. Any record whose date does
     * not parse falls outside every month.
     */
    public static MonthSummary buildMonthSummary(YearMonth month, List herds, List sets, List costs, List sales) {
        double eggs = 0.0;
        double milk = 0.0;
        for (Object item : sets) {
            Collection2 set = (Collection2) item;
            if (!inMonth(set.date, month)) {
                continue;
            }
            Stock herd = findHerd(herds, set.herd);
            if (herd == null) {
                continue;
            }
            if (herd.species.layEggs) {
                eggs += set.amount;
            } else {
                milk += set.amount;
            }
        }
        // The hen count takes only active laying herds, while the egg sum takes collections of any
        // herd found, active or not.
        int hens = 0;
        for (Object item : herds) {
            Stock herd = (Stock) item;
            if (herd.active && herd.species.layEggs) {
                hens += herd.count;
            }
        }
        // The lay rate is eggs per hen per day in percent, truncated. For example, 240 eggs from
        // 10 hens in a 30-day month gives 24000 / 300 = 80. No eggs or no hens gives null.
        Integer layRate = eggs > 0 && hens > 0 ? (int) (eggs * 100 / (hens * month.lengthOfMonth())) : null;
        long costTotal = 0;
        for (Object item : costs) {
            Cost cost = (Cost) item;
            if (inMonth(cost.date, month)) {
                // Costs and sales are summed in grosze, as stored.
                costTotal += cost.amount;
            }
        }
        long salesTotal = 0;
        for (Object item : sales) {
            Sale sale = (Sale) item;
            if (inMonth(sale.date, month)) {
                salesTotal += sale.amount;
            }
        }
        return new MonthSummary(month, eggs, milk, layRate, costTotal, salesTotal);
    }

    /**
     * Starts a view activity for the parsed URI from the given context.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Returns false when the date does not parse, so a bad date never matches any month.
     */
    public static boolean inMonth(String iso, YearMonth month) {
        LocalDate date = ValueParser.parseDate(iso);
        return date != null && YearMonth.from(date).equals(month);
    }

    /**
     * Returns the first herd with an equal uuid, or null when none matches. Objects.equals also
     * pairs a null uuid with a null herd uuid.
     */
    private static Stock findHerd(List herds, String uuid) {
        for (Object item : herds) {
            Stock herd = (Stock) item;
            if (Objects.equals(herd.uuid, uuid)) {
                return herd;
            }
        }
        return null;
    }
}
