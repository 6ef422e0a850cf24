/*
 * Captures every argument of an image composable so it can be replayed later as a two-argument
 * content function, with composer and changed supplied at invoke. lambdaId chooses between the
 * ImageVector entry point and the e0_2 entry point. Both receive the cast image and the same nine
 * other captured values in the same order, followed by the composer and the unboxed changed value
 * from invoke.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import e2.e0_2;
import e2.u_2;

import kotlin.jvm.functions.Function2;

import u2.k;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Stored as Object because its type follows lambdaId: ImageVector for id 0 and e0_2 for every other
     * id. A mismatch throws ClassCastException when invoked, not when constructed.
     */
    public final Object image;
    public final String contentDescription;
    public final MeldaLioImageSize size;
    public final Modifier modifier;
    public final x1.d_2 alignment;
    public final k contentScale;
    public final float alpha;
    public final u_2 colorFilter;
    /**
     * changed and defaults are captured flag words. They are handed to the target in addition to
     * the changed value that arrives through invoke, not in place of it.
     */
    public final int changed;
    public final int defaults;

    public ImageContentLambda(Object image, String contentDescription, MeldaLioImageSize size, Modifier modifier,
            x1.d_2 alignment, k contentScale, float alpha, u_2 colorFilter, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.image = image;
        this.contentDescription = contentDescription;
        this.size = size;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (lambdaId) {
            case 0:
                {
                    ImageVector vectorImage = (ImageVector) image;
                    Composer composer = (Composer) composerArg;
                    // A null changed argument fails unboxing with NullPointerException before the
                    // vector target is called.
                    int intValue = (Integer) changedArg;
                    return MeldaLioImageKt.meldaLioImageForImageVector(vectorImage, contentDescription, size, modifier,
                            alignment, contentScale, alpha, colorFilter, changed, defaults, composer, intValue);
                }
            // Every id other than 0 takes this branch, so only id 0 selects the ImageVector path.
            default:
                {
                    e0_2 bitmapImage = (e0_2) image;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioImageKt.meldaLioImageForBitmap(bitmapImage, contentDescription, size, modifier,
                            alignment, contentScale, alpha, colorFilter, changed, defaults, composer, intValue);
                }
        }
    }
}
