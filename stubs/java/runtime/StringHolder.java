/* Stand-in for Compose's State under a renamed name: a value that can be read. */
package runtime;

public interface StringHolder {
    Object getValue();
}
