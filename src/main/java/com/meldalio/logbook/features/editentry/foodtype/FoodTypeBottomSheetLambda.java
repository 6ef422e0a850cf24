/*
 * Holds the full argument set of a food-type bottom sheet call so it can be invoked later as a
 * function of a Composer and an int. The constructor that is chosen fixes the variant. invoke uses
 * the variant to send the stored arguments either to
 * FoodTypeBottomSheetKt.invokeFoodTypeBottomSheetContent or to invokeFoodTypeBottomSheet. Both
 * routes pass the same arguments in the same order.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.meldalio.logbook.common.tag.TagProvider;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FoodTypeBottomSheetLambda implements Function2 {
    /**
     * Set only by the constructors. It is 0 from the constructor that takes modifier fourth and 1
     * from the one that takes it seventh. invoke treats any value other than 0 as the second
     * route.
     */
    public final int variant;
    public final boolean flag;
    public final List tags;
    public final TagProvider tagProvider;
    public final Modifier modifier;
    public final Function1 firstCallback;
    public final Function0 noArgCallback;
    public final Function1 secondCallback;
    /**
     * changed and defaults are stored as given and passed unchanged to whichever target invoke
     * picks.
     */
    public final int changed;
    public final int defaults;

    /**
     * This constructor takes modifier before the callbacks, and the other takes it after them. The
     * position of modifier is the only thing that decides which variant is built, so reordering
     * the arguments at a call site switches the target.
     */
    public FoodTypeBottomSheetLambda(boolean flag, List tags, TagProvider tagProvider, Modifier modifier, Function1 firstCallback, Function0 noArgCallback, Function1 secondCallback, int changed, int defaults) {
        this.variant = 0;
        this.flag = flag;
        this.tags = tags;
        this.tagProvider = tagProvider;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.noArgCallback = noArgCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing expects obj2 to be a non-null Integer. A null throws
                // NullPointerException and any other type throws ClassCastException.
                int intValue = (Integer) obj2;
                return FoodTypeBottomSheetKt.invokeFoodTypeBottomSheetContent(this.flag, this.tags, this.tagProvider, this.modifier, this.firstCallback, this.noArgCallback, this.secondCallback, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return FoodTypeBottomSheetKt.invokeFoodTypeBottomSheet(this.flag, this.tags, this.tagProvider, this.modifier, this.firstCallback, this.noArgCallback, this.secondCallback, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * Builds variant 1, which routes to invokeFoodTypeBottomSheet. Apart from the order of the
     * parameters, the stored fields match the variant 0 constructor exactly.
     */
    public FoodTypeBottomSheetLambda(boolean flag, List tags, TagProvider tagProvider, Function1 firstCallback, Function0 noArgCallback, Function1 secondCallback, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.flag = flag;
        this.tags = tags;
        this.tagProvider = tagProvider;
        this.firstCallback = firstCallback;
        this.noArgCallback = noArgCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
