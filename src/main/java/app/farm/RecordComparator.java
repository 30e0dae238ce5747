/* Orders records for the reports; kind 2 (the only one used) sorts Treatments by date, then next date. */
package app.farm;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    private static final Comparator<String> TEXT = Comparator.nullsFirst(Comparator.naturalOrder());

    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Treatment first = (Treatment) a;
        Treatment second = (Treatment) b;
        int byDate = TEXT.compare(first.date, second.date);
        return byDate != 0 ? byDate : TEXT.compare(first.nextDate, second.nextDate);
    }
}
