// Stand-in for the Jello design system's snackbar data (the maker's design-system library, not served anywhere):
// the values one snackbar shows and its two callbacks.
package jello

class SnackbarDataHolder(
    val message: String,
    val actionLabel: String?,
    val withDismissAction: Boolean,
    val jelloSnackbarDuration: JelloSnackbarDuration,
    val onPerformAction: () -> Unit,
    val onDismiss: () -> Unit,
)
