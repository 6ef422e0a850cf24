/*
 * Turns a time-in-range calculation result into a widget card with a fixed id and priority. The
 * card has a header titled with the hours in a day, a statistic body with an icon, the formatted
 * value and the locale's percent sign, and a click action that starts the time-in-range activity.
 * buildCard starts the card builder, and each nested extension function fills in one section.
 */
package com.meldalio.cgm.feature.timeinrange.card

import android.content.Context
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.locale.percentage
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder
import com.meldalio.ui.components.cards.builder.content.widgetbody.StatisticWidgetItemBuilder
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder

internal class TimeInRangeCardFactory(
    private val context: Context,
    private val cgmIntentProvider: CgmIntentProvider,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Every call gives a card with the same TIR_CARD_ID, whatever the result, so only the content
     * changes between calls.
     */
    fun buildCard(timeInRangeResult: TimeInRangeCalculationResult): Card {
        val builder = CardDataBuilder<CardVariant.Widget>()
        with(builder) {
            id(TIR_CARD_ID)
            priority(CardPriority.M7)
            widgetContent {
                buildWidgetContent(timeInRangeResult)
            }
        }
        return builder.build(CardVariant.Widget)
    }

    /**
     * NoData shows a placeholder string in place of a number. For Valid, the stored value is
     * multiplied by PERCENTAGE_FACTOR before the locale number format is applied, so 0.734 becomes
     * 73.4.
     */
    private fun asString(result: TimeInRangeCalculationResult): String {
        return when (result) {
            is TimeInRangeCalculationResult.NoData -> resourceProvider.getString(R.string.CGM_Minus)
            is TimeInRangeCalculationResult.Valid -> getNumberFormat(resourceProvider.locale, 0, 0).format(result.inRangePercentage.value * PERCENTAGE_FACTOR)
        }
    }

    private fun WidgetContentBuilder.buildWidgetContent(timeInRangeResult: TimeInRangeCalculationResult) {
        header { buildHeader() }
        body {
            buildBody(timeInRangeResult)
        }
        onClick {
            buildOnClick()
        }
    }

    private fun CardHeaderBuilder.buildHeader() {
        // HOURS_IN_DAY is passed as the title's format argument, which matches the Day window the
        // manager requests.
        title(R.string.CGM_TirCardTitle, HOURS_IN_DAY)
    }

    private fun WidgetBodyBuilder.buildBody(timeInRangeResult: TimeInRangeCalculationResult) {
        statisticItem { buildStatisticItem(timeInRangeResult) }
    }

    private fun StatisticWidgetItemBuilder.buildStatisticItem(timeInRangeResult: TimeInRangeCalculationResult) {
        image { buildImage() }
        value(asString(timeInRangeResult))
        // The percent sign comes from the locale and is set as a separate unit, so the value
        // string holds only the number.
        unit(resourceProvider.locale.percentage.toString())
    }

    private fun CardImageBuilder.buildImage() {
        drawableRes(com.meldalio.cgm.feature.timeinrange.R.drawable.cgm_ic_timeinrange)
        contentDescription(R.string.CGM_tirTitle)
    }

    private fun buildOnClick() {
        // Starts the activity from the context stored in the factory and passes no options bundle.
        this@TimeInRangeCardFactory.context.startActivity(cgmIntentProvider.createTimeInRangeIntent(), null)
    }

    companion object {
        private const val HOURS_IN_DAY = 24
        private const val TIR_CARD_ID = "95f3fa88-b6c0-4409-8071-2aa8e5ebb0fc"

        private const val PERCENTAGE_FACTOR = 100
    }
}
