/*
 * Shows a collapsible panel that computes and displays a bolus or correction-carbs suggestion.
 * Opening the panel first checks the settings state and either runs a calculation or launches the
 * settings screen. Each calculation runs its checks in order: input validation, a one-time warning
 * when no injections exist, an active-insulin check against the current time, and finally the
 * engine result and its validation. The first check that fails picks a ViewState, which sets the
 * background colour and which of the info text, result text and confirm button are visible. A
 * Timer is replaced on every calculation and reruns it every 30 seconds, and settings returned
 * from the settings activity trigger a recalculation with the stored input.
 */
package com.meldalio.android.boluscalculator.ui.calculatorview

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldetia.kvalidation.ValidationResult
import com.caldetia.kvalidation.errors.ValidationError
import com.meldalio.android.boluscalculator.BolusCalculatorEventTracker
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorEngine
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorResultValidator
import com.meldalio.android.boluscalculator.extensions.dispose
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.LocatedProperty
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.SettingsState
import com.meldalio.android.boluscalculator.settings.SettingsStore
import com.meldalio.android.boluscalculator.ui.formatter.BolusFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsFormatter
import com.meldalio.android.boluscalculator.ui.settings.BolusCalculatorSettingsActivity
import com.meldalio.android.boluscalculator.ui.settings.SettingsActivityStarter
import com.meldalio.android.boluscalculator.ui.util.ActiveInsulinCalculator
import com.meldalio.android.boluscalculator.ui.util.MarkDownUtil
import com.meldalio.android.boluscalculator.ui.util.TimeFormatter
import java.io.Serializable
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class BolusCalculatorFragment : Fragment(), SettingsActivityStarter {

    /**
     * Both collaborators come from LocatedProperty delegates keyed by their class instead of being
     * passed into the fragment.
     */
    private val bolusCalculatorEngine: BolusCalculatorEngine by LocatedProperty(BindingKey(BolusCalculatorEngine::class.java))
    private val settingsStore: SettingsStore by LocatedProperty(BindingKey(SettingsStore::class.java))
    /**
     * Used only to decide whether earlier injections are still active, which blocks a new
     * calculation.
     */
    private val insulinCalculator = ActiveInsulinCalculator()

    /**
     * The lateinit views are assigned in onViewCreated, so calculating or rendering before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var infoDisplayView: View
    private lateinit var infoDisplayTextView: TextView
    private lateinit var resultView: View
    /**
     * Readable from outside the class, but assigned only inside it.
     */
    lateinit var resultTextView: TextView
        private set
    private lateinit var resultInfoButton: View
    private lateinit var confirmButton: View

    /**
     * Holds the last input given to calculate(input, settings), so timer ticks and returned
     * settings can reuse it; while it is null, calculate(settings) only replaces the timer.
     */
    private var input: BolusCalculatorInput? = null
    var bolusCalculatorResultListener: BolusCalculatorResultListener? = null
    /**
     * Starts true to match the root view being set to GONE in onViewCreated.
     */
    private var isCalculatorCollapsed = true
    private var bottomSheet: ResultInfoBottomSheet? = null
    /**
     * Set only by the confirm button in the IOB warning and never reset here, so after one
     * confirmation an empty injection list no longer stops the calculation while this fragment
     * lives.
     */
    private var noIOBWarningConfirmedOnce = false

    private var recalculateTimer: Timer? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bc_fragment_bolus_calculator_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        infoDisplayView = find(R.id.fragment_bolus_calculator_calculation_infodisplay_view)
        infoDisplayTextView = find(R.id.fragment_bolus_calculator_calculation_infodisplay_textView)

        resultView = find(R.id.fragment_bolus_calculator_calculation_resultdisplay_view)
        resultTextView = find(R.id.fragment_bolus_calculator_calculation_resultdisplay_textView)
        resultInfoButton = find(R.id.fragment_bolus_calculator_calculation_resultdisplay_infoView)



        confirmButton = find(R.id.fragment_bolus_calculator_calculation_confirmbutton)

        // The panel starts hidden; only toggleCalculator makes it visible.
        view.visibility = View.GONE
    }

    /**
     * Throws when the fragment has no view, e.g. before onCreateView or after the view is
     * destroyed.
     */
    private fun requireView() = view ?: throw IllegalStateException("View is null")

    /**
     * When collapsed, the panel opens only if the settings state is VALID; otherwise the settings
     * screen is launched and the panel stays collapsed. When open, any call closes it whatever
     * input is given.
     */
    fun toggleCalculator(input: BolusCalculatorInput, settings: BolusCalculatorSettings) {
        if (isCalculatorCollapsed) {

            if (settingsStore.getSettingsState(settings) == SettingsState.VALID) {
                isCalculatorCollapsed = false
                requireView().visibility = View.VISIBLE
                calculate(input, settings)
            } else {
                startSettingsActivity(settings)
            }
        } else {
            closeCalculator()
        }
    }

    fun isCalculatorOpended() = !isCalculatorCollapsed

    fun closeCalculator() {
        isCalculatorCollapsed = true
        // Only hides the view; the timer keeps ticking, but calculate returns before displaying
        // anything while collapsed.
        requireView().visibility = View.GONE
    }

    /**
     * Stores the input before calculating so that later calls to calculate(settings) use the same
     * values.
     */
    fun calculate(input: BolusCalculatorInput, settings: BolusCalculatorSettings) {
        this.input = input
        calculate(settings)
    }

    internal fun calculate(settings: BolusCalculatorSettings) {
        // Runs before the null and collapsed checks, so every call, even one that shows nothing,
        // disposes the previous Timer and schedules a new one.
        recreateTimer()

        // Recalculate every 30 seconds on the UI thread
        recalculateTimer?.schedule(object : TimerTask() {
            override fun run() {
                // After detach the activity is null and the tick does nothing. Without a view the
                // tick also does nothing, and the running schedule stays live.
                activity?.runOnUiThread {
                    if (view != null) calculate(settings)
                }
            }
        }, TimeUnit.SECONDS.toMillis(30), TimeUnit.SECONDS.toMillis(30))


        // The returns inside this block leave calculate entirely, so the first failing check
        // decides what is shown.
        input?.let { input ->
            if (isCalculatorCollapsed) return

            val validationResult = input.validate()
            if (!validationResult.isValid) {
                displayInvalidView(validationResult)
                return
            }

            // Example: no injections and the warning not yet confirmed shows the warning; after
            // the confirm button sets the flag, the same input goes on to the active-insulin
            // check.
            if (input.injections.isEmpty() && !noIOBWarningConfirmedOnce) {
                displayIOBWarning(settings)
                return
            }

            // Check if there is an active bolus. Return warning time in seconds
            val timeStampSeconds = Date().time / 1000
            // Integer division truncates milliseconds to whole seconds, e.g. 90_500 ms becomes 90
            // s.
            val calculateResult = insulinCalculator.calculate(settings.activeInsulinDuration, input.injections, timeStampSeconds);
            // While earlier insulin is still active, no bolus is computed; the warning shows when
            // the active duration ends.
            if (calculateResult is ActiveInsulinCalculator.InsulinResult.Active) {
                val insulinEndTime = calculateResult.activeDurationEnds
                displayActiveInsulinWarning(insulinEndTime)
                return
            }


            val result = bolusCalculatorEngine.calculate(input)
            val resultValidator = BolusCalculatorResultValidator(result)
            // The listener gets the result before it is displayed; a result that fails validation
            // reaches neither the listener nor the result view.
            if (resultValidator.validate().isValid) {
                bolusCalculatorResultListener?.onNewValidResult(result)
                displayValidResult(result)
            } else {
                displayResultOutOfRange()
            }
        }
    }

    private fun recreateTimer() {
        recalculateTimer?.dispose()
        recalculateTimer = Timer()
    }

    /**
     * Only the first validation error is shown, in bold, in the error colour.
     */
    private fun displayInvalidView(validationResult: ValidationResult) {
        renderViewState(ViewState.ERROR)

        infoDisplayTextView.setTextColor(ContextCompat.getColor(activity, R.color.bc_ms_blood))
        val validationError = validationResult.validationErrors.get(0)
        infoDisplayTextView.text = MarkDownUtil.makeBold(validationError.getErrorMessage(activity))
    }

    private fun displayIOBWarning(settings: BolusCalculatorSettings) {
        renderViewState(ViewState.IOB_WARNING)

        infoDisplayTextView.setTextColor(ContextCompat.getColor(activity, R.color.bc_ms_midnight))
        val warningMessage = resources.getString(R.string.bolusCalculatorErrorNoInsulinOnBoardEntriesFoundMessage)

        // The non-null assertion throws if activeInsulinDuration is null; the duration in seconds
        // is formatted as hours and minutes and inserted into the localized message.
        val formattedLocaleTime = TimeFormatter.formatSecondsToHourMinuteString(settings.activeInsulinDuration!!.toInt())
        val calulatedWarningMessage = String.format(warningMessage, formattedLocaleTime)

        infoDisplayTextView.text = MarkDownUtil.makeBold(calulatedWarningMessage)

        // Confirming sets the flag and recalculates with the same settings, so the injection-count
        // check is passed over on that run.
        confirmButton.setOnClickListener {
            noIOBWarningConfirmedOnce = true
            calculate(settings)
        }

        BolusCalculatorEventTracker.evenTrackerListener?.onIOBWarningDisplayed()
    }

    /**
     * Listeners are attached again on each valid result, so they act on the result now shown and
     * replace any earlier handlers.
     */
    private fun displayValidResult(result: BolusCalculatorResult) {
        confirmButton.setOnClickListener {
            // The event label is "carbs" only when correctionCarbs is positive, otherwise
            // "insulinDose".
            BolusCalculatorEventTracker.evenTrackerListener?.onResultConfirmed(if (result.correctionCarbs > 0.0) "carbs" else "insulinDose")
            bolusCalculatorResultListener?.onTakenOverResult(result)
        }

        find<View>(R.id.fragment_bolus_calculator_calculation_resultdisplay_infoView)
                .setOnClickListener {
                    BolusCalculatorEventTracker.evenTrackerListener?.onExtraInfoDisplayed("calculationDetails")
                    // input is non-null here, because a valid result is only reached after it was
                    // set, and it is never set back to null.
                    val input = input!!
                    bottomSheet = ResultInfoBottomSheet(result, input, this, activity)
                    bottomSheet?.show()
                }

        // Any non-zero correctionCarbs shows carbs with the carbs formatter; otherwise
        // totalInjection is shown with the bolus formatter, both as "<value> <unit>".
        if (result.correctionCarbs != 0.0) {
            renderViewState(ViewState.VALID_RESULT_CARBS)

            resultTextView.setTextColor(ContextCompat.getColor(activity, R.color.bc_carbs_result_textcolor))
            val formatter = CarbsFormatter(result.settings)
            resultTextView.text = String.format("%s %s", formatter.formatValue(result.correctionCarbs), formatter.unit)
        } else {
            renderViewState(ViewState.VALID_RESULT_BOLUS)

            resultTextView.setTextColor(ContextCompat.getColor(activity, R.color.bc_ms_bolus_dark))
            val formatter = BolusFormatter(result.settings)
            resultTextView.text = String.format("%s %s", formatter.formatValue(result.totalInjection), formatter.unit)
        }

        BolusCalculatorEventTracker.evenTrackerListener?.onResultShowed()

    }

    /**
     * Shown when the engine result fails BolusCalculatorResultValidator; the confirm button is
     * hidden, so the result cannot be taken over.
     */
    private fun displayResultOutOfRange() {
        renderViewState(ViewState.RESULT_NOT_VALID)

        infoDisplayTextView.setTextColor(ContextCompat.getColor(activity, R.color.bc_ms_blood))
        val resultTooHigh = getString(R.string.bolusCalculatorErrorResultTooHigh)
        infoDisplayTextView.text = MarkDownUtil.makeBold(resultTooHigh)
    }

    /**
     * calculationTime is the activeDurationEnds value in seconds, formatted as a locale date
     * string for the message.
     */
    private fun displayActiveInsulinWarning(calculationTime: Long) {
        renderViewState(ViewState.ERROR_ACTIVE_INSULIN)

        infoDisplayTextView.setTextColor(ContextCompat.getColor(activity, R.color.bc_ms_blood))
        val text = getString(R.string.cannotCalculateBolus,
                TimeFormatter.formatSecondsToLocaleDateFormat(activity, calculationTime))
        infoDisplayTextView.text = MarkDownUtil.makeBold(text)
    }

    /**
     * Error and result-not-valid states show only the info text; the IOB warning also shows the
     * confirm button; valid results hide the info text and show the result and confirm button,
     * with a yellow background for carbs.
     */
    fun renderViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.ERROR, ViewState.ERROR_ACTIVE_INSULIN -> {
                requireView().setBackgroundColor(ContextCompat.getColor(activity, R.color.bc_ms_bolus_weaker))

                infoDisplayView.visibility = View.VISIBLE
                resultView.visibility = View.GONE
                confirmButton.visibility = View.GONE
            }
            ViewState.IOB_WARNING -> {
                requireView().setBackgroundColor(ContextCompat.getColor(activity, R.color.bc_ms_bolus_weaker))

                infoDisplayView.visibility = View.VISIBLE
                resultView.visibility = View.GONE
                confirmButton.visibility = View.VISIBLE
            }
            ViewState.VALID_RESULT_BOLUS, ViewState.VALID_RESULT_CARBS -> {
                if (viewState == ViewState.VALID_RESULT_CARBS) {
                    requireView().setBackgroundColor(ContextCompat.getColor(activity, R.color.bc_ms_yellow_weaker))
                } else {
                    requireView().setBackgroundColor(ContextCompat.getColor(activity, R.color.bc_ms_bolus_weaker))
                }

                infoDisplayView.visibility = View.GONE
                resultView.visibility = View.VISIBLE
                confirmButton.visibility = View.VISIBLE
            }
            ViewState.RESULT_NOT_VALID -> {
                requireView().setBackgroundColor(ContextCompat.getColor(activity, R.color.bc_ms_bolus_weaker))

                infoDisplayView.visibility = View.VISIBLE
                resultView.visibility = View.GONE
                confirmButton.visibility = View.GONE
            }
        }
    }

    /**
     * The state and settings are sent under the same keys that onActivityResult reads back; the
     * casts throw ClassCastException if the objects are not Serializable or Parcelable.
     */
    override fun startSettingsActivity(settings: BolusCalculatorSettings) {
        val intent = Intent(activity, BolusCalculatorSettingsActivity::class.java)
        intent.putExtra("BC_SETTINGS_STATE_KEY", settingsStore.getSettingsState(settings) as Serializable)
        intent.putExtra("BC_SETTINGS_KEY", settings as Parcelable)
        startActivityForResult(intent, REQUEST_CODE_SETTINGS_ACTIVITY)
    }

    /**
     * Only an OK result that carries data is handled; requireNotNull throws if the settings extra
     * is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SETTINGS_ACTIVITY
                && resultCode == Activity.RESULT_OK
                && data != null) {
            val settings = requireNotNull(data.getParcelableExtra<Parcelable>("BC_SETTINGS_KEY")) as BolusCalculatorSettings
            // Recalculates with the stored input before telling the listener that settings
            // changed; while input is null this only replaces the timer.
            calculate(settings)

            bolusCalculatorResultListener?.onSettingsHasBeenChanged(settings)
        }
    }

    /**
     * Disposes the timer; ticks that still fire find activity null and do nothing.
     */
    override fun onDetach() {
        super.onDetach()
        recalculateTimer?.dispose()
    }

    enum class ViewState {
        ERROR,
        IOB_WARNING,
        VALID_RESULT_BOLUS,
        VALID_RESULT_CARBS,
        RESULT_NOT_VALID,
        ERROR_ACTIVE_INSULIN
    }

    companion object {
        /**
         * Request code that ties the settings activity's result back to onActivityResult.
         */
        internal const val REQUEST_CODE_SETTINGS_ACTIVITY = 12
    }
}
