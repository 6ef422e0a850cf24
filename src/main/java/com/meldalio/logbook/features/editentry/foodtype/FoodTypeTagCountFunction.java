/*
 * Function1 that takes a MealTag and returns an Integer computed by one of three FoodTypeEntryKt
 * helpers, each given the stored DefaultTagProvider. $id picks the helper: 0 for the pump add, 1
 * for the outside-home dialog and any other value for the add dialog.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import com.meldalio.logbook.common.tag.DefaultTagProvider;
import com.meldalio.logbook.common.tag.MealTag;

import kotlin.jvm.functions.Function1;

public final class FoodTypeTagCountFunction implements Function1 {
    public final DefaultTagProvider f$0;
    public final int $id;

    public FoodTypeTagCountFunction(DefaultTagProvider defaultTagProvider, int i) {
        this.$id = i;
        this.f$0 = defaultTagProvider;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // obj must be a MealTag or the cast throws; the int result is boxed because
                // Function1 returns Object.
                return Integer.valueOf(FoodTypeEntryKt.AddFoodTypePump$lambda$39(this.f$0, (MealTag) obj));
            case 1:
                return Integer.valueOf(FoodTypeEntryKt.AddFoodTypeOutsideHomeDialog$lambda$33(this.f$0, (MealTag) obj));
            default:
                return Integer.valueOf(FoodTypeEntryKt.AddFoodTypeDialog$lambda$33(this.f$0, (MealTag) obj));
        }
    }
}
