// Stand-in for the Jello design system's snackbars (the maker's design-system library, not served anywhere): the
// Material3 Snackbar, from data (message, action, dismiss action) or from slots.
package jello

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object JelloSnackbars {
    @Composable
    fun DataSnackbar(
        data: SnackbarDataHolder,
        modifier: Modifier = Modifier,
        withDismissAction: Boolean = false,
    ) {
        val label = data.actionLabel
        Snackbar(
            modifier = modifier,
            action = label?.let { { TextButton(onClick = data.onPerformAction) { Text(it) } } },
            dismissAction = if (withDismissAction || data.withDismissAction) {
                { IconButton(onClick = data.onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) } }
            } else {
                null
            },
        ) {
            Text(data.message)
        }
    }

    @Composable
    fun ContentSnackbar(
        modifier: Modifier = Modifier,
        action: (@Composable () -> Unit)? = null,
        dismissAction: (@Composable () -> Unit)? = null,
        withDismissAction: Boolean = false,
        content: @Composable () -> Unit,
    ) {
        Snackbar(
            modifier = modifier,
            action = action,
            dismissAction = if (withDismissAction) dismissAction else null,
            content = content,
        )
    }
}
