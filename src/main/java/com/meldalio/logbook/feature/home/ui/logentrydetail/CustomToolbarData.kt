/*
 * Bundles a close callback and an Int-taking delete callback so both travel together as one value.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

data class CustomToolbarData(
    val onClose: () -> Unit,
    val onDelete: (Int) -> Unit,
)
