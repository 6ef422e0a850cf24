/*
 * Carries the callback run when grey-listing finishes with its pump present.
 */
package com.meldalio.pumpcontrol.feature.greylisting

import com.meldalio.architecture.navigation.destination.DestinationArgs

internal data class GreyListingArgs(val onDismiss: () -> Unit) : DestinationArgs
