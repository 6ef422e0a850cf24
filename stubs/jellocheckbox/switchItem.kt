// Stand-in for the Jello design system's checkbox (the maker's design-system library, not served anywhere):
// Material3's checkbox in the theme's primary colour, or the error colour while in error.
package jellocheckbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tagging.withTags
import tokens.LocalJelloColors

@Composable
fun switchItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
) {
    val color = if (isError) MaterialTheme.colorScheme.error else LocalJelloColors.current.primary
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.withTags(testTag = "test-tag-jello-checkbox", cid = "cid-jello-checkbox"),
        enabled = isEnabled,
        colors = CheckboxDefaults.colors(checkedColor = color, uncheckedColor = if (isError) color else CheckboxDefaults.colors().uncheckedBorderColor),
    )
}
