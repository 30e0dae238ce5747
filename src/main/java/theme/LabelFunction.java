/* Text of one list item for the reports; kind 6 (the only one used) labels a herd. */
package theme;

import app.farm.Stock;
import kotlin.jvm.functions.Function1;

public final class LabelFunction implements Function1 {
    public final int kind;

    public LabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            default:
                Stock stock = (Stock) item;
                return stock.name + " (" + stock.species.label() + ", " + stock.count + ")";
        }
    }
}
