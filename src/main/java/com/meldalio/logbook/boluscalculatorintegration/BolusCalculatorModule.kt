/*
 * Sets up the legacy bolus calculator library and forwards its UI events to the app's analytics.
 * init first drops existing bindings, then initializes the library with the application context.
 * It then registers one listener that maps each library callback to a Track call. release deletes
 * the calculator's stored settings.
 */
package com.meldalio.logbook.boluscalculatorintegration

import android.content.Context
import com.meldalio.android.boluscalculator.BolusCalculator
import com.meldalio.android.boluscalculator.BolusCalculatorEventTracker
import com.meldalio.android.track.Track
import kotlin.jvm.JvmStatic

@Deprecated(
    "old BC flow",
    ReplaceWith("BolusCalculator3(i)", "com.meldalio.android.boluscalculator.BolusCalculator3")
)
object BolusCalculatorModule {

    /**
     * Page names matched in onSettingsPageDisplayed. A name the library reports must equal one of
     * these strings exactly, or the listener throws.
     */
    const val INTRO_PAGE = "INTRO PAGE"
    const val BG_TARGET_PAGE = "BG TARGET PAGE"
    const val CARBS_INSULIN_RATIO_PAGE = "CARBS INSULIN RATIO PAGE"
    const val INSULIN_CORRECTION_FACTOR_PAGE = "INSULIN CORRECTION FACTOR PAGE"
    const val SUMMARY_PAGE = "SUMMARY PAGE"
    const val GENERAL_THERAPY_PAGE = "GENERAL THERAPY PAGE"

    @JvmStatic
    fun init(applicationContext: Context) {
        BolusCalculator.dropBindings()
        BolusCalculator.init(applicationContext)

        BolusCalculatorEventTracker.setEvenTrackerListener(

            object : BolusCalculatorEventTracker.EventTrackingListener {
                // Each known page maps to exactly one tracking event. Any other name throws
                // IllegalArgumentException, so a new settings page needs its own branch here.
                override fun onSettingsPageDisplayed(pageName: String) = when (pageName) {
                    INTRO_PAGE -> {
                        Track.BolusCalculator.Settings.explanationDisplayed()
                    }

                    BG_TARGET_PAGE -> {
                        Track.BolusCalculator.Settings.bgTargetDisplayed()
                    }

                    CARBS_INSULIN_RATIO_PAGE -> {
                        Track.BolusCalculator.Settings.carbsInsulinDisplayed()
                    }

                    INSULIN_CORRECTION_FACTOR_PAGE -> {
                        Track.BolusCalculator.Settings.insulinCorrectionDisplayed()
                    }

                    SUMMARY_PAGE -> {
                        Track.BolusCalculator.Settings.summaryDisplayed()
                    }

                    GENERAL_THERAPY_PAGE -> {
                        Track.BolusCalculator.Settings.generalTherapyDisplayed()
                    }

                    else -> {
                        throw IllegalArgumentException("unknow page")
                    }
                }

                // This and the following callbacks forward one to one, passing any string argument
                // unchanged. Recap, change, skip and save go to the Settings tracker. The IOB
                // warning, extra info, time-dependant view and result events go to the top-level
                // BolusCalculator tracker.
                override fun onSettingsSummaryDisplayed(reason: String) {
                    Track.BolusCalculator.Settings.recapDisplayed(reason)
                }

                override fun onChangeSettingsClicked() {
                    Track.BolusCalculator.Settings.changeTapped()
                }

                override fun onIOBWarningDisplayed() {
                    Track.BolusCalculator.noIobWarningDisplayed()
                }

                override fun onExtraInfoDisplayed(info: String) {
                    Track.BolusCalculator.extraInfoDisplayed(info)
                }

                override fun onTimeDependantSettingsDisplayed(page: String) {
                    Track.BolusCalculator.timeDependantViewClicked(page)
                }

                override fun onResultShowed() {
                    Track.BolusCalculator.resultShowed()
                }

                override fun onResultConfirmed(confirmedValue: String) {
                    Track.BolusCalculator.resultConfirmed(confirmedValue)
                }

                // Cancelling or saving the settings flow is tracked as a Settings skip or save
                // event.
                override fun onBCSettingsCanceled() {
                    Track.BolusCalculator.Settings.skip()
                }

                override fun onBCSettingsSaved() {
                    Track.BolusCalculator.Settings.save()
                }
            }
        )
    }

    /**
     * Only deletes the stored settings. It does not call dropBindings or remove the listener that
     * init registered.
     */
    @JvmStatic
    fun release() {
        BolusCalculator.deleteSettings()
    }
}
