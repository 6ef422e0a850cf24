/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: each instance holds
 * an integer kind plus three captured values, and invoke switches on kind to cast those values and
 * its argument to the types that branch expects. Kinds 0 and 1 run their bodies inline: a pointer
 * hit test that consumes a matching change, and filling a text-selection context menu. Kinds 2 to
 * 28 and the default forward the four values unchanged to a function defined elsewhere and return
 * its result. The captured values are checked only by the casts inside invoke, so a wrong type for
 * the chosen kind fails with ClassCastException on the call, not when the instance is built.
 */
package app.dispatch4

import android.app.PendingIntent
import android.content.Context
import contextmenu.ContextMenuItem
import contextmenu.ContextMenuKey
import filter.FilterSelection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import launch.LaunchAction
import menu.MenuBuilder
import options.OptionEntries
import pointer.PointerChange
import runtime.ObservableState
import source.SourceFilter
import textrange.Ranges
import transform.PasswordTransformation
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.extension.allActiveDescriptorsAction
import com.meldalio.cgm.common.alarmmanager.AlarmIdentifier
import com.meldalio.cgm.common.alarmmanager.DefaultAlarmCancelHandle
import com.meldalio.cgm.common.alarmmanager.DefaultAndroidAlarmManager
import com.meldalio.cgm.common.cgmdisconnect.DisconnectMessageViewProvider
import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.resurrection.ResurrectionBroadcastReceiver
import com.meldalio.cgm.common.settings.NotificationOffDialogType
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.populateNotificationsOffDialog
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.createTherapyGraphView
import com.meldalio.cgm.feature.pattern.android.detail.graph.GraphData
import com.meldalio.cgm.feature.pattern.android.detail.graph.buildPatternGraphView
import com.meldalio.cgm.feature.timeinrange.graph.buildDateRangeDialog
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter
import com.meldalio.logbook.common.consent.android.compose.invokeAcceptanceToggle
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewState
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedUserService
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo
import com.meldalio.logbook.feature.accuchekorder.CountryInfo
import com.meldalio.logbook.feature.accuchekorder.buildStateDialog
import com.meldalio.logbook.feature.accuchekorder.order.Title
import com.meldalio.logbook.feature.accuchekorder.order.configureTitleDialog
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.onDataTypeTapped
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.SourceGenerationMode
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.handleEditResult
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.applyNotificationConfig
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.configureContent
import com.meldalio.logbook.feature.pen.generic.ui.testsection.showDateTimePicker
import com.meldalio.notification.api.NotificationData
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import androidx.fragment.app.Fragment

// Shared one-argument lambda: [kind] selects the body, the other fields are its captured values.
public class DispatchLambda(
	val kind: Int,
	val first: Any?,
	val second: Any?,
	val third: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {

	/**
	 * The result is Unit for kinds 0 and 1 and whatever the forwarded function returns for every
	 * other kind; for example, kind 3 called with an exception hands the manager, alarm
	 * identifier, cancel handle and that Throwable to handleAlarmError.
	 */
	override fun invoke(value: Any?): Any? = when (kind) {
		0 -> {
			val hitTester = first as HitTester
			val area = second as HitArea
			// A Ref.BooleanRef is a mutable holder, so the code that built this lambda sees the
			// flag set here after invoke returns; it is only ever set to true here, never reset.
			val consumed = third as Ref.BooleanRef
			val change = value as PointerChange
			// Consume the pointer change when it hits the area and report it
			if (hitTester.isHit(change.position, area)) {
				// The change is consumed before the flag is set, so once the caller sees true the
				// change is already marked consumed; a miss leaves both the change and the flag
				// untouched.
				change.consume()
				consumed.element = true
			}
			Unit
		}
		1 -> {
			val manager = first as SelectionManager
			val scope = second as CoroutineScope
			val context = third as Context
			val builder = value as MenuBuilder
			// The separators are added whether or not any item below qualifies, so a field with
			// none of the five options still adds two separators with nothing between them.
			builder.addSeparator()
			// Items are appended straight to the builder's own list, in the order cut, copy,
			// paste, select all, autofill, and each is added only when its check passes.
			val items = builder.items
			// Cut: needs a non-empty selection in an editable, non-password field with a clipboard
			val canCut = !Ranges.isCollapsed(manager.currentValue().selection) && manager.isEditable() &&
				manager.transformation !is PasswordTransformation && manager.clipboard != null
			// The command and launch wrapper are built before canCut is tested, so they are
			// created even when the Cut item is not added; this manager with code 1 backs Cut,
			// while codes 2 and 3 back Copy and Paste below.
			val cutCommand = SelectionCommand(manager, 1, null)
			val cutLaunch = LaunchAction(scope, cutCommand)
			val cutResources = context.resources
			// Each launch action runs its selection command in the captured coroutine scope when
			// the item is chosen; only Select all passes a non-null second argument to MenuAction.
			val cutAction = MenuAction(cutLaunch, null, 1)
			if (canCut) {
				val label = cutResources.getString(android.R.string.cut)
				items.add(ContextMenuItem(label, cutAction, android.R.attr.actionModeCutDrawable, ContextMenuKey.CUT))
			}
			// Copy: needs a non-empty selection in a non-password field with a clipboard
			val canCopy = !Ranges.isCollapsed(manager.currentValue().selection) &&
				manager.transformation !is PasswordTransformation && manager.clipboard != null
			val copyCommand = SelectionCommand(manager, 2, null)
			val copyLaunch = LaunchAction(scope, copyCommand)
			val copyResources = context.resources
			val copyAction = MenuAction(copyLaunch, null, 1)
			if (canCopy) {
				val label = copyResources.getString(android.R.string.copy)
				items.add(ContextMenuItem(label, copyAction, android.R.attr.actionModeCopyDrawable, ContextMenuKey.COPY))
			}
			// Paste: needs an editable field, clipboard content and a clipboard
			val canPaste = manager.isEditable() && (manager.clipboardReady.value as Boolean) && manager.clipboard != null
			val pasteCommand = SelectionCommand(manager, 3, null)
			val pasteLaunch = LaunchAction(scope, pasteCommand)
			val pasteResources = context.resources
			val pasteAction = MenuAction(pasteLaunch, null, 1)
			if (canPaste) {
				val label = pasteResources.getString(android.R.string.paste)
				items.add(ContextMenuItem(label, pasteAction, android.R.attr.actionModePasteDrawable, ContextMenuKey.PASTE))
			}
			// Select all: only when not everything is selected yet
			val canSelectAll = Ranges.length(manager.currentValue().selection) != manager.currentValue().text.text.length
			val selectAllSecondary = SelectionCallback(manager, 0)
			val selectAllCallback = SelectionCallback(manager, 1)
			val selectAllResources = context.resources
			// Select all is built from two callbacks on the same manager, code 1 as the primary
			// and code 0 as the second MenuAction argument.
			val selectAllAction = MenuAction(selectAllCallback, selectAllSecondary, 1)
			if (canSelectAll) {
				val label = selectAllResources.getString(android.R.string.selectAll)
				items.add(ContextMenuItem(label, selectAllAction, android.R.attr.actionModeSelectAllDrawable, ContextMenuKey.SELECT_ALL))
			}
			// Autofill: only for an editable field without selection
			val canAutofill = manager.isEditable() && Ranges.isCollapsed(manager.currentValue().selection)
			val autofillCallback = SelectionCallback(manager, 2)
			val autofillResources = context.resources
			val autofillAction = MenuAction(autofillCallback, null, 1)
			if (canAutofill) {
				val label = autofillResources.getString(android.R.string.autofill)
				// Autofill passes 0 where the other items pass an action-mode drawable attribute,
				// so it carries no icon attribute.
				items.add(ContextMenuItem(label, autofillAction, 0, ContextMenuKey.AUTOFILL))
			}
			builder.addSeparator()
			Unit
		}
		// The three ObjectRef holders are passed by reference, so the called function can read and
		// replace the values they hold, and the code that created them sees the changes.
		2 -> allActiveDescriptorsAction(
			first as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			second as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			third as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			value as Command
		)
		3 -> DefaultAndroidAlarmManager.handleAlarmError(
			first as DefaultAndroidAlarmManager,
			second as AlarmIdentifier,
			third as DefaultAlarmCancelHandle,
			value as Throwable
		)
		// Kinds 4 and 5 both take a resource provider and disconnect scenario; 4 fills a content
		// builder using a string, while 5 fills a button builder using a no-argument action.
		4 -> DisconnectMessageViewProvider.buildContent(
			first as ResourceProvider,
			second as DisconnectScenario,
			third as String,
			value as MessageViewContentBuilder
		)
		5 -> DisconnectMessageViewProvider.buildButton(
			first as ResourceProvider,
			second as DisconnectScenario,
			third as () -> Unit,
			value as MessageViewButtonBuilder
		)
		6 -> ResurrectionBroadcastReceiver.configureNotification(
			first as String,
			second as String,
			third as PendingIntent,
			value as NotificationData
		)
		7 -> populateNotificationsOffDialog(
			first as NotificationOffDialogType,
			second as (Any?) -> Unit,
			third as NotificationSettingArgs,
			value as AlertDialogData
		)
		// Kinds 8 and 9 both receive a Context as the argument and forward it with a coroutine
		// scope and graph data to build a graph view.
		8 -> createTherapyGraphView(
			first as CoroutineScope,
			second as ActivityPatternGraphData,
			third as ObservableState,
			value as Context
		)
		9 -> buildPatternGraphView(
			first as GraphData,
			second as CoroutineScope,
			third as (Any?) -> Unit,
			value as Context
		)
		10 -> buildDateRangeDialog(
			first as TimeInRangeWindow,
			second as TimeInRangeWindowFormatter,
			third as (Any?) -> Unit,
			value as SingleChoiceDialogData
		)
		// The argument here is a Boolean, passed with the consent document and view state to
		// invokeAcceptanceToggle.
		11 -> invokeAcceptanceToggle(
			first as (Any?) -> Unit,
			second as ConsentDocumentsViewState,
			third as ConsentDocument,
			value as Boolean
		)
		12 -> HistorySyncMergeResultUserService.buildMergeContent(
			first as HistorySyncMergeResultUserService,
			second as OffsetDateTime,
			third as OffsetDateTime,
			value as MessageViewContentBuilder
		)
		13 -> HistorySyncMergeResultUserService.createMessageAction(
			first as HistorySyncMergeResultUserService,
			second as String,
			third as () -> Unit,
			value as () -> Unit
		)
		// The second captured value is itself a DispatchLambda, so instances of this class can be
		// nested inside one another.
		14 -> HistorySyncMergeResultUserService.buildMessageData(
			first as HistorySyncMergeResultUserService,
			second as DispatchLambda,
			third as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			value as MessageViewDataBuilder
		)
		15 -> HistorySyncMergeResultUserService.buildMessageEvents(
			first as () -> Unit,
			second as HistorySyncMergeResultUserService,
			third as () -> Unit,
			value as MessageViewEventsBuilder
		)
		16 -> UserPreferencesChangedUserService.buildPreferencesChangedDialog(
			first as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			second as UserPreferencesChangedUserService,
			third as androidx.fragment.app.q0_2,
			value as AlertDialogData
		)
		17 -> DataPointClusterReadonlyEntryRepo.collectCluster(
			first as DataPointClusterReadonlyEntryRepo,
			second as (Any?) -> Unit,
			third as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			value as DataPointCluster
		)
		// Kinds 18 to 23 mostly fill a SingleChoiceDialogData from captured options and a current
		// choice; kind 20 instead receives an Int argument and forwards it to onDataTypeTapped.
		18 -> buildStateDialog(
			first as List<Nothing>,
			second as CountryInfo.CountryState,
			third as (Any?) -> Unit,
			value as SingleChoiceDialogData
		)
		19 -> configureTitleDialog(
			first as Title,
			second as Fragment,
			third as (Any?) -> Unit,
			value as SingleChoiceDialogData
		)
		20 -> onDataTypeTapped(
			first as List<Nothing>,
			second as (Any?) -> Unit,
			third as Fragment,
			value as Int
		)
		21 -> AddBulkDataPointFragment.configureSourceModeDialog(
			first as OptionEntries,
			second as SourceGenerationMode,
			third as (Any?) -> Unit,
			value as SingleChoiceDialogData
		)
		22 -> DataPointFilterFragment.configureTypeFilterDialog(
			first as List<Nothing>,
			second as FilterSelection,
			third as (Any?) -> Unit,
			value as SingleChoiceDialogData
		)
		23 -> DataPointFilterFragment.configureSourceFilterDialog(
			first as List<Nothing>,
			second as SourceFilter,
			third as (Any?) -> Unit,
			value as SingleChoiceDialogData
		)
		// Receives a String argument together with a future location, the coordinator and an
		// in-app message, and forwards them to onNoticeAction.
		24 -> FieldSafetyNoticeCoordinator.onNoticeAction(
			first as AssumableFutureLocation,
			second as FieldSafetyNoticeCoordinator,
			third as VigilanceInAppMessage,
			value as String
		)
		25 -> handleEditResult(
			first as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
			second as (Any?) -> Unit,
			third as FutureLocation,
			value as EditEntryResult
		)
		26 -> AllowLocationAccessCoordinator.buildAccessDialog(
			first as AllowLocationAccessCoordinator,
			second as () -> Unit,
			third as () -> Unit,
			value as AlertDialogData
		)
		// Kinds 6 and 27 both configure a NotificationData passed as the argument; 27 captures
		// three strings, while 6 captures two strings and a PendingIntent.
		27 -> applyNotificationConfig(
			first as String,
			second as String,
			third as String,
			value as NotificationData
		)
		// Kind 28 is the last explicit case; any other kind, including negative numbers and values
		// above 28, reaches the default branch, which casts its argument to ZoneId for
		// showDateTimePicker.
		28 -> configureContent(
			first as ResourceProvider,
			second as String,
			third as CharSequence,
			value as MessageViewContentBuilder
		)
		else -> showDateTimePicker(
			first as (Any?) -> Unit,
			second as ZonedDateTime,
			third as ObservableState,
			value as ZoneId
		)
	}
}
