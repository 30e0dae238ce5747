/* Stand-in for Compose's Composer under a second renamed name (the calls that a host view makes). */
package runtime;

public interface GroupWriter {
    void beginRestartable(int key);

    RestartScope endRestartable();

    void beginGroup(int key);

    void endGroup(boolean node);

    boolean changed(Object value);

    boolean canSkip();

    void skipRest();
}
