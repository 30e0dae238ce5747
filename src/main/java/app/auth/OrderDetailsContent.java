/*
 * Renders one of three form bodies into the composer passed as scope, chosen by kind. Kinds 0 and
 * 1 emit a column holding two text fields bound to quantityState and priceState, followed by a
 * line for the nullable String in dateState. Kind 0 adds a heading and uses F2_2.b fields, while
 * kind 1 uses Z2.a_2.h with resource labels. The default kind reads quantityState as a Sale and
 * priceState and dateState as quantity and total text. It lays them out in two rows with a derived
 * unit price between them, and every change handler is a  StateUpdater bound to one of
 * those same holders.
 */
package app.auth;

import pl.amkbit.zagroda.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import S.F2_2;
import S.J3_2;
import S.Q3_2;
import S.R3_2;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.ads.E6;

import app.farm.FinanceScreenContent;
import app.farm.FlockScreensKt;
import app.farm.FormFieldsKt;
import app.farm.Sale;
import app.farm.SaleCategory;
import format.ValueParser;
import ui.StateUpdater;

// One composable body per kind: 0 and 1 render two text fields with an optional error line,
// the default kind renders the sale editor form.
public final class OrderDetailsContent implements D3.e_2 {
    /**
     * Picks the branch in d: 0 and 1 select the two-field layouts, and every other value, negative
     * ones included, falls through to the sale editor.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 but a Sale for the default kind, which reads its category,
     * date and customer; a holder built for one kind throws ClassCastException at the other kind's
     * casts.
     */
    public final V.Y_2 quantityState;
    /**
     * Always String text: the second field for kinds 0 and 1, and in the default kind the field
     * labelled Quantity, which is also the divisor of the unit price.
     */
    public final V.Y_2 priceState;
    /**
     * For kinds 0 and 1 a nullable String drawn under the fields when non-null; in the default
     * kind the total text, edited through MoneyField and parsed as a long for the unit price.
     */
    public final V.Y_2 dateState;

    /**
     * Kind comes last and is not validated, so any int is accepted and only matters when d runs.
     */
    public OrderDetailsContent(V.Y_2 quantityState, V.Y_2 priceState, V.Y_2 dateState, int kind) {
        this.kind = kind;
        this.quantityState = quantityState;
        this.priceState = priceState;
        this.dateState = dateState;
    }

    /**
     * scope must be a V.p_2 and flags a Number, or the casts throw; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object d(Object scope, Object flags) {
        switch (kind) {
            case 0:
                {
        V.p_2 composer = (V.p_2) scope;
        // When flags & 3 equals 2 (flags 6 gives 2) and composer.z() returns true, only
        // composer.N() runs and nothing is emitted; flags 7 gives 3, so the body is always
        // emitted.
        if ((((Number) flags).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            A.j_2 spacing = A.m_2.g(8);
            h0.l_2 baseModifier = h0.l_2.a;
            A.A_2 columnPolicy = A.y_2.a(spacing, h0.b_2.x, composer, 6);
            int keyHash = composer.P;
            V.i0_2 localMap = composer.n();
            h0.o_2 materialized = h0.a_2.d(composer, baseModifier);
            F0.k.a.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.W();
            // composer.O decides between composer.m(nodeFactory) and composer.f0(); both paths
            // continue into the same setter sequence below.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            // The node is configured in a fixed order: policy, local map, key hash (only when
            // composer.O is true or Intrinsics.areEqual returns false), then the materialized modifier; the
            // default kind repeats this order for each row.
            V.d_2.S(F0.j_2.f, composer, columnPolicy);
            V.d_2.S(F0.j_2.e, composer, localMap);
            F0.h setKeyHash = F0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                E6.p(keyHash, composer, keyHash, setKeyHash);
            }
            V.d_2.S(F0.j_2.d, composer, materialized);
            // The heading is read from a string resource through Z2.a_2.V and styled with the .l
            // entry of the value read through R3_2.a.
            J3_2.b(Z2.a_2.V(R.string.profile, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Q3_2) composer.l(R3_2.a)).l, composer, 0, 0, 65534);
            V.Y_2 quantity = quantityState;
            String value = (String) quantity.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.S(899579301);
            Object lambda1 = composer.I();
            V.S_2 empty = V.l_2.a;
            // A StateUpdater is built only when composer.I() returns the empty sentinel,
            // and the new instance goes to composer.c0; otherwise the returned object is cast and
            // used, so the handler keeps the holder it was first built with.
            if (lambda1 == empty) {
                lambda1 = new StateUpdater(quantity, 7);
                composer.c0(lambda1);
            }
            D3.c_2 onQuantityChange = (D3.c_2) lambda1;
            composer.q(false);
            F2_2.b(value, onQuantityChange, fillWidth, false, false, null, AuthComposables.firstFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 4, null, null, null, composer, 1573296, 805306368, 0, 7864248);
            V.Y_2 price = this.priceState;
            String value1 = (String) price.getValue();
            // Only the second field gets this I.W_2 object and a true flag in its F2_2.b call; the
            // first field passes null and false in those slots.
            I.W_2 keyboardOptions = new I.W_2(null, 6, 0, 123);
            composer.S(899584524);
            Object lambda2 = composer.I();
            if (lambda2 == empty) {
                lambda2 = new StateUpdater(price, 8);
                composer.c0(lambda2);
            }
            D3.c_2 onPriceChange = (D3.c_2) lambda2;
            composer.q(false);
            F2_2.b(value1, onPriceChange, fillWidth, false, false, null, AuthComposables.secondFieldLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            String value2 = (String) this.dateState.getValue();
            composer.S(899592304);
            // A null dateState draws nothing, but the composer.S call above and composer.q(false)
            // below run in both cases.
            if (value2 != null) {
                J3_2.b(value2, null, ((S.f0_2) composer.l(S.h0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
                }
            case 1:
                {
        V.p_2 composer = (V.p_2) scope;
        if ((((Number) flags).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            A.j_2 spacing = A.m_2.g(8);
            h0.l_2 baseModifier = h0.l_2.a;
            A.A_2 columnPolicy = A.y_2.a(spacing, h0.b_2.x, composer, 6);
            int keyHash = composer.P;
            V.i0_2 localMap = composer.n();
            h0.o_2 materialized = h0.a_2.d(composer, baseModifier);
            F0.k.a.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            V.d_2.S(F0.j_2.f, composer, columnPolicy);
            V.d_2.S(F0.j_2.e, composer, localMap);
            F0.h setKeyHash = F0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                E6.p(keyHash, composer, keyHash, setKeyHash);
            }
            V.d_2.S(F0.j_2.d, composer, materialized);
            V.Y_2 quantity = quantityState;
            String value = (String) quantity.getValue();
            composer.S(-1417968567);
            Object lambda1 = composer.I();
            V.S_2 empty = V.l_2.a;
            if (lambda1 == empty) {
                // Kind 1 binds the same two holders with handler kinds 10 and 11 instead of 7 and
                // 8, and has no heading.
                lambda1 = new StateUpdater(quantity, 10);
                composer.c0(lambda1);
            }
            D3.c_2 onQuantityChange = (D3.c_2) lambda1;
            composer.q(false);
            Z2.a_2.h(value, onQuantityChange, Z2.a_2.V(R.string.current_password, composer), composer, 48);
            V.Y_2 price = this.priceState;
            String value1 = (String) price.getValue();
            composer.S(-1417966136);
            Object lambda2 = composer.I();
            if (lambda2 == empty) {
                lambda2 = new StateUpdater(price, 11);
                composer.c0(lambda2);
            }
            D3.c_2 onPriceChange = (D3.c_2) lambda2;
            composer.q(false);
            Z2.a_2.h(value1, onPriceChange, Z2.a_2.V(R.string.new_password, composer), composer, 48);
            String value2 = (String) this.dateState.getValue();
            composer.S(-1417963596);
            if (value2 != null) {
                J3_2.b(value2, null, ((S.f0_2) composer.l(S.h0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
                }
            default:
                {
        V.p_2 composer = (V.p_2) scope;
        if ((((Number) flags).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            h0.l_2 baseModifier = h0.l_2.a;
            // Only the outer column gets the r0.a_2.h modifier built from r0.a_2.g(composer); both
            // rows below use the plain base modifier.
            h0.o_2 scrollModifier = r0.a_2.h(baseModifier, r0.a_2.g(composer));
            float smallSpacing = 6;
            A.j_2 spacing = A.m_2.g(smallSpacing);
            A.A_2 columnPolicy = A.y_2.a(spacing, h0.b_2.x, composer, 6);
            int keyHash = composer.P;
            V.i0_2 localMap = composer.n();
            h0.o_2 materialized = h0.a_2.d(composer, scrollModifier);
            F0.k.a.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            F0.h setMeasurePolicy = F0.j_2.f;
            V.d_2.S(setMeasurePolicy, composer, columnPolicy);
            F0.h setLocalMap = F0.j_2.e;
            V.d_2.S(setLocalMap, composer, localMap);
            F0.h setKeyHash = F0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                E6.p(keyHash, composer, keyHash, setKeyHash);
            }
            F0.h setModifier = F0.j_2.d;
            V.d_2.S(setModifier, composer, materialized);
            V.Y_2 quantity;
            // quantity is assigned inside the argument list, so it is already bound when the
            // FinanceScreenContent kind-1 block is built and stays bound for the Sale reads
            // further down.
            A.Q.a(null, A.m_2.g(smallSpacing), null, 0, 0, null, d0.f_2.b(86263704, new FinanceScreenContent(quantity = quantityState, 1), composer), composer, 1572912);
            float rowSpacing = 8;
            A.j_2 rowArrangement = A.m_2.g(rowSpacing);
            h0.f_2 rowAlignment = h0.b_2.u;
            // The first row reuses nodeFactory and the setters captured for the column, with its
            // own policy, key hash, local map and modifier.
            A.r0_2 rowPolicy = A.p0_2.b(rowArrangement, rowAlignment, composer, 6);
            int rowKeyHash = composer.P;
            V.i0_2 rowLocalMap = composer.n();
            h0.o_2 rowModifier = h0.a_2.d(composer, baseModifier);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            V.d_2.S(setMeasurePolicy, composer, rowPolicy);
            V.d_2.S(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                E6.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            V.d_2.S(setModifier, composer, rowModifier);
            A.t0 rowScope = A.t0.a;
            V.Y_2 price = this.priceState;
            String value = (String) price.getValue();
            composer.S(-785732070);
            Object lambda1 = composer.I();
            V.S_2 empty = V.l_2.a;
            if (lambda1 == empty) {
                // Despite the name onQuantityChange, this handler is bound to priceState, the
                // holder shown under the Quantity label.
                lambda1 = new StateUpdater(price, 18);
                composer.c0(lambda1);
            }
            D3.c_2 onQuantityChange = (D3.c_2) lambda1;
            composer.q(false);
            FlockScreensKt.LabeledTextField(value, onQuantityChange, ValueParser.pick("Ilość", "Quantity"), rowScope.a(baseModifier, 1.0f, true), ((Sale) quantity.getValue()).category.unit(), composer, 48, 0);
            V.Y_2 dateState = this.dateState;
            String value1 = (String) dateState.getValue();
            composer.S(-785729030);
            Object lambda2 = composer.I();
            if (lambda2 == empty) {
                lambda2 = new StateUpdater(dateState, 19);
                composer.c0(lambda2);
            }
            D3.c_2 onTotalChange = (D3.c_2) lambda2;
            composer.q(false);
            FormFieldsKt.MoneyField(value1, onTotalChange, ValueParser.pick("Kwota razem", "Total"), rowScope.a(baseModifier, 1.2f, true), composer, 48);
            // Closes the first row before the optional JAJA block, so that block and the price
            // line sit directly in the column.
            composer.q(true);
            composer.S(38021646);
            V.P0_2 priceHolder;
            V.P0_2 priceHolder1;
            // Extra content appears only for SaleCategory.JAJA; both branches bind priceHolder and
            // priceHolder1 to the same states, so the unit-price block below does not depend on
            // this check.
            if (((Sale) quantity.getValue()).category == SaleCategory.JAJA) {
                A.j_2 eggSpacing = A.m_2.g(smallSpacing);
                d0.a_2 eggContent = d0.f_2.b(739868595, new FinanceScreenContent(price, 2), composer);
                priceHolder = dateState;
                priceHolder1 = price;
                A.Q.a(null, eggSpacing, null, 0, 0, null, eggContent, composer, 1572912);
            } else {
                priceHolder = dateState;
                priceHolder1 = price;
            }
            composer.q(false);
            composer.S(38029036);
            // The unit price is only shown once both quantity and total are positive.
            Double count = ValueParser.parseDouble(((String) priceHolder1.getValue()));
            // Quantity text that yields null from parseDouble counts as 0.0, so the line is
            // skipped for such text and for zero or negative values; the total gets the same test
            // next.
            if ((count != null ? count.doubleValue() : 0.0d) > 0.0d) {
                Long total = ValueParser.parseLong(((String) priceHolder.getValue()));
                long zeroTotal = 0L;
                if ((total != null ? total.longValue() : 0L) > 0) {
                    Long totalValue = ValueParser.parseLong(((String) priceHolder.getValue()));
                    double totalAmount = totalValue != null ? totalValue.longValue() : zeroTotal;
                    Double countValue = ValueParser.parseDouble(((String) priceHolder1.getValue()));
                    // Example: if the quantity parses to 3.0 and the total to 1000, 1000.0 / 3.0 =
                    // 333.33 and the long cast truncates it to 333 before formatMoney; 0.5 and 10
                    // give 20. The category unit follows the slash.
                    String unitPrice = ValueParser.formatMoney((long) (totalAmount / (countValue != null ? countValue.doubleValue() : 1.0d))) + " / " + ((Sale) quantity.getValue()).category.unit();
                    J3_2.b(ValueParser.pick("Cena: " + unitPrice, "Unit price: " + unitPrice), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Q3_2) composer.l(R3_2.a)).l, composer, 0, 0, 65534);
                }
            }
            composer.q(false);
            // The second row repeats the row node steps with a fresh key hash, local map and
            // modifier, and holds the date and customer fields.
            A.r0_2 secondRowPolicy = A.p0_2.b(A.m_2.g(rowSpacing), rowAlignment, composer, 6);
            int secondRowKeyHash = composer.P;
            V.i0_2 secondRowLocalMap = composer.n();
            h0.o_2 secondRowModifier = h0.a_2.d(composer, baseModifier);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            V.d_2.S(setMeasurePolicy, composer, secondRowPolicy);
            V.d_2.S(setLocalMap, composer, secondRowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.I(), secondRowKeyHash)) {
                E6.p(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            V.d_2.S(setModifier, composer, secondRowModifier);
            String saleDate = ((Sale) quantity.getValue()).date;
            composer.S(-785709528);
            Object lambda3 = composer.I();
            V.Y_2 saleState;
            if (lambda3 == empty) {
                // saleState is set in both branches to the Sale holder, so the customer read and
                // its handler use the same holder as quantity.
                lambda3 = new StateUpdater(saleState = quantity, 20);
                composer.c0(lambda3);
            } else {
                saleState = quantity;
            }
            D3.c_2 onDateChange = (D3.c_2) lambda3;
            composer.q(false);
            FormFieldsKt.DateField(saleDate, onDateChange, ValueParser.pick("Data", "Date"), rowScope.a(baseModifier, 1.0f, true), composer, 48, 0);
            String customer = ((Sale) saleState.getValue()).customer;
            composer.S(-785706829);
            Object lambda4 = composer.I();
            if (lambda4 == empty) {
                // The date and customer handlers (kinds 20 and 21) are bound to the Sale holder
                // itself, unlike the first row's handlers, which hold plain text states.
                lambda4 = new StateUpdater(saleState, 21);
                composer.c0(lambda4);
            }
            D3.c_2 onCustomerChange = (D3.c_2) lambda4;
            composer.q(false);
            FormFieldsKt.TextInputField(customer, onCustomerChange, ValueParser.pick("Klient", "Customer"), rowScope.a(baseModifier, 1.0f, true), 0, 0, composer, 48, 48);
            // The first q(true) closes the second row and the next closes the outer column.
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
                }
        }
    }
}
