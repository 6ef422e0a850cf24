/*
 * Wraps the Jello design-system button as a MeldaLio composable, converting MeldaLio colors and
 * variants into their Jello equivalents before delegating. The two extension functions map the
 * four button variants one-to-one in each direction, so adding a variant means updating both when
 * blocks. A preview draws a default, a disabled, a loading and a leading-icon button once for each
 * variant the parameter provider supplies.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toJelloContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import icon.Icon2
import iconpack.Add
import jello.JelloButton
import jello.JelloButtonVariant

/**
 * Holds no state of its own: every argument goes straight to JelloButton, and the colors and
 * variant, which default to MeldaLioButtonDefaults, are converted on each recomposition.
 */
@Composable
fun MeldaLioButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    colors: MeldaLioContainerColors = MeldaLioButtonDefaults.colors(),
    variant: MeldaLioButtonVariant = MeldaLioButtonDefaults.variant(),
    leadingIcon: Icon2? = null,
    trailingIcon: Icon2? = null,
) {
    JelloButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        isLoading = isLoading,
        true,
        isEnabled = isEnabled,
        colors = colors.toJelloContainerColors(),
        variant = variant.toJelloButtonVariant(),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

/**
 * The when has no else branch, so a new MeldaLioButtonVariant entry stops compilation here until
 * it is mapped.
 */
fun MeldaLioButtonVariant.toJelloButtonVariant(): JelloButtonVariant {
    return when (this) {
        MeldaLioButtonVariant.Primary -> JelloButtonVariant.Primary
        MeldaLioButtonVariant.Secondary -> JelloButtonVariant.Secondary
        MeldaLioButtonVariant.Tertiary -> JelloButtonVariant.Tertiary
        MeldaLioButtonVariant.Borderless -> JelloButtonVariant.Borderless
    }
}

/**
 * Inverse of toJelloButtonVariant, so a round trip such as Tertiary to JelloButtonVariant.Tertiary
 * and back returns the same variant.
 */
fun JelloButtonVariant.toMeldaLioButtonVariant(): MeldaLioButtonVariant {
    return when (this) {
        JelloButtonVariant.Primary -> MeldaLioButtonVariant.Primary
        JelloButtonVariant.Secondary -> MeldaLioButtonVariant.Secondary
        JelloButtonVariant.Tertiary -> MeldaLioButtonVariant.Tertiary
        JelloButtonVariant.Borderless -> MeldaLioButtonVariant.Borderless
    }
}

@Composable
@MultiPreview
private fun Preview(
    @PreviewParameter(MeldaLioButtonPreviewParameterProvider::class)
    variant: MeldaLioButtonVariant,
) {
    MeldaLioComponentPreview {
        val text = "Button"

        MeldaLioButton(
            text = text,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            variant = variant,
        )

        MeldaLioButton(
            text = text,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            variant = variant,
            isEnabled = false,
        )

        MeldaLioButton(
            text = text,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            variant = variant,
            isLoading = true,
        )

        MeldaLioButton(
            text = text,
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = MeldaLioIcons.Default.Add,
            variant = variant,
        )
    }
}

/**
 * Supplies every MeldaLioButtonVariant entry, so the preview draws one group of four buttons per
 * variant.
 */
private class MeldaLioButtonPreviewParameterProvider : PreviewParameterProvider<MeldaLioButtonVariant> {

    override val values = MeldaLioButtonVariant.entries.asSequence()
}
