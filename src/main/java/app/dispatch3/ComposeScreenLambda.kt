/*
 * Packs three captured values, two integer bit fields and a case number into one two-argument
 * function object, so a single class can stand for any of thirty screen calls. All fields are
 * fixed at construction. Each later call to invoke picks a helper by caseIndex, casts the captured
 * values and the two call arguments to that helper's parameter types, and returns the helper's
 * result. The changedBits and defaultBits values go through unchanged to whichever helper runs,
 * and nothing is stored between calls.
 */
package app.dispatch3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.hoverable.l2_2
import callbacks.ClickCallback
import callbacks.EventCallback
import callbacks.ScreenCallback
import com.meldalio.cgm.common.trendtherapyonboarding.ViewState
import com.meldalio.cgm.common.trendtherapyonboarding.cgmModeOnboardingPageView
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.renderActivityPatternGraph
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.showLearnMoreArticleDetail
import com.meldalio.cgm.feature.pattern.android.detail.graph.GraphData
import com.meldalio.cgm.feature.pattern.android.detail.graph.renderPatternGraph
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.nutritionPatternDetailsView
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.nutritionTagFilterBar
import com.meldalio.cgm.feature.settings.alarms.dnd.dndAlarmsSettingsView
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.alarmSettingsView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.alarmTimeBlockButton
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.unsavedChangesDialog
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.editAlarmSettingsView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.editVeryLowAlarmSettingView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.alarmTimeBlockView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.editTimeBlockView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.deviceSettingsView
import com.meldalio.logbook.common.device.api.trait.BatteryState
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.targetrange.targetRangeButton
import com.meldalio.logbook.common.targetrange.TargetRangeButtonParams
import com.meldalio.logbook.common.targetrange.TargetRangeUiState
import com.meldalio.logbook.common.targetrange.targetRangeView
import com.meldalio.logbook.feature.accuchekaccountmigration.details.accuChekAccountMigrationDetailsView
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel
import com.meldalio.logbook.feature.agponboarding.agpOnboardingView
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel
import com.meldalio.logbook.feature.connectionlist.connectionListView
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel
import com.meldalio.logbook.feature.connectionlist.item.connectionListItem
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.dawntestsection.paging.dawnPagingList
import com.meldalio.logbook.feature.dawntestsection.paging.dawnPagingView
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.queryModifiedSinceRecordView
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.queryModifiedSinceView
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.meldalio.logbook.feature.home.ui.logentrydetail.logEntryDetailPhotoView
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.composeVerifyCodeInputView
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewState
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.loginView
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel
import com.meldalio.logbook.feature.manual.manualsView
import com.meldalio.logbook.feature.manual.ManualsViewModel
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.resources.tools.ResourceProvider
import devicedisplay.DeviceDisplay
import kotlin.jvm.internal.j0_2
import pagingui.PageListState
import querymodified.ModifiedSinceResult

/** Forwards its captured arguments to one of several screen helpers, selected by [caseIndex]. */
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedBits: Int,
    val defaultBits: Int,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Receives the two values supplied at call time. Every branch except case 0 casts them to
     * Composer and Int, while case 0 casts them to Int and Boolean, so the caller must know which
     * case this object holds.
     */
    override fun invoke(target: Any?, configParam: Any?): Any? {
        // Each branch casts by position, so a null or mistyped value throws at the cast before the
        // helper runs. Any index outside 0 to 28, such as -1 or 42, reaches the else branch
        // instead of failing.
        return when (caseIndex) {
            // Case 0 is the only branch reached through a type name and the only one taking no
            // Composer. Its third value is cast to a star-projected List, so the element types are
            // not checked here.
            0 -> TimeReminderView.onReminderSelected(
                first as j0_2,
                second as TimeReminderView,
                third as List<*>,
                changedBits,
                defaultBits,
                target as Int,
                configParam as Boolean
            )

            // Case 1 casts its second value to l2_2, as case 20 also does, and takes its Modifier
            // in the third slot.
            1 -> cgmModeOnboardingPageView(
                first as ViewState,
                second as l2_2,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 2 uses the most common layout here: state, then Modifier, then EventCallback.
            // Cases 5, 7, 8, 11 to 14, 18, 27 and the else branch repeat that layout.
            2 -> renderActivityPatternGraph(
                first as ActivityPatternGraphData,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 3 puts a ResourceProvider in the second slot where most cases take a Modifier,
            // so this branch receives no Modifier.
            3 -> showLearnMoreArticleDetail(
                first as LearnMoreArticleDetailViewModel.State,
                second as ResourceProvider,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 4 swaps the common order, with the EventCallback second and the Modifier third,
            // as cases 6, 17, 22 and 28 also do.
            4 -> renderPatternGraph(
                first as GraphData,
                second as EventCallback,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 5 casts its first value to State, while case 6 casts to State.Content, so a
            // value captured for one of these cases must match that exact cast.
            5 -> nutritionPatternDetailsView(
                first as NutritionPatternDetailsViewModel.State,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            6 -> nutritionTagFilterBar(
                first as NutritionPatternDetailsViewModel.State.Content,
                second as EventCallback,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // UiState is the type imported from the dnd settings package, and no other branch
            // casts to it.
            7 -> dndAlarmsSettingsView(
                first as UiState,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Cases 8 and 9 both take alarm settings state, but case 9 casts to the nested
            // TimeBlockUiState and takes a ClickCallback instead of an EventCallback.
            8 -> alarmSettingsView(
                first as AlarmSettingsUiState,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Example: with caseIndex 9, a Composer as target and 0 as configParam, invoke calls
            // alarmTimeBlockButton with first, second, third, changedBits, defaultBits, that
            // Composer and 0.
            9 -> alarmTimeBlockButton(
                first as AlarmSettingsUiState.TimeBlockUiState,
                second as Modifier,
                third as ClickCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 10 captures no state object. Its first value is the Modifier, and both second
            // and third are ClickCallback values. If the two callbacks were captured in swapped
            // order, each would fill the other's role with no cast error to reveal it.
            10 -> unsavedChangesDialog(
                first as Modifier,
                second as ClickCallback,
                third as ClickCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            11 -> editAlarmSettingsView(
                first as EditAlarmSettingsUiState,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Cases 11 and 12 keep the common layout, each with its own edit state type.
            12 -> editVeryLowAlarmSettingView(
                first as EditVeryLowAlarmSettingUiState,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Cases 13 and 14 take the time-block State and its edit State, both in the common
            // layout.
            13 -> alarmTimeBlockView(
                first as AlarmTimeBlockViewModel.State,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            14 -> editTimeBlockView(
                first as EditTimeBlockViewModel.State,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 15 takes no callback. A BatteryState, a DeviceDisplay and a Modifier are passed
            // in that order.
            15 -> deviceSettingsView(
                first as BatteryState,
                second as DeviceDisplay,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 16 casts to TargetRangeButtonParams with a ClickCallback third. Case 17 instead
            // uses TargetRangeUiState with an EventCallback second.
            16 -> targetRangeButton(
                first as TargetRangeButtonParams,
                second as Modifier,
                third as ClickCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            17 -> targetRangeView(
                first as TargetRangeUiState,
                second as EventCallback,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 18 follows the common state, Modifier, EventCallback layout.
            18 -> accuChekAccountMigrationDetailsView(
                first as AccuChekAccountMigrationDetailsViewModel.State,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 19 takes two callbacks, an EventCallback second and a ScreenCallback third, and
            // no Modifier.
            19 -> agpOnboardingView(
                first as AgpOnboardingViewModel.State,
                second as EventCallback,
                third as ScreenCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 20 places the l2_2 value second, before its EventCallback, and takes no
            // Modifier.
            20 -> connectionListView(
                first as ConnectionListViewModel.State,
                second as l2_2,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 21 pairs a list item state with a Modifier and a ClickCallback.
            21 -> connectionListItem(
                first as ConnectionListItemState,
                second as Modifier,
                third as ClickCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Cases 22 and 23 both cast their first value to DawnPagingViewModel.State, so the
            // same state value fits either case. Case 23 takes a PageListState where case 22 takes
            // a callback.
            22 -> dawnPagingView(
                first as DawnPagingViewModel.State,
                second as EventCallback,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            23 -> dawnPagingList(
                first as DawnPagingViewModel.State,
                second as PageListState,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Cases 24 and 25 both take a QueryModifiedSinceFilter. It is first in case 24 but
            // second in case 25, after the ModifiedSinceResult.
            24 -> queryModifiedSinceView(
                first as QueryModifiedSinceFilter,
                second as ClickCallback,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            25 -> queryModifiedSinceRecordView(
                first as ModifiedSinceResult,
                second as QueryModifiedSinceFilter,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 26 takes an image loader in the second slot instead of a Modifier.
            26 -> logEntryDetailPhotoView(
                first as LogEntryDetailPhotoViewModel.State,
                second as MeldaLioAsyncImageLoader,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 27 keeps the common layout, with a verify-code view state first.
            27 -> composeVerifyCodeInputView(
                first as ComposeVerifyCodeInputViewState,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            // Case 28 puts the EventCallback before the Modifier. The else branch after it handles
            // every remaining index, so a new case must be placed above it, or its index will
            // reach manualsView instead.
            28 -> loginView(
                first as LoginViewModel.State,
                second as EventCallback,
                third as Modifier,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )

            else -> manualsView(
                first as ManualsViewModel.State,
                second as Modifier,
                third as EventCallback,
                changedBits,
                defaultBits,
                target as Composer,
                configParam as Int
            )
        }
    }
}
