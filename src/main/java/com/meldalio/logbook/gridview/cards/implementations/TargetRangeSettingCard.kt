/*
 * Provides the shared base for target-range cards: it injects a glucose formatter, sets a default
 * priority and image, and keeps the card non-dismissible. Subclasses build their body text with
 * createSpannableString, which formats a string resource and marks each inserted value in bold
 * midnight colour. The two format helpers turn a glucose value or range into text in the store's
 * therapy display unit, and their output is passed in as those parameters.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import javax.inject.Inject

abstract class TargetRangeSettingCard
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    // Returns the private flag, which the code here sets to false and never changes.
    override fun isDismissible() = isDismissible

    private var isDismissible = false

    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
        // Subclass init blocks run after this one and may replace this priority.
        priority = 800
        setImage(com.meldalio.logbook.R.drawable.card_instant_meter_target_range)
    }

    private fun setStyleSpans(sb: SpannableStringBuilder, start: Int, end: Int) {
        // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the highlight joins the
        // span.
        val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE
        sb.setSpan(StyleSpan(BOLD), start, end, flag)
        sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.meldalio.resources.colors.R.color.mymidnight)), start, end, flag)
    }

    // Formats the string and highlights the parameter in it
    protected fun createSpannableString(@StringRes resource: Int, param: String): SpannableStringBuilder {
        // A call with a single String argument resolves to this overload rather than the vararg
        // one. Only the first occurrence of the value in the formatted text is highlighted.
        val string: CharSequence = resources.getString(resource, param)
        val sb = SpannableStringBuilder(string)
        val startHighlight = string.indexOf(param)
        setStyleSpans(sb, startHighlight, startHighlight + param.length)
        return sb
    }

    // Formats the string and highlights each parameter in it, searching after the previous one
    protected fun createSpannableString(@StringRes resource: Int, vararg params: String): SpannableStringBuilder {
        val string = resources.getString(resource, *params)
        val sb = SpannableStringBuilder(string)
        // Each search starts where the previous match ended, so equal values highlight separate
        // occurrences in order. For example, if params are "70–180 mg/dL" and "70 mg/dL" and the
        // first is found at index 10, the next search starts at 22. Params must therefore appear
        // in the text in the order given.
        var startIndex = 0
        for (param in params) {
            val startHighlight = string.indexOf(param, startIndex)
            startIndex = startHighlight + param.length
            val endHighlight = startIndex
            setStyleSpans(sb, startHighlight, endHighlight)
        }
        return sb
    }

    protected fun formatGlucoseValue(value: GlucoseConcentration, therapyPreferences: GlucoseConcentrationMeasurementStore): String {
        // The unit is read from the store on each call, so a changed display unit shows on the
        // next formatting.
        return glucoseConcentrationFormatter.formatValueWithUnit(value, therapyPreferences.therapyDisplayUnit)
    }

    protected fun formatTargetRange(
        range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        therapyPreferences: GlucoseConcentrationMeasurementStore
    ): String {
        return glucoseConcentrationFormatter.formatRangeWithUnit(range, therapyPreferences.therapyDisplayUnit)
    }

}
