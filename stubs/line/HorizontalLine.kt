// Stand-in for the Jello design system's horizontal line (the maker's design-system library, not served anywhere):
// Material3's horizontal divider, one small border width thick.
package line

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tokens.LocalJelloDimens

@Composable
fun HorizontalLine(modifier: Modifier = Modifier) =
    HorizontalDivider(modifier = modifier, thickness = LocalJelloDimens.current.borderWidthSmall)
