// Stand-in for the Jello design system's snackbar duration (the maker's design-system library, not served anywhere):
// the Material3 snackbar durations.
package jello

enum class JelloSnackbarDuration {
    Short,
    Long,
    Indefinite,
}

internal fun JelloSnackbarDuration.toMaterial(): androidx.compose.material3.SnackbarDuration = when (this) {
    JelloSnackbarDuration.Short -> androidx.compose.material3.SnackbarDuration.Short
    JelloSnackbarDuration.Long -> androidx.compose.material3.SnackbarDuration.Long
    JelloSnackbarDuration.Indefinite -> androidx.compose.material3.SnackbarDuration.Indefinite
}
