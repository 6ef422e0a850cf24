/*
 * Turns a URI into a RocheDiabetesError when its path contains the authorization path and its
 * query carries both an integer error code and a message; in every other case it returns null. The
 * parsing runs on the default dispatcher, so callers can invoke it from the main thread.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

import android.net.Uri
import com.meldalio.async.coroutine.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ParseUriForRocheDiabetesErrorUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend operator fun invoke(uri: Uri): RocheDiabetesError? = withContext(dispatcherProvider.default) {
        uri.path?.let { path ->
            if (!path.contains(AUTHORIZATION_PATH)) {
                return@withContext null
            }

            // A non-numeric value such as "errorCode=abc" parses to null, and the method then
            // returns null.
            val parsedErrorCode = uri.getQueryParameter(ERROR_CODE_QUERY_FIELD)?.toIntOrNull()
            val errorMessage = uri.getQueryParameter(MESSAGE_QUERY_FIELD)

            // Both fields are required: "?errorCode=401&message=Denied" yields
            // RocheDiabetesError(401, "Denied"), while a URI missing the message yields null.
            if (parsedErrorCode != null && errorMessage != null) {
                return@withContext RocheDiabetesError(
                    errorCode = parsedErrorCode,
                    message = errorMessage
                )
            } else {
                return@withContext null
            }
        }

        // Reached only when uri.path is null, because every branch inside the let block returns.
        return@withContext null
    }

    private companion object {

        // {base_url}/rest/v3/rochediabetes/authorize
        const val AUTHORIZATION_PATH = "/rest/v3/rochediabetes/authorize"

        // We expect an auth error in the following format:
        // "{baseuri}/rest/v3/rochediabetes/authorize/?errorCode=<Int>&message=<String>"
        const val ERROR_CODE_QUERY_FIELD = "errorCode"
        const val MESSAGE_QUERY_FIELD = "message"

    }
}
