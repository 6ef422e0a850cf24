/*
 * Shows an HTML user manual bundled in the app's assets in a WebView, picks the file by locale and
 * an optional "_dmi" variant, and offers a toolbar action that prints it. Navigation builds the
 * fragment through the companion's factory with Args, and onCreate reads them back. onViewCreated
 * then sets up the menu and the web client, turns the bottom inset into a margin, resolves the
 * language suffix and loads the resulting URI. The web client serves requests from the assets and
 * falls back to English on a main-frame HTTP error. It handles every link itself: mail and phone
 * intents, anchors within the page, deep links from query parameters, and ACTION_VIEW for the
 * rest.
 */
package com.meldalio.manual.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.android.destination.FragmentFactory
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.manual.navigation.databinding.FragmentManualBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import java.io.IOException
import java.util.Locale

class HtmlManualFragment : Fragment(R.layout.fragment_manual) {

    /**
     * manualFileName is the base name that the language and "_dmi" suffixes are appended to, and
     * handleDeepLink receives the value of a clicked link's first query parameter.
     */
    data class Args(
        val locale: Locale,
        val manualFileName: String,
        val printContentDescription: String,
        val isDmi: Boolean,
        val handleDeepLink: (String) -> Unit,
    ): DestinationArgs

    private val binding by viewBinding(FragmentManualBinding::bind)
    /**
     * The companion's create() assigns this; onCreate reads it again from the args the navigation
     * registered for this fragment, so a fragment recreated through its no-arg constructor (on
     * rotation) has it too.
     */
    internal lateinit var args: Args
    /**
     * Set in onViewCreated before the page loads; the print action takes its last path segment as
     * the document name, and the link handler matches anchors against it.
     */
    private lateinit var fileUri: String
    private val printManualUseCase: PrintHtmlManualUseCase = DefaultPrintHtmlManualUseCase()
    private val resolveManualLanguageSuffixUseCase: ResolveManualLanguageSuffixUseCase = DefaultResolveManualLanguageSuffixUseCase()

    /**
     * Shorthands over args; each read throws if args has not been assigned yet.
     */
    internal val manualBaseName get() = args.manualFileName
    internal val locale get() = args.locale
    internal val printContentDescription get() = args.printContentDescription
    internal val isDmi get() = args.isDmi
    internal val handleDeepLink get() = args.handleDeepLink

    /**
     * With manualFileName "guide", suffix "de" and isDmi true this gives "guide_de_dmi.html"; with
     * isDmi false it gives "guide_de.html".
     */
    private fun createFileName(languageSuffix: String): String {
        val dmiSuffix = if (isDmi) "_dmi" else ""
        return "${manualBaseName}${DELIMITER}${languageSuffix}${dmiSuffix}${DOT}${FILE_EXTENSION}"
    }

    /**
     * Probes assets/UserManual/ by opening the file; use closes the stream at once, and any
     * IOException, such as a missing file, gives false.
     */
    private fun manualAssetExists(languageSuffix: String): Boolean =
        try {
            requireContext().assets.open("$ASSETS_SUBDIRECTORY${createFileName(languageSuffix)}")
                .use { true }
        } catch (_: IOException) {
            false
        }

    internal fun createFileUri(languageSuffix: String) =
        "$APP_ASSETS_DOMAIN$MANUAL_PATH${createFileName(languageSuffix)}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DestinationArgsProvider<Args>(this).get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        setUpMenu(activity)
        // The client is set before loadUrl below, so the first request already goes through the
        // asset loader.
        setWebViewClient()

        // Copies the bottom inset into the WebView's bottom margin, leaving the other margins as
        // they are, so the page stays clear of the system bar.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            with(binding.manualWebView) {
                val params = (layoutParams as ViewGroup.MarginLayoutParams)
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
                layoutParams = params
            }
        }

        // The resolver receives manualAssetExists so it can check which manual files exist; the
        // suffix it returns goes through createFileName again inside createFileUri.
        fileUri = createFileUri(
            resolveManualLanguageSuffixUseCase(
                assetExists = this::manualAssetExists,
                language = locale.language,
                country = locale.country
            )
        )

        binding.manualWebView.loadUrl(fileUri)
    }

    private fun setUpMenu(activity: FragmentActivity) {
        // Bound to the view lifecycle at STARTED, the provider is active only while the view is
        // started and is removed when the view is destroyed, so binding is valid in its callbacks.
        activity.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        MENU_ITEM_PRINT_ACTION_ID -> {
                            // Prints the WebView's current content, named after the file in
                            // fileUri, e.g. "guide_de_dmi.html"; the returned print job is not
                            // used.
                            printManualUseCase(
                                context = context,
                                webView = binding.manualWebView,
                                documentName = fileUri.substringAfterLast('/')
                            )

                            return true
                        }

                        else -> false
                    }
                }

                override fun onPrepareMenu(menu: Menu) {
                    // onPrepareMenu can run many times for the same menu, so the item is added
                    // only when no item with this id exists yet; it has no title, only the printer
                    // icon and the content description.
                    if (menu.findItem(MENU_ITEM_PRINT_ACTION_ID) != null) return
                    menu.add(Menu.NONE, MENU_ITEM_PRINT_ACTION_ID, Menu.NONE, null)
                        .apply {
                            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            setIcon(R.drawable.ic_printer)
                            contentDescription = printContentDescription
                        }
                }

                override fun onMenuClosed(menu: Menu) {}
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }

    private fun setWebViewClient() {
        // Serves the bundled assets under the app assets domain. This host must match the host in
        // APP_ASSETS_DOMAIN, or file URIs built by createFileUri are not served.
        val assetLoader = WebViewAssetLoader.Builder()
            .setDomain("appassets.androidplatform.net")
            .addPathHandler(ASSETS_PATH, WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .build()

        binding.manualWebView.webViewClient = object : WebViewClientCompat() {

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // Returns the asset's response for URLs under the assets domain and path, and null
                // for anything else, which lets the WebView load that request normally.
                return assetLoader.shouldInterceptRequest(request.url)
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse,
            ) {
                // On an HTTP error of the page itself, fall back to the English manual, unless
                // that one failed.
                val fallbackUri = createFileUri(Locale.ENGLISH.language)
                // Failed subresources never trigger the fallback. The fallback keeps the "_dmi"
                // suffix, e.g. "guide_en_dmi.html".
                if (request.isForMainFrame && request.url.toString() != fallbackUri) {
                    view.loadUrl(fallbackUri)
                }
            }

            // Always returns true, so the WebView never follows a link itself; the branches below
            // are tried in order and decide what each click does.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url
                when {
                    // Mail and phone links open in another app; if no app can take them, the
                    // exception is swallowed and the click does nothing.
                    url.toString().startsWith("mailto:") -> {
                        try { startActivity(Intent(Intent.ACTION_SENDTO, url)) } catch (ignored: ActivityNotFoundException) { }
                    }

                    url.toString().startsWith("tel:") -> {
                        try { startActivity(Intent(Intent.ACTION_DIAL, url)) } catch (ignored: ActivityNotFoundException) { }
                    }

                    // An in-manual anchor arrives absolute, as fileUri + "#" plus the anchor, e.g.
                    // fileUri + "#intro", which reloads fileUri + "#intro".
                    url.toString().startsWith("$fileUri#") -> {
                        // The pattern takes the first '#' and what follows up to '?', '&' or
                        // whitespace, so fileUri + "#intro?x=1" reloads fileUri + "#intro".
                        ANCHOR_PATTERN.find(url.toString())?.let { matchResult ->
                            val anchor = matchResult.value
                            view.loadUrl("$fileUri$anchor")
                        }
                    }

                    // Any other link with a query string counts as a deep link: only its first
                    // parameter's value is passed on, e.g. "...?target=settings" calls
                    // handleDeepLink("settings").
                    !url.queryParameterNames.isNullOrEmpty() -> {
                        url.getQueryParameter(url.queryParameterNames.first())?.let { deepLink ->
                            handleDeepLink(deepLink)
                        }
                    }

                    else -> {
                        // Remaining links go out as an ACTION_VIEW intent; a missing handler is
                        // ignored.
                        try { startActivity(Intent(Intent.ACTION_VIEW, url)) } catch (ignored: ActivityNotFoundException) { }
                    }
                }
                return true
            }
        }
    }

    /**
     * The companion is the navigation destination for this screen; its factory stores the Args on
     * the new instance before navigation shows it.
     */
    companion object : Destination<Args> by Destination(
        object : FragmentFactory<Args> {
            override val name: String = "HtmlManualFragment"

            override fun create(args: Args): Fragment =
                HtmlManualFragment().apply {
                    this.args = args
                }
        },
        false
    ) {
        // Must match the path registered with the asset loader and the start of MANUAL_PATH; the
        // handler maps "/assets/UserManual/x.html" to the asset "UserManual/x.html", the same path
        // manualAssetExists opens.
        private const val ASSETS_PATH = "/assets/"
        private const val ASSETS_SUBDIRECTORY = "UserManual/"
        private const val APP_ASSETS_DOMAIN = "https://appassets.androidplatform.net"
        private const val MANUAL_PATH = "$ASSETS_PATH$ASSETS_SUBDIRECTORY"
        private const val DELIMITER = "_"
        private const val DOT = "."
        private const val FILE_EXTENSION = "html"
        private val ANCHOR_PATTERN = Regex("#([^?&\\s]*)")

        // onPrepareMenu uses this id to avoid adding the item twice, and onMenuItemSelected uses
        // it to recognise the print click.
        const val MENU_ITEM_PRINT_ACTION_ID = 333123
    }
}
