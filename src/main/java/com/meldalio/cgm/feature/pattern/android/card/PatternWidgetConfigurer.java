/*
 * Wraps a list, a flag and a DefaultPatternCardFactory as one Function1 that passes all three to
 * one of two widget-content helpers on that factory, chosen by mode.
 */
package com.meldalio.cgm.feature.pattern.android.card;

import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder;
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PatternWidgetConfigurer implements Function1 {
    public final int mode;
    public final List items;
    public final boolean flag;
    public final DefaultPatternCardFactory factory;

    /**
     * Mode is the last argument. Mode 0 targets WidgetContentBuilder and any other value targets
     * WidgetBodyBuilder, and both receive the same list, flag and factory.
     */
    public PatternWidgetConfigurer(List list, boolean z, DefaultPatternCardFactory defaultPatternCardFactory, int i) {
        this.mode = i;
        this.items = list;
        this.flag = z;
        this.factory = defaultPatternCardFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return DefaultPatternCardFactory.configureWidgetContent$lambda$9$lambda$7(this.items, this.flag, this.factory, (WidgetContentBuilder) obj);
            default:
                return DefaultPatternCardFactory.configureWidgetContent$lambda$9$lambda$8(this.items, this.flag, this.factory, (WidgetBodyBuilder) obj);
        }
    }
}
