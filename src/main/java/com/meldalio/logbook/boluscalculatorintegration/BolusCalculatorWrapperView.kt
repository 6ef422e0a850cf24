/*
 * Embeds the bolus calculator fragment in the log-entry editor and keeps it in step with the entry
 * being edited. After onViewCreated injects dependencies and binds the child views, setting
 * logEntry refreshes the insulin "verified" badge. Text watchers and callbacks send the entry's
 * carbs and glucose strings to the fragment, always using empty strings for missing values. The
 * split button opens a dialog whose result is written back to the entry's delivery-details
 * extension, and a paywall overlay can be shown over the calculator.
 */
package com.meldalio.logbook.boluscalculatorintegration

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.track.Track
import com.meldalio.android.util.getAttributeVerifiedBy
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.R
import com.meldalio.logbook.common.editentry.InsulinData
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.editentry.EditEntryActivity
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.VerifiedLayout
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.features.insulinsplit.InsulinSplitDialog
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.util.getDataSourceNameFromIdentifier
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BolusCalculatorWrapperView(context: Context) : LogBookDragDropView(context) {

    /**
     * Must be assigned before toggleProOverlay(true) runs, because that call reads
     * deviceOrderedAndNotPaired from it.
     */
    lateinit var rocheOrderState: RocheOrderState

    @Inject
    lateinit var resourceProvider: ResourceProvider

    lateinit var insulinFoodLogbookEditTextView: LogbookEditTextView
    lateinit var insulinCorrectionLogbookEditTextView: LogbookEditTextView

    lateinit var insulinVerifiedView: VerifiedLayout

    /**
     * The setter writes totalInsulinGroup, so it must not be assigned before onViewCreated has
     * bound that group.
     */
    var isTotalInsulinVisible = false
        set(value) {
            field = value
            totalInsulinGroup.isVisible = value
        }
    lateinit var totalInsulinUnits: TextView
    private lateinit var totalInsulinGroup: Group
    lateinit var insulinSplitButton: Button

    // Own JVM getter name so it does not clash with View.getRootView()
    @get:JvmName("getRootView_2")
    lateinit var rootView: ViewGroup

    /**
     * Each assignment, null included, re-runs initInsulinVerification, which needs
     * insulinVerifiedView and resourceProvider. So this must only be set after onViewCreated.
     */
    var logEntry: LogEntry? = null
        set(value) {
            field = value
            initInsulinVerification()
        }

    /**
     * Injection comes first so resourceProvider is ready before anything can assign logEntry.
     * Split-button clicks are throttled and collected only while the activity is started, and
     * collection is cancelled when it stops.
     */
    override fun onViewCreated() {
        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
        insulinFoodLogbookEditTextView = findViewById(R.id.foodLogbookEditTextView)
        insulinCorrectionLogbookEditTextView = findViewById(R.id.correctionLogbookEditTextView)

        totalInsulinUnits = findViewById(R.id.totalInsulinUnits)
        totalInsulinGroup = findViewById(R.id.totalInsulinGroup)
        insulinVerifiedView = findViewById(R.id.insulinVerifiedView)
        insulinSplitButton = findViewById(R.id.splitButton)

        val activity = requireFragmentActivity()
        activity.launchWhenStartedCancelWhenStopped {
            insulinSplitButton
                .throttledClicks()
                .onEach { openSplitDialog(activity.supportFragmentManager) }
                .launchIn(this)
        }

        rootView = findViewById(R.id.bolusCalculatorLinearLayout)
    }

    fun calculate(input: PreProcessedBolusCalculatorInput) {
        bolusCalculatorFragment.calculate(input)
    }

    private fun handleInsulinVerificationVisibility() {
        // The badge shows if any one of the three bolus attributes (total, correction or food) is
        // verified, and is GONE otherwise, including when logEntry is null.
        insulinVerifiedView.visibility = if (
            isAttributeVerified(logEntry, "bolusTotalInsulinUnits") ||
            isAttributeVerified(logEntry, "bolusCorrectionInsulinUnits") ||
            isAttributeVerified(logEntry, "bolusFoodInsulinUnits")
        ) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * The verifier name comes from the first verified attribute in the order total, correction,
     * food. If none is verified, the verified-by text is left as it was and only the visibility is
     * updated.
     */
    private fun initInsulinVerification() {
        insulinVerifiedView.setVerifiedText(
            findViewById(R.id.insulinVerifiedByView)
        )
        val dataSourceIdentifier = getAttributeVerifiedBy(
            logEntry, "bolusTotalInsulinUnits"
        ) ?: getAttributeVerifiedBy(
            logEntry, "bolusCorrectionInsulinUnits"
        ) ?: getAttributeVerifiedBy(
            logEntry, "bolusFoodInsulinUnits"
        )
        if (dataSourceIdentifier != null) {
            insulinVerifiedView.setVerifiedBy(
                getDataSourceNameFromIdentifier(resourceProvider, dataSourceIdentifier)
            )
        }
        handleInsulinVerificationVisibility()
    }

    /**
     * Resolved on first access and cached. It requires the context to be an EditEntryActivity
     * whose fragment manager already holds the fragment; otherwise the casts throw.
     */
    val bolusCalculatorFragment: BolusCalculatorFragment by lazy {
        val fragmentManager = (context as EditEntryActivity).supportFragmentManager
        fragmentManager.findFragmentById(R.id.bolusCalculatorFragment) as BolusCalculatorFragment
    }

    /**
     * The call is posted to the view's message queue, so the fragment gets the values on a later
     * turn of the UI thread, not during this call.
     */
    fun parseInputValues(bloodGlucose: String, carbs: String) {
        post {
            bolusCalculatorFragment.onInputChanged(
                bloodGlucose, carbs, BolusCalculatorFragment.UpdateCalculateViewConditions(
                    isFromProStateChange = false
                )
            )
        }
    }

    fun onEntryHasBeenChanged() {
    }

    /**
     * Re-sends the entry's current carbs and glucose, for example after its time changes. It does
     * nothing when logEntry is null.
     */
    fun onEntryTimeChanged() {
        logEntry?.let {
            val carbs = it.mealCarbohydrates?.toString() ?: ""
            val bloodGlucose = it.bloodGlucoseMeasurement?.toString() ?: ""
            bolusCalculatorFragment.onInputChanged(
                bloodGlucose, carbs, BolusCalculatorFragment.UpdateCalculateViewConditions(
                    isFromProStateChange = false
                )
            )
        }
    }

    /**
     * Triggers the button's click handling, the same path a user tap takes, rather than opening
     * the dialog directly.
     */
    fun showSplit() {
        insulinSplitButton.performClick()
    }

    fun onPreviousInjectionAdded() {
        bolusCalculatorFragment.previousInjectionsAdded()
    }

    fun onSettingsChanged() {
        bolusCalculatorFragment.resetAdvice()
    }

    /**
     * Attached to the insulin fields, it ignores the typed text and passes the entry's stored
     * carbs and glucose to onInsulinChanged.
     */
    val bolusTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val carbs = logEntry?.mealCarbohydrates?.toString() ?: ""
            val bloodGlucose = logEntry?.bloodGlucoseMeasurement?.toString() ?: ""
            bolusCalculatorFragment.onInsulinChanged(bloodGlucose, carbs)
        }
    }

    /**
     * Carbs come from the edited text and glucose from the entry. For example, typing "45" with a
     * stored glucose of 120 sends ("120", "45"). The flag is true only when the entry already has
     * calculator output.
     */
    val carbsTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val carbs = s.toString()
            val bloodGlucose = logEntry?.bloodGlucoseMeasurement?.toString() ?: ""
            bolusCalculatorFragment.onInputChanged(
                bloodGlucose, carbs, BolusCalculatorFragment.UpdateCalculateViewConditions(
                    isFromPreviousUserInputCheck = logEntry?.bolusCalculatorOutputExtension != null
                )
            )
        }
    }

    /**
     * This is the mirror of carbsTextWatcher: glucose comes from the edited text and carbs from
     * the stored entry.
     */
    val bloodGlucoseTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val carbs = logEntry?.mealCarbohydrates?.toString() ?: ""
            val bloodGlucose = s.toString()
            bolusCalculatorFragment.onInputChanged(
                bloodGlucose, carbs, BolusCalculatorFragment.UpdateCalculateViewConditions(
                    isFromPreviousUserInputCheck = logEntry?.bolusCalculatorOutputExtension != null
                )
            )
        }
    }

    val logEntryTimeWatcher: () -> Unit = {
        onEntryTimeChanged()
    }

    /**
     * The bolus watcher is detached around refresh(), so any text that refresh() sets does not
     * reach onInsulinChanged. It is re-attached afterwards so that later user edits do.
     */
    fun refreshInsulinLogbookEditTextView(logbookEditTextView: LogbookEditTextView) {
        logbookEditTextView.editText.apply {
            removeTextChangedListener(bolusTextWatcher)
            logbookEditTextView.refresh()
            addTextChangedListener(bolusTextWatcher)
        }
    }

    /**
     * No dialog opens without a logEntry. A missing correction or meal bolus is passed as 0 via
     * ofCentis(0).
     */
    internal fun openSplitDialog(fragmentManager: FragmentManager) {
        logEntry?.let {
            val dialog = InsulinSplitDialog()
            dialog.arguments = bundleOf(
                "InsulinSplitDialog_bolusData" to InsulinData(
                    it.totalBolus,
                    it.correctionBolus ?: FixedPointNumber.ofCentis(0),
                    it.mealBolus ?: FixedPointNumber.ofCentis(0)
                )
            )
            // logEntry is read again when the button is pressed, not taken from the captured
            // entry. If the entry has no delivery-details extension, both writes are skipped, but
            // the two fields are still refreshed.
            dialog.setPositiveButtonListener { insulinData ->
                logEntry?.bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus =
                    insulinData.correctionInsulin
                logEntry?.bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus =
                    insulinData.foodInsulin
                refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView)
                refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView)
            }
            dialog.show(fragmentManager, null)
        }
    }

    override fun getContainerLayoutId(): Int {
        return R.layout.view_bolus_calculator_wrapper
    }

    /**
     * Dims the calculator to half opacity, for example while dragging; false restores full
     * opacity.
     */
    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        rootView.alpha = if (alphaOut) 0.5f else 1f
    }

    /**
     * Only an unverified field can receive the focus link. Correction is tried before food here,
     * while getFocusableView tries food first. When both are verified, the link is only logged.
     */
    override fun setNextFocusView(nextView: View?, dummyFocusView: View?) {
        if (!isAttributeVerified(logEntry, insulinCorrectionLogbookEditTextView.attributeName)) {
            insulinCorrectionLogbookEditTextView.setNextFocusView(nextView, dummyFocusView)
        } else if (!isAttributeVerified(logEntry, insulinFoodLogbookEditTextView.attributeName)) {
            insulinFoodLogbookEditTextView.setNextFocusView(nextView, dummyFocusView)
        } else {
            Log.d(
                "You are trying to set nextFocus on a non-focusable view. " +
                        "This will break the nextFocus chain"
            )
        }
    }

    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener?) = Unit

    /**
     * Returns the first unverified insulin field, food before correction, or null when both are
     * verified.
     */
    override fun getFocusableView(): View? {
        if (!isAttributeVerified(logEntry, insulinFoodLogbookEditTextView.attributeName)) {
            return insulinFoodLogbookEditTextView
        } else if (!isAttributeVerified(logEntry, insulinCorrectionLogbookEditTextView.attributeName)) {
            return insulinCorrectionLogbookEditTextView
        }
        return null
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) = Unit

    /**
     * Shows or hides the fragment's container view. This does not touch the lazily cached
     * fragment.
     */
    fun toggleView(isFeatureEnabled: Boolean) {
        val fragment = findViewById<View>(R.id.bolusCalculatorFragment)
        fragment.isVisible = isFeatureEnabled
    }

    /**
     * Hiding the overlay only changes its visibility. Showing it also wires the upgrade button to
     * the purchase flow and records a tracking event on every call.
     */
    fun toggleProOverlay(showOverlay: Boolean) {
        val overlay = findViewById<View>(R.id.bolus_calculator_pro_overlay)
        overlay.isVisible = showOverlay

        if (showOverlay) {
            val pairingHintTextView = findViewById<TextView>(R.id.upgrade_button)
            val pairingHintSubTextView = findViewById<TextView>(R.id.upgradeForFreeSubText)
            pairingHintTextView.setOnClickListener {
                val activity = context as FragmentActivity
                PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                    activity,
                    PaymentSource.BolusCalculator
                )
            }

            // True when any device is ordered but not yet paired. Only then are the button text
            // and subtext changed; otherwise the text is left as it was.
            val isFreeAccuChekOrdered = rocheOrderState.deviceOrderedAndNotPaired.isNotEmpty()
            if (isFreeAccuChekOrdered) {
                pairingHintTextView.setText(R.string.upgradeForFreeAccuChekOrdered)
                pairingHintSubTextView.isVisible = true
            }
            Track.Purchases.pairingHintAndPayment(
                PaymentSource.BolusCalculator.name,
                isFreeAccuChekOrdered
            )
        }
    }
}
