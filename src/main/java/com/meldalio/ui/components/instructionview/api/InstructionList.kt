/*
 * Holds instructions in display order and whether neighbouring items are connected, which defaults
 * to true.
 */
package com.meldalio.ui.components.instructionview.api

import java.io.Serializable

data class InstructionList(
    val items: List<Instruction>,
    val itemsConnected: Boolean = true
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
