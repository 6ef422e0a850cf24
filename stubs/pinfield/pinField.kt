// Stand-in for the Jello design system's PIN field (the maker's design-system library, not served anywhere):
// one digit box per PIN position over a Compose text field, the hint or error message below.
package pinfield

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun pinField(
    currentPin: String,
    onPinChanged: (String) -> Unit,
    modifier: Modifier,
    pinLength: Int,
    masked: Boolean,
    enabled: Boolean,
    hasError: Boolean,
    readOnly: Boolean,
    hint: String?,
    errorMessage: String?,
    maxLength: Int,
    style: KeyboardActions,
) {
    val boxes = pinLength.coerceIn(1, 6)
    val colors = MaterialTheme.colorScheme
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BasicTextField(
            value = currentPin,
            // Only digits are taken, at most maxLength of them.
            onValueChange = { onPinChanged(it.filter(Char::isDigit).take(maxLength)) },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            keyboardActions = style,
            decorationBox = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(boxes) { index ->
                        val digit = currentPin.getOrNull(index)
                        Box(
                            Modifier
                                .size(44.dp, 52.dp)
                                .border(
                                    if (index == currentPin.length) 2.dp else 1.dp,
                                    if (hasError) colors.error else colors.outline,
                                    RoundedCornerShape(8.dp),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (digit != null) Text(if (masked) "•" else digit.toString(), style = MaterialTheme.typography.titleLarge)
                        }
                    }
                }
            },
        )
        val below = if (hasError) errorMessage ?: hint else hint
        if (below != null) {
            Text(below, color = if (hasError) colors.error else colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
