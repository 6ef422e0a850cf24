/*
 * Holds three reusable composable lambdas for the logbook report view: an extra-small edit icon
 * tinted with the theme's icon colour, a column of two start-aligned body texts, and an editable
 * item that shows that text pair with a click handler that does nothing.
 */
package com.meldalio.logbook.feature.report.logbook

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

@Suppress("ktlint:non-backing-field-properties")
internal object ComposableSingletonsLogbookReportViewKt {
    internal val editIcon: @Composable () -> Unit = @Composable {
        MeldaLioIcon(
            model = DomainUtils.createIconModel(MeldaLioIcons, "<this>", R.drawable.ic_jello_edit, false),
            tint = MeldaLioTheme.colors.iconTint,
            size = MeldaLioComponentSize.XS,
        )
    }

    internal val twoLineText: @Composable () -> Unit = @Composable {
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
     * This lambda reads twoLineText when the object is initialised, so twoLineText must stay
     * declared above it; if the order were swapped, the content passed here would still be unset.
     */
    internal val editableItem: @Composable () -> Unit = @Composable {
        EditableItem(
            onClick = {},
            content = twoLineText,
        )
    }
}
