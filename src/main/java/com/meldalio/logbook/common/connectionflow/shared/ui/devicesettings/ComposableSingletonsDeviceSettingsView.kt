/*
 * Holds one shared top-level composable lambda that draws the default forward chevron icon, reused
 * wherever it is referenced.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.ForwardChevron

internal val deviceSettingsIconLambda: @Composable () -> Unit = {
    MeldaLioIcon(MeldaLioIcons.Default.ForwardChevron)
}
