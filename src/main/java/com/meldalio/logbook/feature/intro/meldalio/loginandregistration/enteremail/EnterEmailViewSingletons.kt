/*
 * Composes one MeldaLioIcon whose icon comes from createEmailItem applied to
 * MeldaLioIcons.default.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import androidx.compose.runtime.Composable
import app.support.createEmailItem
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.icons.MeldaLioIcons

@Composable
internal fun iconPreviewContent() {
    MeldaLioIcon(
        icon = createEmailItem(MeldaLioIcons.default),
    )
}
