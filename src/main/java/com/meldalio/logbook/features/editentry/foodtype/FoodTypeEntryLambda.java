/*
 * Packs the arguments of one of two composable calls into a Function2 of Composer and int, and
 * reuses four Object fields whose meaning depends on variant. Variant 0 comes from the
 * six-argument constructor: invoke casts the fields back to a tag List, a TagProvider and two
 * Function1 callbacks, then calls FoodTypeBottomSheetKt.invokeBoxWithConstraintsContent. Variant 1
 * comes from the constructor with the leading int: invoke casts the fields to Modifier, r0_2, k3_2
 * and ComposableLambda, calls n_2.c and returns Unit. The casts in invoke must match what the
 * constructor stored for that variant, or the call fails with ClassCastException.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.meldalio.logbook.common.tag.TagProvider;

import app.feature.support.k3_2;
import app.feature.support.n_2;

import e2.r0_2;


import java.util.List;

import ju.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FoodTypeEntryLambda implements Function2 {
    public final int variant;
    public final Function0 callback;
    /**
     * Holds the tag List in variant 0 and the Modifier in variant 1.
     */
    public final Object tagsOrModifier;
    public final boolean flag;
    public final Object tagProviderOrParam;
    public final Object tagCallbackOrParam;
    public final Object callbackOrContent;

    // The leading int only distinguishes this constructor; it is not stored.
    public FoodTypeEntryLambda(int ignored, Modifier modifier, Function0 callback, k3_2 firstParam, r0_2 secondParam, ComposableLambda content, boolean flag) {
        this.variant = 1;
        this.callback = callback;
        this.tagsOrModifier = modifier;
        this.flag = flag;
        // secondParam is stored in tagProviderOrParam and firstParam in tagCallbackOrParam. invoke
        // reads them back in the same crossed order, so both sides must change together.
        this.tagProviderOrParam = secondParam;
        this.tagCallbackOrParam = firstParam;
        this.callbackOrContent = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                List tags = (List) this.tagsOrModifier;
                TagProvider tagProvider = (TagProvider) this.tagProviderOrParam;
                Function1 tagCallback = (Function1) this.tagCallbackOrParam;
                Function1 secondCallback = (Function1) this.callbackOrContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return FoodTypeBottomSheetKt.invokeBoxWithConstraintsContent(this.flag, tags, tagProvider, tagCallback, this.callback, secondCallback, composer, intValue);
            }
            default: {
                Modifier modifier = (Modifier) this.tagsOrModifier;
                r0_2 secondParam = (r0_2) this.tagProviderOrParam;
                k3_2 firstParam = (k3_2) this.tagCallbackOrParam;
                ComposableLambda content = (ComposableLambda) this.callbackOrContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed here come from a fixed constant sent through
                // updateChangedFlags, not from the caller's int, so the incoming int has no effect
                // on this call.
                n_2.c(RecomposeScopeImplKt.updateChangedFlags(1572865), composer, modifier, this.callback, firstParam, secondParam, content, this.flag);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0. callback is kept in its own typed field because both variants pass it to
     * their target as a Function0.
     */
    public FoodTypeEntryLambda(boolean flag, List tags, TagProvider tagProvider, Function1 tagCallback, Function0 callback, Function1 secondCallback) {
        this.variant = 0;
        this.flag = flag;
        this.tagsOrModifier = tags;
        this.tagProviderOrParam = tagProvider;
        this.tagCallbackOrParam = tagCallback;
        this.callback = callback;
        this.callbackOrContent = secondCallback;
    }
}
