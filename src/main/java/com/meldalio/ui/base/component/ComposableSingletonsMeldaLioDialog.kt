/*
 * Holds reusable composable lambdas that build two sample dialogs: one asking about buying eggs
 * and one for entering an e-mail address. Each dialog lambda passes an empty lambda as its first
 * argument. It fills the named slots with the smaller text, icon, button and content lambdas kept
 * in this object. As vals of an object, each lambda instance is created once and reused on every
 * composition.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.dialogIcon
import icons.sampleIcon

internal object ComposableSingletonsMeldaLioDialogKt {

    // Six icons side by side, used as the icon of the egg dialog
    val iconRow: @Composable () -> Unit = {
        Row {
            MeldaLioIcon(icon = MeldaLioIcons.Default.sampleIcon)
            MeldaLioIcon(icon = MeldaLioIcons.Default.sampleIcon)
            MeldaLioIcon(icon = MeldaLioIcons.Default.sampleIcon)
            MeldaLioIcon(icon = MeldaLioIcons.Default.sampleIcon)
            MeldaLioIcon(icon = MeldaLioIcons.Default.sampleIcon)
            MeldaLioIcon(icon = MeldaLioIcons.Default.sampleIcon)
        }
    }

    val yesOfCourseButton: @Composable () -> Unit = {
        MeldaLioButton(text = "Yes of course", onClick = {})
    }

    val buyEggsQuestionText: @Composable () -> Unit = {
        MeldaLioText(text = "Do you want to buy eggs?")
    }

    val eggsPassionText: @Composable () -> Unit = {
        MeldaLioText(text = "Yes I would like to buy a lot of eggs.\nI love eggs. Eggs are my passion.")
    }

    /**
     * The leading empty lambda is passed by position, so it binds to MeldaLioDialog's first
     * parameter and must stay ahead of the named arguments.
     */
    val buyEggsDialog: @Composable () -> Unit = {
        MeldaLioDialog(
            {},
            icon = iconRow,
            text = buyEggsQuestionText,
            info = eggsPassionText,
            primaryActions = yesOfCourseButton,
        )
    }

    val enterEmailText: @Composable () -> Unit = {
        MeldaLioText(text = "Enter your E-Mail")
    }

    val iconContent: @Composable () -> Unit = {
        MeldaLioIcon(icon = MeldaLioIcons.Default.dialogIcon)
    }

    /**
     * Declared above saveCancelButtons and emailInputContent, yet this works: their values are
     * read only when the lambda runs, after the object has finished initializing.
     */
    val emailDialog: @Composable () -> Unit = {
        MeldaLioDialog(
            {},
            icon = iconContent,
            text = enterEmailText,
            primaryActions = saveCancelButtons,
            content = emailInputContent,
        )
    }

    val whatNextText: @Composable () -> Unit = {
        MeldaLioText(text = "What next?")
    }

    val manyChoicesText: @Composable () -> Unit = {
        MeldaLioText(text = "There are so many choices. But you can only pick one.")
    }

    /**
     * Both buttons go into one slot, and Cancel is emitted before Save in call order.
     */
    val saveCancelButtons: @Composable () -> Unit = {
        MeldaLioButton(text = "Cancel", onClick = {})
        MeldaLioButton(text = "Save", onClick = {})
    }

    /**
     * The dialog passes PaddingValues in, and they are applied as padding to the input. The value
     * is a fixed string and onChanged discards edits, so typing changes no state here.
     */
    val emailInputContent: @Composable MeldaLioDialogContentScope.(PaddingValues) -> Unit = { paddingValues ->
        val modifier = Modifier.padding(paddingValues)
        MeldaLioInputEmail(
            value = "user@mail.example",
            label = "E-Mail",
            onChanged = {},
            modifier = modifier,
        )
    }

    val cancelButton: @Composable () -> Unit = {
        MeldaLioButton(text = "Cancel", onClick = {})
    }
}
