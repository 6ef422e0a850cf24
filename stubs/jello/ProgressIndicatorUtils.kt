// Stand-in for the Jello design system's circular progress indicator (the maker's design-system library, not served
// anywhere): Material3's indeterminate circular indicator at the component size.
package jello

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator as MaterialCircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme2.ButtonSize

object ProgressIndicatorUtils {
    @Composable
    fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color, size: ButtonSize) =
        MaterialCircularProgressIndicator(modifier = modifier.size(size.iconSize), color = color)
}
