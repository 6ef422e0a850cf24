/*
 * Renders a bolus calculator settings summary into a view and turns that view into a one-page PDF.
 * The caller first calls buildView, which fills the inflated text fields, adds one row per time
 * slot for the three time-dependent settings and then measures the view. It must do this before
 * exportToPdfDocument, because the page size is taken from the measured width and height. The view
 * never needs to be on screen: measuring, layout and drawing are all driven here.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcViewBcSettingsSummaryBinding
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageViewModel
import java.text.DateFormat
import java.util.Date

class SummaryReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot set to true makes the layout's views direct children of this
     * ConstraintLayout.
     */
    private val binding = MsbcViewBcSettingsSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    fun buildView(summaryReportData: SummaryPageViewModel.SummaryReportData) {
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

        // A null email gives just the current date, formatted in the default locale's date style.
        // Otherwise the date and the email are filled into the timestamp string resource.
        if (summaryReportData.email == null) {
            binding.msbcGeneratedInfoTextView.text = DateFormat.getDateInstance().format(Date())
        } else {
            binding.msbcGeneratedInfoTextView.text = context.getString(
                R.string.msbc_bolusCalculatorSettingsSummaryTimeStamp,
                DateFormat.getDateInstance().format(Date()),
                summaryReportData.email
            )
        }

        // Exchanges are only shown when the carbs unit is known and not grams
        val carbsUnitIsGrams = summaryReportData.carbsUnitIsGrams
        binding.msbcExchangeLabelTextView.visibility = if (carbsUnitIsGrams == false) View.VISIBLE else View.GONE
        binding.msbcExchangeTextView.visibility = if (carbsUnitIsGrams == false) View.VISIBLE else View.GONE

        updateTimeDependantSettingViewGroup(
            timeDependantSettingMultipleValues = summaryReportData.targetRangeMultipleValues,
            timesViewGroup = binding.msbcTargetRangeTimesContainerLinearLayout,
            valuesViewGroup = binding.msbcTargetRangeValuesContainerLinearLayout
        )

        updateTimeDependantSettingViewGroup(
            timeDependantSettingMultipleValues = summaryReportData.insulinCorrectionFactorMultipleValues,
            timesViewGroup = binding.msbcICFTimesContainerLinearLayout,
            valuesViewGroup = binding.msbcICFValuesContainerLinearLayout
        )

        updateTimeDependantSettingViewGroup(
            timeDependantSettingMultipleValues = summaryReportData.carbInsulinRatioMultipeValues,
            timesViewGroup = binding.msbcCarbsInsulinRatioTimesContainerLinearLayout,
            valuesViewGroup = binding.msbcCarbsInsulinRatioValuesContainerLinearLayout
        )

        // UNSPECIFIED in both directions lets the view take its full content size with no cap.
        // exportToPdfDocument reads measuredWidth and measuredHeight, so without this step they
        // would hold whatever an earlier measurement left, or zero.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * Times and values go into two parallel containers, one row each, so row N of the times column
     * lines up with row N of the values column. Rows are appended to whatever the containers
     * already hold.
     */
    private fun updateTimeDependantSettingViewGroup(
        timeDependantSettingMultipleValues: Map<String, String?>?,
        timesViewGroup: ViewGroup,
        valuesViewGroup: ViewGroup
    ) {
        // A single entry is shown as one all-day row, and its key is ignored. A null or empty map
        // adds no rows. A map such as {"00:00": "5.0", "12:00": "6.0"} adds two time rows and two
        // value rows, in the map's iteration order.
        if (timeDependantSettingMultipleValues?.size == 1) {
            addLayoutRowToViewGroup(
                context.getString(R.string.msbc_bolusCalculatorSettingsSummaryRowTimeDependentAllDayTitle),
                timesViewGroup
            )
            addLayoutRowToViewGroup(timeDependantSettingMultipleValues.values.first(), valuesViewGroup)
        } else {
            timeDependantSettingMultipleValues?.forEach {
                addLayoutRowToViewGroup(it.key, timesViewGroup)
                addLayoutRowToViewGroup(it.value, valuesViewGroup)
            }
        }
    }

    private fun addLayoutRowToViewGroup(text: String?, viewGroup: ViewGroup) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the
        // row. The row is then added explicitly below.
        val view: View = LayoutInflater.from(context).inflate(R.layout.msbc_textview_pdf_item, viewGroup, false)
        val textView: TextView = view.findViewById(R.id.valueTextView)
        textView.text = text
        viewGroup.addView(view)
    }

    /**
     * Draws the already measured view onto the first and only page. The returned document is still
     * open; the caller writes it out and closes it.
     */
    fun exportToPdfDocument(): PdfDocument {
        val pdfDocument = PdfDocument()

        // The page is sized in PDF points from the view's measured pixel size, so one pixel maps
        // to one point. It carries page number 1.
        val pageInfo = PdfDocument.PageInfo.Builder(measuredWidth, measuredHeight, 1).create()

        val page = pdfDocument.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        canvas.let {
            // Laying out to the canvas size, which equals the measured size, positions every child
            // before drawing. Without it, a view that was only measured would draw with no valid
            // child bounds.
            this.layout(0, 0, it.width, it.height)
            this.draw(page.canvas)
        }
        pdfDocument.finishPage(page)

        return pdfDocument
    }
}
