/*
 * Holds composable blocks created once with the object, each showing one fixed text label or one
 * icon, so callers can pass the same lambda instance on every recomposition.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.health.platform.client.proto.k2_2
import com.meldalio.ui.base.icons.MeldaLioIcons

object ComposableSingletonsMeldaLioListItemKt {

    internal val itemText: @Composable () -> Unit = { MeldaLioText("Item") }

    /**
     * MeldaLioIcons.Default is passed through k2_2.s before reaching MeldaLioIcon.
     */
    internal val defaultIcon: @Composable () -> Unit = { MeldaLioIcon(k2_2.s(MeldaLioIcons.Default)) }

    /**
     * Renders the same as defaultIcon but is a distinct lambda object, so the two are never the
     * same reference.
     */
    internal val secondDefaultIcon: @Composable () -> Unit = { MeldaLioIcon(k2_2.s(MeldaLioIcons.Default)) }

    internal val iconText: @Composable () -> Unit = { MeldaLioText("Icon") }

    internal val checkboxText: @Composable () -> Unit = { MeldaLioText("Checkbox") }

    /**
     * Same label as checkboxText, kept as its own instance.
     */
    internal val secondCheckboxText: @Composable () -> Unit = { MeldaLioText("Checkbox") }

    internal val radioButtonText: @Composable () -> Unit = { MeldaLioText("RadioButton") }

    internal val secondRadioButtonText: @Composable () -> Unit = { MeldaLioText("RadioButton") }

    internal val toggleText: @Composable () -> Unit = { MeldaLioText("Toggle") }

    internal val secondToggleText: @Composable () -> Unit = { MeldaLioText("Toggle") }

    internal val navigationText: @Composable () -> Unit = { MeldaLioText("Navigation") }
}
