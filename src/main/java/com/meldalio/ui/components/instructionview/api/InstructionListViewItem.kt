/*
 * Holds one row's view state: an instruction plus whether its connectors below and above are
 * shown.
 */
package com.meldalio.ui.components.instructionview.api

import java.io.Serializable

data class InstructionListViewItem(
    val instruction: Instruction,
    val showLowerConnection: Boolean,
    val showUpperConnection: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
