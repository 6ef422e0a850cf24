/*
 * Three parameterless composables, each rendering one fixed English label through MeldaLioText
 * with no state of their own.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.MeldaLioText

@Composable
internal fun invokeTimeProvided() {
    MeldaLioText(
        text = "Time Provided",
    )
}

@Composable
internal fun invokeHasAmount() {
    MeldaLioText(
        text = "Has Amount",
    )
}

@Composable
internal fun invokeHasBrand() {
    MeldaLioText(
        text = "Has Brand",
    )
}
