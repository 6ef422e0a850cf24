/*
 * Opens a screen for editing a single time block and wires it to the sub-screens it needs. On
 * start, the coordinator navigates to the edit fragment and passes it callbacks for picking times,
 * editing the value, showing a validation error and showing a generic alert. The suspending
 * callbacks block the fragment's coroutine on a continuation until the opened screen reports a
 * result. Back presses are not acted on here; they are forwarded through a shared flow the
 * fragment collects, and the fragment then calls the save or close callbacks.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.timeblockmanagement.DialogStyle
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.ValueEditorArgs
import com.meldalio.ui.components.timeblockmanagement.ValueInputConfiguration
import com.meldalio.ui.components.timeblockmanagement.android.timepicker.TimePicker
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

internal class EditTimeBlockCoordinator<Value : Comparable<Value>>
internal constructor() : Coordinator<EditTimeBlockArgs<Value>>() {

    /**
     * Built once per coordinator instance and reused as the target of the navigation in onStart.
     */
    val editTimeBlockFragmentDestination: Destination<EditTimeBlockFragment.Args<Value>> =
        EditTimeBlockFragment.destination()

    override fun onStart() {
        // Runs first so that navigator and args are ready before they are used below.
        super.onStart()
        // Emits once per back press; the fragment decides how to react
        val starSignalFlow = MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        // Arguments are positional and must follow the order of EditTimeBlockFragment.Args. The
        // save and close lambdas read args and location only when the fragment invokes them.
        navigator.goTo(
            editTimeBlockFragmentDestination,
            EditTimeBlockFragment.Args(
                starSignalFlow.asSharedFlow(),
                args.isNew,
                args.timeBlock,
                args.timeDependentBlocks,
                args.merger,
                args.configuration,
                args.timeFormatter,
                ::editTime,
                ::editValue,
                ::editErrorDialog,
                ::showAlertDialog,
                { result -> args.onSave(result) },
                { close() }
            )
        ) {
            // The screen slides up on entry and down on exit.
            setEnterAnimation(Animation.SLIDE_UP)
            setExitAnimation(Animation.SLIDE_DOWN)
            onBack {
                // tryEmit never suspends, and with a one-slot buffer using DROP_OLDEST it always
                // succeeds: if a press is still pending, the newer one replaces it. With no
                // replay, a press made while nothing is collecting is lost.
                starSignalFlow.tryEmit(Unit)
            }
        }
    }

    private fun close() {
        // Ends this coordinator's location; the fragment receives this as its close callback after
        // it has decided to leave.
        location.finish()
    }

    // ################################
    // EDIT TIME
    // ################################
    private suspend fun editTime(timeBlock: TimeBlock<Value>): TimeBlock<Value> =
        suspendCancellableCoroutine { cont ->
            val destination = TimePicker(
                args.configuration.style.editDetailStyle.timePickerDialogStyle,
                args.timeFormatter
            )
            // Suspends until the picker answers. It is seeded with the pair (start, end), and a
            // confirmed pair replaces only those two fields. For example, 9:00–10:00 confirmed as
            // 9:30–11:00 returns a copy with start 9:30 and end 11:00, keeping the value. A
            // continuation may resume once only, so the picker must call at most one callback,
            // once.
            navigator.goTo(
                destination,
                ValueEditorArgs(
                    timeBlock.start to timeBlock.end,
                    { (start, end) ->
                        cont.resume(timeBlock.copy(start = start, end = end))
                    },
                    {
                        // Dismissal returns the untouched block, so the caller sees no change.
                        cont.resume(timeBlock)
                    }
                )
            )
        }

    // ################################
    // EDIT VALUE
    // ################################
    private suspend fun editValue(timeBlock: TimeBlock<Value>): TimeBlock<Value> =
        when (val inputConfiguration = args.configuration.valueInputConfiguration) {
            is ValueInputConfiguration.SimpleInput<Value> -> error("Simple input does not support this operation.")
            is ValueInputConfiguration.ComplexInput<Value> -> suspendCancellableCoroutine { cont ->
                navigator.goTo(
                    inputConfiguration.editor,
                    ValueEditorArgs(
                        timeBlock.value ?: inputConfiguration.defaultInitialValue,
                        { value ->
                            cont.resume(timeBlock.copy(value = value))
                        },
                        {
                            // Cancelling returns the original block. The editor starts from the
                            // block's value, or from defaultInitialValue when the value is null.
                            // For SimpleInput, error() throws IllegalStateException, so this
                            // applies only to ComplexInput.
                            cont.resume(timeBlock)
                        }
                    )
                )
            }
        }

    // ################################
    // ERROR DIALOG
    // ################################
    private fun editErrorDialog(error: TimeBlocksValidator.Result.Error<Value>) {
        // Does not suspend and returns nothing to the caller; the dialog's button is given only
        // its label.
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(error.title)
                    message(error.message)
                    primaryButton(error.primaryButton)
                }
            )
        )
    }

    // ################################
    // ALERT DIALOG
    // ################################
    private suspend fun showAlertDialog(style: DialogStyle): DialogStyle.DialogResult =
        suspendCancellableCoroutine { cont ->
            navigator.goTo(
                AlertDialog,
                AlertDialogArgs(
                    buildAlertDialog {
                        // The buttons depend on the style subtype. Each button resumes the waiting
                        // caller with its matching result.
                        when(style) {
                            is DialogStyle.PrimaryDialogStyle -> {
                                primaryButton(style.primaryButton) {
                                    cont.resume(DialogStyle.DialogResult.Primary)
                                }
                            }
                            is DialogStyle.PrimaryAndSecondaryDialogStyle -> {
                                primaryButton(style.primaryButton) {
                                    cont.resume(DialogStyle.DialogResult.Primary)
                                }
                                secondaryButton(style.secondaryButton) {
                                    cont.resume(DialogStyle.DialogResult.Secondary)
                                }
                            }
                        }
                        // Title and message are shared by both styles, so they are set outside the
                        // when.
                        title(style.title)
                        message(style.message)
                        onCancel {
                            // Dismissing without pressing a button yields Cancel. Only one of the
                            // dialog's callbacks may fire, because the continuation resumes once.
                            cont.resume(DialogStyle.DialogResult.Cancel)
                        }
                    }
                )
            )
        }
}
