/*
 * Builds the widget card for GMI over a chosen period: a header titled with the period's day
 * count, one statistic item with a percentage icon, the formatted value and unit label, and a
 * click handler. A successful result is formatted as a percentage. Empty and error results show a
 * placeholder string instead. Every card built here shares one fixed id.
 */
package com.meldalio.cgm.feature.gmi.content

import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.gmi.content.GmiCardContentProvider
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.gmi.result.GmiUnit
import com.meldalio.cgm.feature.gmi.R
import com.meldalio.cgm.feature.gmi.format.GmiFormatter
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import kotlin.time.DurationUnit

@Suppress("TooManyFunctions")
internal class DefaultGmiCardContentProvider(
    private val gmiFormatter: GmiFormatter,
    private val resourceProvider: ResourceProvider,
) : GmiCardContentProvider {

    /**
     * Resolved once on first use, then cached for every later card.
     */
    private val noValue by lazy { resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_Minus) }
    /**
     * This is a getter, so a formatter is created again on each access and uses the provider's
     * locale at that moment.
     */
    private val numberFormatter get() = getNumberFormat(resourceProvider.locale, 0, 0)

    override fun create(
        computationResult: GmiComputationResult,
        unit: GmiUnit,
        calculationPeriod: GmiCalculationPeriod,
        onClick: () -> Unit
    ): Card {
        val titleRes = com.meldalio.cgm.common.strings.R.string.CGM_gmiCardTitle
        // Whole days of the period, formatted for the locale. For example, a 14-day period gives
        // "14" for the title and description.
        val calculationPeriodText = numberFormatter.format(calculationPeriod.days.toLong(DurationUnit.DAYS))

        val builder = CardDataBuilder<CardVariant.Widget>()
        with(builder) {
            id(GMI_CARD_ID.value)
            priority(CardPriority.M8)
            widgetContent {
                header { title(titleRes, calculationPeriodText) }
                body {
                    statisticItem {
                        image {
                            drawableRes(R.drawable.cgm_ic_percentage)
                            // The description uses the same title and period text as the header,
                            // so both read alike.
                            contentDescription(titleRes, calculationPeriodText)
                        }
                        value(format(computationResult))
                        unit(gmiFormatter.formatUnit(unit))
                    }
                }
                this.onClick { onClick() }
            }
        }
        return builder.build(CardVariant.Widget)
    }

    private fun format(result: GmiComputationResult): String {
        // The when covers every subtype. Empty and Error share the placeholder, so they can't be
        // told apart on the card.
        return when (result) {
            is GmiComputationResult.Success -> gmiFormatter.formatValueOnly(
                value = result.gmi,
                unit = GmiUnit.PERCENT
            )
            is GmiComputationResult.Empty,
            is GmiComputationResult.Error -> noValue
        }
    }

    companion object {
        /**
         * A constant id, so each card this provider creates is identified as the same card.
         */
        internal val GMI_CARD_ID = CardId("a192c130-fead-470e-96fa-bd17d4831e86")
    }
}
