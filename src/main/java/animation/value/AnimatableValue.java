/*
 * Contract for animatable values: build a keyframe animation, expose the keyframes, and report
 * whether the value stays static.
 */
package animation.value;

import java.util.List;

import keyframes.KeyframeAnimation;

public interface AnimatableValue {
    KeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
