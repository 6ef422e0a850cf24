/*
 * Exposes an icon button that takes MeldaLio variant and color types and forwards every argument
 * to JelloIconButton after converting those two. Two extension functions map each
 * MeldaLioIconButtonVariant constant to the Jello constant of the same name, and back again.
 * MeldaLioIconButtonDefaults uses the reverse mapping to turn the composition-local Jello variant
 * into a MeldaLio default. Both when expressions are exhaustive and have no else branch, so adding
 * a constant to either enum fails compilation until both mappings cover it.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toJelloContainerColors
import com.meldalio.logbook.R
import icon.DrawableIcon
import icon.Icon
import iconbutton.JelloIconButton
import iconbutton.JelloIconButtonVariant

/**
 * Every MeldaLio type is converted before the call. badgeCount defaults to 0 and maxBadgeCount to
 * 99.
 */
@Composable
fun MeldaLioIconButton(
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: MeldaLioIconButtonVariant = MeldaLioIconButtonDefaults.variant(),
    colors: MeldaLioContainerColors = MeldaLioIconButtonDefaults.colors(),
    contentDescription: String? = null,
    badgeCount: Int = 0,
    maxBadgeCount: Int = 99,
    enabled: Boolean = true,
) {
    // badgeCount and maxBadgeCount pass through unchanged, and this wrapper does no clamping of
    // its own. For example, a count of 150 with the default maximum of 99 reaches JelloIconButton
    // as 150 and 99.
    JelloIconButton(
        icon,
        onClick,
        modifier,
        variant.toJelloIconButtonVariant(),
        colors.toJelloContainerColors(),
        contentDescription,
        badgeCount,
        maxBadgeCount,
        enabled,
    )
}

@Composable
private fun Preview() = MeldaLioComponentPreview {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = spacedBy(
            8.dp,
            Alignment.CenterVertically
        ),
    ) {
        // Iterating over entries keeps the preview in step with the enum. Each variant gets a row
        // with three buttons: one enabled, one disabled, and one disabled with colors passed
        // explicitly from the defaults.
        MeldaLioIconButtonVariant.entries.fastForEach { variant ->
            Row(
                horizontalArrangement = spacedBy(
                    8.dp,
                    Alignment.CenterHorizontally
                ),
            ) {
                MeldaLioIconButton(
                    icon = DrawableIcon(R.drawable.ic_blood_sugar_measure, false),
                    onClick = {},
                    variant = variant
                )
                MeldaLioIconButton(
                    icon = DrawableIcon(R.drawable.ic_blood_sugar_measure, false),
                    onClick = {},
                    variant = variant,
                    enabled = false
                )
                MeldaLioIconButton(
                    icon = DrawableIcon(R.drawable.ic_blood_sugar_measure, false),
                    onClick = {},
                    variant = variant,
                    enabled = false,
                    colors = MeldaLioIconButtonDefaults.colors()
                )
            }
        }
    }
}

/**
 * Maps each constant one to one by name; every MeldaLioIconButton call runs it on its variant
 * argument.
 */
fun MeldaLioIconButtonVariant.toJelloIconButtonVariant(): JelloIconButtonVariant = when (this) {
    MeldaLioIconButtonVariant.Primary -> JelloIconButtonVariant.Primary
    MeldaLioIconButtonVariant.Secondary -> JelloIconButtonVariant.Secondary
    MeldaLioIconButtonVariant.Tertiary -> JelloIconButtonVariant.Tertiary
}

/**
 * Inverse of the mapping above, so converting a constant there and back returns the starting
 * constant.
 */
fun JelloIconButtonVariant.toMeldaLioIconButtonVariant(): MeldaLioIconButtonVariant = when (this) {
    JelloIconButtonVariant.Primary -> MeldaLioIconButtonVariant.Primary
    JelloIconButtonVariant.Secondary -> MeldaLioIconButtonVariant.Secondary
    JelloIconButtonVariant.Tertiary -> MeldaLioIconButtonVariant.Tertiary
}
