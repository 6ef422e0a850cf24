/*
 * Bundles an owner delegate, a general animatable value and seven named animatable channels as a
 * content model. The constructor sets every field once, and only dirty can change afterward.
 * toContent always returns null, so this model adds no drawable content.
 */
package animation.value;

import app.delegates.MultiRoleDelegate;

import content.Content;

import drawing.AnimationComposition;
import drawing.ModeDrawable;

import layers.Layer;

import model.ContentModel;

public final class AnimatedPropertyImpl implements ContentModel {
    public final MultiRoleDelegate owner;
    /**
     * Starts false, and nothing in this class sets it again, so any change comes from code outside
     * it.
     */
    public boolean dirty;
    public final AnimatableValue value;
    public final AnimatableValueFactory xValue;
    public final AnimatableShapeValue yValue;
    public final AnimatableValueFactory zValue;
    public final AnimatableShapeValue opacity;
    public final AnimatableShapeValue rotation;
    public final AnimatableShapeValue scale;
    public final AnimatableShapeValue anchor;

    @Override
    public final Content toContent(ModeDrawable modeDrawable, AnimationComposition composition, Layer layer) {
        return null;
    }

    public AnimatedPropertyImpl() {
        // The no-argument form leaves the owner and every channel null, so code reading these
        // fields must handle null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatedPropertyImpl(MultiRoleDelegate multiRoleDelegate, AnimatableValue value, AnimatableValueFactory xValue, AnimatableShapeValue yValue, AnimatableValueFactory zValue, AnimatableShapeValue opacity, AnimatableShapeValue rotation, AnimatableShapeValue scale, AnimatableShapeValue anchor) {
        this.dirty = false;
        this.owner = multiRoleDelegate;
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
        this.zValue = zValue;
        this.opacity = opacity;
        this.rotation = rotation;
        this.scale = scale;
        this.anchor = anchor;
    }
}
