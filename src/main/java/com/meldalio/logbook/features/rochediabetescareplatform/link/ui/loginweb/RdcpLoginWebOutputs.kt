/*
 * Exposes to the screen the login URL string that the view model provides.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb

interface RdcpLoginWebOutputs {
    val loginUrl: String
}
