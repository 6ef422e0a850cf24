// Stand-in for the Jello design system's data unit (the maker's design-system library, not served anywhere): a value
// followed by its unit on one baseline, in the theme's content colour, larger for larger component sizes, with the
// caller's disclaimer below.
package dataunit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme2.ButtonSize
import tagging.withTags
import tokens.LocalJelloColors
import tokens.LocalJelloDimens

@Composable
fun JelloDataUnit(
    value: String,
    unit: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.M,
    disclaimer: (@Composable () -> Unit)? = null,
) {
    val typography = MaterialTheme.typography
    val valueStyle = when (size) {
        ButtonSize.XS -> typography.titleSmall
        ButtonSize.S -> typography.titleMedium
        ButtonSize.M -> typography.titleLarge
        ButtonSize.L -> typography.headlineSmall
        ButtonSize.XL -> typography.headlineMedium
    }
    val unitStyle = when (size) {
        ButtonSize.XS, ButtonSize.S -> typography.bodySmall
        ButtonSize.M -> typography.bodyMedium
        ButtonSize.L, ButtonSize.XL -> typography.bodyLarge
    }
    val color = LocalJelloColors.current.contentPrimary
    Column(modifier = modifier.withTags(testTag = "test-tag-jello-data-unit", cid = "cid-jello-data-unit")) {
        Row {
            Text(value, modifier = Modifier.alignByBaseline(), color = color, style = valueStyle)
            Spacer(Modifier.width(LocalJelloDimens.current.spacingTiny))
            Text(unit, modifier = Modifier.alignByBaseline(), color = color, style = unitStyle)
        }
        disclaimer?.invoke()
    }
}
