// Stand-in for the Jello design system's snackbar host state (the maker's design-system library, not served
// anywhere): the Material3 SnackbarHostState, one snackbar at a time.
package jello

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

class JelloSnackbarHostState {
    val materialState: SnackbarHostState = SnackbarHostState()

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: JelloSnackbarDuration = JelloSnackbarDuration.Short,
    ): JelloSnackbarResult = when (
        materialState.showSnackbar(message, actionLabel, withDismissAction, duration.toMaterial())
    ) {
        SnackbarResult.ActionPerformed -> JelloSnackbarResult.ActionPerformed
        SnackbarResult.Dismissed -> JelloSnackbarResult.Dismissed
    }
}
