/*
 * Renders a SummaryReportData into an inflated settings-summary layout and turns that layout into
 * a one-page PDF. buildView copies the plain text fields, picks the generated-info line depending
 * on whether an email is present, shows the exchange row only when carbsUnitIsGrams is explicitly
 * false, and adds rows for the three time-dependent settings. It then measures itself with
 * unspecified specs. exportToPdfDocument takes that measured size as the page size, so it relies
 * on buildView having run first.
 */
package com.meldalio.android.boluscalculator.common.sharesettings

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.sharesettings.databinding.MsbcTextviewPdfItemBinding
import com.meldalio.android.boluscalculator.common.sharesettings.databinding.MsbcViewBcSettingsSummaryBinding
import java.text.DateFormat
import java.util.Date

/**
 * Custom view for a pre-structured summary report used to create a PDF-document from.
 */
class SummaryReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the summary layout becomes this view's child
     * and the same binding holds every field written later.
     */
    private val binding = MsbcViewBcSettingsSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    private fun addLayoutRowToViewGroup(text: String?, viewGroup: ViewGroup) {
        // Not attached at inflation so the row gets layout params from viewGroup without being
        // added twice; addView below adds it once.
        val binding = MsbcTextviewPdfItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        binding.valueTextView.text = text
        viewGroup.addView(binding.root)
    }

    /**
     * Rows are appended to the two containers, not swapped for earlier ones. Example: {"00:00" to
     * "5.0"} yields one all-day title row and a "5.0" row; {"00:00" to "5.0", "12:00" to "6.0"}
     * yields times 00:00 and 12:00 paired with 5.0 and 6.0 in the map's iteration order. A null or
     * empty map adds nothing.
     */
    private fun updateTimeDependantSettingViewGroup(
        timeDependantSettingMultipleValues: Map<String, String?>?,
        timesViewGroup: ViewGroup,
        valuesViewGroup: ViewGroup
    ) {
        when {
            timeDependantSettingMultipleValues != null && timeDependantSettingMultipleValues.size == 1 -> {
                addLayoutRowToViewGroup(
                    context.getString(R.string.msbc_bolusCalculatorSettingsSummaryRowTimeDependentAllDayTitle),
                    timesViewGroup
                )
                // The size is exactly one in this branch, so first() always finds an element.
                addLayoutRowToViewGroup(timeDependantSettingMultipleValues.values.first(), valuesViewGroup)
            }
            timeDependantSettingMultipleValues != null -> timeDependantSettingMultipleValues.forEach { (time, value) ->
                addLayoutRowToViewGroup(time, timesViewGroup)
                addLayoutRowToViewGroup(value, valuesViewGroup)
            }
        }
    }

    /**
     * Configures and sets up this view. Calls `measure` on itself so that the view's measured size
     * can be used when exporting it.
     *
     * @param summaryReportData;
     *          all necessary setting data to be shown in this view.
     */
    fun buildView(summaryReportData: SummaryReportData) {
        binding.msbcEmailTextView.text = summaryReportData.email
        binding.msbcDiabetesTypeTextView.text = summaryReportData.diabetesType
        binding.msbcBloodSugarUnitTextView.text = summaryReportData.bloodSugarUnit
        binding.msbcHypoTextView.text = summaryReportData.hypo
        binding.msbcCarbsUnitTextView.text = summaryReportData.carbsUnits
        binding.msbcExchangeTextView.text = summaryReportData.exchanges
        binding.msbcMealRiseTextView.text = summaryReportData.mealRise
        binding.msbcMaxBolusTextView.text = summaryReportData.maximumBolus
        binding.msbcOffsetTimeTextView.text = summaryReportData.offsetTime
        binding.msbcActingTimeTextView.text = summaryReportData.actingTime
        binding.msbcInsulinTypeTextView.text = summaryReportData.insulinType
        binding.msbcInsulinIncrementsTextView.text = summaryReportData.insulinPrecision
        // The date uses the default locale's date format; with no email, only the date is shown,
        // not the timestamp string.
        if (summaryReportData.email === null) {
            binding.msbcGeneratedInfoTextView.text = DateFormat.getDateInstance().format(Date())
        } else {
            binding.msbcGeneratedInfoTextView.text = context.getString(
                R.string.msbc_bolusCalculatorSettingsSummaryTimeStamp,
                DateFormat.getDateInstance().format(Date()),
                summaryReportData.email
        )}
        // Matches only an explicit false; both null and true hide the exchange label and value.
        if (summaryReportData.carbsUnitIsGrams !== null && summaryReportData.carbsUnitIsGrams == false) {
            binding.msbcExchangeLabelTextView.visibility = View.VISIBLE
            binding.msbcExchangeTextView.visibility = View.VISIBLE
        } else {
            binding.msbcExchangeLabelTextView.visibility = View.GONE
            binding.msbcExchangeTextView.visibility = View.GONE
        }

        updateTimeDependantSettingViewGroup(
            summaryReportData.targetRangeMultipleValues,
            binding.msbcTargetRangeTimesContainerLinearLayout,
            binding.msbcTargetRangeValuesContainerLinearLayout
        )
        updateTimeDependantSettingViewGroup(
            summaryReportData.insulinCorrectionFactorMultipleValues,
            binding.msbcICFTimesContainerLinearLayout,
            binding.msbcICFValuesContainerLinearLayout
        )
        updateTimeDependantSettingViewGroup(
            summaryReportData.carbInsulinRatioMultipleValues,
            binding.msbcCarbsInsulinRatioTimesContainerLinearLayout,
            binding.msbcCarbsInsulinRatioValuesContainerLinearLayout
        )

        // UNSPECIFIED specs let the view take its full content size with no bound from a parent;
        // that size becomes the PDF page size in exportToPdfDocument.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * Exports this settings summary report layout to a PDF document.
     *
     * This is done by first laying out this view within a sole PDF-page and subsequently
     * drawing its content into this PDF-page.
     *
     * @return PdfDocument;
     *          contains a document of one page only.
     */
    fun exportToPdfDocument(): PdfDocument {
        val pdfDocument = PdfDocument()

        // The page is numbered 1 and sized to the measured width and height, which PdfDocument
        // reads as PostScript points.
        val pageInfo = PdfDocument.PageInfo.Builder(measuredWidth, measuredHeight, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        // Positions this view and its children within the page bounds before drawing; the page
        // canvas has the measured size, so the layout matches the measurement.
        layout(0, 0, page.canvas.width, page.canvas.height)
        this.draw(page.canvas)
        // The page has to be finished before it is returned; the caller then owns the document and
        // must write and close it.
        pdfDocument.finishPage(page)

        return pdfDocument
    }
}
