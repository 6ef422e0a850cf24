/*
 * Holds a snackbar's action text color and duration as ints.
 */
package com.meldalio.logbook.common.legacy.navigation.android

data class SnackbarAppearance(
    val actionTextColor: Int,
    val duration: Int,
)
