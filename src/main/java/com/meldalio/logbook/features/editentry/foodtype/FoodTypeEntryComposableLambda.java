/*
 * Captures one DefaultTagProvider and runs one of three FoodTypeEntryKt preview bodies chosen by
 * variant, passing the provider, the Composer and the unboxed int.
 */
package com.meldalio.logbook.features.editentry.foodtype;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.tag.DefaultTagProvider;

import kotlin.jvm.functions.Function2;

public final class FoodTypeEntryComposableLambda implements Function2 {
    public final int variant;
    public final DefaultTagProvider tagProvider;

    public FoodTypeEntryComposableLambda(DefaultTagProvider defaultTagProvider, int variant) {
        this.variant = variant;
        this.tagProvider = defaultTagProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects the small-device preview and 1 the AI-selection preview. Variant 2 and
        // every other value fall through to the tags-selected preview.
        switch (this.variant) {
            case 0:
                return FoodTypeEntryKt.AiSelectionSmallDevicePreview$lambda$15(this.tagProvider, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FoodTypeEntryKt.AiSelectionPreview$lambda$10(this.tagProvider, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FoodTypeEntryKt.TagsSelectedPreview$lambda$20(this.tagProvider, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
