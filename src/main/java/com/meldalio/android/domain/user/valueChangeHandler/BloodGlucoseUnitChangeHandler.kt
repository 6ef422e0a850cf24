/*
 * Reacts to a change of the blood glucose unit preference by adjusting the four therapy thresholds
 * to the new unit. It reads the hyper, target upper, target lower and hypo values, which are
 * stored as mg/dL numbers, wraps them as concentrations, normalizes each for the chosen unit and
 * writes them back as mg/dL. For mg/dL, the hypo threshold goes through the injected
 * HypoNormalizerUseCase instead of normalize, so hypoNormalizerBridge must be filled, which the
 * init block does at construction.
 */
package com.meldalio.android.domain.user.valueChangeHandler

import androidx.annotation.Keep
import com.meldalio.android.domain.user.userPreferenceConfiguration.UserPreferenceConfiguration
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCase
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydialog.logic.normalize
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

@Keep
public class BloodGlucoseUnitChangeHandler : ValueChangedHandler {
    /**
     * Filled by the injector in init; requireInstance is called on it only when switching to
     * mg/dL.
     */
    lateinit var hypoNormalizerBridge: BridgeInstance<HypoNormalizerUseCase>

    init {
        Injectors.get<ValueChangedHandlerInjector>(
            InjectorArgs(
                this,
                ValueChangedHandlerInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ).inject(this)
    }

    override fun onValueChanged(
        configuration: UserPreferenceConfiguration,
        oldValue: Any?,
        newValue: Any?,
        currentPreferences: UserPreferences,
    ) {
        // Any other new value, including null, leaves the preferences untouched.
        if (newValue is UserPreferences.BloodGlucoseUnit) {
            // Each cast to Number throws if a threshold is missing or not numeric, and all four
            // are read before any value is written.
            val thisHyper = GlucoseConcentration.fromMgDl(
                currentPreferences.getValue(key = UserPreferenceKey.THERAPY_BG_HYPER) as Number,
            )
            val thisTargetUpper = GlucoseConcentration.fromMgDl(
                currentPreferences.getValue(key = UserPreferenceKey.THERAPY_BG_TARGET_UPPER) as Number,
            )
            val thisTargetLower = GlucoseConcentration.fromMgDl(
                currentPreferences.getValue(key = UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number,
            )
            val thisHypo = GlucoseConcentration.fromMgDl(
                currentPreferences.getValue(key = UserPreferenceKey.THERAPY_BG_HYPO) as Number,
            )

            // Starting from the current values means a unit outside the two branches rewrites each
            // threshold unchanged.
            var newHyper = thisHyper
            var newTargetUpper = thisTargetUpper
            var newTargetLower = thisTargetLower
            var newHypo = thisHypo

            when (newValue) {
                UserPreferences.BloodGlucoseUnit.MGDL -> {
                    newHyper = normalize(thisHyper, unit = GlucoseConcentrationUnit.MG_DL)
                    newTargetUpper = normalize(thisTargetUpper, unit = GlucoseConcentrationUnit.MG_DL)
                    newTargetLower = normalize(thisTargetLower, unit = GlucoseConcentrationUnit.MG_DL)
                    // Only this threshold uses the injected use case; the other three use the
                    // shared normalize function for both units.
                    newHypo = hypoNormalizerBridge.requireInstance()(
                        value = thisHypo,
                        unit = GlucoseConcentrationUnit.MG_DL,
                    )
                }
                UserPreferences.BloodGlucoseUnit.MMOL_L -> {
                    newHyper = normalize(thisHyper, unit = GlucoseConcentrationUnit.MMOL_L)
                    newTargetUpper = normalize(thisTargetUpper, unit = GlucoseConcentrationUnit.MMOL_L)
                    newTargetLower = normalize(thisTargetLower, unit = GlucoseConcentrationUnit.MMOL_L)
                    newHypo = normalize(thisHypo, unit = GlucoseConcentrationUnit.MMOL_L)
                }
                else -> {}
            }

            // Values go back in mg/dL whatever unit was chosen, so only the normalization differs
            // between units; the value-changed listener is not notified of these four follow-up
            // writes.
            currentPreferences.setValue(
                key = UserPreferenceKey.THERAPY_BG_HYPER,
                value = newHyper.toMgDL().value,
                notifyValueChangedListener = false,
            )
            currentPreferences.setValue(
                key = UserPreferenceKey.THERAPY_BG_TARGET_UPPER,
                value = newTargetUpper.toMgDL().value,
                notifyValueChangedListener = false,
            )
            currentPreferences.setValue(
                key = UserPreferenceKey.THERAPY_BG_TARGET_LOWER,
                value = newTargetLower.toMgDL().value,
                notifyValueChangedListener = false,
            )
            currentPreferences.setValue(
                key = UserPreferenceKey.THERAPY_BG_HYPO,
                value = newHypo.toMgDL().value,
                notifyValueChangedListener = false,
            )
        }
    }
}
