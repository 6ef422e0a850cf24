/*
 * Combines two shape values into one animatable value whose animation runs both halves together
 * through a split path animation; the pair counts as static only when both halves are static.
 */
package animation.value;

import java.util.List;

import keyframes.DimensionKeyframeAnimation;
import keyframes.KeyframeAnimation;
import keyframes.SplitDimensionPathAnimation;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatableShapeValue first;
    public final AnimatableShapeValue second;

    public AnimatableSplitDimensionPathValue(AnimatableShapeValue first, AnimatableShapeValue second) {
        this.first = first;
        this.second = second;
    }

    public final KeyframeAnimation createValue() {
        // The casts hold because AnimatableShapeValue.createValue always returns a
        // DimensionKeyframeAnimation.
        return new SplitDimensionPathAnimation((DimensionKeyframeAnimation) this.first.createValue(), (DimensionKeyframeAnimation) this.second.createValue());
    }

    public final List getKeyframes() {
        // Keyframes live separately in first and second, so this call always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
