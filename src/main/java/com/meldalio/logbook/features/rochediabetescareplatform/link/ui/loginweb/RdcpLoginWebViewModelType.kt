/*
 * Splits the view model into separate input and output facets.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb

interface RdcpLoginWebViewModelType {
    val inputs: RdcpLoginWebInputs
    val outputs: RdcpLoginWebOutputs
}
