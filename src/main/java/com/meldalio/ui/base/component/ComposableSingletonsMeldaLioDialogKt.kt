/*
 * Composable pieces are assembled into two sample dialogs. The first has a row of icons, a
 * question, body text and one confirm button. The second has a tick icon, an email prompt, an
 * email field and a two-button group. MeldaLioDialog takes the smaller composables as lambdas for
 * its icon, title, text, buttons and content slots. Every click, dismiss and value-change handler
 * is empty, so no state changes and the email field keeps its fixed value.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.health.platform.client.proto.k2_2
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.tick

@Composable
internal fun iconContent() {
    MeldaLioIcon(MeldaLioIcons.Default.tick)
}

@Composable
internal fun questionText() {
    MeldaLioText("Do you want to buy eggs?")
}

@Composable
internal fun buyEggsText() {
    MeldaLioText("Yes I would like to buy a lot of eggs.\nI love eggs. Eggs are my passion.")
}

@Composable
internal fun yesButtonContent() {
    MeldaLioButton(text = "Yes of course", onClick = fun () { })
}

@Composable
internal fun iconRowContent() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Emits six identical icons side by side, each centred vertically in the row.
        repeat(6) {
            MeldaLioIcon(k2_2.s(MeldaLioIcons.Default))
        }
    }
}

@Composable
internal fun buyEggsDialogContent() {
    // There is no content lambda here, so the body comes only from the text slot.
    MeldaLioDialog(
        onDismissRequest = fun () { },
        icon = { iconRowContent() },
        title = { questionText() },
        text = { buyEggsText() },
        buttons = { yesButtonContent() },
    )
}

@Composable
internal fun choicesText() {
    MeldaLioText("There are so many choices. But you can only pick one.")
}

@Composable
internal fun nextText() {
    MeldaLioText("What next?")
}

@Composable
internal fun cancelButtonContent() {
    MeldaLioButton(text = "Cancel", onClick = fun () { })
}

@Composable
internal fun emailPrompt() {
    MeldaLioText("Enter your E-Mail")
}

@Composable
internal fun MeldaLioDialogContentScope.emailFieldContent(paddingValues: PaddingValues) {
    MeldaLioInputEmail(
        value = "user@app.example",
        label = "E-Mail",
        onValueChange = fun (it: String) { },
        modifier = Modifier.padding(paddingValues),
    )
}

@Composable
internal fun emailDialogContent() {
    // There is no text slot here; the content lambda passes the dialog's padding through to the
    // email field.
    MeldaLioDialog(
        onDismissRequest = fun () { },
        icon = { iconContent() },
        title = { emailPrompt() },
        buttons = { buttonGroupContent() },
        content = { paddingValues -> emailFieldContent(paddingValues) },
    )
}

@Composable
internal fun buttonGroupContent() {
    // The two buttons are emitted one after another, and where they are placed is left to the
    // layout that calls this.
    MeldaLioButton(text = "Cancel", onClick = fun () { })
    MeldaLioButton(text = "Save", onClick = fun () { })
}
