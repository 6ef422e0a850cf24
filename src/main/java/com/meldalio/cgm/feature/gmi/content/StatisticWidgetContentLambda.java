/*
 * One-argument callback that builds part of a GMI statistic widget. It carries a
 * DefaultGmiCardContentProvider, the computation result, the unit, an index and a label. invoke
 * hands all five, plus the builder argument, to one of two provider methods chosen by kind.
 */
package com.meldalio.cgm.feature.gmi.content;

import com.meldalio.cgm.common.gmi.result.GmiComputationResult;
import com.meldalio.cgm.common.gmi.result.GmiUnit;
import com.meldalio.ui.components.cards.builder.content.widgetbody.StatisticWidgetItemBuilder;
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder;

import kotlin.jvm.functions.Function1;

public final class StatisticWidgetContentLambda implements Function1 {
    public final int kind;

    public final DefaultGmiCardContentProvider provider;

    public final GmiComputationResult result;

    public final GmiUnit unit;

    public final int index;

    public final String label;

    public StatisticWidgetContentLambda(DefaultGmiCardContentProvider provider, GmiComputationResult result, GmiUnit unit, int index, String str, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.result = result;
        this.unit = unit;
        this.index = index;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 fills a WidgetBodyBuilder through buildBody. Any other kind fills a
        // StatisticWidgetItemBuilder through buildStatisticItem, so the argument must match the
        // kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 0 :
                return DefaultGmiCardContentProvider.buildBody(this.provider, this.result, this.unit, this.index, this.label, (WidgetBodyBuilder) obj);
            default :
                return DefaultGmiCardContentProvider.buildStatisticItem(this.provider, this.result, this.unit, this.index, this.label, (StatisticWidgetItemBuilder) obj);
        }
    }
}
