/*
 * Provides small composables: an extra-small edit icon tinted with the theme's icon color, and an
 * EditableItem sample. The sample shows two start-aligned lines of placeholder text in the
 * bodyLarge style, and clicking it does nothing.
 */
package com.meldalio.logbook.feature.report.cgm

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.android.companion.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import icon.DrawableIcon

@Composable
internal fun renderEditIcon() {
    MeldaLioIcon(
        icon = DrawableIcon(R.drawable.ic_jello_edit, false),
        tint = MeldaLioTheme.colors.iconTint,
        size = MeldaLioComponentSize.XS,
    )
}

@Composable
private fun renderTwoLineText() {
    // Column stacks the two texts vertically, so the sample content takes up two lines.
    Column {
        MeldaLioText(
            text = "Some content",
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.bodyLarge,
        )
        MeldaLioText(
            text = "in two lines",
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.bodyLarge,
        )
    }
}

@Composable
internal fun renderEditableItem() {
    // onClick calls the empty renderEmptyAction, so a click has no effect, and the content slot is
    // filled with the two-line text block.
    EditableItem(

        onClick = { renderEmptyAction() },
        content = { renderTwoLineText() },
    )
}

/**
 * Intentionally empty so that the sample item can be clicked without side effects.
 */
private fun renderEmptyAction() {}
