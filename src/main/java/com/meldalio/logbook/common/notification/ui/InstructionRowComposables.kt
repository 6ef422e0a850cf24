/*
 * Previews one InstructionRow holding a short sample instruction, for checking its layout in the
 * IDE.
 */
package com.meldalio.logbook.common.notification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import coroutines.AnnotatedText

@Preview
@Composable
private fun instructionRowContent() = PreviewRobot {
    InstructionRow(instruction = AnnotatedText("This is an instruction"))
}
