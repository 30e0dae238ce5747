/*
 * Turns a pair of call arguments into one farm record, with the kind fixed at construction
 * deciding which record type is built. Kind 0 passes a NodeRequest and a Region to RootHost.handle
 * on the bound receiver. Every other kind reads an id string and a JSONObject and builds a Cost,
 * Sale, Stock, Collection2, Treatment or Hatching. Each JSON branch checks both arguments and
 * reads fields with org.json opt getters, so an absent key falls back to a default instead of
 * throwing. Key strings are mapped to category entries by a linear scan that ends on a fallback
 * entry.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;

import org.json.JSONObject;

import geometry.Region;
import app.farm.AnimalType;
import app.farm.Collection2;
import model.CollectionReader;
import app.farm.Cost;
import model.CostReader;
import app.farm.ExpenseCategory;
import app.farm.FarmDataParser;
import app.farm.Hatching;
import model.HatchingReader;
import app.farm.Sale;
import app.farm.SaleCategory;
import model.SaleReader;
import app.farm.Stock;
import model.StockReader;
import app.farm.Treatment;
import app.farm.TreatmentDefaults;
import model.TreatmentKind;
import nodes.NodeRequest;

public final class JsonRecordFactory extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    /**
     * Passes arity, target, owner, name, signature and flags on to FunctionReferenceImpl in that
     * order, then stores kind.
     */
    public JsonRecordFactory(int arity, Object target, Class owner, String name, String signature, int flags, int kind) {
        super(arity, target, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind selects which record is built from the arguments
        switch (this.kind) {
            case 0:
                // Kind 0 does no JSON work, and the receiver must be a RootHost; these casts throw
                // ClassCastException if the caller passes other types.
                NodeRequest id = (NodeRequest) first;
                Region value = (Region) second;
                return RootHost.handle((RootHost) this.receiver, id, value);
            case 1:
                String costId = (String) first;
                JSONObject costObject = (JSONObject) second;
                // Both arguments are checked under the names p0 and p1 before any field is read,
                // and every JSON branch starts this way.
                Intrinsics.checkNotNullParameter(costId, "p0");
                Intrinsics.checkNotNullParameter(costObject, "p1");
                ((CostReader) this.receiver).getClass();
                // optString does not throw on an absent key, so the record can still be built;
                // requireValue then checks the returned string under the label shown.
                String costDate = costObject.optString("data");
                Intrinsics.checkNotNullExpressionValue(costDate, "optString(...)");
                FarmDataParser costParser = ExpenseCategory.parser;
                String categoryKey = costObject.optString("kat");
                // Dereferences the category parser, so a null parser fails here with
                // NullPointerException; the scan below reads ExpenseCategory.entries directly
                // rather than going through the parser.
                costParser.getClass();
                // look the category up by its key, INNE when none matches
                Object costMatch = null;
                // Scans entries in order and stops at the first whose key equals the "kat" text,
                // so with duplicate keys the earliest entry wins; an absent "kat", or one that
                // names no entry, leaves costMatch null when the loop ends.
                Iterator costIterator = ExpenseCategory.entries.iterator();
                while (true) {
                    if (!costIterator.hasNext()) {
                        break;
                    } else {
                        Object costCandidate = costIterator.next();
                        if (((ExpenseCategory) costCandidate).key.equals(categoryKey)) {
                            costMatch = costCandidate;
                            break;
                        }
                    }
                }
                ExpenseCategory expenseCategory = (ExpenseCategory) costMatch;
                if (expenseCategory == null) {
                    expenseCategory = ExpenseCategory.INNE;
                }
                // An absent "kwota" gives 0L and an absent "kg" gives 0.0, so an object holding
                // only a date still yields a Cost; "stado" and "opis" are not checked.
                return new Cost(costId, costDate, expenseCategory, costObject.optLong("kwota"), costObject.optString("stado"), costObject.optDouble("kg", 0.0d), costObject.optString("opis"));
            case 2:
                String saleId = (String) first;
                JSONObject saleObject = (JSONObject) second;
                Intrinsics.checkNotNullParameter(saleId, "p0");
                Intrinsics.checkNotNullParameter(saleObject, "p1");
                ((SaleReader) this.receiver).getClass();
                String saleDate = saleObject.optString("data");
                Intrinsics.checkNotNullExpressionValue(saleDate, "optString(...)");
                FarmDataParser saleParser = SaleCategory.parser;
                // Uses the same first-match scan as the cost branch, here over
                // SaleCategory.entries with the "towar" text, and falls back to SaleCategory.INNE.
                String productKey = saleObject.optString("towar");
                saleParser.getClass();
                Object saleMatch = null;
                Iterator saleIterator = SaleCategory.entries.iterator();
                while (true) {
                    if (!saleIterator.hasNext()) {
                        break;
                    } else {
                        Object saleCandidate = saleIterator.next();
                        if (((SaleCategory) saleCandidate).key.equals(productKey)) {
                            saleMatch = saleCandidate;
                            break;
                        }
                    }
                }
                SaleCategory saleCategory = (SaleCategory) saleMatch;
                if (saleCategory == null) {
                    saleCategory = SaleCategory.INNE;
                }
                return new Sale(saleId, saleDate, saleCategory, saleObject.optDouble("ilosc", 0.0d), saleObject.optLong("kwota"), saleObject.optString("klient"));
            case 3:
                String stockId = (String) first;
                JSONObject stockObject = (JSONObject) second;
                Intrinsics.checkNotNullParameter(stockId, "p0");
                Intrinsics.checkNotNullParameter(stockObject, "p1");
                ((StockReader) this.receiver).getClass();
                // Stock resolves its species through FarmDataParser.findAnimalType instead of a
                // local scan, so an unknown "gat" value gets whatever that method returns.
                FarmDataParser stockParser = AnimalType.parser;
                String stockSpecies = stockObject.optString("gat");
                stockParser.getClass();
                // Defaults differ from the other branches: an absent "liczba" gives 1 rather than
                // 0 and an absent "aktywne" gives true; no field here passes through requireValue.
                return new Stock(stockId, FarmDataParser.findAnimalType(stockSpecies), stockObject.optString("nazwa"), stockObject.optString("rasa"), stockObject.optInt("liczba", 1), stockObject.optString("od"), stockObject.optBoolean("aktywne", true), stockObject.optString("notatki"));
            case 4:
                String collectionId = (String) first;
                JSONObject collectionObject = (JSONObject) second;
                Intrinsics.checkNotNullParameter(collectionId, "p0");
                Intrinsics.checkNotNullParameter(collectionObject, "p1");
                ((CollectionReader) this.receiver).getClass();
                // This is the only JSON branch with no category lookup; both "stado" and "data"
                // are checked, and "ilosc" defaults to 0.0.
                String collectionFlock = collectionObject.optString("stado");
                Intrinsics.checkNotNullExpressionValue(collectionFlock, "optString(...)");
                String collectionDate = collectionObject.optString("data");
                Intrinsics.checkNotNullExpressionValue(collectionDate, "optString(...)");
                return new Collection2(collectionId, collectionFlock, collectionDate, collectionObject.optDouble("ilosc", 0.0d));
            case 5:
                String treatmentId = (String) first;
                JSONObject treatmentObject = (JSONObject) second;
                Intrinsics.checkNotNullParameter(treatmentId, "p0");
                Intrinsics.checkNotNullParameter(treatmentObject, "p1");
                ((TreatmentDefaults) this.receiver).getClass();
                String treatmentFlock = treatmentObject.optString("stado");
                Intrinsics.checkNotNullExpressionValue(treatmentFlock, "optString(...)");
                String treatmentDate = treatmentObject.optString("data");
                Intrinsics.checkNotNullExpressionValue(treatmentDate, "optString(...)");
                FarmDataParser treatmentParser = TreatmentKind.parser;
                // Uses the same first-match scan over TreatmentKind.entries, but falls back to
                // SZCZEPIENIE because the treatment kinds have no INNE entry.
                String kindKey = treatmentObject.optString("rodzaj");
                treatmentParser.getClass();
                Object treatmentMatch = null;
                Iterator treatmentIterator = TreatmentKind.entries.iterator();
                while (true) {
                    if (!treatmentIterator.hasNext()) {
                        break;
                    } else {
                        Object treatmentCandidate = treatmentIterator.next();
                        if (((TreatmentKind) treatmentCandidate).key.equals(kindKey)) {
                            treatmentMatch = treatmentCandidate;
                            break;
                        }
                    }
                }
                TreatmentKind treatmentKind = (TreatmentKind) treatmentMatch;
                if (treatmentKind == null) {
                    treatmentKind = TreatmentKind.SZCZEPIENIE;
                }
                String preparation = treatmentObject.optString("prep");
                Intrinsics.checkNotNullExpressionValue(preparation, "optString(...)");
                String nextDate = treatmentObject.optString("nast");
                Intrinsics.checkNotNullExpressionValue(nextDate, "optString(...)");
                // "karencja" uses optInt without a default argument, so an absent key gives 0.
                return new Treatment(treatmentId, treatmentFlock, treatmentDate, treatmentKind, preparation, nextDate, treatmentObject.optInt("karencja"), treatmentObject.optString("notatka"));
            default:
                // This branch handles every kind outside 0 to 5, so an unexpected kind still casts
                // the arguments to String and JSONObject and builds a Hatching.
                String hatchingId = (String) first;
                JSONObject hatchingObject = (JSONObject) second;
                Intrinsics.checkNotNullParameter(hatchingId, "p0");
                Intrinsics.checkNotNullParameter(hatchingObject, "p1");
                ((HatchingReader) this.receiver).getClass();
                String hatchingFlock = hatchingObject.optString("stado");
                Intrinsics.checkNotNullExpressionValue(hatchingFlock, "optString(...)");
                FarmDataParser hatchingParser = AnimalType.parser;
                String hatchingSpecies = hatchingObject.optString("gat");
                hatchingParser.getClass();
                AnimalType animalType = FarmDataParser.findAnimalType(hatchingSpecies);
                String hatchingStart = hatchingObject.optString("start");
                Intrinsics.checkNotNullExpressionValue(hatchingStart, "optString(...)");
                // An absent "wyklute" becomes -1 so it can be told apart from an explicit 0, while
                // "jaja" defaults to 0.
                return new Hatching(hatchingId, hatchingFlock, animalType, hatchingStart, hatchingObject.optInt("jaja"), hatchingObject.optInt("wyklute", -1), hatchingObject.optString("notatka"));
        }
    }
}
