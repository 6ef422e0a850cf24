/*
 * Adapts many unrelated one-argument callbacks to a single Function1 type. Each instance holds a
 * selector n and two captured values, and invoke casts receiver, captured and the argument p1 to
 * the types that branch needs before running its body. The branches cover drawing a layout with a
 * style, filters that accumulate into a shared BooleanRef, text selection and its context menu,
 * database writes through adapters and prepared UPDATE statements, dialog builders, navigation
 * guards, a store reducer, and GATT descriptor handling. The selector must agree with the values
 * passed at construction, because a mismatch only shows up as a ClassCastException when invoke
 * runs.
 */
package app.callbacks

import android.content.Context
import app.buttons.ButtonShape
import app.buttons.CallbackHandler
import app.buttons.CallbackRequest
import app.buttons.CallbackToken
import app.concurrent.workStateToInt
import app.core.CacheHolderB
import app.core.DaoHolder
import app.core.DeleteEntity
import app.core.InsertDao
import app.core.InsertEntity
import app.core.MetadataDao
import app.core.MetadataEntity
import app.core.ProgressEntity
import app.core.QueryEntity
import app.core.SystemIdInfo
import app.core.UpdateDao
import app.core.ValueCacheHolder
import app.dispatch4.ActionCallback
import app.dispatch4.SelectionCallbacks
import app.dispatch4.SelectionController
import app.dispatch4.SelectionInfo
import app.dispatch4.SelectionItem
import app.dispatch4.SelectionRange
import app.dispatch4.TextEditing
import app.hoverable.ContentFilter
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.configureBloodSugarUnitChangeBlockedDialog
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceContract
import com.meldalio.architecture.navigation.destination.contract.guardOneArgIfActive
import com.meldalio.architecture.navigation.destination.contract.guardOneArgOnlyOnce
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.bluecandy.android.scanning.ActivatableChannel
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.StartMode
import coroutines.channels.ErrorHandler
import kotlin.jvm.internal.Ref
import serialization.OutputSerializer
import storage.InsulinDoseRecord
import storage.util.LazyFactory
import ui.draw.ScreenLayout
import ui.draw.ScreenState
import ui.draw.ScreenStyle
import ui.graphics.DrawContext
import ui.graphics.PainterUtils
import ui.input.FieldRule
import ui.layout.LayoutBuilder
import ui.menu.ComposableScope
import ui.menu.items.MenuEntry
import ui.menu.items.MenuEntryKind
import ui.node.DrawScope
import ui.platform.LifecycleOwnerHolder
import ui.pointer.PointerInputChange
import coroutines.AnnotatedText
import work.WorkOutput
import work.WorkSpec

// Runs one of several captured lambda bodies, chosen by [n].
class DispatchLambda(
    val n: Int,
    val receiver: Any?,
    val captured: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The result depends on the branch: Unit for branches that only act, a continue flag for 4 and
     * 5, the changed-row count for 15, and otherwise whatever the delegated call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (n) {
            // The manager is the receiver, the captured string and the message passed in are the
            // other arguments, and the call's result is returned unchanged.
            0 -> BrazeInAppMessageManager.l(receiver as BrazeInAppMessageManager, captured as String, p1 as IInAppMessage)
            1 -> {
                // The same object is cast both to ButtonShape and to CallbackHandler, so the value
                // captured as receiver must implement both types or the emit cast fails.
                val shape = receiver as ButtonShape
                val request = captured as CallbackRequest
                (shape as CallbackHandler).emit(request)
                Unit
            }
            2 -> {
                val layout = receiver as ScreenLayout
                val style = captured as ScreenStyle
                val scope = (p1 as DrawContext) as DrawScope
                // The content is drawn before drawWithStyle, so the styled layer lands on top of
                // it. The trailing 0.0f, null and 60 are passed as fixed values, the same as in
                // branch 3.
                scope.drawContent()
                PainterUtils.drawWithStyle(scope, layout, style, 0.0f, null, 60)
                Unit
            }
            3 -> {
                // This matches branch 2, except that the layout is read from the ScreenState at
                // call time rather than captured once.
                val state = receiver as ScreenState
                val style = captured as ScreenStyle
                val scope = (p1 as DrawContext) as DrawScope
                scope.drawContent()
                PainterUtils.drawWithStyle(scope, state.layout, style, 0.0f, null, 60)
                Unit
            }
            4 -> {
                val rule = receiver as FieldRule
                val flag = captured as Ref.BooleanRef
                val matched = (p1 as ContentFilter).matchesRule(rule)
                // The flag is sticky: once any filter matches it stays true, and from then on the
                // returned value is false. For example, filters answering false, true, false give
                // the results true, false, false.
                flag.element = flag.element || matched
                !flag.element
            }
            5 -> {
                val change = receiver as PointerInputChange
                val flag = captured as Ref.BooleanRef
                // This uses the same accumulation as branch 4, but the flag is driven by
                // handlesChange for the captured pointer change.
                val handled = (p1 as ContentFilter).handlesChange(change)
                flag.element = flag.element || handled
                !flag.element
            }
            6 -> {
                // This is like branch 1, except that it emits a CallbackToken instead of a
                // CallbackRequest.
                val shape = receiver as ButtonShape
                val token = captured as CallbackToken
                (shape as CallbackHandler).emit(token)
                Unit
            }
            7 -> {
                val info = p1 as SelectionInfo
                // The range is applied over the whole text, from offset 0 to the content length
                // taken from the SelectionInfo passed in. For a 12-character text, that means 0 to
                // 12.
                TextEditing.applySelection(receiver as LayoutBuilder, captured as SelectionRange, info, 0, info.textLayout.layoutInput.content.text.length)
                Unit
            }
            8 -> {
                // The launch happens on the captured scope with StartMode.UNDISPATCHED. Its block
                // is built from the captured lifecycle holder and the AnnotatedText passed in.
                CoroutineBuilders.launch(
                    receiver as CoroutineScope,
                    null,
                    StartMode.UNDISPATCHED,
                    androidx.lifecycle.b_2(captured as LifecycleOwnerHolder, p1 as AnnotatedText, null, 7),
                    1
                )
                Unit
            }
            9 -> {
                // The controller's updateSelection runs before the captured callback receives the
                // same range.
                val range = p1 as SelectionRange
                (receiver as SelectionController).updateSelection(range)
                (captured as Function1<Any?, Any?>).invoke(range)
                Unit
            }
            10 -> {
                val controller = receiver as SelectionController
                val context = captured as Context
                val scope = p1 as ComposableScope
                // Separators are added both before and after the copy and select-all entries.
                scope.addSeparator()
                val menu = scope.items
                val canCopy = controller.canCopy()
                // Copy and select-all are ActionCallback instances on the same controller, told
                // apart by the codes 5, 6 and 7. The copy callbacks are built even when canCopy is
                // false, but the entry is added only when it is true.
                val copyAction = ActionCallback(controller, 5)
                val resources = context.resources
                val copyCallbacks = SelectionCallbacks(copyAction, null, 0)
                if (canCopy) {
                    val label = resources.getString(android.R.string.copy)
                    menu.add(MenuEntry(label, copyCallbacks, android.R.attr.actionModeCopyDrawable, MenuEntryKind.COPY))
                }
                val registry = controller.registry
                val selectables = registry.sortedSelectables(controller.container())
                // Every non-empty selectable must be selected over its whole text.
                var allSelected = true
                // When there are no selectables, allSelected stays true, so the select-all entry
                // is not offered.
                if (!selectables.isEmpty()) {
                    val size = selectables.size
                    for (i in 0 until size) {
                        val item = selectables[i] as SelectionItem
                        val text = item.currentText()
                        // Texts of length 0 are skipped, so they never count as unselected.
                        if (text.text.length != 0) {
                            // A selectable passes when the distance between its start and end
                            // offsets equals its text length, in either direction, and a missing
                            // range fails. For a 10-character text, start 10 and end 0 passes,
                            // while start 2 and end 10 gives 8 and fails.
                            val range = registry.selections().get(item.selectableId) as SelectionRange?
                            if (range == null || Math.abs(range.start.offset - range.end.offset) != text.text.length) {
                                allSelected = false
                                // The first failing item decides the result, and the remaining
                                // items are not checked.
                                break
                            }
                        }
                    }
                }
                val selectAllDone = ActionCallback(controller, 6)
                val selectAllAction = ActionCallback(controller, 7)
                val selectAllResources = context.resources
                // The select-all entry pairs code 7 as its action with code 6 in the second slot
                // of SelectionCallbacks, while the copy entry leaves that slot null.
                val selectAllCallbacks = SelectionCallbacks(selectAllAction, selectAllDone, 0)
                // Select all is offered only while at least one non-empty selectable is not fully
                // selected.
                if (!allSelected) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    menu.add(MenuEntry(label, selectAllCallbacks, android.R.attr.actionModeSelectAllDrawable, MenuEntryKind.SELECT_ALL))
                }
                scope.addSeparator()
                Unit
            }
            // Branches 11 to 14, 17 and 18 share one shape: p1 and the captured entity go to an
            // adapter's insert, and the branch returns Unit.
            11 -> {
                (receiver as InsertDao).insertAdapter.insert(p1 as InsulinDoseRecord, captured as InsertEntity)
                Unit
            }
            12 -> {
                (receiver as UpdateDao).insertAdapter.insert(p1 as InsulinDoseRecord, captured as SystemIdInfo)
                Unit
            }
            13 -> {
                (receiver as CacheHolderB).cache.insert(p1 as InsulinDoseRecord, captured as DeleteEntity)
                Unit
            }
            14 -> {
                (receiver as DaoHolder).dao.insert(p1 as InsulinDoseRecord, captured as QueryEntity)
                Unit
            }
            15 -> {
                val connection = p1 as InsulinDoseRecord
                // This sets the state column on the row whose id equals the captured string,
                // binding the WorkSpec's state converted to an integer.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                val changed: Int
                try {
                    statement.bindLong(1, (receiver as WorkSpec).workStateToInt())
                    statement.bindText(2, captured as String)
                    statement.step()
                    // The changed-row count is read after step and before close, and it becomes
                    // this branch's result.
                    changed = LazyFactory.changedRowCount(connection)
                } finally {
                    // close runs in finally, so the statement is released even when binding or
                    // step throws. The exception then propagates and no count is returned.
                    statement.close()
                }
                changed
            }
            16 -> {
                val statement = (p1 as InsulinDoseRecord).prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // The WorkOutput is serialized to bytes and bound as a blob. Unlike branch 15,
                    // this branch returns Unit rather than a row count.
                    statement.bindBlob(1, OutputSerializer.toByteArray(receiver as WorkOutput))
                    statement.bindText(2, captured as String)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            17 -> {
                (receiver as MetadataDao).insertAdapter.insert(p1 as InsulinDoseRecord, captured as MetadataEntity)
                Unit
            }
            18 -> {
                (receiver as ValueCacheHolder).cache.insert(p1 as InsulinDoseRecord, captured as ProgressEntity)
                Unit
            }
            // The two annotated members and the introspector are passed straight through, and the
            // call's result is returned as is.
            19 -> com.fasterxml.jackson.module.kotlin.KotlinAnnotationIntrospector.b(
                (receiver as com.fasterxml.jackson.databind.introspect.AnnotatedMember),
                (captured as com.fasterxml.jackson.module.kotlin.KotlinAnnotationIntrospector),
                (p1 as com.fasterxml.jackson.databind.introspect.AnnotatedMember)
            )
            // Each dialog branch here and in 244, 249 and 254 hands the AlertDialogData passed in
            // to a builder, together with the captured values, and returns what that builder
            // returns.
            20 -> com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment.buildIncompatibleSettingsDialog(
                (receiver as com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.ExternalEffect.IncompatibleSettingsDialog),
                (captured as com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment),
                p1 as com.meldalio.ui.components.dialog.alert.AlertDialogData
            )
            21 -> com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment.buildReviewDialog(
                (receiver as com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.ExternalEffect.ReviewDialog),
                captured as com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment,
                p1 as AlertDialogData
            )
            // Here the fragment is the receiver and the captured value is a String, which reverses
            // the roles used in branches 20 and 21.
            22 -> com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment.buildBolusAdviceResetDialog(
                (receiver as com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment),
                (captured as String),
                p1 as AlertDialogData
            )
            23 -> configureBloodSugarUnitChangeBlockedDialog(
                (receiver as com.meldalio.android.boluscalculator.common.resources.ResourceProvider),
                (captured as String),
                p1 as com.meldalio.ui.components.dialog.alert.AlertDialogData
            )
            // The two guards differ only in the contract type. Each passes the captured function
            // and p1 through unchanged.
            24 -> guardOneArgIfActive(receiver as ArgsContractBuilder, captured as Function1<*, *>, p1)
            25 -> guardOneArgOnlyOnce(receiver as OnlyOnceContract, captured as Function1<*, *>, p1)
            // The receiver is passed without a cast, so any value reaches applyReducerFor.
            26 -> StoreBuilderDsl.applyReducerFor(receiver, captured as Function1<*, *>, p1 as ReductionScope)
            // The Throwable passed in is handled together with the captured ErrorHandler for this
            // channel.
            27 -> ActivatableChannel.onSubscriptionCancelled(
                (receiver as ActivatableChannel),
                (captured as ErrorHandler),
                p1 as Throwable)
            // Branch 28 and the else branch both call applyCccdValue, but on different server
            // applications. Any n outside 0 to 28 reaches the
            // ContinuousGlucoseMonitoringServerApplication call.
            28 -> AuthorizationControlServerApplication.applyCccdValue(
                receiver as CharacteristicSpecification.CccdConfigurable,
                captured as AuthorizationControlServerApplication,
                p1 as ClientCharacteristicConfigurationValue
            )
            else -> ContinuousGlucoseMonitoringServerApplication.applyCccdValue(
                receiver as CharacteristicSpecification.CccdConfigurable,
                captured as ContinuousGlucoseMonitoringServerApplication,
                p1 as ClientCharacteristicConfigurationValue
            )
        }
    }

    // The editing instance is not kept; this always builds the selection-apply variant.
    constructor(editing: TextEditing, receiver: LayoutBuilder, captured: SelectionRange) : this(7, receiver, captured)
}
