/*
 * Packs the arguments of one of four composable calls into a single Function2 so it can be passed
 * as a (Composer, Integer) callback. Each constructor stores its arguments in the shared f$ fields
 * and fixes $id. invoke switches on $id, casts the fields back to their original types and
 * forwards them together with the Composer it receives. The bottom-sheet target returns its own
 * result, and the three button targets return Unit.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.common.tag.TagProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import components.ContentButtons;
import components.ShapedButtons;
import app.picker.GradientColors;
import components.ItemStyle;

import styles.OutlineShape;

import layout.ContentPadding;

import app.dispatch6.ComposerUtils;

import app.ui.button.ActionButton;
import buttons.ActionButtonStyle;
import buttons.ActionButtonAppearance;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.d_2;

import shapes.ButtonShape;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shared composable lambda; $id selects which composable is called with the captured arguments.
public final class FoodTypeComposableLambda implements Function2 {
    /**
     * The f$ fields are typed loosely because the four constructors put different kinds of values
     * in the same slots; only the matching case in invoke knows how to cast them back.
     */
    public final boolean f$0;
    public final Object f$1;
    public final Object f$2;
    public final Modifier f$3;
    public final Object f$4;
    public final Function0 f$5;
    public final Object f$6;
    /**
     * f$7 and f$8 hold the two trailing int arguments of each target and are passed through as its
     * last parameters.
     */
    public final int f$7;
    public final int f$8;
    public final int $id;

    public FoodTypeComposableLambda(boolean z, List list, TagProvider tagProvider, Modifier modifier, Function1 function1, Function0 function0, Function1 function12, int i, int i2) {
        this.f$0 = z;
        this.f$1 = list;
        this.f$2 = tagProvider;
        this.f$3 = modifier;
        this.f$4 = function1;
        this.f$5 = function0;
        this.f$6 = function12;
        this.f$7 = i;
        this.f$8 = i2;
        // $id 0 routes invoke to the food type bottom-sheet function, with the arguments in their
        // stored order.
        this.$id = 0;
    }

    public FoodTypeComposableLambda(String str, Function0 function0, Modifier modifier, boolean z, ActionButtonStyle actionButtonStyle, ActionButtonAppearance actionButtonAppearance, ButtonShape buttonShape, int i, int i2) {
        // $id 3 has no case of its own and is handled by the default branch, which calls the
        // action button.
        this.$id = 3;
        this.f$1 = str;
        this.f$5 = function0;
        this.f$3 = modifier;
        this.f$0 = z;
        this.f$2 = actionButtonStyle;
        this.f$4 = actionButtonAppearance;
        this.f$6 = buttonShape;
        this.f$7 = i;
        this.f$8 = i2;
    }

    public FoodTypeComposableLambda(Function0 function0, Modifier modifier, boolean z, OutlineShape outlineShape, GradientColors gradientColors, ContentPadding contentPadding, d_2 composableLambda, int i, int i2) {
        // $id 2 calls the shaped button; the outline shape is stored in f$1 and the padding in
        // f$4, so field order differs from parameter order.
        this.$id = 2;
        this.f$1 = outlineShape;
        this.f$2 = gradientColors;
        this.f$4 = contentPadding;
        this.f$0 = z;
        this.f$5 = function0;
        this.f$3 = modifier;
        this.f$6 = composableLambda;
        this.f$7 = i;
        this.f$8 = i2;
    }

    public FoodTypeComposableLambda(d_2 composableLambda, Function0 function0, Modifier modifier, Function2 function2, boolean z, ItemStyle itemStyle, ContentPadding contentPadding, int i, int i2) {
        // $id 1 calls the content button, with the first argument stored in f$1 and the padding in
        // f$6.
        this.$id = 1;
        this.f$1 = composableLambda;
        this.f$0 = z;
        this.f$2 = function2;
        this.f$3 = modifier;
        this.f$5 = function0;
        this.f$4 = itemStyle;
        this.f$6 = contentPadding;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is expected to be the Composer and obj2 a boxed Integer; only case 0 unboxes obj2,
        // and the button cases ignore it.
        switch (this.$id) {
            case 0:
                return FoodTypeBottomSheetKt.FoodTypeEntryBottomSheetUnknown$lambda$2(this.f$0, (List) this.f$1, (TagProvider) this.f$2, this.f$3, (Function1) this.f$4, this.f$5, (Function1) this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Only the three button calls set the lowest bit of the stored f$7 before
                // updateChangedFlags; case 0 passes f$7 unchanged.
                ContentButtons.contentButton((d_2) this.f$1, this.f$5, this.f$3, (Function2) this.f$2, this.f$0, (ItemStyle) this.f$4, (ContentPadding) this.f$6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
            case 2:
                ShapedButtons.shapedButton(this.f$5, this.f$3, this.f$0, (OutlineShape) this.f$1, (GradientColors) this.f$2, (ContentPadding) this.f$4, (d_2) this.f$6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
            // Any $id other than 0, 1 or 2 lands here; the constructors only ever set 3 for this
            // path, from the action button constructor.
            default:
                ActionButton.actionButton((String) this.f$1, this.f$5, this.f$3, this.f$0, (ActionButtonStyle) this.f$2, (ActionButtonAppearance) this.f$4, (ButtonShape) this.f$6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
        }
    }
}
