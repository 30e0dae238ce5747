/* Stand-in for kotlin's Function3 under its minified name (composable content with a scope). */
package D3;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
}
