/*
 * Maps a MealTag to an int through one of three FoodTypeEntryKt preview helpers, each given the
 * captured DefaultTagProvider. The int is boxed with Integer.valueOf to fit the Object return type
 * of Function1.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.tag.DefaultTagProvider;
import com.meldalio.logbook.common.tag.MealTag;

public final class MealTagToIntFunction implements Function1 {
    public final int variant;
    public final DefaultTagProvider tagProvider;

    public MealTagToIntFunction(DefaultTagProvider defaultTagProvider, int variant) {
        this.variant = variant;
        this.tagProvider = defaultTagProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 selects the small-device helper and 1 the AI-selection helper. Any other value
        // goes to the tags-selected helper.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(FoodTypeEntryKt.AiSelectionSmallDevicePreview$lambda$15$lambda$5(this.tagProvider, (MealTag) obj));
            case 1:
                return Integer.valueOf(FoodTypeEntryKt.AiSelectionPreview$lambda$10$lambda$0(this.tagProvider, (MealTag) obj));
            default:
                return Integer.valueOf(FoodTypeEntryKt.TagsSelectedPreview$lambda$20$lambda$15(this.tagProvider, (MealTag) obj));
        }
    }
}
