/*
 * Events fed into the view model: an availability check, and each loaded URL as its path plus
 * query parameters.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb

import com.meldalio.logbook.common.extension.android.UriQueryParameter

interface RdcpLoginWebInputs {
    fun checkWebLoginAvailability()
    fun onUrlLoaded(path: String, queryParameters: List<UriQueryParameter>)
}
