/*
 * DelegatingLambda is one Function1 class that stands in for many different one-argument lambdas,
 * each of which captures up to three values. The `kind` value, fixed when the object is built,
 * picks the body that runs; `first`, `second` and `third` hold the captured values. The argument
 * passed at call time is the lambda's own parameter. Kinds 0 and 1 run inline bodies: one applies
 * a selection adjustment, the other builds a text toolbar. Every other kind casts its four values
 * and forwards them, in order, to one named function and returns that function's result. The
 * `kind` and the captured values must match the branch's casts, or the call fails.
 */
package selection

import app.dispatch2.ActionDispatcher
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.extension.getAllActiveDescriptorsAction
import com.meldalio.cgm.common.alarmmanager.AlarmIdentifier
import com.meldalio.cgm.common.alarmmanager.DefaultAlarmCancelHandle
import com.meldalio.cgm.common.alarmmanager.DefaultAndroidAlarmManager
import com.meldalio.cgm.common.cgmdisconnect.DisconnectMessageViewProvider
import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.resurrection.ResurrectionBroadcastReceiver
import com.meldalio.cgm.common.settings.NotificationOffDialogType
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.notificationsOffDialog
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.cgm.feature.pattern.android.data.HourLine
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.activityPatternGraph
import com.meldalio.cgm.feature.pattern.android.detail.graph.GraphData
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.patternGraphView
import com.meldalio.cgm.feature.timeinrange.graph.configureDateRangeDialog
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewState
import com.meldalio.logbook.common.consent.android.compose.consentDocumentsAction
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedUserService
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.logbook.feature.accuchekorder.countryDialog
import com.meldalio.logbook.feature.accuchekorder.order.Title
import com.meldalio.logbook.feature.accuchekorder.order.titleDialog
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.SourceGenerationMode
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.dataTypePicker
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.onEditEntryResult
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotNotification
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.learnMoreInfo
import com.meldalio.notification.api.NotificationData
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import contextmenu.TextToolbarScope
import datatypes.DataTypeOption
import filters.FilterOption
import hourlines.HourLineConfig
import input.SessionTimeout
import java.time.OffsetDateTime
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import menu.ToolbarItem
import menu.ToolbarKind
import runtime.MutableStateHolder
import sourcemodes.SourceModeOptions
import tasks.TaskScope
import textinput.TextFieldHandle
import textrange.TextRangeUtils
import androidx.fragment.app.Fragment

// kind selects which of the captured lambda bodies runs; first..third are its captured values
class DelegatingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * The casts run on every call, not at construction, so a `kind` paired with the wrong captured
     * values only fails here with a ClassCastException. Kinds 0 and 1 return Unit; the others
     * return whatever their target function returns.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 applies `adjustment` at the session's position. When `applyAdjustment`
            // reports a change, it consumes the session and sets the shared BooleanRef. The
            // creator keeps a reference to that flag, so it can see after the call that something
            // changed. The flag is only ever set to true here, so across repeated calls it records
            // whether any call succeeded.
            0 -> {
                val relativeArcTo = first as RelativeArcTo
                val adjustment = second as SelectionAdjustment
                val changed = third as BooleanRef
                val session = arg as SessionTimeout
                if (relativeArcTo.applyAdjustment(session.position, adjustment)) {
                    session.consume()
                    changed.element = true
                }
                return Unit
            }
            // Kind 1 fills a text toolbar. It adds a separator, then up to five items in a fixed
            // order (cut, copy, paste, select all, autofill), then a closing separator. Each item
            // is added only when its own condition holds against the current state.
            1 -> {
                val state = first as SelectionState
                val scope = second as TaskScope
                val context = third as Context
                val toolbarScope = arg as TextToolbarScope
                toolbarScope.separator()
                val toolbar = toolbarScope.items
                // Cut needs a non-collapsed range, editable text, a transformation that is not a
                // TextFieldHandle, and a non-null clipboard. If any of these fails, the item is
                // left out.
                val cutEnabled = !TextRangeUtils.isCollapsed(state.currentValue().range) &&
                        state.isEditable() &&
                        state.transformation !is TextFieldHandle &&
                        state.clipboard != null
                // The action is built even when the item is not added. TextActionJob code 1 is the
                // cut job; copy and paste use codes 2 and 3. Each job is dispatched on the
                // captured TaskScope.
                val cutAction = ActionLambda(
                    ActionDispatcher(scope, TextActionJob(state, 1, null)),
                    null,
                    1,
                )
                val resources: Resources = context.resources
                if (cutEnabled) {
                    val label = resources.getString(android.R.string.cut)
                    toolbar.add(ToolbarItem(label, cutAction, android.R.attr.actionModeCutDrawable, ToolbarKind.CUT))
                }
                // Copy has the same test as cut without the editable check. So read-only text with
                // a selection gets Copy but not Cut.
                val copyEnabled = !TextRangeUtils.isCollapsed(state.currentValue().range) &&
                        state.transformation !is TextFieldHandle && state.clipboard != null
                val copyAction = ActionLambda(
                    ActionDispatcher(scope, TextActionJob(state, 2, null)),
                    null,
                    1,
                )
                val resourcesCopy = context.resources
                if (copyEnabled) {
                    val label = resourcesCopy.getString(android.R.string.copy)
                    toolbar.add(ToolbarItem(label, copyAction, android.R.attr.actionModeCopyDrawable, ToolbarKind.COPY))
                }
                // Paste ignores the selection range, so it can appear with only a caret.
                // `hasClipContent.value` must hold a Boolean, or the cast throws.
                val pasteEnabled = state.isEditable() &&
                        state.hasClipContent.value as Boolean &&
                        state.clipboard != null
                val pasteAction = ActionLambda(
                    ActionDispatcher(scope, TextActionJob(state, 3, null)),
                    null,
                    1,
                )
                val resourcesPaste = context.resources
                if (pasteEnabled) {
                    val label = resourcesPaste.getString(android.R.string.paste)
                    toolbar.add(ToolbarItem(label, pasteAction, android.R.attr.actionModePasteDrawable, ToolbarKind.PASTE))
                }
                // Select all shows whenever the selected length differs from the full text length.
                // For text "hello" (5 chars) with range 1..3, the length is 2, so the item is
                // shown. With range 0..5 it is hidden. Empty text with a collapsed range gives 0
                // == 0, so the item is hidden.
                val selectAllEnabled = TextRangeUtils.rangeLength(state.currentValue().range) != state.currentValue().content.text.length
                // Select all is the only item built with two StateCallbacks on the same state,
                // codes 1 and 0. The other items pass null as the second value.
                val selectAllAction = ActionLambda(
                    StateCallback(state, 1),
                    StateCallback(state, 0),
                    1,
                )
                val resourcesSelectAll = context.resources
                if (selectAllEnabled) {
                    val label = resourcesSelectAll.getString(android.R.string.selectAll)
                    toolbar.add(ToolbarItem(label, selectAllAction, android.R.attr.actionModeSelectAllDrawable, ToolbarKind.SELECT_ALL))
                }
                // Autofill needs editable text with a collapsed range, which is the opposite of
                // what cut and copy need. While the range stays the same during this call,
                // autofill never appears alongside cut or copy. It also passes 0 where the other
                // items pass a drawable attribute.
                val autofillEnabled = state.isEditable() &&
                        TextRangeUtils.isCollapsed(state.currentValue().range)
                val autofillAction = ActionLambda(
                    StateCallback(state, 2),
                    null,
                    1,
                )
                val resourcesAutofill = context.resources
                if (autofillEnabled) {
                    val label = resourcesAutofill.getString(android.R.string.autofill)
                    toolbar.add(ToolbarItem(label, autofillAction, 0, ToolbarKind.AUTOFILL))
                }
                // The closing separator is added whatever items were added, so an empty toolbar
                // still gets two separators.
                toolbarScope.separator()
                return Unit
            }
            // From here on, each kind forwards to one function. It passes first, second, third and
            // arg in that order, and the casts fix the captured types that kind expects.
            2 -> return getAllActiveDescriptorsAction(first as kotlin.jvm.internal.i0_2, second as kotlin.jvm.internal.i0_2, third as kotlin.jvm.internal.i0_2, arg as Command)
            3 -> return DefaultAndroidAlarmManager.onAlarmCancelError(first as DefaultAndroidAlarmManager, second as AlarmIdentifier, third as DefaultAlarmCancelHandle, arg as Throwable)
            4 -> return DisconnectMessageViewProvider.disconnectMessageContent(first as ResourceProvider, second as DisconnectScenario, third as String, arg as MessageViewContentBuilder)
            5 -> return DisconnectMessageViewProvider.disconnectMessageButtons(first as ResourceProvider, second as DisconnectScenario, third as Function0<Any?>, arg as MessageViewButtonBuilder)
            6 -> return ResurrectionBroadcastReceiver.buildConnectionLostNotification(first as String, second as String, third as PendingIntent, arg as NotificationData)
            7 -> return notificationsOffDialog(first as NotificationOffDialogType, second as Function1<Any?, Any?>, third as NotificationSettingArgs, arg as AlertDialogData)
            8 -> return activityPatternGraph(first as TaskScope, second as ActivityPatternGraphData, third as MutableStateHolder, arg as Context)
            9 -> return patternGraphView(first as GraphData, second as TaskScope, third as Function1<Any?, Any?>, arg as Context)
            10 -> return ProvideHourLinesUseCase.hourLineLabel(first as HourLine, second as ProvideHourLinesUseCase, third as HourLineConfig, arg as Point)
            11 -> return configureDateRangeDialog(first as TimeInRangeWindow, second as TimeInRangeWindowFormatter, third as Function1<Any?, Any?>, arg as SingleChoiceDialogData)
            12 -> return consentDocumentsAction(first as Function1<Any?, Any?>, second as ConsentDocumentsViewState, third as ConsentDocument, arg as Boolean)
            13 -> return HistorySyncMergeResultUserService.configureMemoryErrorContent(first as HistorySyncMergeResultUserService, second as OffsetDateTime, third as OffsetDateTime, arg as MessageViewContentBuilder)
            // Kind 14 takes two Function0 values, one captured in `third` and one passed at call
            // time as `arg`.
            14 -> return HistorySyncMergeResultUserService.createErrorMessageView(first as HistorySyncMergeResultUserService, second as String, third as Function0<Any?>, arg as Function0<Any?>)
            // Kind 15 captures another DelegatingLambda in `second`, so one instance can wrap
            // another and hand it to the target as a plain function.
            15 -> return HistorySyncMergeResultUserService.configureMemoryErrorDialog(first as HistorySyncMergeResultUserService, second as DelegatingLambda, third as kotlin.jvm.internal.i0_2, arg as MessageViewDataBuilder)
            16 -> return HistorySyncMergeResultUserService.configureErrorInfoEvents(first as Function0<Any?>, second as HistorySyncMergeResultUserService, third as Function0<Any?>, arg as MessageViewEventsBuilder)
            17 -> return UserPreferencesChangedUserService.onPreferenceDialog(first as kotlin.jvm.internal.i0_2, second as UserPreferencesChangedUserService, third as androidx.fragment.app.q0_2, arg as AlertDialogData)
            18 -> return DataPointClusterReadonlyEntryRepo.deleteEntryFilter(first as DataPointClusterReadonlyEntryRepo, second as Function1<Any?, Any?>, third as kotlin.jvm.internal.i0_2, arg as DataPointCluster)
            19 -> return countryDialog(first as List<*>, second as CountryInfo.CountryState, third as Function1<Any?, Any?>, arg as SingleChoiceDialogData)
            20 -> return titleDialog(first as Title, second as Fragment, third as Function1<Any?, Any?>, arg as SingleChoiceDialogData)
            // Kind 21 is the only branch that takes an Int as the call-time argument.
            21 -> return dataTypePicker(first as List<*>, second as Function1<Any?, Any?>, third as Fragment, arg as Int)
            22 -> return AddBulkDataPointFragment.sourceGenerationDialog(first as SourceModeOptions, second as SourceGenerationMode, third as Function1<Any?, Any?>, arg as SingleChoiceDialogData)
            23 -> return DataPointFilterFragment.dataTypeDialog(first as List<*>, second as DataTypeOption, third as Function1<Any?, Any?>, arg as SingleChoiceDialogData)
            24 -> return DataPointFilterFragment.filterDialog(first as List<*>, second as FilterOption, third as Function1<Any?, Any?>, arg as SingleChoiceDialogData)
            25 -> return FieldSafetyNoticeCoordinator.acknowledgeAndNotify(first as AssumableFutureLocation, second as FieldSafetyNoticeCoordinator, third as VigilanceInAppMessage, arg as String)
            26 -> return onEditEntryResult(first as kotlin.jvm.internal.i0_2, second as Function1<Any?, Any?>, third as FutureLocation, arg as EditEntryResult)
            27 -> return AllowLocationAccessCoordinator.onPermissionDenied(first as AllowLocationAccessCoordinator, second as Function0<Any?>, third as Function0<Any?>, arg as AlertDialogData)
            // Kind 28 passes three captured strings. Any kind not matched above, including
            // negative values, falls to the final branch, which calls learnMoreInfo.
            28 -> return airshotNotification(first as String, second as String, third as String, arg as NotificationData)
            else -> return learnMoreInfo(first as ResourceProvider, second as String, third as CharSequence, arg as MessageViewContentBuilder)
        }
    }
}
