/*
 * Builds the arguments for a stacked, multi-page quick start guide that explains the CGM screen,
 * with each page's illustration chosen by glucose unit. create is the only non-private entry
 * point: it wires the navigation callbacks, then calls the private OnboardingBuilder extensions in
 * a fixed order and skips some pages depending on three flags. Each page function adds a title,
 * content rows, a primary button and an image looked up through getImageResource. Every unit and
 * page pair that a page function requests must therefore exist in drawableResources.
 */
package com.meldalio.cgm.common.onboarding

import android.view.Gravity
import com.meldalio.cgm.common.drawables.R as DrawablesR
import com.meldalio.cgm.common.onboarding.quickstartguide.R
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.content.IconTextIntermediate
import com.meldalio.ui.components.onboarding.content.SectionParagraph
import com.meldalio.ui.components.onboarding.custompage.addCustomPage

object QuickStartGuideOnboardingArgsFactory {

    /**
     * Image table keyed first by glucose unit, then by page; both unit branches list the same nine
     * pages. Some pages share artwork: calibration and therapy mode both map to the trend mode
     * image, and future CGM and next two hours both map to the graph image.
     */
    private val drawableResources: Map<QuickStartGuideType, Map<QuickGuidePage, Int>> = mapOf(
        QuickStartGuideType.MG_DL_GLUCOSE_UNIT to mapOf(
            QuickGuidePage.CURRENT_CGM to R.drawable.cgm_current_cgm_value_mgdl,
            QuickGuidePage.CALIBRATION to R.drawable.cgm_therapy_trend_mode_mgdl,
            QuickGuidePage.THERAPY_MODE to R.drawable.cgm_therapy_trend_mode_mgdl,
            QuickGuidePage.PAST_CGM to R.drawable.cgm_past_cgm_values_mgdl,
            QuickGuidePage.LOG_ENTRIES to R.drawable.cgm_entries_from_logbook_mgdl,
            QuickGuidePage.ACTIVITY to R.drawable.cgm_activity_sessions_mgdl,
            QuickGuidePage.FUTURE_CGM to R.drawable.cgm_graph_mgdl,
            QuickGuidePage.NEXT_2H to R.drawable.cgm_graph_mgdl,
            QuickGuidePage.OUTSIDE_VALUES to R.drawable.cgm_values_outside_graph_mgdl,
        ),
        QuickStartGuideType.MM_OL_GLUCOSE_UNIT to mapOf(
            QuickGuidePage.CURRENT_CGM to R.drawable.cgm_current_cgm_value_mmol,
            QuickGuidePage.CALIBRATION to R.drawable.cgm_therapy_trend_mode_mmol,
            QuickGuidePage.THERAPY_MODE to R.drawable.cgm_therapy_trend_mode_mmol,
            QuickGuidePage.PAST_CGM to R.drawable.cgm_past_cgm_values_mmol,
            QuickGuidePage.LOG_ENTRIES to R.drawable.cgm_entries_from_logbook_mmol,
            QuickGuidePage.ACTIVITY to R.drawable.cgm_activity_sessions_mmol,
            QuickGuidePage.FUTURE_CGM to R.drawable.cgm_graph_mmol,
            QuickGuidePage.NEXT_2H to R.drawable.cgm_graph_mmol,
            QuickGuidePage.OUTSIDE_VALUES to R.drawable.cgm_values_outside_graph_mmol,
        )
    )

    /**
     * Uses getValue rather than get, so a unit or page missing from the table throws
     * NoSuchElementException while the guide is built, instead of producing a null image. A new
     * QuickStartGuideType therefore needs a complete inner map.
     */
    private fun getImageResource(type: QuickStartGuideType, page: QuickGuidePage) =
        drawableResources.getValue(type).getValue(page)

    /**
     * Always the last page, which is why only it uses the done label on its primary button.
     */
    private fun OnboardingBuilder.addOutsideValuesPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_trianglesForOutlyingValues)
            content(StringsR.string.CGM_trianglesExplanationText, contentType = SectionParagraph(Gravity.START))
            primaryButton(StringsR.string.CGM_done)
            image(getImageResource(type, QuickGuidePage.OUTSIDE_VALUES))
        }
    }

    /**
     * Legend for the range colours, from very high down to very low. Each row pairs a coloured dot
     * with its label, aligned to the start and centred vertically through the bitwise or of the
     * two Gravity flags. The rows appear in the order they are added.
     */
    private fun OnboardingBuilder.addPastCgmPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_pastCGMValues)
            content(StringsR.string.CGM_CurveExplained)
            content(StringsR.string.CGM_veryHigh, R.drawable.cgm_dot_very_high, IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_high, R.drawable.cgm_dot_high, IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_inRange, R.drawable.cgm_dot_in_range, IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_low, R.drawable.cgm_dot_low, IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_veryLow, R.drawable.cgm_dot_very_low, IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_replacedWithDashes)
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.PAST_CGM))
        }
    }

    /**
     * Added only on tablets, together with the next two hours page, and it shows the same graph
     * drawable as that page.
     */
    private fun OnboardingBuilder.addFutureCgmPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_futureCGMValues)
            content(StringsR.string.CGM_futureCGMValueDescription, contentType = SectionParagraph(Gravity.START))
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.FUTURE_CGM))
        }
    }

    private fun OnboardingBuilder.addNext2HoursPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_yourNext2HoursTitle)
            content(StringsR.string.CGM_yourNext2HoursText, contentType = SectionParagraph(Gravity.START))
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.NEXT_2H))
        }
    }

    /**
     * Lists four marker kinds as icon rows (blood sugar, bolus, basal and carbs), followed by a
     * closing note on markers in the graph.
     */
    private fun OnboardingBuilder.addLogEntriesPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_logbookEntries)
            content(StringsR.string.CGM_bloodSugar, drawableRes = R.drawable.cgm_bg_marker, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_bolusInsulin, R.drawable.cgm_bolus_marker, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_basalInsulin, R.drawable.cgm_basal_marker, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_Carbs, R.drawable.cgm_carbs_marker, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_markersInCGMGraph)
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.LOG_ENTRIES))
        }
    }

    /**
     * Shown only when the guide is not compact, and its image is the trend mode drawable.
     */
    private fun OnboardingBuilder.addCalibrationPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_calibOnboard_title1)
            content(StringsR.string.CGM_calibOnboard_instrumentAnalogy, contentType = SectionParagraph(Gravity.START))
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.CALIBRATION))
        }
    }

    /**
     * Unlike the other pages, this one is a custom page whose body comes entirely from the
     * caller's pageContent. It takes no unit type, so drawableResources is not consulted for it.
     */
    private fun OnboardingBuilder.addTherapyModePage(pageContent: CgmModeOnboardingPageContent) {
        addCustomPage {
            primaryButton(StringsR.string.CGM_next)
            content(pageContent)
        }
    }

    /**
     * Always the first page: the trend arrow legend from rising quickly to falling quickly, then
     * the same dashes note that the past values page repeats.
     */
    private fun OnboardingBuilder.addCurrentCgmPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_currentCGMValue)
            content(StringsR.string.CGM_theArrowIndicatesTrending)
            content(StringsR.string.CGM_risingQuickly, drawableRes = R.drawable.cgm_arrow_rising_quickly, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_rising, drawableRes = R.drawable.cgm_arrow_rising, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_steady, drawableRes = R.drawable.cgm_arrow_stable, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_falling, drawableRes = R.drawable.cgm_arrow_falling, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_fallingQuickly, drawableRes = R.drawable.cgm_arrow_falling_quickly, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_replacedWithDashes)
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.CURRENT_CGM))
        }
    }

    /**
     * Reuses the logbook entries title, and its marker icon comes from the shared drawables module
     * rather than this module's resources.
     */
    private fun OnboardingBuilder.addActivityPage(type: QuickStartGuideType) {
        addPage {
            title(StringsR.string.CGM_logbookEntries)
            content(StringsR.string.CGM_activitySessions, drawableRes = DrawablesR.drawable.cgm_activity_marker, contentType = IconTextIntermediate(Gravity.START or Gravity.CENTER_VERTICAL))
            content(StringsR.string.CGM_activityInCGMGraph, contentType = SectionParagraph(Gravity.START))
            primaryButton(StringsR.string.CGM_next)
            image(getImageResource(type, QuickGuidePage.ACTIVITY))
        }
    }

    /**
     * The page order is fixed and the flags only remove pages. With isCompact false, isTablet true
     * and showIntro true, all nine pages appear: current, calibration, therapy mode, past, future,
     * next two hours, log entries, activity and outside values. With isCompact true, isTablet
     * false and showIntro false, only four remain: current, past, log entries and outside values.
     */
    internal fun create(
        type: QuickStartGuideType,
        isCompact: Boolean,
        isTablet: Boolean,
        showIntro: Boolean,
        pageContent: CgmModeOnboardingPageContent,
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ): OnboardingArgs = buildOnboardingArgs {
        stacked(true)
        actions {
            // Closing behaves like going back
            onBack(onBackAction)
            onClose(onBackAction)
            onComplete(onCompleteAction)
            // Because the back button is shown on the first page, onBackAction can be reached
            // before the user has moved forward at all.
            displayBackButtonOnFirstPage(true)
        }
        addCurrentCgmPage(type)
        // Calibration and therapy mode are dropped together, so in compact mode the pageContent
        // passed in is never shown.
        if (!isCompact) {
            addCalibrationPage(type)
            addTherapyModePage(pageContent)
        }
        addPastCgmPage(type)
        if (isTablet) {
            addFutureCgmPage(type)
            addNext2HoursPage(type)
        }
        addLogEntriesPage(type)
        if (showIntro) {
            addActivityPage(type)
        }
        addOutsideValuesPage(type)
    }

    /**
     * Keys of the inner maps in drawableResources, with one entry per illustrated screen of the
     * guide.
     */
    enum class QuickGuidePage {
        CURRENT_CGM,
        CALIBRATION,
        THERAPY_MODE,
        PAST_CGM,
        LOG_ENTRIES,
        ACTIVITY,
        FUTURE_CGM,
        NEXT_2H,
        OUTSIDE_VALUES,
    }
}
