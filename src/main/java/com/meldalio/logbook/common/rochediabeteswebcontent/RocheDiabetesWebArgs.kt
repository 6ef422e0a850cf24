/*
 * Navigation arguments that carry web content, plus callbacks for authentication and for closing.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class RocheDiabetesWebArgs(
    val webContent: RocheDiabetesWebContent,
    val onAuthenticated: () -> Unit,
    val onClose: () -> Unit,
) : DestinationArgs
