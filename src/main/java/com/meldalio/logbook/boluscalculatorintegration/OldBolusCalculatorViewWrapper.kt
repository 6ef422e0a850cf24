/*
 * Embeds a bolus calculator fragment in a log entry row, with a food field and a correction field;
 * the food field's end icon acts as the calculator button. onViewCreated must run first: it
 * injects dependencies, finds the views and the fragment, and builds the icon's pulse animation.
 * The entry must be assigned before any focus or entry-change call. onEntryHasBeenChanged builds
 * calculator input from the entry, recolours the icon and pulses it when the input is valid, then
 * asks the fragment to calculate. onCalculatorButtonClick either toggles the fragment or shows an
 * upgrade overlay, and setBCResultListener wraps a caller's listener to count usage.
 */
package com.meldalio.logbook.boluscalculatorintegration

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorResult
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.calculatorview.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.ui.calculatorview.BolusCalculatorResultListener
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.track.Track
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.R
import com.meldalio.logbook.common.boluscalculator.BolusCalculatorV2UserPreferencesHelper
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.BOLUS_CALCULATOR_ENABLED
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.feature.purchasing.ui.PurchasingActivity
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class OldBolusCalculatorViewWrapper(context: Context) : LogBookDragDropView(context) {

    private lateinit var bcRootView: View
    lateinit var logbookFoodEditText: LogbookEditTextView
    lateinit var logbookCorrectionEditText: LogbookEditTextView

    lateinit var bcFragment: BolusCalculatorFragment
    /**
     * Must be assigned before setNextFocusView, getFocusableView, onEntryHasBeenChanged or
     * onCalculatorButtonClick, because each of them reads it and lateinit access throws while it
     * is unset.
     */
    lateinit var entry: LogEntry

    lateinit var calculatorButton: ImageView
    lateinit var proOverlay: View

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var rocheOrderState: RocheOrderState

    @Inject
    lateinit var bolusCalculatorUsage: BolusCalculatorUsage

    @Inject
    lateinit var bolusCalculatorV2UserPreferencesHelper: BolusCalculatorV2UserPreferencesHelper

    private lateinit var calculatorIconPumpAnimation: ObjectAnimator

    /**
     * Set on the first taken-over result, so the used count grows by at most one per wrapper
     * instance, however many results are taken over.
     */
    private var usedBolusCalculator = false

    @Inject
    lateinit var userSettings: UserSettings

    override fun getContainerLayoutId(): Int = R.layout.bolus_calculator_view_layout

    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener?) {
    }

    /**
     * Hands the next-focus link to the first field whose attribute the entry has not verified,
     * checking correction before food; getFocusableView checks food first. If both are verified,
     * only a debug log is written.
     */
    override fun setNextFocusView(view: View, dummyFocusView: View) {
        when {
            !entry.isAttributeVerified(logbookCorrectionEditText.attributeName) ->
                logbookCorrectionEditText.setNextFocusView(view, dummyFocusView)
            !entry.isAttributeVerified(logbookFoodEditText.attributeName) ->
                logbookFoodEditText.setNextFocusView(view, dummyFocusView)
            else ->
                Log.d("You are trying to set nextFocus on a non-focusable view. This will break the nextFocus chain")
        }
    }

    /**
     * Returns null when the entry has verified both attributes, so the row then offers no
     * focusable view.
     */
    override fun getFocusableView(): View? {
        return when {
            !entry.isAttributeVerified(logbookFoodEditText.attributeName) -> logbookFoodEditText
            !entry.isAttributeVerified(logbookCorrectionEditText.attributeName) -> logbookCorrectionEditText
            else -> null
        }
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // Dims the whole calculator area to half opacity when alphaOut is true and restores it
        // fully otherwise.
        bcRootView.alpha = if (alphaOut) 0.5f else 1f
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {

    }

    /**
     * The caller's listener gets every callback first or unchanged; the wrapper only adds icon
     * colouring and usage counting around it.
     */
    fun setBCResultListener(bcResultListener: BolusCalculatorResultListener) {
        bcFragment.setBolusCalculatorResultListener(object : BolusCalculatorResultListener {
            override fun onSettingsHasBeenChanged(newSettings: BolusCalculatorSettings) {
                bcResultListener.onSettingsHasBeenChanged(newSettings)
                // A settings change gives the icon the same colour that valid input gets in
                // onEntryHasBeenChanged.
                calculatorButton.drawable.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bc_ms_bolus_dark
                    ), PorterDuff.Mode.SRC_IN
                )

            }

            override fun onNewValidResult(result: BolusCalculatorResult) {
                bcResultListener.onNewValidResult(result)
            }

            override fun onTakenOverResult(result: BolusCalculatorResult) {
                // Counts the calculator as used once per instance, e.g. three taken-over results
                // still add only 1 to the stored count.
                if (!usedBolusCalculator) {
                    userPreferences.setValue(
                        BOLUS_CALCULATOR_USED_COUNT,
                        userPreferences.getValue(BOLUS_CALCULATOR_USED_COUNT) + 1
                    )
                    usedBolusCalculator = true
                    // Syncs after the preference write so that the sync sees the incremented
                    // count.
                    syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                }
                bcResultListener.onTakenOverResult(result)
            }
        })
    }

    override fun onViewCreated() {
        // Injection has to come first, because isFeatureEnabled below reads injected fields.
        Injector.viewComponent.inject(this)
        bcRootView = findViewById(R.id.bolus_calculator_root_view)
        logbookFoodEditText =
            findViewById(R.id.bolus_calculator_food_view)
        logbookCorrectionEditText =
            findViewById(R.id.bolus_calculator_correction_view)
        // The calculator button is the food field's end drawable view, not a separate view in the
        // layout.
        calculatorButton = logbookFoodEditText.drawableEnd
        // Casts the context to Activity and uses its framework fragment manager; the cast throws
        // if the context is not an Activity or if the layout holds no BolusCalculatorFragment with
        // this id.
        bcFragment = (context as Activity).fragmentManager.findFragmentById(R.id.bolus_calculator_fragment) as BolusCalculatorFragment
        proOverlay = findViewById(R.id.bolus_calculator_pro_overlay)
        // Scales the icon on both axes from 1 to 1.2.
        calculatorIconPumpAnimation = ObjectAnimator.ofPropertyValuesHolder(
            calculatorButton,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f)
        ).apply {
            duration = 2000
            interpolator = AccelerateDecelerateInterpolator()
            // With REVERSE, 3 repeats make 4 passes of 2000 ms: up, down, up, down, which is 8 s
            // in total and ends back at scale 1.
            repeatCount = 3 //means 3 time ba-da-boom
            repeatMode = ObjectAnimator.REVERSE
        }
        // The icon starts in the same colour that invalid input gets.
        calculatorButton.drawable.setColorFilter(ContextCompat.getColor(context, R.color.bc_ms_noon), PorterDuff.Mode.SRC_IN)
        // Once hidden here, the icon is never shown again by this class, since
        // onEntryHasBeenChanged and onCalculatorButtonClick do nothing while the feature is
        // disabled.
        if (!isFeatureEnabled()) {
            calculatorButton.visibility = View.GONE
        }
    }

    fun onEntryHasBeenChanged() {
        // A restricted user gets no recolouring and no calculation, so the icon keeps whatever
        // colour it last had.
        if (isFeatureEnabled() && !shouldRestrictBasicUser()) {
            // The input is built twice from the same entry and duration: once here for validation,
            // and again below for the fragment.
            val bcInput = BolusCalculatorInputHelper.createBCInputFromLogEntry(
                dataService,
                entry,
                userPreferences.getValue(BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION)
            )
            if (bcInput.validate().isValid) {
                calculatorButton.drawable.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bc_ms_bolus_dark
                    ), PorterDuff.Mode.SRC_IN
                )
                // Pulses only while the calculator is closed; an open calculator leaves the icon
                // still.
                if (!bcFragment.isCalculatorOpended()) {
                    startPulseAnimation()
                }
            } else {
                endPulseAnimation()
                calculatorButton.drawable.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bc_ms_noon
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            // The fragment calculates even when the input failed validation.
            bcFragment.calculate(
                BolusCalculatorInputHelper.createBCInputFromLogEntry(
                    dataService,
                    entry,
                    userPreferences.getValue(BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION)
                ),
                bolusCalculatorV2UserPreferencesHelper.getBolusCalculatorSettings()
            )
        }
    }

    fun onCalculatorButtonClick() {
        // showGoProOverlay has side effects: for a restricted user it shows the overlay and
        // records a tracking event, and the calculator is then not toggled.
        if (isFeatureEnabled() && !showGoProOverlay()) {
            bcFragment.toggleCalculator(
                BolusCalculatorInputHelper.createBCInputFromLogEntry(
                    dataService,
                    entry,
                    userPreferences.getValue(BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION)
                ),
                bolusCalculatorV2UserPreferencesHelper.getBolusCalculatorSettings()
            )
            // Any toggle stops the pulse, whether it opens or closes the calculator.
            endPulseAnimation()
        }
    }

    private fun endPulseAnimation() {
        // end jumps the animator to its final values and cancel stops it; scale is then reset
        // explicitly so the icon is back at normal size wherever it stopped.
        calculatorIconPumpAnimation.end()
        calculatorIconPumpAnimation.cancel()
        calculatorButton.scaleX = 1f
        calculatorButton.scaleY = 1f
    }

    private fun startPulseAnimation() {
        // Ending any running pulse first makes each start begin from scale 1 with the full four
        // passes.
        endPulseAnimation()
        calculatorIconPumpAnimation.start()
    }

    private fun shouldRestrictBasicUser(): Boolean {
        val usedCount = userPreferences.getValue(BOLUS_CALCULATOR_USED_COUNT)
        // Both conditions are needed: a count of 5 is still allowed, and 6 is restricted once
        // hasExpired is true.
        return userSettings.hasExpired && usedCount > 5
    }

    private fun showGoProOverlay(): Boolean {
        val restrictUser = shouldRestrictBasicUser()

        if (restrictUser) {

            // This class never hides the overlay again.
            proOverlay.visibility = View.VISIBLE
            val upgradeButton =
                findViewById<TextView>(com.meldalio.android.companion.R.id.upgrade_button)
            val upgradeForFreeSubText = findViewById<TextView>(R.id.upgradeForFreeSubText)
            // The click listener is replaced on every restricted click rather than added again.
            upgradeButton.setOnClickListener {
                PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                    context as FragmentActivity,
                    PaymentSource.BolusCalculator
                )
            }
            // An ordered device that is not yet paired switches the button to a different text and
            // shows the sub-text.
            val hasOrderedAccuCheckDevice = rocheOrderState.getDeviceOrderedAndNotPaired().any()

            if (hasOrderedAccuCheckDevice) {
                upgradeButton.setText(R.string.upgradeForFreeAccuChekOrdered)
                upgradeForFreeSubText.visibility = View.VISIBLE
            }

            // Records an event on every click by a restricted user, not only the first.
            Track.Purchases.pairingHintAndPayment(
                PaymentSource.BolusCalculator.name,
                hasOrderedAccuCheckDevice
            )
        }
        return restrictUser
    }

    fun isFeatureEnabled(): Boolean {
        // The feature needs both version-2 usage and the enabled preference.
        return bolusCalculatorUsage.canUseVersion2() && userPreferences.getValue(
            BOLUS_CALCULATOR_ENABLED
        )
    }
}
