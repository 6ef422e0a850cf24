/*
 * Coordinates the top-level time block flow around the state holder passed in its args, attaching
 * itself to that holder when it starts. A new block is created by the configuration's factory from
 * the current blocks and test-inserted with the holder's merger. If the insert succeeds, the edit
 * screen opens; if validation fails, an alert dialog opens instead. Existing blocks go straight to
 * the edit screen. The edit screen gets the current blocks, merger, configuration and formatter,
 * and writes saved values back through the holder's update.
 */
package com.meldalio.ui.components.timeblockmanagement.android

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockArgs
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockCoordinator
import com.meldalio.ui.components.timeblockmanagement.merger.Merger
import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator

public class RootCoordinator<Value> internal constructor(
    private val editTimeBlockCoordinator: CoordinatorDestination<EditTimeBlockCoordinator<Value>, EditTimeBlockArgs<Value>>,
    public val timeFormatter: ValueFormatter<Time>,
) : Coordinator<TBMArgs<Value>>() where Value : Comparable<Value> {
    override fun onStart() {
        super.onStart()
        args.stateHolder.attach(this)
    }

    public fun onNewTimeBlock() {
        // create is an extension on the current blocks, called through with, so the new block can
        // depend on the blocks that already exist.
        val timeBlock = with(args.stateHolder.configuration.timeBlockFactory) { args.stateHolder.state.value.create() }
        // The merge result only decides validity: on success the merged blocks are dropped and the
        // edit screen gets the unchanged state plus the new block.
        when (val result = args.stateHolder.merger.insert(blocks = args.stateHolder.state.value, timeBlock = timeBlock)) {
            is Merger.Result.Success -> {
                goToEditScreen(
                    timeBlocks = args.stateHolder.state.value,
                    timeBlock = timeBlock,
                    isNewTimeBlock = true,
                )
            }
            is Merger.Result.Error -> {
                // The validator error provides the dialog's title, message and primary button
                // text.
                goToDialog(result.blocksValidationError)
            }
        }
    }

    /**
     * Existing blocks skip the merger check and open for editing with isNew set to false.
     */
    public fun onEditTimeBlock(timeBlock: TimeBlock<Value>) {
        goToEditScreen(
            timeBlocks = args.stateHolder.state.value,
            timeBlock = timeBlock,
            isNewTimeBlock = false,
        )
    }

    /**
     * Uses a fresh AssumableFutureLocation with no back handler, unlike the edit screen.
     */
    private fun goToDialog(error: TimeBlocksValidator.Result.Error<Value>) {
        navigator.goToInternal(
            destination = AlertDialog,
            futureLocation = AssumableFutureLocation(),
            args = AlertDialogArgs(
                data = buildAlertDialog {
                    title(error.title)
                    message(error.message)
                    primaryButton(error.primaryButton)
                },
            ),
        )
    }

    /**
     * isNewTimeBlock is passed through as isNew so the edit screen can tell a block that was just
     * created from one already in the state.
     */
    private fun goToEditScreen(timeBlocks: TimeBlocks<Value>, timeBlock: TimeBlock<Value>, isNewTimeBlock: Boolean) {
        val editLocation = AssumableFutureLocation()
        // Going back from the edit screen finishes this coordinator's location.
        editLocation.onBack { this@RootCoordinator.location.finish() }
        // The state holder changes only when onSave calls update, never during the test insert in
        // onNewTimeBlock.
        navigator.goToInternal(
            destination = editTimeBlockCoordinator,
            futureLocation = editLocation,
            args = EditTimeBlockArgs(
                isNew = isNewTimeBlock,
                timeBlock = timeBlock,
                timeDependentBlocks = timeBlocks,
                merger = args.stateHolder.merger,
                configuration = args.stateHolder.configuration,
                timeFormatter = timeFormatter,
                onSave = { newValue -> args.stateHolder.update(newValue) },
            ),
        )
    }
}
