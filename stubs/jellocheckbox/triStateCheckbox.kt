// Stand-in for the Jello design system's three-state checkbox (the maker's design-system library, not served
// anywhere): Material3's tri-state checkbox in the theme's primary colour, or the error colour while in error.
package jellocheckbox

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import jellocheckboxstate.JelloCheckboxSelectedState
import tagging.withTags
import tokens.LocalJelloColors

@Composable
fun triStateCheckbox(
    state: JelloCheckboxSelectedState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
) {
    val color = if (isError) MaterialTheme.colorScheme.error else LocalJelloColors.current.primary
    TriStateCheckbox(
        state = when (state) {
            JelloCheckboxSelectedState.Checked -> ToggleableState.On
            JelloCheckboxSelectedState.Unchecked -> ToggleableState.Off
            JelloCheckboxSelectedState.Indeterminate -> ToggleableState.Indeterminate
        },
        onClick = onClick,
        modifier = modifier.withTags(testTag = "test-tag-jello-checkbox", cid = "cid-jello-checkbox"),
        enabled = isEnabled,
        colors = CheckboxDefaults.colors(checkedColor = color),
    )
}
