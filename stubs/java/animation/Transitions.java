/*
 * Stand-in for Compose's slide and fade transitions and AnimatedContent. Slides are measured
 * against a nominal width of 1080 px; AnimatedContent asks its spec for the transition when the
 * shown index changes and notes it in the tree.
 */
package animation;

import animspec.BaseSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import motion.Direction;
import nodes.Node;

public final class Transitions {
    public static final BaseSpec defaultSpec = animspec.Specs.physics(1500.0f, null, 1);
    static final int WIDTH = 1080;

    public static EnterSpec slideIn(Function1 initialOffset, BaseSpec spec) {
        return new EnterSpec("slide from " + initialOffset.invoke(WIDTH) + " px (" + spec + ")");
    }

    public static ExitSpec slideOut(Function1 targetOffset) {
        return new ExitSpec("slide to " + targetOffset.invoke(WIDTH) + " px");
    }

    // mask 2: the initial alpha keeps its default, 0
    public static EnterSpec fadeIn(BaseSpec spec, float initialAlpha, int mask) {
        return new EnterSpec("fade in (" + spec + ")");
    }

    public static ExitSpec fadeOut(BaseSpec spec, int mask) {
        return new ExitSpec("fade out (" + spec + ")");
    }

    public static void AnimatedContent(int target, Function1 transitionSpec, Function2 content, V.p_2 composer) {
        Object previous = composer.I();
        if (previous instanceof Integer && (Integer) previous != target) {
            Object pair = transitionSpec.invoke(new TransitionScope(new Direction(target > (Integer) previous ? 1 : 0)));
            composer.emit(new Node("transition")).text = pair.toString();
        }
        composer.c0(target);
        content.invoke(composer, 0);
    }
}
