/*
 * Captures the arguments of an image call so it can be replayed with a new Composer: the image
 * itself, description, size, modifier, source, scale, alpha, filter and flag ints. invoke casts
 * image by kind. For 0 it treats it as a VectorImage and calls vectorImageRestart. Every other
 * value treats it as an ImageSpec and calls imageSpecRestart. Both branches pass the same
 * remaining arguments plus the incoming int.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.draw.ImageFilter;
import ui.draw.ImageSpec;

import kotlin.jvm.functions.Function2;

import scale.ImageScale;

import source.ImageSource;

import vector.VectorImage;

// Restart lambda for the vector image (kind 0) and the image spec (kind 1) variants.
public final class ImageOrContent implements Function2 {
    public final int kind;
    /**
     * Typed Object because it holds a VectorImage for kind 0 and an ImageSpec otherwise; the
     * constructor does not check which.
     */
    public final Object image;
    public final String contentDescription;
    public final MeldaLioImageSize size;
    public final Modifier modifier;
    public final ImageSource source;
    public final ImageScale scale;
    /**
     * A float passed unchanged to both targets, between scale and filter.
     */
    public final float alpha;
    public final ImageFilter filter;
    public final int changed;
    public final int defaults;

    public ImageOrContent(Object image, String contentDescription, MeldaLioImageSize size, Modifier modifier,
            ImageSource source, ImageScale scale, float alpha, ImageFilter filter, int changed, int defaults, int kind) {
        this.kind = kind;
        this.image = image;
        this.contentDescription = contentDescription;
        this.size = size;
        this.modifier = modifier;
        this.source = source;
        this.scale = scale;
        this.alpha = alpha;
        this.filter = filter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    VectorImage vectorImage = (VectorImage) image;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioImageKt.vectorImageRestart(vectorImage, contentDescription, size, modifier, source,
                            scale, alpha, filter, changed, defaults, composer, intValue);
                }
            default:
                {
                    // An image that is not an ImageSpec makes this cast throw ClassCastException.
                    ImageSpec imageSpec = (ImageSpec) image;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioImageKt.imageSpecRestart(imageSpec, contentDescription, size, modifier, source, scale,
                            alpha, filter, changed, defaults, composer, intValue);
                }
        }
    }
}
