/*
 * Provides two small composables for the enabled-features search: a fixed title text and a search
 * icon drawn from a drawable resource.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import androidx.compose.runtime.Composable
import com.meldalio.android.companion.R
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import icon.DrawableIcon

@Composable
internal fun EnabledFeaturesTitle() {
    MeldaLioText("Enabled Features")
}

@Composable
internal fun EnabledFeaturesSearchIcon() {
    MeldaLioIcon(
        DrawableIcon(
            R.drawable.ic_jello_search,
            true,
        )
    )
}
