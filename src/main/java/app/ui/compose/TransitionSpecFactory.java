/*
 * Builds small one-argument functions for animated content transitions. Kinds 1 and 2 return the
 * stored value whatever their argument, and case 3 creates new instances of them as fixed slide
 * offsets while it assembles an enter/exit pair for a TransitionScope. Kind 0, and every kind not
 * listed, looks up a Boolean on a Node by the stored value and yields false when the lookup finds
 * nothing.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import animation.EnterSpec;
import animation.ExitSpec;
import animation.ResizeSpec;
import animation.TransitionPair;
import animation.TransitionScope;
import animation.Transitions;
import animspec.BaseSpec;
import animspec.SpecConstants;
import animspec.Specs;
import animspec.TimedSpec;
import motion.Direction;
import motion.EdgeOffsets;
import motion.SizeSpecs;
import nodes.Node;
import nodes.NodeLookup;
import packing.Packing;
import units.PackedValue;

public final class TransitionSpecFactory extends Lambda implements Function1 {
    public final int kind;
    /**
     * Serves as the NodeLookup key for the lookup kinds and as the constant offset returned by
     * kinds 1 and 2.
     */
    public final int value;

    public TransitionSpecFactory(int value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                Boolean found = NodeLookup.find((Node) obj, this.value);
                // A null lookup result breaks out to the false return at the end of invoke.
                if (found != null) {
                    return Boolean.valueOf(found.booleanValue());
                }
                break;
            case 1:
                return Integer.valueOf(this.value);
            case 2:
                return Integer.valueOf(this.value);
            case 3:
                TransitionPair pair;
                // the target direction decides which side content slides in from
                if (Direction.same(((Direction) ((TransitionScope) obj).target()).value, 1)) {
                    EdgeOffsets enterOffset = EdgeOffsets.enterOffset;
                    BaseSpec defaultSpec = Transitions.defaultSpec;
                    Object marker = SpecConstants.marker;
                    long packed = Packing.pack(1, 1);
                    EnterSpec enter = Transitions.slideIn(enterOffset, Specs.physics(400.0f, new PackedValue(packed), 1))
                            .plus(Transitions.fadeIn(Specs.timed(100, 100, null, 4), 0.0f, 2));
                    ExitSpec exit = Transitions.fadeOut(Specs.timed(100, 0, null, 6), 2).plus(Transitions.slideOut(new TransitionSpecFactory(this.value, 1)));
                    pair = new TransitionPair(enter, exit);
                } else {
                    TimedSpec enterTiming = Specs.timed(0, 50, null, 5);
                    EnterSpec enter = Transitions.slideIn(new TransitionSpecFactory(this.value, 2), enterTiming).plus(Transitions.fadeIn(Specs.timed(100, 100, null, 4), 0.0f, 2));
                    ExitSpec exit = Transitions.slideOut(EdgeOffsets.exitOffset).plus(Transitions.fadeOut(Specs.timed(100, 0, null, 6), 2));
                    pair = new TransitionPair(enter, exit);
                }
                SizeSpecs sizeSpec = SizeSpecs.sizeSpec;
                // Both branches share this ResizeSpec, so the returned pair carries the same size
                // transform whichever direction is taken.
                pair.sizeTransform = new ResizeSpec(true, sizeSpec);
                return pair;
            default:
                Boolean foundDefault = NodeLookup.find((Node) obj, this.value);
                if (foundDefault != null) {
                    return Boolean.valueOf(foundDefault.booleanValue());
                }
                break;
        }
        return Boolean.valueOf(fallback);
    }
}
