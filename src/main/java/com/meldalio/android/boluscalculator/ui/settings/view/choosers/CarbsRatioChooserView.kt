/*
 * Slider row for the carbs ratio: dragging maps progress to a ratio of 2 to 20 and writes it to
 * settings, refreshView mirrors settings back into the slider and explanation text, and releasing
 * the slider re-validates. initViewWithSettings must run before anything else, because it creates
 * the listener and the shake animator that toggleValidationErrors uses.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.extensions.getDensityPixels
import com.meldalio.android.boluscalculator.settings.carb.CarbRatioHelper
import com.meldalio.android.boluscalculator.ui.settings.view.BaseBCSettingsItemView

class CarbsRatioChooserView : BaseBCSettingsItemView {

    /**
     * Separate from the base class animator; it shakes only the exchange-rate view and is created
     * in initViewAfterSettingsIsSet, so shaking before that throws.
     */
    private lateinit var shakeAnimator: ObjectAnimator
    private val seekBar: SeekBar
    private val exchangeTextView: TextView
    private val errorView: TextView
    private val carbRatioHelper: CarbRatioHelper

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.bc_settings_carbs_ratio_layout, this)
        seekBar = find(R.id.bc_settings_carbs_seekbar)
        exchangeTextView = find(R.id.bc_settings_carbs_exchange_rate_text)
        errorView = find(R.id.bolus_calculator_carbs_exchange_error_text)
        carbRatioHelper = CarbRatioHelper()
    }

    override fun initViewAfterSettingsIsSet() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Skips changes made when refreshView sets progress, which would otherwise write
                // settings again.
                if (!fromUser) return
                // seek bar starts at 0, which is a ratio of 2
                settings.carbsRatio = progress + 2
                refreshView()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Validation runs on release rather than while dragging, and it never shakes.
                toggleValidationErrors(hasError(settings.validate().validationErrors), false)
            }
        })
        refreshView()
        shakeAnimator = ObjectAnimator.ofFloat(this.findViewById<View>(R.id.bc_settings_carbs_exchange_rate_view), View.X, getDensityPixels(5).toFloat())
        shakeAnimator.duration = 50
        shakeAnimator.repeatMode = ObjectAnimator.REVERSE
        shakeAnimator.repeatCount = 7
    }

    override fun refreshView() {
        // Only ratios 2 to 20 with a display unit show the exchange text; the helper must know the
        // stored unit id, or the !! throws.
        if (isRatioValid(settings.carbsRatio?.toInt()) && settings.carbsDisplayUnit != null) {
            val carbRatio = carbRatioHelper.getCarbRatioForId(settings.carbsDisplayUnit!!)
            exchangeTextView.text = "1 ${carbRatio!!.name} = " + String.format(context.getString(R.string.bolusCalculatorSettingsCarbsDisplayRatioExplanationOther), settings.carbsRatio)
            // seek bar starts at 0, which is a ratio of 2
            seekBar.progress = settings.carbsRatio!!.toInt() - 2
            toggleValidationErrors(hasError(settings.validate().validationErrors), false)
        } else if (settings.carbsRatio == 1) {
            exchangeTextView.text = context.getString(R.string.bolusCalculatorSettingsCarbsDisplayRatioExplanationGrams)
            seekBar.progress = 0
        }
    }

    private fun isRatioValid(carbsRatio: Int?): Boolean = carbsRatio != null && carbsRatio in 2..20

    override fun toggleValidationErrors(show: Boolean, shakeOnError: Boolean) {
        if (show) {
            errorView.visibility = View.VISIBLE
            // Showing without shake only reveals the error text.
            if (!shakeOnError) return
            if (!shakeAnimator.isRunning) shakeAnimator.start()
        } else errorView.visibility = View.GONE
    }

    override fun requireFocus() {
        errorView.requestFocus()
    }

    override val errorCode: ValidationErrorCode
        get() =  ValidationErrorCode.SETTINGS_CARBS_RATIO_INVALID
}
