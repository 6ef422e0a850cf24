// Stand-in for the Jello design system's snackbar result (the maker's design-system library, not served anywhere):
// the Material3 snackbar results.
package jello

enum class JelloSnackbarResult {
    Dismissed,
    ActionPerformed,
}
