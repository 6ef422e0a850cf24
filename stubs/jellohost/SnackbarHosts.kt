// Stand-in for the Jello design system's snackbar host (the maker's design-system library, not served anywhere):
// the Material3 SnackbarHost of the Jello host state, padded.
package jellohost

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import jello.JelloSnackbarHostState

object SnackbarHosts {
    @Composable
    fun JelloSnackbarHost(
        hostState: JelloSnackbarHostState,
        modifier: Modifier = Modifier,
        withDismissAction: Boolean = false,
        padding: Dp,
    ) {
        SnackbarHost(hostState = hostState.materialState, modifier = modifier.padding(padding)) { data ->
            Snackbar(data)
        }
    }
}
