/*
 * Kotlin two-argument function that passes a captured MealTagType, a Composer and an int to one of
 * two content functions in NutritionTagFilterBarKt, picked by caseIndex, and returns that
 * function's result.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.common.datastore.api.logentry.MealTagType;

import kotlin.jvm.functions.Function2;

public final class NutritionTagFilterBarContent implements Function2 {
    public final int caseIndex;
    public final MealTagType $mealTag;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the name content; every other index, negatives included, selects the icon
        // content.
        switch (this.caseIndex) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing
                // below throws.
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                return NutritionTagFilterBarKt.tagNameContent(this.$mealTag, composer, num.intValue());
            default:
                Composer composer2 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                return NutritionTagFilterBarKt.tagIconContent(this.$mealTag, composer2, num2.intValue());
        }
    }

    public NutritionTagFilterBarContent(MealTagType mealTagType, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$mealTag = mealTagType;
    }
}
