// Stand-in for the Jello design system's JelloButton (the maker's design-system library, not served anywhere):
// a Material3 button in the variant's form (filled, outlined, tonal or text), with a progress indicator in place of
// the text while loading and optional leading and trailing icons.
package jello

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme2.ButtonSize
import app.ui.theme2.JelloContainerColors
import icon.IconData
import jellobutton.buttonTheme
import jellocomponent.Icon
import tagging.withTags

@Composable
fun JelloButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    showText: Boolean = true,
    isEnabled: Boolean = true,
    colors: JelloContainerColors = jelloContainerColors(),
    variant: JelloButtonVariant = buttonTheme.current,
    leadingIcon: IconData? = null,
    trailingIcon: IconData? = null,
) {
    val buttonModifier = modifier.withTags(testTag = "test-tag-jello-button", cid = "cid-jello-button")
    val enabled = isEnabled && !isLoading
    val content: @Composable RowScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ButtonSize.S.iconSize),
                    color = LocalContentColor.current,
                    strokeWidth = 2.dp,
                )
            } else {
                leadingIcon?.let { Icon(it, tint = LocalContentColor.current, size = ButtonSize.S) }
                if (showText) Text(text)
                trailingIcon?.let { Icon(it, tint = LocalContentColor.current, size = ButtonSize.S) }
            }
        }
    }
    val padding: PaddingValues = ButtonDefaults.ContentPadding
    when (variant) {
        JelloButtonVariant.Primary -> Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = colors.containerColor, contentColor = colors.contentColor),
            contentPadding = padding,
            content = content,
        )
        JelloButtonVariant.Secondary -> OutlinedButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.containerColor),
            contentPadding = padding,
            content = content,
        )
        JelloButtonVariant.Tertiary -> FilledTonalButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            contentPadding = padding,
            content = content,
        )
        JelloButtonVariant.Borderless -> TextButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(contentColor = colors.containerColor),
            contentPadding = padding,
            content = content,
        )
    }
}
