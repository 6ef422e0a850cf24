/*
 * Holds a keyframe list and a kind code that decides which keyframe animation createValue builds,
 * mapping kinds onto list, variant or simple animations with a mode of 0, 1 or 2.
 */
package animation.value;

import java.util.List;

import keyframes.KeyframeAnimation;
import keyframes.ListKeyframeAnimation;
import keyframes.SimpleKeyframeAnimation;
import keyframes.VariantKeyframeAnimation;

import shared.ValueContainer;

public final class AnimatableValueFactory extends ValueContainer {
    public final int kind;

    public AnimatableValueFactory(List list, int i) {
        // The superclass always receives 1; the caller's code is kept in kind instead.
        super(list, 1);
        this.kind = i;
    }

    @Override
    public final KeyframeAnimation createValue() {
        // Kinds 0 and 1 use mode 0, kinds 2 and 3 use mode 1, kind 4 is a variant with mode 2, and
        // kind 5 builds a simple animation. Any other value, including negatives, falls through to
        // a list animation with mode 2.
        int i = this.kind;
        if (i == 0) {
            return new ListKeyframeAnimation((List) this.value, 0);
        }
        if (i == 1) {
            return new VariantKeyframeAnimation((List) this.value, 0);
        }
        if (i == 2) {
            return new ListKeyframeAnimation((List) this.value, 1);
        }
        if (i == 3) {
            return new VariantKeyframeAnimation((List) this.value, 1);
        }
        if (i != 4) {
            return i != 5 ? new ListKeyframeAnimation((List) this.value, 2) : new SimpleKeyframeAnimation((List) this.value);
        }
        return new VariantKeyframeAnimation((List) this.value, 2);
    }
}
