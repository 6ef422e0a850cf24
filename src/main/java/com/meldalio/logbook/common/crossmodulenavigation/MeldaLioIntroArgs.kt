/*
 * Destination arguments telling the MeldaLio intro flow whether the email intro fragment shows a
 * back button.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class MeldaLioIntroArgs(val showBackButtonOnEmailIntroFragment: Boolean) : DestinationArgs
