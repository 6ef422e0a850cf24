// Stand-in for the Jello design system's toggle (the maker's design-system library, not served anywhere):
// Material3's switch, checked in the theme's primary colour.
package toggle

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tagging.withTags
import tokens.LocalJelloColors

@Composable
fun BaseToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier.withTags(testTag = "test-tag-jello-toggle", cid = "cid-jello-toggle"),
    enabled = enabled,
    colors = SwitchDefaults.colors(checkedTrackColor = LocalJelloColors.current.primary),
)
