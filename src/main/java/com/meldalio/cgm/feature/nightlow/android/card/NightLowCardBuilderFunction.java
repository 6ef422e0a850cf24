/*
 * Packs one of two builder callbacks from NightLowCardContentProvider, along with its captured
 * value, level, values array and index, into a single Function1 that a card builder calls with its
 * builder object.
 */
package com.meldalio.cgm.feature.nightlow.android.card;

import com.meldalio.ui.components.cards.builder.content.widgetbody.DescriptiveWidgetItemBuilder;
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder;

import kotlin.jvm.functions.Function1;

public final class NightLowCardBuilderFunction implements Function1 {
    public final int kind;
    public final int value;
    public final int level;
    public final Object[] values;
    public final int index;

    /**
     * kind is the last argument even though it is the first field, and 0 selects the widget-body
     * callback.
     */
    public NightLowCardBuilderFunction(int value, int level, Object[] values, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.level = level;
        this.values = values;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which builder callback of the content provider is invoked
        switch (this.kind) {
            case 0:
                return NightLowCardContentProvider.predictYourNightCard$lambda$7$buildPredictBody(this.value, this.level, this.values, this.index, (WidgetBodyBuilder) obj);
            // Every kind other than 0 lands here, and obj must then be a
            // DescriptiveWidgetItemBuilder or the cast throws ClassCastException.
            default:
                return NightLowCardContentProvider.predictYourNightCard$lambda$7$buildDescriptiveItemWithArgs(this.value, this.level, this.values, this.index, (DescriptiveWidgetItemBuilder) obj);
        }
    }
}
