/*
 * Holds reusable composable lambdas for the CGM report UI: an extra-small edit icon tinted with
 * the theme's icon color, a body-text sample split over two lines, and an EditableItem sample
 * built from that text. The item sample reads twoLineText only when it is invoked, so it always
 * shows the same two lines.
 */
package com.meldalio.logbook.feature.report.cgm

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.android.companion.R
import com.meldalio.android.domain.DomainUtils
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons

internal object ComposableSingletonsCgmReportViewKt {
    // Small edit icon shown next to editable items
    val editIcon: @Composable () -> Unit = {
        MeldaLioIcon(
            DomainUtils.drawableIcon(MeldaLioIcons, "<this>", R.drawable.ic_jello_edit, false),
            tint = MeldaLioTheme.colors.iconTint,
            size = MeldaLioComponentSize.XS,
        )
    }

    /**
     * Stacks two start-aligned body texts in a Column so the content spans two lines;
     * editableItemSample uses it as sample content.
     */
    val twoLineText: @Composable () -> Unit = {
        Column {
            MeldaLioText(
                "Some content",
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.body,
            )
            MeldaLioText(
                "in two lines",
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.body,
            )
        }
    }

    /**
     * Passes an empty lambda as the first argument, so the sample item does nothing there, and
     * twoLineText as its content.
     */
    val editableItemSample: @Composable () -> Unit = {
        EditableItem({}, twoLineText)
    }
}
