// Stand-in for the Jello design system's vertical line (the maker's design-system library, not served anywhere):
// Material3's vertical divider, one small border width thick.
package line

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tokens.LocalJelloDimens

@Composable
fun VerticalLine(modifier: Modifier = Modifier) =
    VerticalDivider(modifier = modifier, thickness = LocalJelloDimens.current.borderWidthSmall)
