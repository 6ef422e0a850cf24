/*
 * Acts as a single Function1 callback that forwards its argument to one of six static methods on
 * TodayStatsCardProvider and returns that method's result. The branch number fixed at construction
 * makes the choice. Branches 0 and 5 pass a WidgetContentBuilder to the widget setup methods, 1
 * and 3 pass a CardHeaderBuilder to the header setup methods, and 2 and 4 pass a UserActionContext
 * to the card click methods.
 */
package com.meldalio.logbook.feature.statistics.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the card provider's builder or click callbacks, chosen by branch.
public final class TodayStatsCardHandler implements Function1 {
    public final int branch;
    public final TodayStatsCardProvider provider;

    /**
     * The branch never changes after construction, so each handler always reaches the same target
     * method.
     */
    public TodayStatsCardHandler(TodayStatsCardProvider todayStatsCardProvider, int i) {
        this.branch = i;
        this.provider = todayStatsCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Object configureCgmWidget;
        int i = this.branch;
        TodayStatsCardProvider todayStatsCardProvider = this.provider;
        // Only 0 to 4 have their own cases; 5 and any other value, negatives included, reach
        // configureCgmWidget$lambda$18. A handler built with a mistyped branch therefore still
        // runs, but calls the wrong method, or fails the cast if the argument type differs.
        switch (i) {
            case 0:
                configureCgmWidget = TodayStatsCardProvider.configureBgmWidget$lambda$6(todayStatsCardProvider, (WidgetContentBuilder) obj);
                return configureCgmWidget;
            case 1:
                configureCgmWidget = TodayStatsCardProvider.configureBgmHeader$lambda$4(todayStatsCardProvider, (CardHeaderBuilder) obj);
                return configureCgmWidget;
            case 2:
                configureCgmWidget = TodayStatsCardProvider.onBgmStatsCardClick$lambda$8(todayStatsCardProvider, (UserActionContext) obj);
                return configureCgmWidget;
            case 3:
                configureCgmWidget = TodayStatsCardProvider.configureCgmHeader$lambda$11(todayStatsCardProvider, (CardHeaderBuilder) obj);
                return configureCgmWidget;
            case 4:
                configureCgmWidget = TodayStatsCardProvider.onCgmStatsCardClick$lambda$13(todayStatsCardProvider, (UserActionContext) obj);
                return configureCgmWidget;
            default:
                configureCgmWidget = TodayStatsCardProvider.configureCgmWidget$lambda$18(todayStatsCardProvider, (WidgetContentBuilder) obj);
                return configureCgmWidget;
        }
    }
}
