/* Stand-in for Compose's MutableState under a second renamed name. */
package runtime;

public interface StateHolder extends MutableState {
}
