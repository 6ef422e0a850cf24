/*
 * Holds a time-in-range card factory, a calculation result and an integer kind, and acts as a
 * one-argument function that hands the factory, the result and the builder it receives to one of
 * three TimeInRangeCardFactory lambda bodies, returning that body's result. The argument is cast
 * to the builder type that the chosen kind expects.
 */
package com.meldalio.cgm.feature.timeinrange.card;

import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculationResult;
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder;
import com.meldalio.ui.components.cards.builder.content.widgetbody.StatisticWidgetItemBuilder;
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder;

import kotlin.jvm.functions.Function1;

// Runs one of the factory's builder lambdas, chosen by kind.
public final class TimeInRangeCardThunk
implements Function1<Object, Object> {
    public final TimeInRangeCardFactory factory;
    public final TimeInRangeCalculationResult result;
    public final int kind;

    public TimeInRangeCardThunk(TimeInRangeCardFactory timeInRangeCardFactory, TimeInRangeCalculationResult timeInRangeCalculationResult, int n) {
        this.kind = n;
        this.factory = timeInRangeCardFactory;
        this.result = timeInRangeCalculationResult;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                object = TimeInRangeCardFactory.buildWidgetBody$lambda$0(this.factory, this.result, (WidgetBodyBuilder)object);
                return object;
            }
            case 1: {
                object = TimeInRangeCardFactory.buildWidgetContent$lambda$2(this.factory, this.result, (WidgetContentBuilder)object);
                return object;
            }
            case 0: 
        }
        object = TimeInRangeCardFactory.bodyBlock$lambda$1(this.factory, this.result, (StatisticWidgetItemBuilder)object);
        return object;
    }
}
