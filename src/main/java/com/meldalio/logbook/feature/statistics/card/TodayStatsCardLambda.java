/*
 * Forwards one builder or action argument to a TodayStatsCardProvider callback chosen by the
 * variant, with the captured provider passed first. The callbacks form two sets, each with a
 * content builder, a header builder and a user-action handler.
 */
package com.meldalio.logbook.feature.statistics.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas of TodayStatsCardProvider merged into one class; the variant selects which body runs.
public final class TodayStatsCardLambda implements Function1 {
    /**
     * Variants map as follows: 0 first content, 1 first header, 2 first user action, 3 second
     * header, 4 second user action. Any other value builds the second content.
     */
    public final int variant;
    public final TodayStatsCardProvider provider;

    public TodayStatsCardLambda(TodayStatsCardProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Object result;
        // Because the last case is the default, a variant outside 0 to 4 lands on the
        // second-content builder. The cast to WidgetContentBuilder there fails if p1 is a header
        // builder or an action context.
        switch (variant) {
            case 0:
                result = TodayStatsCardProvider.buildFirstContent(provider, (WidgetContentBuilder)p1);
                break;

            case 1:
                result = TodayStatsCardProvider.buildFirstHeader(provider, (CardHeaderBuilder)p1);
                break;

            case 2:
                result = TodayStatsCardProvider.onFirstUserAction(provider, (UserActionContext)p1);
                break;

            case 3:
                result = TodayStatsCardProvider.buildSecondHeader(provider, (CardHeaderBuilder)p1);
                break;

            case 4:
                result = TodayStatsCardProvider.onSecondUserAction(provider, (UserActionContext)p1);
                break;

            default:
                result = TodayStatsCardProvider.buildSecondContent(provider, (WidgetContentBuilder)p1);
                break;
        }
        return result;
    }
}
