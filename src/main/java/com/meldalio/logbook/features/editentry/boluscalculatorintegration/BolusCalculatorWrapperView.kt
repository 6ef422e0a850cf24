/*
 * A drag-and-drop logbook row that wraps the bolus calculator fragment of the edit-entry activity,
 * along with food and correction insulin fields and a total-insulin group. The glucose, carbs and
 * insulin text watchers, and the entry-time callback, read the current editableEntry and pass
 * glucose and carb strings on to the fragment. A tap on the total group opens an insulin split
 * dialog. Its result comes back through a fragment result listener, is written into the entry, and
 * both insulin fields are then refreshed. onViewCreated binds the lateinit views, so it must run
 * before the visibility setters, watchers or split handling touch them.
 */
package com.meldalio.logbook.features.editentry.boluscalculatorintegration

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment.UpdateCalculateViewConditions
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.editentry.InsulinData
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialog
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.tools.setOnThrottledClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BolusCalculatorWrapperView(context: Context) : LogBookDragDropView(context) {

    lateinit var insulinFoodLogbookEditTextView: LogbookEditTextView
    lateinit var insulinCorrectionLogbookEditTextView: LogbookEditTextView
    lateinit var localisedSourceType: LocalisedSourceType
    lateinit var totalInsulinUnits: TextView
    lateinit var rootView: ViewGroup
    lateinit var separateButton: Button
    /**
     * While this is null, the split dialog and time change do nothing, and the insulin watcher
     * sends empty glucose and carb strings to the fragment.
     */
    var editableEntry: EditableEntry? = null

    /**
     * Resolved once on first access. It throws if the context is not an EditEntryActivity or if no
     * BolusCalculatorFragment sits under that id.
     */
    val bolusCalculatorFragment: BolusCalculatorFragment by lazy {
        val editEntryActivity = context as EditEntryActivity
        editEntryActivity.supportFragmentManager.findFragmentById(R.id.bolusCalculatorFragment) as BolusCalculatorFragment
    }

    private lateinit var totalInsulinGroup: ConstraintLayout
    private lateinit var blockedBolusCalculatorRoot: View
    private lateinit var blockedBolusCalculatorLearnMore: SpringButton

    /**
     * Called with PaymentSource.BolusCalculator from the overlay upgrade button. While it is null,
     * the click does nothing.
     */
    internal var onPurchasePro: ((PaymentSource) -> Unit)? = null
    /**
     * Must be assigned before toggleProOverlay(true) runs, or reading this lateinit throws.
     */
    lateinit var rocheOrderState: RocheOrderState

    override fun getContainerLayoutId() = R.layout.view_bolus_calculator_wrapper

    /**
     * Returns the first unverified insulin field, checking food before correction. For example,
     * with food verified and correction not, it returns the correction field. When both are
     * verified it returns null.
     */
    override fun getFocusableView(): View? {
        if (editableEntry?.bolusFood?.isVerified == true) {
            if (editableEntry?.bolusCorrection?.isVerified == true) {
                return null
            } else {
                return insulinCorrectionLogbookEditTextView
            }
        } else {
            return insulinFoodLogbookEditTextView
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    override fun onViewCreated() {
        // Each lookup is force-unwrapped, so the container layout must contain every one of these
        // ids.
        insulinFoodLogbookEditTextView = findViewById<LogbookEditTextView>(R.id.foodLogbookEditTextView)!!
        insulinCorrectionLogbookEditTextView = findViewById<LogbookEditTextView>(R.id.correctionLogbookEditTextView)!!
        totalInsulinUnits = findViewById<TextView>(R.id.totalInsulinUnits)!!
        totalInsulinGroup = findViewById<ConstraintLayout>(R.id.totalInsulinGroup)!!
        separateButton = findViewById<Button>(R.id.separateButton)!!
        blockedBolusCalculatorRoot = findViewById<View>(R.id.blockedBolusCalculatorRoot)!!
        blockedBolusCalculatorLearnMore = findViewById<SpringButton>(R.id.learnMoreButton)!!

        with(requireFragmentActivity()) {
            // Registered on the activity's fragment manager with the activity as lifecycle owner.
            // The request and result keys must match the ones InsulinSplitDialog uses.
            supportFragmentManager.setFragmentResultListener(
                "InsulinSplitDialog_requestKey",
                this,
            ) { _, bundle ->
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("InsulinSplitDialog_result", InsulinData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("InsulinSplitDialog_result") as? InsulinData
                }
                if (data != null) {
                    applyInsulinSplit(data)
                }
            }

            // Clicks are collected only while the activity is started, so the split dialog cannot
            // open while it is stopped.
            launchWhenStartedCancelWhenStopped {
                totalInsulinGroup.throttledClicks().onEach {
                    openSplitDialog(supportFragmentManager)
                }.launchIn(this)
            }
        }

        totalInsulinGroup.setBackgroundColor(this.context.getColor(BOLUS_WRAPPER_BACKGROUND_COLOR))
        // The button itself does not take clicks; the split dialog opens from clicks on
        // totalInsulinGroup.
        separateButton.isClickable = false

        rootView = findViewById<ViewGroup>(R.id.bolusCalculatorLinearLayout)!!
    }

    /**
     * Only values that already exist are replaced, because copy on a null field leaves it null.
     * The refresh helper detaches bolusTextWatcher, so writing the values back does not trigger
     * onInsulinChanged.
     */
    private fun applyInsulinSplit(data: InsulinData) {
        val entry = this.editableEntry ?: return

        entry.bolusCorrection = entry.bolusCorrection?.copy(value = data.correctionInsulin)
        entry.bolusFood = entry.bolusFood?.copy(value = data.foodInsulin)

        refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView)
        refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView)
    }

    /**
     * Sends the entry's current glucose and carbs, using empty strings for missing values, with
     * hasExistingAdvice set to false.
     */
    private fun onEntryTimeChanged() {
        editableEntry?.let {
            val bloodGlucose = it.bloodGlucose?.value?.toString() ?: ""
            val carbs = it.carbs?.value?.toString() ?: ""

            bolusCalculatorFragment.onInputChanged(bloodGlucose, carbs, UpdateCalculateViewConditions(false))
        }
    }

    private fun openSplitDialog(fragmentManager: FragmentManager) {
        editableEntry?.let {
            // The sum is done in integer centis. For example, food 2.50 becomes 250 and correction
            // 1.25 becomes 125, giving 375, which is a total of 3.75. A missing value counts as 0.
            val foodInsulin = it.bolusFood?.value?.toIntCentis() ?: 0
            val correctionInsulin = it.bolusCorrection?.value?.toIntCentis() ?: 0
            val total = FixedPointNumber.ofCentis(foodInsulin + correctionInsulin)
            InsulinSplitDialog().apply {
                // InsulinData takes the total first, then correction, then food; a missing value
                // is passed as zero.
                arguments = bundleOf(
                    "InsulinSplitDialog_bolusData" to InsulinData(
                        total,
                        it.bolusCorrection?.value ?: FixedPointNumber.ofCentis(0),
                        it.bolusFood?.value ?: FixedPointNumber.ofCentis(0),
                    )
                )
            }.show(fragmentManager, null)
        }
    }

    /**
     * Ignores the edited text and sends the entry's glucose and carbs, so any insulin edit prompts
     * the fragment to re-evaluate with the same inputs.
     */
    val bolusTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val bloodGlucose = editableEntry?.bloodGlucose?.value?.toString() ?: ""
            val carbs = editableEntry?.carbs?.value?.toString() ?: ""
            bolusCalculatorFragment.onInsulinChanged(bloodGlucose, carbs)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    val carbsTextWatcher = object : TextWatcher {
        // Takes carbs from the typed text and glucose from the entry. hasExistingAdvice is true
        // whenever the entry already carries a bolusCalculatorOutputExtension.
        override fun afterTextChanged(s: Editable?) {
            val bloodGlucose = editableEntry?.bloodGlucose?.value?.toString() ?: ""
            val carbs = s.toString()
            val withoutPrefill = editableEntry?.bolusCalculatorOutputExtension != null
            bolusCalculatorFragment.onInputChanged(bloodGlucose, carbs, UpdateCalculateViewConditions(hasExistingAdvice = withoutPrefill))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    val bloodGlucoseTextWatcher: TextWatcher = object : TextWatcher {
        // Mirrors carbsTextWatcher with the roles swapped: glucose comes from the typed text and
        // carbs from the entry.
        override fun afterTextChanged(s: Editable?) {
            val bloodGlucose = s.toString()
            val carbs = editableEntry?.carbs?.value?.toString() ?: ""
            val withoutPrefill = editableEntry?.bolusCalculatorOutputExtension != null
            bolusCalculatorFragment.onInputChanged(bloodGlucose, carbs, UpdateCalculateViewConditions(hasExistingAdvice = withoutPrefill))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Kept as a stable lambda so that callers can register it as the entry-time callback.
     */
    val logEntryTimeWatcher: () -> Unit = { onEntryTimeChanged() }

    fun calculate(input: PreProcessedBolusCalculatorInput) {
        bolusCalculatorFragment.calculate(input)
    }

    fun onPreviousInjectionAdded() {
        bolusCalculatorFragment.previousInjectionsAdded()
    }

    fun refreshInsulinLogbookEditTextView(logbookEditTextView: LogbookEditTextView) {
        // The watcher is removed during refresh and added back afterwards, so programmatic text
        // updates are not reported as user insulin edits.
        logbookEditTextView.editText.removeTextChangedListener(bolusTextWatcher)

        logbookEditTextView.refresh()

        logbookEditTextView.editText.addTextChangedListener(bolusTextWatcher)
    }

    fun onSettingsChanged() {
        bolusCalculatorFragment.resetAdvice()
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        rootView.alpha = if (alphaOut) 0.5f else 1.0f
    }

    override fun setFocusChangedListenerToCorrespondedView(listener: View.OnFocusChangeListener) {
        //no-op
    }

    /**
     * Passes new input values to the bolus calculator.
     *
     * @param bloodGlucose new "bloodGlucose" value.
     * @param carbs new "carb" value.
     */
    fun parseInputValues(bloodGlucose: String, carbs: String) {
        // Queued on the view's message queue, so the fragment receives the values after the
        // current UI work rather than synchronously. These calls always report no existing advice.
        post {
            bolusCalculatorFragment.onInputChanged(bloodGlucose, carbs, UpdateCalculateViewConditions(hasExistingAdvice = false))
        }
    }

    /**
     * When "isBlocked" is true we will adjust the view visibility in order to show blocked BC content.
     */
    var isBlocked = false
        set(value) {
            field = value

            // The blocked content and the barrier are shown together while the fragment is hidden,
            // and the reverse happens when unblocked. This needs onViewCreated to have run first.
            blockedBolusCalculatorRoot.isVisible = value

            findViewById<View>(R.id.bolus_calculator_barrier)!!.isVisible = value

            findViewById<View>(R.id.bolusCalculatorFragment)!!.isVisible = !value
        }

    fun setOnLearnMoreAboutBCBlockClickListener(block: suspend (View) -> Unit) {
        // The learn-more button does not take clicks itself; taps land on the blocked root. The
        // suspend block runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        blockedBolusCalculatorLearnMore.isClickable = false
        blockedBolusCalculatorRoot.setOnThrottledClickListener {
            requireFragmentActivity().lifecycleScope.launch {
                block(it)
            }
        }
    }

    /**
     * If "isTotalInsulinVisible" is true we will show the "totalInsulin" container.
     */
    var isTotalInsulinVisible = false
        set(value) {
            field = value

            // The two separators swap: the total separator is shown with the group, and the
            // button-container separator is shown only when the group is hidden.
            totalInsulinGroup.isVisible = value

            findViewById<View>(R.id.bolusCalculatorTotalSeparator)!!.isVisible = value

            findViewById<View>(R.id.bolusCalculatorButtonViewContainerSeparator)!!.isVisible = !value
        }

    override fun setNextFocusView(view: View?, dummyFocusView: View?) {
        // The correction field gets the next-focus link unless it is verified; then the food field
        // gets it. If both are verified, only a debug message is logged and no link is set.
        if (editableEntry?.bolusCorrection?.isVerified == true) {
            if (editableEntry?.bolusFood?.isVerified == true) {
                Log.d("You are trying to set nextFocus on a non-focusable view. This will break the nextFocus chain")
            } else {
                insulinFoodLogbookEditTextView.setNextFocusView(view, dummyFocusView)
            }
        } else {
            insulinCorrectionLogbookEditTextView.setNextFocusView(view, dummyFocusView)
        }
    }

    fun showSplit() {
        // Simulates a tap on the group, so the split dialog opens through the same click
        // collection as a real tap.
        totalInsulinGroup.performClick()
    }

    fun toggleProOverlay(showOverlay: Boolean) {
        findViewById<View>(R.id.bolus_calculator_pro_overlay)!!.isVisible = showOverlay
        // The upgrade listener is set each time the overlay is shown. A purchase tracking event is
        // also sent each time.
        if(showOverlay){
            val overlayViewUpgradeButton = findViewById<TextView>(R.id.upgrade_button)!!
            val overlayViewUpgradeForFreeSubText = findViewById<TextView>(R.id.upgradeForFreeSubText)!!
            overlayViewUpgradeButton.setOnClickListener {
                onPurchasePro?.invoke(PaymentSource.BolusCalculator)
            }

            val hasAccuChekOrdered = rocheOrderState.hasOrderedButNeverPairedDevices
            // When a device was ordered but never paired, the button text changes and the subtext
            // appears. Nothing here resets them on later calls.
            if(hasAccuChekOrdered){
                overlayViewUpgradeButton.setText(com.meldalio.logbook.common.strings.R.string.upgradeForFreeAccuChekOrdered)
                overlayViewUpgradeForFreeSubText.isVisible = true
            }
            Track.Purchases.pairingHintAndPayment(
                "BolusCalculator",
                hasAccuChekOrdered,
            )
        }
    }

    fun toggleView(isFeatureEnabled: Boolean){
        findViewById<View>(R.id.bolusCalculatorButtonViewContainerSeparator)!!.isVisible = isFeatureEnabled
        findViewById<View>(R.id.bolusCalculationButtonViewContainer)!!.isVisible = isFeatureEnabled
        // The fragment is visible only when the feature is enabled and the view is not blocked.
        // For example, enabled and blocked still hides it.
        findViewById<View>(R.id.bolusCalculatorFragment)!!.isVisible = isFeatureEnabled && !isBlocked
    }

    /**
     * Background color of the total insulin group.
     */
    companion object {
        /**
         * A color resource id, resolved with getColor when onViewCreated colors the total-insulin
         * group.
         */
        val BOLUS_WRAPPER_BACKGROUND_COLOR = com.meldalio.resources.colors.R.color.mybolus_95
    }

}
