/* One label/value line of a PDF report table. */
package core;

public final class Row {
    public final String label;
    public final String value;

    public Row(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
