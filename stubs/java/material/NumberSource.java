/* Stand-in for Material3's DatePickerState: the chosen day as UTC millis, or null. */
package material;

public final class NumberSource {
    private final V.Y_2 selected;

    public NumberSource(Long millis) {
        this.selected = new V.Y_2(millis);
    }

    public Long value() {
        return (Long) selected.getValue();
    }

    public void select(Long millis) {
        selected.setValue(millis);
    }
}
