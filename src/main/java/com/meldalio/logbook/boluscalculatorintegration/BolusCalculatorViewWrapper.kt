/*
 * Embeds the bolus calculator fragment in a logbook entry row and keeps its calculator icon in
 * step with the current entry. onViewCreated must run first: it injects dependencies, binds the
 * views and the fragment, and builds the icon's pulse animation. After that, the caller must
 * assign entry before the icon is clicked or onEntryHasBeenChanged runs. Each entry change
 * rebuilds calculator input from entry, recolours and pulses the icon, and asks the fragment to
 * recalculate. setBCResultListener puts a wrapper around the caller's listener that counts the
 * first taken-over result per view and syncs user preferences.
 */
package com.meldalio.logbook.boluscalculatorintegration

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorResult
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.ui.calculatorview.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.ui.calculatorview.BolusCalculatorResultListener
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.user.UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION
import com.meldalio.android.domain.user.UserPreferenceKey.BOLUS_CALCULATOR_ENABLED
import com.meldalio.android.domain.user.UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.UserPrefsSyncSubject
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.pro.PurchaseProActivity
import javax.inject.Inject

class BolusCalculatorViewWrapper(context: Context?) : LogBookDragDropView(context) {

    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var dataService: DataService
    @Inject lateinit var userSettings: UserSettings
    @Inject lateinit var syncCoordinator: SyncCoordinator
    @Inject lateinit var rocheOrderStateUtil: RocheOrderStateUtil

    /**
     * Set after the first taken-over result, so this view adds at most one to
     * BOLUS_CALCULATOR_USED_COUNT during its lifetime.
     */
    private var usedBolusCalculator: Boolean = false

    /**
     * Read by the icon click handler and by onEntryHasBeenChanged; using it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var entry: LogEntry
    lateinit var bcFragment: BolusCalculatorFragment

    lateinit var logbookFoodEditText: LogbookEditTextView
    lateinit var logbookCorrectionEditText: LogbookEditTextView

    private lateinit var rooView: View
    lateinit var calculatorButton: ImageView
    private lateinit var calculatorIconPumpAnimation: ObjectAnimator

    lateinit var proOverlay: View

    override fun getContainerLayoutId(): Int {
        return R.layout.bolus_calculator_view_layout
    }

    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener?) {
        // BolusCalculator Food & Correction Views get no FocusListener
    }

    /**
     * The correction field is the last input in this row, so the focus chain continues from it.
     */
    override fun setNextFocusView(view: View?, dummyFocusView: View?) {
        logbookCorrectionEditText.setNextFocusView(view, dummyFocusView)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // BolusCalculator Food & Correction Views should not listen to any FocusChanges
    }

    /**
     * The food field is where focus enters this row.
     */
    override fun getFocusableView(): View? {
        return logbookFoodEditText
    }

    /**
     * Dims the whole root view, not single children.
     */
    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        rooView.alpha = if (alphaOut) 0.5f else 1f
    }

    override fun onViewCreated() {
        // Injection must come first, because isFeatureEnabled at the end of this method reads
        // injected fields.
        Injector.viewComponent.inject(this)

        rooView = findViewById(R.id.bolus_calculator_root_view) as View

        logbookFoodEditText = findViewById(R.id.bolus_calculator_food_view) as LogbookEditTextView
        logbookCorrectionEditText = findViewById(R.id.bolus_calculator_correction_view) as LogbookEditTextView
        calculatorButton = this.find(R.id.bolus_calculator_calculator_icon)

        // The cast requires the view's context to be an Activity, and the layout must hold a
        // BolusCalculatorFragment under this id.
        bcFragment = (context as Activity).fragmentManager.findFragmentById(R.id.bolus_calculator_fragment) as BolusCalculatorFragment
        proOverlay = this.find(R.id.bolus_calculator_pro_overlay)

        // Scales the icon from 1.0 to 1.2 over 2000 ms per pass; with repeatCount 3 in REVERSE
        // mode, it runs four passes (grow, shrink, grow, shrink), about 8 s in all.
        calculatorIconPumpAnimation = ObjectAnimator.ofPropertyValuesHolder(calculatorButton,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f))
        calculatorIconPumpAnimation.duration = 2000
        calculatorIconPumpAnimation.interpolator = AccelerateDecelerateInterpolator()
        calculatorIconPumpAnimation.repeatCount = 3
        calculatorIconPumpAnimation.repeatMode = ValueAnimator.REVERSE

        // Starts in the same colour onEntryHasBeenChanged uses for invalid input.
        calculatorButton.drawable.setColorFilter(ContextCompat.getColor(context, R.color.bc_ms_noon), PorterDuff.Mode.SRC_IN)

        // If the pro overlay is shown, the calculator is not toggled; otherwise fresh input and
        // settings are built from the current entry and preferences, and the pulse stops because
        // the user has acted.
        calculatorButton.setOnClickListener {
            if (!showGoProOverlay()) {
                bcFragment.toggleCalculator(BolusCalculatorInputHelper.createBCInputFromLogEntry(dataService, entry, userPreferences.getValue(BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION) as Number),
                        BolusCalculatorSettingsHelper.getBolusCalculatorSettingFromUserPreferences(userPreferences))
                endPulseAnimation()
            }
        }

        // Only hides the icon; onEntryHasBeenChanged checks the flag again on its own.
        if (!isFeatureEnabled()) {
            calculatorButton.visibility = View.GONE
        }

    }

    /**
     * Replaces the fragment's listener with a wrapper that forwards all three callbacks to
     * bcResultListener after its own bookkeeping.
     */
    fun setBCResultListener(bcResultListener: BolusCalculatorResultListener) {
        bcFragment.setBolusCalculatorResultListener(object : BolusCalculatorResultListener {
            override fun onTakenOverResult(result: BolusCalculatorResult) {
                if (!usedBolusCalculator) {
                    // Assumes the stored count is a Number; the cast throws otherwise.
                    userPreferences.setValue(BOLUS_CALCULATOR_USED_COUNT, (userPreferences.getValue(BOLUS_CALCULATOR_USED_COUNT) as Number).toInt() + 1 )
                    usedBolusCalculator = true
                    // Pushes the changed count so the usage limit in shouldRestrictBasicUser also
                    // holds on other devices.
                    syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                }
                bcResultListener.onTakenOverResult(result)
            }

            override fun onNewValidResult(result: BolusCalculatorResult) {
                bcResultListener.onNewValidResult(result);
            }

            override fun onSettingsHasBeenChanged(settings: BolusCalculatorSettings) {
                bcResultListener.onSettingsHasBeenChanged(settings)
                // Turns the icon petrol on any settings change, whether or not the current input
                // is valid.
                calculatorButton.drawable.setColorFilter(ContextCompat.getColor(context, R.color.bc_ms_petrol), PorterDuff.Mode.SRC_IN)
            }
        })
    }

    fun onEntryHasBeenChanged() {
        // When the feature is off or the user is restricted, nothing is validated, recoloured or
        // calculated.
        if (isFeatureEnabled() && !shouldRestrictBasicUser()) {

            val bcInput = BolusCalculatorInputHelper.createBCInputFromLogEntry(dataService, entry, userPreferences.getValue(BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION) as Number)
            val validationErrors = bcInput.validate()

            if (validationErrors.isValid) {
                calculatorButton.drawable.setColorFilter( ContextCompat.getColor(context, R.color.bc_ms_petrol), PorterDuff.Mode.SRC_IN)

                // Pulses only while the calculator is closed, as a hint that a result can be
                // opened.
                if(!bcFragment.isCalculatorOpended) {
                    startPulseAnimation()
                }
            } else {
                endPulseAnimation()
                calculatorButton.drawable.setColorFilter( ContextCompat.getColor(context, R.color.bc_ms_noon), PorterDuff.Mode.SRC_IN)
            }

            // The fragment recalculates even when validation failed, using a newly built input
            // rather than bcInput.
            bcFragment.calculate(BolusCalculatorInputHelper.createBCInputFromLogEntry(dataService, entry, userPreferences.getValue(BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION) as Number),
                    BolusCalculatorSettingsHelper.getBolusCalculatorSettingFromUserPreferences(userPreferences))
        }
    }

    /**
     * end() followed by cancel() stops any running pulse; the explicit scale reset then leaves the
     * icon at normal size wherever the animation was.
     */
    private fun endPulseAnimation() {
        calculatorIconPumpAnimation.end()
        calculatorIconPumpAnimation.cancel()

        calculatorButton.scaleX = 1.0f
        calculatorButton.scaleY = 1.0f
    }

    private fun startPulseAnimation() {
        // Restarts the pulse from its first frame instead of continuing a running one.
        endPulseAnimation()
        calculatorIconPumpAnimation.start()
    }


    private fun shouldRestrictBasicUser(): Boolean {
        // Restriction needs both an expired subscription and a count above 5: a count of 5 is
        // still allowed, a count of 6 is restricted.
        if(userSettings.hasExpired && (userPreferences.getValue(BOLUS_CALCULATOR_USED_COUNT) as Number).toInt() > 5 ) {
            return true
        } else {
            return false
        }
    }

    /**
     * Returns true when the overlay was shown, which tells the click handler to skip toggling.
     * Each blocked click sets the click listener again and sends another tracking event.
     */
    private fun showGoProOverlay(): Boolean {
        val shouldShowOverlay = shouldRestrictBasicUser()

        if (shouldShowOverlay) {
            proOverlay.visibility = View.VISIBLE
            proOverlay.setOnClickListener {
                PurchaseProActivity.startPurchaseProActivityWithHandlingOfflineMode(context as Activity, "BolusCalculator")
            }

            var upgradeButtonText: TextView = findViewById(R.id.upgrade_button_text) as TextView
            var upgradeButtonSubText: TextView = findViewById(R.id.upgradeForFreeSubText) as TextView
            // Any ordered but unpaired device switches the upgrade text and shows the subtext.
            var hasAccuChekOrdered: Boolean = rocheOrderStateUtil.deviceOrderedAndNotPaired.size > 0

            if(hasAccuChekOrdered) {
                upgradeButtonText.setText(R.string.upgradeForFreeAccuChekOrdered)
                upgradeButtonSubText.visibility = View.VISIBLE
            }
            TrackingUtil.trackPairingHintAndPayment("GoPro 1: Hint displayed", "BolusCalculator", hasAccuChekOrdered)
        }
        return shouldShowOverlay
    }

    fun isFeatureEnabled(): Boolean {
        // Needs both the server-side feature flag and the user preference; the cast throws if the
        // preference value is not a Boolean.
        return (userSettings.enabledFeatures.contains("F_LOGBOOK_BOLUSCALCULATOR_ANDROID") && userPreferences.getValue(BOLUS_CALCULATOR_ENABLED) as Boolean)
    }
}
