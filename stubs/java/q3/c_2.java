/* Stand-in for kotlin.Function under its minified name: the common type of every function value. */
package q3;

public interface c_2<R> extends kotlin.Function<R> {
}
