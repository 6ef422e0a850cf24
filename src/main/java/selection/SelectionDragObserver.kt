/*
 * SelectionDragObserver turns SelectionDragCallback events into updates on one owner: a
 * SelectionContainer in mode 0 or a SelectionState in mode 1. `isStartHandle` decides which handle
 * those updates act on. In mode 0, onStart records the handle's anchor as the drag position, and
 * onDrag adds up deltas until the container accepts an adjustment. In mode 1, onUp records the
 * drag origin and resets the running distance, and onDrag applies origin plus total distance.
 * onStop and onFinish clear the drag markers in both modes, and onCancel does so only in mode 0.
 * The drag fields live on the owner, so the calls must come in this order for the positions to
 * make sense.
 */
package selection

import errors.Failures
import geometry.SelectionOffset
import kotlin.KotlinNothingValueException
import options.SelectionOptions
import textfield.SelectionDirection
import textfield.SelectionDragCallback

// mode 0 drives a SelectionContainer handle, mode 1 a SelectionState handle
class SelectionDragObserver private constructor(
    val mode: Int,
    val owner: Any,
    val isStartHandle: Boolean,
) : SelectionDragCallback {

    /**
     * The primary constructor is private, and the two public constructors set the mode from the
     * owner type. This means a mode can never be paired with the wrong owner. A (SelectionState,
     * Boolean) pair gives mode 1, and a (Boolean, SelectionContainer) pair gives mode 0.
     */
    constructor(owner: SelectionState, isStartHandle: Boolean) : this(1, owner, isStartHandle)

    constructor(isStartHandle: Boolean, owner: SelectionContainer) : this(0, owner, isStartHandle)

    private fun reset() {}

    private fun resetAt(time: Long, adjustment: SelectionAdjustment) {}

    /**
     * In mode 0, each lookup (handle, selection, selectable, coordinates) is checked for null. If
     * any is missing, onUp returns without changing anything, unlike onStart, which fails hard.
     */
    override fun onUp() {
        when (mode) {
            0 -> {
                val container = owner as SelectionContainer
                if ((if (isStartHandle) container.startHandle.value else container.endHandle.value) != null) {
                    val selection = container.currentSelection()
                    if (selection != null) {
                        val selectable = container.selectableFor(if (isStartHandle) selection.start else selection.end)
                        if (selectable != null) {
                            val coordinates = selectable.layoutCoordinates()
                            if (coordinates != null) {
                                val anchorPosition = selectable.anchorPosition(selection, isStartHandle)
                                // skip when the packed position is the unspecified (NaN, NaN) value
                                if ((0x7fffffff7fffffffL and anchorPosition) != 9205357640488583168L) {
                                    val point = OffsetUtils.toOffset(anchorPosition)
                                    // The anchor is given in the selectable's own coordinates.
                                    // Converting it through the container's layout state puts the
                                    // stored handle offset in the container's space.
                                    val offset = container.layoutState().convert(coordinates, point)
                                    container.selectionHandleOffset.value = SelectionOffset(offset)
                                    container.handleDirection.value = if (isStartHandle) SelectionDirection.SelectionStart else SelectionDirection.SelectionEnd
                                    container.isDragging = false
                                    container.updateSelection()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val state = owner as SelectionState
                val direction = if (isStartHandle) SelectionDirection.SelectionStart else SelectionDirection.SelectionEnd
                // In mode 1, the dragging handle is set first. If the text state or its layout is
                // missing, that is the only change made.
                state.draggingHandle.value = direction
                val position = OffsetUtils.toOffset(state.handlePosition(isStartHandle))
                val textState = state.textState
                if (textState != null) {
                    val layout = textState.layoutResult()
                    if (layout != null) {
                        val offset = layout.mapPosition(position)
                        state.dragStartPosition = offset
                        state.dragPositionState.value = SelectionOffset(offset)
                        // The running distance is reset to 0 so that onDrag measures from this
                        // origin. The same goes for previousRawOffset, which is set back to -1.
                        state.dragTotalDistance = 0L
                        state.previousRawOffset = -1
                        val current = state.textState
                        if (current != null) {
                            current.handleDragging.value = true
                        }
                        state.updateToolbar(false)
                    }
                }
            }
        }
    }

    /**
     * In mode 0, `currentSelection()!!` depends on `activeSelection()` having just been checked as
     * non-null. A selectable missing from the registrar, or one without coordinates, is reported
     * through Failures.fail and then stops with KotlinNothingValueException.
     */
    override fun onStart(time: Long, adjustment: SelectionAdjustment) {
        when (mode) {
            0 -> {
                val container = owner as SelectionContainer
                if (container.activeSelection() != null) {
                    val selection = container.currentSelection()!!
                    val anchor = if (isStartHandle) selection.start else selection.end
                    val selectable = container.selectionRegistrar.selectables[anchor.selectableId]
                    if (selectable == null) {
                        Failures.fail("SelectionRegistrar should contain the current selection's selectableIds")
                        throw KotlinNothingValueException()
                    }
                    val selectableItem = selectable as SelectableEntry
                    val coordinates = selectableItem.layoutCoordinates()
                    if (coordinates == null) {
                        Failures.fail("Current selectable should have layout coordinates.")
                        throw KotlinNothingValueException()
                    }
                    val anchorPosition = selectableItem.anchorPosition(selection, isStartHandle)
                    // skip when the packed position is the unspecified (NaN, NaN) value
                    if ((0x7fffffff7fffffffL and anchorPosition) != 9205357640488583168L) {
                        val point = OffsetUtils.toOffset(anchorPosition)
                        val offset = container.layoutState().convert(coordinates, point)
                        container.dragPosition.value = SelectionOffset(offset)
                        // The pending delta starts at zero so onDrag's accumulation begins from
                        // the new anchor. In mode 1 onStart does nothing, and the origin is set in
                        // onUp.
                        container.dragDelta.value = SelectionOffset(0L)
                    }
                }
            }
            else -> return
        }
    }

    /**
     * onStop and onFinish do the same work in each mode. Mode 1 re-enables the toolbar with
     * updateToolbar(true), after onUp and onDrag passed false.
     */
    override fun onStop() {
        when (mode) {
            0 -> {
                val container = owner as SelectionContainer
                container.isDragging = true
                container.updateSelection()
                container.handleDirection.value = null
                container.selectionHandleOffset.value = null
            }
            else -> {
                val state = owner as SelectionState
                state.draggingHandle.value = null
                state.dragPositionState.value = null
                state.updateToolbar(true)
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                val container = owner as SelectionContainer
                container.isDragging = true
                container.updateSelection()
                container.handleDirection.value = null
                container.selectionHandleOffset.value = null
            }
            else -> {
                val state = owner as SelectionState
                state.draggingHandle.value = null
                state.dragPositionState.value = null
                state.updateToolbar(true)
            }
        }
    }

    /**
     * Mode 0 adds each delta to a pending amount and tries position plus pending. Only when
     * adjustSelection accepts it does the position move and the pending amount reset, so rejected
     * small moves add up. For example, start at position (10,0): a delta of (3,0) tries (13,0) and
     * is rejected. A further (4,0) makes pending (7,0) and tries (17,0); if that is accepted,
     * position becomes (17,0) and pending becomes 0.
     */
    override fun onDrag(delta: Long) {
        when (mode) {
            0 -> {
                val container = owner as SelectionContainer
                val position = container.dragPosition
                val pending = container.dragDelta
                if (container.activeSelection() != null) {
                    val newPending = SelectionOffset.plus(pending.value.packedValue, delta)
                    pending.value = SelectionOffset(newPending)
                    val newPosition = SelectionOffset.plus(position.value.packedValue, pending.value.packedValue)
                    if (container.adjustSelection(newPosition, position.value.packedValue, isStartHandle, SelectionAdjustments.None)) {
                        position.value = SelectionOffset(newPosition)
                        pending.value = SelectionOffset(0L)
                    }
                }
            }
            else -> {
                // Mode 1 keeps the total of all deltas since onUp and places the handle at origin
                // plus total. Each step is therefore absolute from the start point rather than
                // added to the last result. For example, origin (100,20) with deltas (5,0) and
                // (-2,3) gives a total of (3,3) and a position of (103,23).
                val state = owner as SelectionState
                val totalDelta = SelectionOffset.plus(state.dragTotalDistance, delta)
                state.dragTotalDistance = totalDelta
                val position = SelectionOffset.plus(state.dragStartPosition, totalDelta)
                state.dragPositionState.value = SelectionOffset(position)
                val text = state.currentValue()
                // This throws if dragPosition() returns null, for example if onDrag runs without a
                // prior onUp that set the origin.
                val handle = state.dragPosition()!!
                val anchor = handle.packedValue
                val adjustment = SelectionAdjustments.None
                val options = SelectionOptions(9)
                SelectionState.updateSelection(state, text, anchor, false, isStartHandle, adjustment, true, options)
                state.updateToolbar(false)
            }
        }
    }

    /**
     * In mode 0, cancelling clears the container's drag state the same way onStop does. In mode 1,
     * a cancel leaves the dragging handle and drag position as they were.
     */
    override fun onCancel() {
        when (mode) {
            0 -> {
                val container = owner as SelectionContainer
                container.isDragging = true
                container.updateSelection()
                container.handleDirection.value = null
                container.selectionHandleOffset.value = null
            }
            else -> return
        }
    }
}
