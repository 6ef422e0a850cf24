/*
 * Renders newline-separated markdown instructions into step rows, and the last line always goes to
 * the done step.
 */
package com.meldalio.logbook.dataimport.glucometers.view

import android.view.View
import android.widget.TextView
import com.meldalio.markup.markdown.SimpleMarkdown
import java.util.LinkedList

class ConnectionInstructionStepsFiller(
    private val instructionSteps: LinkedHashMap<TextView, View>,
    private val simpleMarkdown: SimpleMarkdown
) {

    fun fill(activationInstructions: String, instructionStepDone: TextView) {

        val instructionStepStrings = LinkedList(activationInstructions.split("\n"))

        // Entries follow map insertion order. Step i gets line i only while a non-final line
        // remains, so 3 lines over 4 steps fill steps 0 and 1 and hide the icons of steps 2 and 3.
        instructionSteps.entries.forEachIndexed { index, (textView, icon) ->
            if (index < instructionStepStrings.size - 1) {
                textView.text = simpleMarkdown.markdown(instructionStepStrings[index])
            } else {
                icon.visibility = View.GONE
            }
        }

        // The last line is the text for the final "done" step
        instructionStepDone.text =
            simpleMarkdown.markdown(instructionStepStrings[instructionStepStrings.size - 1])
    }

}
