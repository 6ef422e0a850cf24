package com.meldalio.ui.base.component

/**
 * toMeldaLioSnackbarResult folds every Jello result except Dismissed into ActionPerformed.
 */
public enum class MeldaLioSnackbarResult {
    /** The snackbar was dismissed. */
    Dismissed,

    /** The snackbar's action was performed. */
    ActionPerformed
}
