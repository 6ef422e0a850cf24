package com.meldalio.ui.base.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Density
import jellosheet.JelloSheetState
import sheetvalues.asJelloSheetValue

/**
 * Wraps JelloSheetState and converts sheet values in both directions, so callers only see
 * MeldaLioSheetValue.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MeldaLioSheetState internal constructor(density: Density, initialValue: MeldaLioSheetValue, skipPartiallyExpanded: Boolean, confirmValueChange: (MeldaLioSheetValue) -> Boolean) {
    /** Current sheet state value. */
    val currentValue: MeldaLioSheetValue get() = sheetState.state.currentValue.asJelloSheetValue().toMeldaLioSheetValue()

    /** Whether the modal bottom sheet is visible. */
    val isVisible: Boolean get() = sheetState.state.isVisible

    /**
     * The callback receives the converted MeldaLioSheetValue, so callers never see Jello sheet
     * values.
     */
    internal val sheetState = JelloSheetState(
        density,
        initialValue.toJelloSheetValue(),
        skipPartiallyExpanded,
        { value -> confirmValueChange(value.toMeldaLioSheetValue()) }
    )

    /**
     * Hides the bottom sheet with animation.
     */
    suspend fun hide() {
        sheetState.state.hide()
    }

    /**
     * Expands the bottom sheet with animation.
     */
    suspend fun expand() {
        sheetState.state.expand()
    }

    /**
     * Shows the bottom sheet with animation.
     */
    suspend fun show() {
        sheetState.state.show()
    }

    companion object {
        /**
         * The default [Saver] implementation for [MeldaLioSheetState].
         */
        internal fun Saver(
            skipPartiallyExpanded: Boolean,
            confirmValueChange: (MeldaLioSheetValue) -> Boolean,
            density: Density
        ): Saver<MeldaLioSheetState, MeldaLioSheetValue> {
            // Only currentValue is saved. Restore builds a fresh state at that value with the
            // given skip flag, callback and density, so an animation in progress is not resumed.
            return Saver(
                save = { it.currentValue },
                restore = { savedValue ->
                    MeldaLioSheetState(density, savedValue, skipPartiallyExpanded, confirmValueChange)
                }
            )
        }
    }
}
