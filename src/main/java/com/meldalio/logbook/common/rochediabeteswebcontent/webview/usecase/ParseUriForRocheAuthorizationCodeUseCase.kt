package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

import android.net.Uri
import javax.inject.Inject

/**
 * Reads the authorization code that the Roche Diabetes sign-in hands back in the "code" query
 * parameter of the redirect; null when the URI carries none.
 */
class ParseUriForRocheAuthorizationCodeUseCase @Inject constructor() {

    operator fun invoke(uri: Uri): String? = uri.getQueryParameter(CODE_QUERY_FIELD)

    private companion object {
        const val CODE_QUERY_FIELD = "code"
    }
}
