/*
 * Routes requests to show consent documents, summaries or URLs to the consent web view screen,
 * launched from the current foreground activity. All four methods follow one shape: if an activity
 * exists, it is converted to a fragment activity and passed to the matching ConsentWebViewActivity
 * helper. Otherwise a non-fatal crash is logged with the same foreground message. Only the two
 * ConsentDocument variants pass the URL provider along; the V3 document and raw URL variants do
 * not.
 */
package com.meldalio.logbook.consents

import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.ConsentWebViewNavigator
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.consents.ui.ConsentWebViewActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookConsentWebViewNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
) : ConsentWebViewNavigator {

    override fun showDocument(consentDocument: ConsentDocument) {
        // `also` returns the non-null activity, so the `run` fallback runs only when there is no
        // current activity.
        currentActivityProvider.currentActivity?.also {
            ConsentWebViewActivity.showDocument(it.requireFragmentActivity(), consentWebUrlProvider, consentDocument)
        } ?: run {
            Log.logNonFatalCrash("Consent web view for document can only be displayed while the app is in foreground.")
        }
    }

    override fun showSummary(consentDocument: ConsentDocument) {
        currentActivityProvider.currentActivity?.also {
            ConsentWebViewActivity.showSummary(it.requireFragmentActivity(), consentWebUrlProvider, consentDocument)
        } ?: run {
            Log.logNonFatalCrash("Consent web view for document can only be displayed while the app is in foreground.")
        }
    }

    /**
     * This overload is chosen by argument type: a ConsentDocumentV3 comes here and needs no URL
     * provider.
     */
    override fun showDocument(consentDocument: ConsentDocumentV3) {
        currentActivityProvider.currentActivity?.also {
            ConsentWebViewActivity.showDocument(it.requireFragmentActivity(), consentDocument)
        } ?: run {
            Log.logNonFatalCrash("Consent web view for document can only be displayed while the app is in foreground.")
        }
    }

    override fun showDocumentFromUrl(url: ConsentDocumentUrl) {
        currentActivityProvider.currentActivity?.also {
            ConsentWebViewActivity.showDocumentFromUrl(it.requireFragmentActivity(), url)
        } ?: run {
            Log.logNonFatalCrash("Consent web view for document can only be displayed while the app is in foreground.")
        }
    }
}
