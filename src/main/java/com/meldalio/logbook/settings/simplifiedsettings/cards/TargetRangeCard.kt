/*
 * Lets the user set four blood glucose thresholds (hypo, low goal, high goal and hyper) on a
 * four-thumb slider, and shows each value beside its thumb in mg/dL or mmol/L. The model always
 * holds the thresholds in mg/dL. refreshView fills in defaults, converts the thresholds to whole
 * slider steps and pushes them into the slider. onChanged turns a dragged step back into mg/dL and
 * writes it to the model. Labels are placed in onMeasure from measured heights, and the unit flag
 * that refreshView sets governs every conversion in both directions.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.settings.simplifiedsettings.SimplifiedSettingsModel
import com.meldalio.logbook.settings.simplifiedsettings.views.BloodGlucoseSlider
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * setSelectionDone tells the host whether the card counts as complete, and this card reports true
 * on every refresh.
 */
class TargetRangeCard(context : Context, val model : SimplifiedSettingsModel, val setSelectionDone : (Boolean) -> Unit) : RelativeLayout(context), SimplifiedSettingCard, BloodGlucoseSlider.OnThumbValueChangedListener {

    /**
     * These value labels show each threshold's number and unit, and move vertically to follow
     * their thumb.
     */
    private val hypoValueLabel : TextView
    private val lowValueLabel : TextView
    private val highValueLabel : TextView
    private val hyperValueLabel : TextView

    /**
     * These captions are centred within the band they name, as setLabels computes.
     */
    private val hypoLabel : TextView
    private val targetLabel : TextView
    private val hyperLabel : TextView
    private val bloodGlucoseSlider : BloodGlucoseSlider

    /**
     * Both formatters are assigned by initFormatter during init, so they are set before any other
     * method runs.
     */
    private var mgDlFormatter : NumberFormat? = null
    private var mmolFormatter : NumberFormat? = null
    /**
     * Defaults to true until refreshView reads the model's unit, and is read by every conversion
     * in this class.
     */
    private var isMgDL : Boolean = true

    init {
        View.inflate(context, R.layout.simplified_settings_target_range_card, this)
        setBackgroundResource(R.drawable.rect_round_corners_white_7)

        hypoValueLabel = find(R.id.simplified_settings_target_range_card_hypo_value)
        lowValueLabel = find(R.id.simplified_settings_target_range_card_lower_value)
        highValueLabel = find(R.id.simplified_settings_target_range_card_higher_value)
        hyperValueLabel = find(R.id.simplified_settings_target_range_card_hyper_value)

        hypoLabel = find(R.id.simplified_settings_target_range_card_hypo)
        targetLabel = find(R.id.simplified_settings_target_range_card_target_range)
        hyperLabel = find(R.id.simplified_settings_target_range_card_hyper)

        bloodGlucoseSlider = find(R.id.simplified_settings_target_range_card_slider)

        // Every thumb move arrives in onChanged.
        bloodGlucoseSlider.setOnThumbValueChangedListener(this)

        initFormatter()
    }

    /**
     * Both formatters use the default locale's symbols. mg/dL values show as whole numbers, and
     * mmol/L values always show exactly one decimal, so 5 appears as "5.0". Halves round up.
     */
    private fun initFormatter(){
        mgDlFormatter = DecimalFormat.getInstance()
        mgDlFormatter!!.roundingMode = RoundingMode.HALF_UP
        mgDlFormatter!!.minimumFractionDigits = 0
        mgDlFormatter!!.maximumFractionDigits = 0

        mmolFormatter = NumberFormat.getInstance()
        mmolFormatter!!.roundingMode = RoundingMode.HALF_UP
        mmolFormatter!!.minimumFractionDigits = 1
        mmolFormatter!!.maximumFractionDigits = 1
    }

    override fun getTrackingPointIdentifier(): TrackingUtil.SimplifiedSettingsCardIdentifier {
        return TrackingUtil.SimplifiedSettingsCardIdentifier.targetrange
    }

    override fun getTitle(): String {
        return context.getString(R.string.simplifiedSettingsTargetRangeTitle)
    }

    override fun refreshView() {
        // An unset unit is treated as mg/dL.
        isMgDL = model.bloodGlucoseUnit == null || model.bloodGlucoseUnit == UserPreferences.BloodGlucoseUnit.MGDL

        // 70     ->  3.9
        // 90     ->  5.0
        // 160    ->  8.9
        // 180    -> 10

        if(model.hypoMgDl == null) model.hypoMgDl = 70f
        // The defaults are written into the model itself, so all four thresholds are non-null
        // after this point, which the !! reads below rely on.
        if(model.goalLowMgDl == null) model.goalLowMgDl = 90f
        if(model.goalHighMgDl == null) model.goalHighMgDl = 160f
        if(model.hyperMgDl == null) model.hyperMgDl = 180f

        var hypo : Int
        var goalLow : Int
        var goalHigh : Int
        var hyper : Int

        if(isMgDL){
            // Each mg/dL step is 10 mg/dL, starting at 30: step = value / 10 - 3. Steps 0..27 span
            // 30..300 mg/dL, and 90 mg/dL gives 9 - 3 = 6.
            bloodGlucoseSlider.maxValue = SLIDER_VALUE_MAX_MGDL

            hypo = Math.round(model.hypoMgDl!! / 10f - SLIDER_VALUE_OFFSET_MGDL)
            goalLow = Math.round(model.goalLowMgDl!! / 10f - SLIDER_VALUE_OFFSET_MGDL)
            goalHigh = Math.round(model.goalHighMgDl!! / 10f - SLIDER_VALUE_OFFSET_MGDL)
            hyper = Math.round(model.hyperMgDl!! / 10f - SLIDER_VALUE_OFFSET_MGDL)
        }
        else{
            // Each mmol/L step is 0.5 mmol/L, starting at 2.0: step = mg/dL / 18.0182 * 2 - 4.
            // Steps 0..36 span 2.0..20.0 mmol/L. For example, 90 mg/dL gives 9.99 - 4 = 5.99,
            // which rounds to 6 and shows as 5.0.
            bloodGlucoseSlider.maxValue = SLIDER_VALUE_MAX_MMOL

            hypo = Math.round((model.hypoMgDl!! / 18.0182f * 2) - SLIDER_VALUE_OFFSET_MMOL)
            goalLow = Math.round((model.goalLowMgDl!! / 18.0182f * 2) - SLIDER_VALUE_OFFSET_MMOL)
            // The upper two thresholds are rounded the same way: 180 mg/dL gives 15.98,
            // which becomes 16 and shows as 10.0 mmol/L.
            goalHigh = Math.round((model.goalHighMgDl!! / 18.0182f * 2) - SLIDER_VALUE_OFFSET_MMOL)
            hyper = Math.round((model.hyperMgDl!! / 18.0182f * 2) - SLIDER_VALUE_OFFSET_MMOL)
        }

        // Each step is clamped to the slider's range, so a stored value outside it pins to the
        // nearest end. The clamp does not change the model.
        bloodGlucoseSlider.setValues(clamp(hypo, 0, if(isMgDL) SLIDER_VALUE_MAX_MGDL else SLIDER_VALUE_MAX_MMOL),
                                     clamp(goalLow, 0, if(isMgDL) SLIDER_VALUE_MAX_MGDL else SLIDER_VALUE_MAX_MMOL),
                                     clamp(goalHigh, 0, if(isMgDL) SLIDER_VALUE_MAX_MGDL else SLIDER_VALUE_MAX_MMOL),
                                     clamp(hyper,0, if(isMgDL) SLIDER_VALUE_MAX_MGDL else SLIDER_VALUE_MAX_MMOL))

        // Reports the card as complete, since every threshold now has a value.
        setSelectionDone(true)
    }

    /**
     * Assumes min <= max. Values below min return min, and values above max return max.
     */
    private fun clamp(v : Int, min : Int, max : Int) : Int {
        return Math.max(Math.min(v, max), min)
    }

    /**
     * The labels are repositioned after every measure because their offsets depend on the slider's
     * measured height and on each label's own height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setBgValueAndPos(hypoValueLabel, bloodGlucoseSlider.hypo)
        setBgValueAndPos(lowValueLabel, bloodGlucoseSlider.goalLow)
        setBgValueAndPos(highValueLabel, bloodGlucoseSlider.goalHigh)
        setBgValueAndPos(hyperValueLabel, bloodGlucoseSlider.hyper)

        setLabels()
    }

    /**
     * Reverses refreshView's mapping: step v shows (3 + v) * 10 mg/dL, or (4 + v) / 2 mmol/L.
     */
    private fun setBgValueAndPos(textView : TextView, sliderValue : Int){
        var value : Float

        if(isMgDL){
            value = ((SLIDER_VALUE_OFFSET_MGDL + sliderValue) * 10).toFloat()
        }
        else{
            value = (SLIDER_VALUE_OFFSET_MMOL + sliderValue) / 2f
        }

        val formatter = if(isMgDL) mgDlFormatter else mmolFormatter
        val unit = if(isMgDL) context.getString(R.string.mg_dl) else context.getString(R.string.mmol_l)

        textView.text = String.format("%s %s", formatter?.format(value), unit)

        // translationInPixel = -valueInPercent * linkerHöhe(inklusive oberes und unteres Padding)
        val h = (bloodGlucoseSlider.measuredHeight - (bloodGlucoseSlider.paddingY * 2))
        val pY = bloodGlucoseSlider.paddingY - (textView.height / 2)
        // The label moves up by the step's fraction of the inner height h, less paddingY minus
        // half the label's height. For example, step 4 of 27 with h = 270, paddingY = 20 and a 40
        // px label gives -40 - 0 = -40 px.
        textView.translationY = -sliderValue * 1f / (bloodGlucoseSlider.maxValue * 1f ) * h - pY
    }

    /**
     * Each caption is centred on its band: hyper between the hyper thumb and the top, target
     * between the two goal thumbs, and hypo between zero and the hypo thumb. The midpoints use
     * integer division, so (27 + 15) / 2 gives 21.
     */
    private fun setLabels(){
        val hypo = bloodGlucoseSlider.hypo
        val hyper = bloodGlucoseSlider.hyper
        val goalLow = bloodGlucoseSlider.goalLow
        val goalHigh = bloodGlucoseSlider.goalHigh

        // translationInPixel = -valueInPercent * linkerHöhe(inklusive oberes und unteres Padding)
        val h = (bloodGlucoseSlider.measuredHeight - (bloodGlucoseSlider.paddingY * 2))
        var pY = bloodGlucoseSlider.paddingY - (hyperLabel.height / 2)
        var value = (bloodGlucoseSlider.maxValue + hyper) / 2
        hyperLabel.translationY = -value * 1f / bloodGlucoseSlider.maxValue * h - pY

        pY = bloodGlucoseSlider.paddingY - (targetLabel.height / 2)
        value = (goalLow + goalHigh) / 2
        targetLabel.translationY = -value * 1f / bloodGlucoseSlider.maxValue * h  - pY

        pY = bloodGlucoseSlider.paddingY - (hypoLabel.height / 2)
        value = hypo / 2
        hypoLabel.translationY = -value * 1f / bloodGlucoseSlider.maxValue * h - pY
    }

    /**
     * These are the step offsets and maximum steps for each unit; refreshView shows how they map
     * to glucose values.
     */
    companion object {
        private val SLIDER_VALUE_OFFSET_MGDL = 3
        private val SLIDER_VALUE_MAX_MGDL = 27
        private val SLIDER_VALUE_OFFSET_MMOL = 4
        private val SLIDER_VALUE_MAX_MMOL = 36
    }

    /**
     * Converts the moved thumb's step back to mg/dL, then updates only that thumb's label and
     * model field. In mmol/L, step 6 gives 5.0 * 18.0182 = 90.091 mg/dL. refreshView maps that
     * value back to step 6, so a round trip keeps the thumb in place.
     */
    override fun onChanged(thumb: BloodGlucoseSlider.Thumb, v: Int) {
        val valueMgDl : Float

        if(isMgDL){
            valueMgDl = ((SLIDER_VALUE_OFFSET_MGDL + v) * 10).toFloat()
        }
        else{
            valueMgDl = ((SLIDER_VALUE_OFFSET_MMOL + v) / 2f) * 18.0182f
        }

        when(thumb) {
            BloodGlucoseSlider.Thumb.HYPO -> {
                setBgValueAndPos(hypoValueLabel, v)
                model.hypoMgDl = valueMgDl
            }
            BloodGlucoseSlider.Thumb.GOALLOW -> {
                setBgValueAndPos(lowValueLabel, v)
                model.goalLowMgDl = valueMgDl
            }
            BloodGlucoseSlider.Thumb.GOALHIGH -> {
                setBgValueAndPos(highValueLabel, v)
                model.goalHighMgDl = valueMgDl
            }
            BloodGlucoseSlider.Thumb.HYPER -> {
                setBgValueAndPos(hyperValueLabel, v)
                model.hyperMgDl = valueMgDl
            }
        }
    }
}
