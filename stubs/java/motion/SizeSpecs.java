/* Stand-in for Compose's default size animation spec. */
package motion;

public final class SizeSpecs {
    public static final SizeSpecs sizeSpec = new SizeSpecs();
}
