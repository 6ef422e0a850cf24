/*
 * Wraps a keyframe list in a value container whose createValue builds a dimension keyframe
 * animation from that stored list.
 */
package animation.value;

import java.util.List;

import keyframes.DimensionKeyframeAnimation;
import keyframes.KeyframeAnimation;

import shared.ValueContainer;

public final class AnimatableShapeValue extends ValueContainer {
    @Override
    public final KeyframeAnimation createValue() {
        return new DimensionKeyframeAnimation((List) this.value);
    }

    public AnimatableShapeValue(Object obj, int i) {
        super(obj, i);
    }
}
