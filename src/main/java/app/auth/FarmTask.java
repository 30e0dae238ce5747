/*
 * Runs one of nine farm actions picked by kind. The fields primary, state and holder change type
 * from branch to branch, so each case casts them on its own. The small branches save a theme
 * choice, create a default flock or a hatching draft, pass a record's uuid to bumpVersion and
 * clear a selection, or turn an epoch-millisecond pick into a date string. The largest branch
 * builds a yearly PDF from FarmData. It filters records to the chosen year, groups and sums them,
 * and draws paragraphs and tables in order through PdfReportBuilder. It then writes the bytes to
 * downloads.
 */
package app.auth;

import material.NumberSource;
import runtime.MutableState;
import runtime.StringHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.Util;
import format.ValueParser;
import files.FileStore;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import core.Row;
import theme.LabelFunction;
import theme.ThemeMode;
import theme.ThemePrefs;
import app.flock.FlockUtils;
import app.farm.AnimalType;
import app.farm.Cost;
import app.farm.ExpenseCategory;
import app.farm.FarmData;
import app.farm.FarmStore;
import app.farm.FlockScreensKt;
import app.farm.Hatching;
import app.farm.MonthSummary;
import app.farm.PdfReportBuilder;
import app.farm.RecordComparator;
import app.farm.Sale;
import app.farm.SaleCategory;
import app.farm.Stock;
import app.farm.Treatment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.text.TextPaint;


import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is a stored call whose invoke returns Unit.INSTANCE in every branch and reports
 * failure only by throwing.
 */
public final class FarmTask implements Function0 {
    /**
     * Selects the branch: values 0 to 7 match the named cases, and anything else, including the 8
     * set by the first constructor, falls to the date-picker default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: ThemePrefs, FarmStore, FarmData, LocalDate, Context or
     * NumberSource.
     */
    public final Object primary;
    /**
     * Usually the output target, either a MutableState to set or a Function1Content callback to
     * invoke, cast per branch.
     */
    public final Object state;
    /**
     * Per-branch input or second target, such as the chosen ThemeMode, the record whose uuid is
     * used, the report's FarmData or the flag cleared at the end.
     */
    public final Object holder;

    /**
     * Always builds kind 8, which runs the default branch: primary must supply an
     * epoch-millisecond number or null, state receives the date string, and holder is the Boolean
     * flag reset afterwards.
     */
    public FarmTask(NumberSource primary, Function1 state, MutableState holder) {
        this.kind = 8;
        this.primary = primary;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, checked ones included, goes through sneakyThrow, so callers see the
        // original exception type rather than a wrapper.
        try {
            Unit unit = Unit.INSTANCE;
            Object state = this.state;
            Object holder = this.holder;
            Object primary = this.primary;
            // Casts are never checked against kind, so a field of the wrong type throws
            // ClassCastException, and the catch passes that on unchanged.
            switch (this.kind) {
                case 0: {
                    ThemePrefs prefs = (ThemePrefs) primary;
                    // Calling getClass throws NullPointerException when prefs is null, before
                    // anything is written.
                    prefs.getClass();
                    ThemeMode v = (ThemeMode) holder;
                    Intrinsics.checkNotNullParameter(v, "v");
                    // Stores the enum constant's name rather than its ordinal, so reading the
                    // value back depends on ThemeMode constant names staying the same.
                    prefs.preferences.edit().putString("motyw", v.name()).apply();
                    ((Function1) state).invoke(v);
                    return unit;
                }
                case 1: {
                    // The id is generated once and used both for the saved flock and for the state
                    // set below, so state always names the flock just saved.
                    String newId = Util.newId();
                    AnimalType animalType = AnimalType.KURY;
                    String pick = ValueParser.pick("Kury", "Chickens");
                    String localDate = LocalDate.now().toString();
                    Intrinsics.checkNotNullExpressionValue(localDate, "toString(...)");
                    // The start date is today's ISO yyyy-MM-dd string from LocalDate.toString; the
                    // other constructor arguments are fixed defaults.
                    Stock stock = new Stock(newId, animalType, pick, null, 5, localDate, null, 200);
                    ((FarmStore) primary).saveFlock(stock);
                    ((MutableState) holder).setValue("stada");
                    ((MutableState) state).setValue(newId);
                    return unit;
                }
                case 2: {
                    LocalDate localDate2 = (LocalDate) holder;
                    FarmData farmData = (FarmData) primary;
                    List arrayList = farmData.herds;
                    // Linear search for the first herd whose active flag is set; obj stays null
                    // when none is active.
                    Iterator it = arrayList.iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((Stock) obj).active) {
                            break;
                        }
                    }
                    Stock stock2 = (Stock) obj;
                    // With no active herd, the first herd in the list is used whether it is active
                    // or not.
                    if (stock2 == null) {
                        stock2 = (Stock) CollectionsKt.first(arrayList);
                    }
                    String str = stock2.uuid;
                    String localDate3 = localDate2.toString();
                    Intrinsics.checkNotNullExpressionValue(localDate3, "toString(...)");
                    AnimalType animalType2 = stock2.species;
                    // The draft has an empty id and takes the chosen herd's uuid and species, with
                    // the passed day as start; egg-laying species start at 12 and others at 0.
                    Hatching draft = new Hatching("", str, animalType2, localDate3, animalType2.layEggs ? 12 : 0, null, 96);
                    ((MutableState) state).setValue(draft);
                    return unit;
                }
                case 3: {
                    // Cases 3, 4 and 5 differ only in the record type cast from holder. Each
                    // passes that record's uuid to bumpVersion and then clears state to null.
                    String str2 = ((Cost) holder).uuid;
                    ((FarmStore) primary).bumpVersion(str2);
                    ((MutableState) state).setValue(null);
                    return unit;
                }
                case 4: {
                    String str3 = ((Sale) holder).uuid;
                    ((FarmStore) primary).bumpVersion(str3);
                    ((MutableState) state).setValue(null);
                    return unit;
                }
                case 5: {
                    String str4 = ((Treatment) holder).uuid;
                    ((FarmStore) primary).bumpVersion(str4);
                    ((MutableState) state).setValue(null);
                    return unit;
                }
                case 6: {
                    // Builds the same default flock as case 1 but dates it by the given day. It
                    // saves through holder and hands the new id to the state callback instead of
                    // setting two MutableStates.
                    LocalDate day = (LocalDate) primary;
                    String newId2 = Util.newId();
                    AnimalType animalType3 = AnimalType.KURY;
                    String pick2 = ValueParser.pick("Kury", "Chickens");
                    String localDate4 = day.toString();
                    Intrinsics.checkNotNullExpressionValue(localDate4, "toString(...)");
                    Stock stock3 = new Stock(newId2, animalType3, pick2, null, 5, localDate4, null, 200);
                    ((FarmStore) holder).saveFlock(stock3);
                    ((Function1) state).invoke(newId2);
                    return unit;
                }
                case 7: {
                    // Builds the yearly PDF summary and saves it to downloads
                    StringHolder stringHolder = (MutableState) state;
                    int i = FlockScreensKt.initialIndex;
                    // The file name is built from a prefix plus the year, with a pdf extension,
                    // before any content is drawn.
                    String fileName = FileStore.fileName(ValueParser.pick("zagroda-" + ((YearMonth) stringHolder.getValue()).getYear(), "farmyard-" + ((YearMonth) stringHolder.getValue()).getYear()), "pdf");
                    int year = ((YearMonth) stringHolder.getValue()).getYear();
                    FarmData farmData2 = (FarmData) holder;
                    Intrinsics.checkNotNullParameter(farmData2, "d");
                    LocalDate localDate5 = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(localDate5, "now(...)");
                    // The builder's footer text combines a fixed label with today's formatted
                    // date, whatever year the report covers.
                    PdfReportBuilder pdfReportBuilder = new PdfReportBuilder("Zagroda — ACMEAPPS · ".concat(ValueParser.formatDate(localDate5)));
                    pdfReportBuilder.drawParagraph(ValueParser.pick("Zagroda — podsumowanie " + year, "Farmyard — " + year + " summary"), pdfReportBuilder.titlePaint);
                    // Only herds with the active flag set are listed, one per line, each formatted
                    // by LabelFunction(6).
                    ArrayList activeHerds = new ArrayList();
                    List arrayList2 = farmData2.herds;
                    Iterator it1 = arrayList2.iterator();
                    while (it1.hasNext()) {
                        Object next1 = it1.next();
                        if (((Stock) next1).active) {
                            activeHerds.add(next1);
                        }
                    }
                    String herdLines = CollectionsKt.joinToString(activeHerds, "\n", "", "", -1, "...", new LabelFunction(6));
                    TextPaint bodyPaint = pdfReportBuilder.bodyPaint;
                    pdfReportBuilder.drawParagraph(herdLines, bodyPaint);
                    List arrayList3 = farmData2.costs;
                    List arrayList4 = farmData2.sales;
                    // Builds months 1 to 12 of the report year, then drops those after the current
                    // month. In May of the current year that keeps January to May, a past year
                    // keeps all twelve, and a future year keeps none.
                    IntRange intRange = new IntRange(1, 12);
                    int count = CollectionsKt.collectionSizeOrDefault(intRange, 10);
                    ArrayList arrayList5 = new ArrayList(count);
                    IntIterator it2 = intRange.iterator();
                    while (it2.hasNext()) {
                        arrayList5.add(YearMonth.of(year, it2.nextInt()));
                    }
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it3 = arrayList5.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        YearMonth yearMonth = (YearMonth) next;
                        if (!yearMonth.isAfter(YearMonth.now())) {
                            arrayList6.add(next);
                        }
                    }
                    int count2 = CollectionsKt.collectionSizeOrDefault(arrayList6, 10);
                    ArrayList arrayList7 = new ArrayList(count2);
                    Iterator it4 = arrayList6.iterator();
                    while (it4.hasNext()) {
                        YearMonth month = (YearMonth) it4.next();
                        Intrinsics.checkNotNull(month);
                        // Full record lists are passed for every month; the month argument is the
                        // only per-month input.
                        arrayList7.add(FlockUtils.buildMonthSummary(month, arrayList2, farmData2.sets, arrayList3, arrayList4));
                    }
                    ArrayList arrayList8 = new ArrayList();
                    Iterator it5 = arrayList7.iterator();
                    while (it5.hasNext()) {
                        Object next2 = it5.next();
                        MonthSummary monthSummary = (MonthSummary) next2;
                        // A month is kept when any of eggs, milk, cost total or sales total is
                        // positive, so a month whose values are all zero gets no row.
                        if (monthSummary.eggs > 0.0d || monthSummary.milk > 0.0d || monthSummary.costTotal > 0 || monthSummary.salesTotal > 0) {
                            arrayList8.add(next2);
                        }
                    }
                    TextPaint boldPaint = pdfReportBuilder.boldPaint;
                    pdfReportBuilder.drawParagraph(ValueParser.pick("Miesiące", "Months"), boldPaint);
                    // When no month is kept, the note is drawn and drawTable below still runs with
                    // an empty list.
                    if (arrayList8.isEmpty()) {
                        pdfReportBuilder.drawParagraph(ValueParser.pick("Brak wpisów w tym roku.", "No entries."), bodyPaint);
                    }
                    int count3 = CollectionsKt.collectionSizeOrDefault(arrayList8, 10);
                    ArrayList arrayList9 = new ArrayList(count3);
                    Iterator it6 = arrayList8.iterator();
                    while (it6.hasNext()) {
                        MonthSummary monthSummary2 = (MonthSummary) it6.next();
                        String formatMonth = ValueParser.formatMonth(monthSummary2.month);
                        double d = monthSummary2.eggs;
                        String pick3;
                        if (d > 0.0d) {
                            String eggsText = ValueParser.pick(ValueParser.formatNumber(d) + " jaj", ValueParser.formatNumber(d) + " eggs");
                            Number number = monthSummary2.layRate;
                            String str5;
                            // The lay rate suffix, wrapped between " (" and "%)", is added only
                            // when layRate is non-null; otherwise the eggs text stands alone.
                            if (number == null || (str5 = " (" + number.intValue() + "%)") == null) {
                                str5 = "";
                            }
                            pick3 = eggsText.concat(str5);
                        } else {
                            pick3 = null;
                        }
                        double d2 = monthSummary2.milk;
                        // Milk text exists only for a positive amount and is otherwise left as a
                        // null part, like the eggs part.
                        String str6 = d2 > 0.0d ? ValueParser.formatNumber(d2) + " l" : null;
                        String[] parts = new String[5];
                        parts[0] = pick3;
                        parts[1] = str6;
                        String costsLabel = ValueParser.pick("koszty ", "costs ");
                        long costTotal = monthSummary2.costTotal;
                        parts[2] = costsLabel.concat(StringsKt.replace(ValueParser.formatMoney(costTotal), ",00 zł", " zł", false));
                        String salesLabel = ValueParser.pick("sprzedaż ", "sales ");
                        long salesTotal = monthSummary2.salesTotal;
                        parts[3] = salesLabel.concat(StringsKt.replace(ValueParser.formatMoney(salesTotal), ",00 zł", " zł", false));
                        // The result is salesTotal minus costTotal, so sales of 1500 and costs of
                        // 2000 give -500, passed through the same money formatting as the other
                        // amounts.
                        parts[4] = ValueParser.pick("wynik ", "result ").concat(StringsKt.replace(ValueParser.formatMoney(salesTotal - costTotal), ",00 zł", " zł", false));
                        // Each row's label is the formatted month, and its detail is the five
                        // parts joined with " · ".
                        arrayList9.add(new Row(formatMonth, CollectionsKt.joinToString(CollectionsKt.listOfNotNull(parts), " · ", "", "", -1, "...", null)));
                    }
                    pdfReportBuilder.drawTable(arrayList9);
                    ArrayList arrayList11 = new ArrayList();
                    Iterator it7 = arrayList3.iterator();
                    while (it7.hasNext()) {
                        Object next3 = it7.next();
                        // Costs whose date does not parse are dropped along with costs from other
                        // years; sales, hatchings and treatments are filtered by the same rule
                        // below.
                        LocalDate parseDate = ValueParser.parseDate(((Cost) next3).date);
                        if (parseDate != null && parseDate.getYear() == year) {
                            arrayList11.add(next3);
                        }
                    }
                    ArrayList arrayList12 = new ArrayList();
                    Iterator it8 = arrayList4.iterator();
                    while (it8.hasNext()) {
                        Object next4 = it8.next();
                        LocalDate parseDate2 = ValueParser.parseDate(((Sale) next4).date);
                        if (parseDate2 != null && parseDate2.getYear() == year) {
                            arrayList12.add(next4);
                        }
                    }
                    pdfReportBuilder.drawParagraph(ValueParser.pick("Koszty wg kategorii", "Costs by category"), boldPaint);
                    // LinkedHashMap keeps categories in the order their first cost appears, so the
                    // table rows follow record order rather than a sort.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it9 = arrayList11.iterator();
                    while (it9.hasNext()) {
                        Object next5 = it9.next();
                        Object obj2 = ((Cost) next5).category;
                        Map map = linkedHashMap;
                        Object obj3 = map.get(obj2);
                        if (obj3 == null) {
                            Object arrayList13 = new ArrayList();
                            map.put(obj2, arrayList13);
                            obj3 = arrayList13;
                        }
                        ((List) obj3).add(next5);
                    }
                    ArrayList arrayList14 = new ArrayList(linkedHashMap.size());
                    Iterator it10 = linkedHashMap.entrySet().iterator();
                    while (it10.hasNext()) {
                        Map.Entry entry = (Map.Entry) it10.next();
                        ExpenseCategory category = (ExpenseCategory) entry.getKey();
                        List list = (List) entry.getValue();
                        String categoryLabel = category.label();
                        long categorySum = 0L;
                        // The category sum adds the long amounts of every cost in that category.
                        for (Object item : list) {
                            categorySum += ((Cost) item).amount;
                        }
                        String sumText = ValueParser.formatMoney(categorySum);
                        double weight = 0.0d;
                        for (Object item : list) {
                            weight += ((Cost) item).weight;
                        }
                        String weightText;
                        // Weight is shown only when the category's total is positive. For example,
                        // costs of 1000 with 0 kg and 500 with 25 kg give a sum of 1500 and " · 25
                        // kg"; the second loop recomputes the same total.
                        if (weight > 0.0d) {
                            double weightAgain = 0.0d;
                            for (Object item : list) {
                                weightAgain += ((Cost) item).weight;
                            }
                            weightText = " · " + ValueParser.formatNumber(weightAgain) + " kg";
                        } else {
                            weightText = "";
                        }
                        arrayList14.add(new Row(categoryLabel, sumText + weightText));
                    }
                    String pick4 = ValueParser.pick("RAZEM", "TOTAL");
                    Iterator it11 = arrayList11.iterator();
                    long j = 0;
                    while (it11.hasNext()) {
                        j += ((Cost) it11.next()).amount;
                    }
                    // The TOTAL row sums all of the year's costs again and is appended after the
                    // category rows.
                    pdfReportBuilder.drawTable(CollectionsKt.plus(arrayList14, new Row(pick4, ValueParser.formatMoney(j))));
                    pdfReportBuilder.drawParagraph(ValueParser.pick("Sprzedaż", "Sales"), boldPaint);
                    // Sales are grouped by product in first-seen order, just as costs are grouped
                    // by category.
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    Iterator it12 = arrayList12.iterator();
                    while (it12.hasNext()) {
                        Object next6 = it12.next();
                        Object obj4 = ((Sale) next6).category;
                        Map map2 = linkedHashMap2;
                        Object obj5 = map2.get(obj4);
                        if (obj5 == null) {
                            Object arrayList15 = new ArrayList();
                            map2.put(obj4, arrayList15);
                            obj5 = arrayList15;
                        }
                        ((List) obj5).add(next6);
                    }
                    ArrayList arrayList16 = new ArrayList(linkedHashMap2.size());
                    Iterator it13 = linkedHashMap2.entrySet().iterator();
                    while (it13.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it13.next();
                        SaleCategory saleCategory = (SaleCategory) entry2.getKey();
                        List list2 = (List) entry2.getValue();
                        String label = saleCategory.label();
                        double quantity = 0.0d;
                        for (Object item : list2) {
                            quantity += ((Sale) item).quantity;
                        }
                        String formatNumber = ValueParser.formatNumber(quantity);
                        String saleUnit = saleCategory.unit();
                        long j2 = 0;
                        for (Object item : list2) {
                            j2 += ((Sale) item).amount;
                        }
                        // Each product row shows the summed quantity with that category's unit,
                        // followed by the summed amount.
                        arrayList16.add(new Row(label, formatNumber + " " + saleUnit + " · " + ValueParser.formatMoney(j2)));
                    }
                    String pick5 = ValueParser.pick("RAZEM", "TOTAL");
                    Iterator it15 = arrayList12.iterator();
                    long j3 = 0;
                    while (it15.hasNext()) {
                        j3 += ((Sale) it15.next()).amount;
                    }
                    pdfReportBuilder.drawTable(CollectionsKt.plus(arrayList16, new Row(pick5, ValueParser.formatMoney(j3))));
                    // The year result recomputes both totals from the filtered lists as sales
                    // minus costs, so 3000 in sales and 1500 in costs give 1500.
                    String pick6 = ValueParser.pick("Wynik roku: ", "Year result: ");
                    Iterator it16 = arrayList12.iterator();
                    long j4 = 0;
                    while (it16.hasNext()) {
                        j4 += ((Sale) it16.next()).amount;
                    }
                    Iterator it17 = arrayList11.iterator();
                    long j5 = 0;
                    while (it17.hasNext()) {
                        j5 += ((Cost) it17.next()).amount;
                    }
                    pdfReportBuilder.drawParagraph(pick6 + ValueParser.formatMoney(j4 - j5), boldPaint);
                    ArrayList arrayList17 = new ArrayList();
                    Iterator it18 = farmData2.hatchings.iterator();
                    while (it18.hasNext()) {
                        Object next7 = it18.next();
                        LocalDate parseDate3 = ValueParser.parseDate(((Hatching) next7).start);
                        if (parseDate3 != null && parseDate3.getYear() == year) {
                            arrayList17.add(next7);
                        }
                    }
                    // The whole hatching section, heading included, is skipped when no hatching
                    // started in the report year.
                    if (!arrayList17.isEmpty()) {
                        pdfReportBuilder.drawParagraph(ValueParser.pick("Wylęgi i wykoty", "Hatches and births"), boldPaint);
                        int count4 = CollectionsKt.collectionSizeOrDefault(arrayList17, 10);
                        ArrayList arrayList18 = new ArrayList(count4);
                        Iterator it19 = arrayList17.iterator();
                        while (it19.hasNext()) {
                            Hatching hatching = (Hatching) it19.next();
                            String title = ValueParser.formatShortDate(hatching.start) + " · " + farmData2.labelFor(hatching.herd);
                            boolean laysEggs = hatching.species.layEggs;
                            int i3 = hatching.eggCount;
                            // The egg-count prefix is added only for egg-laying species and is
                            // empty otherwise.
                            String pick7 = laysEggs ? ValueParser.pick(i3 + " jaj → ", i3 + " eggs → ") : "";
                            String resultText;
                            if (hatching.isHatched()) {
                                StringBuilder builder = new StringBuilder();
                                int hatched = hatching.hatchedCount;
                                String youngText = ValueParser.pick(builder.append(hatched).append(" młodych").toString(), hatched + " young");
                                Number rate;
                                // Integer division truncates, so 9 young from 12 eggs gives 75 and
                                // 7 from 9 gives 77; with 0 eggs no rate is computed, which avoids
                                // dividing by zero.
                                if (hatching.isHatched() && i3 > 0) {
                                    rate = hatched * 100 / i3;
                                } else {
                                    rate = null;
                                }
                                String str4;
                                if (rate == null || (str4 = " (" + rate.intValue() + "%)") == null) {
                                    str4 = "";
                                }
                                resultText = youngText.concat(str4);
                            } else {
                                // A hatching that is not yet hatched shows in-progress text, with
                                // its formatted hatch end date in one variant.
                                LocalDate hatchEnd = hatching.dueDate();
                                resultText = ValueParser.pick("w toku do " + (hatchEnd != null ? ValueParser.formatDate(hatchEnd) : null), "in progress");
                            }
                            arrayList18.add(new Row(title, pick7 + resultText));
                        }
                        pdfReportBuilder.drawTable(arrayList18);
                    }
                    ArrayList arrayList19 = new ArrayList();
                    Iterator it20 = farmData2.treatments.iterator();
                    while (it20.hasNext()) {
                        Object next8 = it20.next();
                        LocalDate parseDate4 = ValueParser.parseDate(((Treatment) next8).date);
                        if (parseDate4 != null && parseDate4.getYear() == year) {
                            arrayList19.add(next8);
                        }
                    }
                    if (!arrayList19.isEmpty()) {
                        pdfReportBuilder.drawParagraph(ValueParser.pick("Zabiegi weterynaryjne", "Vet treatments"), boldPaint);
                        // Treatments are ordered by RecordComparator(2) before their rows are
                        // built; the other sections keep list order.
                        Iterable sortedTreatments = CollectionsKt.sortedWith(arrayList19, new RecordComparator(2));
                        int count5 = CollectionsKt.collectionSizeOrDefault(sortedTreatments, 10);
                        ArrayList arrayList20 = new ArrayList(count5);
                        Iterator it21 = sortedTreatments.iterator();
                        while (it21.hasNext()) {
                            Treatment treatment = (Treatment) it21.next();
                            String title2 = ValueParser.formatShortDate(treatment.date) + " · " + farmData2.labelFor(treatment.herd);
                            String label2 = treatment.kind.label();
                            String preparation = treatment.preparation;
                            // The preparation is appended after a dash only when it is not blank.
                            String str3 = !StringsKt.isBlank(preparation) ? " — ".concat(preparation) : "";
                            int i4 = treatment.withdrawalDays;
                            // The withdrawal text appears only for a positive number of days.
                            String withdrawalText = i4 > 0
                                    ? ValueParser.pick(" · karencja " + i4 + " dni", " · withdrawal " + i4 + " d")
                                    : "";
                            arrayList20.add(new Row(title2, label2 + str3 + withdrawalText));
                        }
                        pdfReportBuilder.drawTable(arrayList20);
                    }
                    PdfDocument.Page page = pdfReportBuilder.page;
                    PdfDocument pdfDocument = pdfReportBuilder.document;
                    // The last page is still open after drawing, so the footer is drawn and the
                    // page finished here, before writeTo, which needs every page finished.
                    if (page != null) {
                        Canvas canvas = pdfReportBuilder.getCanvas();
                        TextPaint textPaint = pdfReportBuilder.footerPaint;
                        canvas.drawText(pdfReportBuilder.footer, 40.0f, 842 - 20.0f, textPaint);
                        pdfDocument.finishPage(page);
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole document is written to memory first; close comes after because a
                    // closed document cannot be written.
                    pdfDocument.writeTo(byteArrayOutputStream);
                    pdfDocument.close();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    // In this branch primary is the Context. The bytes are saved under the file
                    // name built earlier, with the PDF MIME type.
                    FileStore.saveToDownloads((Context) primary, fileName, "application/pdf", byteArray);
                    return unit;
                }
                default: {
                    Number number2 = ((NumberSource) primary).value();
                    if (number2 != null) {
                        // The millis are read in UTC, so 0 gives 1970-01-01 whatever the device's
                        // time zone.
                        String localDate6 = Instant.ofEpochMilli(number2.longValue()).atZone((ZoneId) ZoneOffset.UTC).toLocalDate().toString();
                        Intrinsics.checkNotNullExpressionValue(localDate6, "toString(...)");
                        ((Function1) state).invoke(localDate6);
                    }
                    MutableState flag = (MutableState) holder;
                    int defaultDate = FlockScreensKt.initialIndex;
                    // The flag is cleared whether or not a value was picked, so a null value just
                    // resets it without calling the callback.
                    flag.setValue(Boolean.FALSE);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parameters come in the order primary, holder, state, kind, unlike the field order, so
     * swapping holder and state gives the wrong casts in every branch.
     */
    public FarmTask(Object primary, Object holder, Object state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.holder = holder;
        this.state = state;
    }

    // Rethrows checked exceptions (e.g. from PdfDocument.writeTo) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
