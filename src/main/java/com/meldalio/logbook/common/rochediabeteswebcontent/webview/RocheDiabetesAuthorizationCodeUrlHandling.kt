/*
 * Decides how the web view treats a URL. If an authorization code can be parsed from it, the
 * result is custom handling that hands the code to the callback; otherwise the web view loads the
 * URL itself.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview

import android.net.Uri
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase.ParseUriForRocheAuthorizationCodeUseCase
import com.meldalio.logbook.common.web.MeldaLioWebView
import javax.inject.Inject

class RocheDiabetesAuthorizationCodeUrlHandling @Inject constructor(
    private val parseUriForRocheAuthorizationCode: ParseUriForRocheAuthorizationCodeUseCase,
) {

    fun handle(
        uriToParse: Uri,
        onCodeParsedSuccessfully: (String) -> Unit,
    ): MeldaLioWebView.UrlHandling {
        val authorizationCode = parseUriForRocheAuthorizationCode(uriToParse)

        return if (authorizationCode != null) {
            // The callback runs only when this Custom action is invoked, not during handle().
            MeldaLioWebView.UrlHandling.Custom {
                onCodeParsedSuccessfully(authorizationCode)
            }
        } else {
            MeldaLioWebView.UrlHandling.HandleInWebView
        }
    }
}
