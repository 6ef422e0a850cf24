/*
 * Shows one consent document in a WebView inside its own activity, with print and close buttons.
 * The companion launchers put the document URL and a display name into the Intent extras; they
 * differ only in how that URL and name are derived. onCreate reads both extras, wires an
 * OfflineViewHandler over the web view and print button, installs a link-routing client and loads
 * the URL. The name later becomes part of the print job title. A back press steps through web
 * history only while connectivity reports a connection.
 */
package com.meldalio.logbook.consents.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentType
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.common.ui.android.web.MsWebViewClient
import com.meldalio.logbook.common.ui.android.web.OfflineViewHandler
import com.meldalio.logbook.consents.ui.databinding.ActivityConsentWebViewBinding
import com.meldalio.logbook.ui.component.offlineview.OfflineView
import dagger.android.AndroidInjection
import javax.inject.Inject

class ConsentWebViewActivity : AppCompatActivity(R.layout.activity_consent_web_view) {

    private val binding: ActivityConsentWebViewBinding by viewBinding(ActivityConsentWebViewBinding::bind)

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var offlineViewHandler: OfflineViewHandler

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    internal lateinit var shouldOpenUrlInExternalBrowser: ShouldOpenUrlInExternalBrowserUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setStatusBarType(StatusBarType.Transparent())
        // A missing extra throws and the launch fails; only the companion launchers set both
        // private keys.
        val consentDocumentUrl = intent.getStringExtra(EXTRA_URL) ?: throw IllegalArgumentException("Url expected in the Intent")
        val documentName = intent.getStringExtra(EXTRA_DOCUMENT_NAME)
            ?: throw IllegalArgumentException("Document name expected in the Intent")

        // requireNotNull fails fast if the layout has no offlineView; the web view and print
        // button are handed to the handler together with it.
        offlineViewHandler = OfflineViewHandler(
            connectivityStateProvider,
            requireNotNull(findViewById<OfflineView>(R.id.offlineView)),
            listOf(binding.webView, binding.printConsentButton)
        )
        // Links leaving the consent document may be opened in an external browser
        binding.webView.webViewClient = object : MsWebViewClient(offlineViewHandler) {
            // The use case receives the clicked URL and the URL originally read from the Intent,
            // not the current page, and its boolean goes straight back to MsWebViewClient.
            override fun startActivityForUrl(url: String): Boolean {
                return shouldOpenUrlInExternalBrowser(url, consentDocumentUrl)
            }
        }
        binding.webView.loadUrl(consentDocumentUrl)

        binding.printConsentButton.setOnClickListener {
            createWebPrintJob(binding.webView, documentName)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // Both conditions must hold; with no history, or while offline, back closes the activity,
        // so an offline back press never asks the WebView for an earlier page.
        if (binding.webView.canGoBack() && connectivityStateProvider.connectivityState.value.isConnected) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun createWebPrintJob(webView: WebView, documentName: String) {
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The adapter renders whatever the WebView currently shows, under documentName.
        val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(documentName)
        // Job title is the app name string, a space, then documentName, e.g. "App Consent-v3"; an
        // empty PrintAttributes builder sets no attributes of its own.
        printManager.print(getString(R.string.meldaLioAppName) + " " + documentName, printAdapter, PrintAttributes.Builder().build())
    }

    companion object {

        /**
         * Private keys, so a valid Intent can only be built through the launchers below.
         */
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_DOCUMENT_NAME = "EXTRA_DOCUMENT_NAME"

        /**
         * Fixed address loaded by showPrivacyNotice.
         */
        const val URL_PRIVACY_NOTICE = "https://eu-prod-api.vendor.example/rest/v3/consents/USE_SERVICE/documents/required"
        const val URL_LEGAL_DOCUMENTS = "https://legal.vendor.example/documents/"

        /**
         * Asks the provider for the summary URL rather than the full document URL; the name still
         * comes from type and version.
         */
        fun showSummary(
            fragmentActivity: FragmentActivity,
            consentWebUrlProvider: ConsentWebUrlProvider,
            consentDocument: ConsentDocument,
        ) {
            val url = consentWebUrlProvider.documentSummaryUrl(consentDocument)
            showDocumentInternal(
                fragmentActivity,
                url,
                consentDocument.type,
                consentDocument.version,
            )
        }

        /**
         * Same as showSummary but with the provider's full document URL.
         */
        fun showDocument(
            fragmentActivity: FragmentActivity,
            consentWebUrlProvider: ConsentWebUrlProvider,
            consentDocument: ConsentDocument,
        ) {
            val url = consentWebUrlProvider.documentUrl(consentDocument)
            showDocumentInternal(
                fragmentActivity,
                url,
                consentDocument.type,
                consentDocument.version,
            )
        }

        /**
         * This document model carries its own URL, so no provider is needed.
         */
        fun showDocument(
            fragmentActivity: FragmentActivity,
            consentDocument: ConsentDocumentV3,
        ) {
            showDocumentInternal(
                fragmentActivity,
                consentDocument.url,
                consentDocument.type,
                consentDocument.version,
            )
        }

        /**
         * The URL comes from the item itself; type and version come from its nested document.
         */
        fun show(
            fragmentActivity: FragmentActivity,
            item: UIConsentItem,
        ) {
            showDocumentInternal(
                fragmentActivity,
                item.consentDocumentUrl,
                item.document.type,
                item.document.version,
            )
        }

        /**
         * The name is built from the localized Consent_Title string, since only a URL is available
         * here.
         */
        fun showDocumentFromUrl(
            fragmentActivity: FragmentActivity,
            url: ConsentDocumentUrl,
        ) {
            val intent = Intent(fragmentActivity, ConsentWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url.value)
                putExtra(EXTRA_DOCUMENT_NAME, "Acme ${fragmentActivity.getString(com.meldalio.logbook.consents.ui.R.string.Consent_Title)}")
            }
            fragmentActivity.startActivity(intent)
        }

        /**
         * Both URL and name are fixed, independent of any document model.
         */
        fun showPrivacyNotice(
            fragmentActivity: FragmentActivity,
        ) {
            val intent = Intent(fragmentActivity, ConsentWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, URL_PRIVACY_NOTICE)
                putExtra(EXTRA_DOCUMENT_NAME, "Acme Privacy Notice")
            }
            fragmentActivity.startActivity(intent)
        }

        /**
         * Name is a fixed prefix plus type value, "-v" and version, e.g. type "privacy" and
         * version 3 give "... privacy-v3".
         */
        private fun showDocumentInternal(
            fragmentActivity: FragmentActivity,
            url: ConsentDocumentUrl,
            type: ConsentDocumentType,
            version: Int,
        ) {
            val intent = Intent(fragmentActivity, ConsentWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url.value)
                putExtra(EXTRA_DOCUMENT_NAME, "Acme ${type.value}-v$version")
            }
            // Launched from the caller's activity context, so it joins that activity's task.
            fragmentActivity.startActivity(intent)
        }
    }
}
