/*
 * Holds one card preview configuration: an elevation and an indicator flag.
 */
package com.meldalio.ui.base.component

internal data class MeldaLioCardPreviewState(
    val elevation: com.meldalio.ui.base.component.MeldaLioCardElevation = MeldaLioCardDefaults.elevation,
    val indicator: Boolean,
)
