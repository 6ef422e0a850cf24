/*
 * Serves as the base for target range cards. It sets a default priority and image, reports
 * isDismissible as false, and offers helpers that format glucose values and ranges in the therapy
 * display unit. Subclasses format the values first and then pass the resulting strings to
 * createSpannableString. That function finds the strings again inside the finished sentence and
 * makes them bold and coloured.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.objectgraph.CardsComponent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
abstract class TargetRangeSettingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        // This is a default that a subclass init can overwrite, since the subclass init runs after
        // this one.
        priority = 800
        setImage(R.drawable.card_instant_meter_target_range)
    }

    override val isDismissible: Boolean = false

    /**
     * For a single argument, Kotlin picks this overload over the vararg one. If param sits at
     * index 7 with length 5, characters 7 to 12 get the spans. param must appear verbatim in the
     * sentence, otherwise indexOf gives -1.
     */
    protected fun createSpannableString(@StringRes resource: Int, param: String): SpannableStringBuilder {
        val sentence = resources.getString(resource, param)
        val spannableString = SpannableStringBuilder(sentence)
        val startIndex = sentence.indexOf(param)
        val endIndex = startIndex + param.length

        spannableString.setStyleSpans(startIndex, endIndex)

        return spannableString
    }

    /**
     * params must appear in the sentence in the order they are passed. Otherwise a later indexOf
     * returns -1.
     */
    protected fun createSpannableString(@StringRes resource: Int, vararg params: String): SpannableStringBuilder {
        val sentence = resources.getString(resource, *params)
        val spannableString = SpannableStringBuilder(sentence)

        // Each parameter is searched after the end of the previous one
        var endIndex = 0
        for (param in params) {
            // Searching from the previous end stops a param such as "5" from matching inside an
            // earlier "5.5".
            val startIndex = sentence.indexOf(param, endIndex)
            endIndex = startIndex + param.length

            spannableString.setStyleSpans(startIndex, endIndex)
        }

        return spannableString
    }

    /**
     * Inclusive at both ends, so text inserted later at either edge is also styled.
     */
    private fun SpannableStringBuilder.setStyleSpans(startIndex: Int, endIndex: Int) {
        setSpan(
            StyleSpan(Typeface.BOLD), startIndex, endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, com.meldalio.resources.colors.R.color.mymidnight)),
            startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    /**
     * The unit is read from the store at call time. A unit change appears only when the text is
     * built again.
     */
    protected fun formatTargetRange(
        range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        therapyPreferences: GlucoseConcentrationMeasurementStore
    ): String {
        return glucoseConcentrationFormatter.formatRangeWithUnit(
            range,
            therapyPreferences.therapyDisplayUnit
        )
    }

    protected fun formatGlucoseValue(
        value: GlucoseConcentration,
        therapyPreferences: GlucoseConcentrationMeasurementStore
    ): String {
        return glucoseConcentrationFormatter.formatValueWithUnit(
            value,
            therapyPreferences.therapyDisplayUnit
        )
    }
}
