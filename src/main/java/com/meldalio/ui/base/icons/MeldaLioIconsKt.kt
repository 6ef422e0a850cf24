/*
 * Renders a preview of icons built three ways, from an add-icon helper, an egg drawable helper and
 * a settings icon-state helper, inside the shared component preview wrapper.
 */
package com.meldalio.ui.base.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.jello.ui.JelloIcons
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.android.companion.R
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import drawables.EggDrawables

@Composable
@Preview
private fun Preview() {
    MeldaLioComponentPreview {
        // Both helpers here get only the outlined set, since Default aliases Outlined.
        MeldaLioIcon(JelloIcons.getAddIcon(MeldaLioIcons.Default))
        MeldaLioIcon(EggDrawables.createEggDrawable(MeldaLioIcons.Default))
        // Unlike the lines above, this passes the whole MeldaLioIcons object, not one style.
        MeldaLioIcon(SettingsUtils.createIconState(MeldaLioIcons, "<this>", R.drawable.ic_jello_unlocked, false))
    }
}
