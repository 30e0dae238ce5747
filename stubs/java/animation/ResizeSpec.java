/* Stand-in for Compose's SizeTransform. */
package animation;

public final class ResizeSpec {
    public final boolean clip;

    /**
     * The spec argument is ignored in this stub, unlike Compose's SizeTransform, which uses it to
     * animate size changes.
     */
    public ResizeSpec(boolean clip, motion.SizeSpecs spec) {
        this.clip = clip;
    }
}
