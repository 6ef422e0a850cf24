/*
 * Shows a bundled HTML user manual in a WebView, served from the app's assets through the WebView
 * asset loader on a fixed https domain. Injection in onCreate supplies the view model, print use
 * case and resource provider. While the view is started, each non-null manual in the view model
 * state becomes a file name and a loaded URL. The WebView client answers asset requests and hands
 * links with query parameters to the deep-link handler. It also falls back to the English file on
 * HTTP errors and keeps the back callback enabled only while the WebView has history. A toolbar
 * item prints the page under the loaded file name, and fileName and fallbackManual are written by
 * bindState.
 */
package com.meldalio.logbook.feature.manual

import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.deeplink.parsing.parseDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.feature.manual.databinding.FragmentManualBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as LogbookCommonR

class HtmlManualFragment : Fragment(R.layout.fragment_manual) {

    private val binding by viewBinding(FragmentManualBinding::bind)

    @Inject lateinit var viewModel: RetainedViewModel<HtmlManualViewModel>
    @Inject lateinit var printManualUseCase: PrintHtmlManualUseCase
    @Inject lateinit var resourceProvider: ResourceProvider

    private lateinit var fallbackManual: String

    private lateinit var fileName: String

    /**
     * Starts disabled, so system back leaves the fragment until onPageFinished finds WebView
     * history. Each press steps back one page and then disables itself once no earlier page
     * remains, so the next press reaches the activity.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.manualWebView.goBack()
            isEnabled = binding.manualWebView.canGoBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ManualInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ManualInjector).inject(this)

        // bindState runs only while the view is started and is cancelled on stop, so collected
        // states touch the binding only while the view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback is removed together with the view rather than
        // outliving it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        setUpMenu(requireActivity())
        setWebViewClient()
        // The bottom inset becomes the WebView's bottom margin while the other margins are kept,
        // so the end of the manual is not drawn under the bottom system bars; reassigning
        // layoutParams makes the change take effect.
        binding.root.setOnApplyVerticalInsets { _, bottomHeight, _ ->
            val manualWebView = binding.manualWebView
            val manualWebViewParams =
                manualWebView.layoutParams as ViewGroup.MarginLayoutParams
            manualWebViewParams.setMargins(
                manualWebViewParams.leftMargin,
                manualWebViewParams.topMargin,
                manualWebViewParams.rightMargin,
                bottomHeight
            )
            manualWebView.layoutParams = manualWebViewParams
        }
    }

    private fun CoroutineScope.bindState() {
        // mapNotNull skips states without a manual. The fallback URL is set before loading so
        // onReceivedHttpError already has it when the page fails.
        viewModel.state.mapNotNull { it.manual }.onEach { manual ->
            val fallbackFileName =
                createFileName(manual.documentVersion, manual.manualType, DEFAULT_LANGUAGE)
            fallbackManual = APP_ASSETS_DOMAIN + MANUAL_PATH + fallbackFileName

            fileName = createFileName(manual.documentVersion, manual.manualType, manual.language)
            loadHtml(fileName)
        }.launchIn(this)
    }

    private fun createFileName(
        documentVersion: HtmlManualViewModel.DocumentVersion,
        manualType: ManualType,
        language: String
    ): String {
        // For example, base name "guide", language "de" and suffix "v2" give "guide_de_v2.html",
        // while an empty suffix gives "guide_de.html" with no trailing delimiter.
        val suffix = if (documentVersion.suffix.isNotEmpty()) {
            DELIMITER + documentVersion.suffix
        } else {
            ""
        }
        return manualType.baseFileName + DELIMITER + language + suffix + DOT + FILE_EXTENSION
    }

    private fun loadHtml(fileName: String) {
        binding.manualWebView.loadUrl(APP_ASSETS_DOMAIN + MANUAL_PATH + fileName)
    }

    @Suppress("DEPRECATION")
    private fun setUpMenu(activity: FragmentActivity) {
        activity.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

                // The item is added here rather than in onCreateMenu, and the findItem check stops
                // a second copy each time the menu is prepared again.
                override fun onPrepareMenu(menu: Menu) {
                    if (menu.findItem(MENU_ITEM_PRINT_ACTION_ID) != null) return
                    val item = menu.add(
                        Menu.NONE,
                        MENU_ITEM_PRINT_ACTION_ID,
                        Menu.NONE,
                        null
                    )
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setIcon(R.drawable.ic_printer)
                    item.contentDescription =
                        resourceProvider.getString(LogbookCommonR.string.screenReader_print)
                }

                override fun onMenuItemSelected(menuItem: MenuItem) =
                    if (menuItem.itemId == MENU_ITEM_PRINT_ACTION_ID) {
                        // The print name is the loaded file name without its extension, so
                        // "guide_de.html" prints as "guide_de".
                        printManualUseCase(
                            context,
                            binding.manualWebView,
                            fileName.removeSuffix(DOT + FILE_EXTENSION)
                        )
                        true
                    } else {
                        false
                    }

                override fun onMenuClosed(menu: Menu) {}
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }

    private fun setWebViewClient() {
        // Requests under /assets/ on the asset domain are answered from the app's assets, while
        // for other URLs the loader returns null and the WebView loads them normally.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(ASSETS_PATH, WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .build()
        binding.manualWebView.webViewClient = object : WebViewClientCompat() {

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                return assetLoader.shouldInterceptRequest(request.url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val queryParams = request.url.queryParameterNames
                // Without query parameters the link is loaded in this same WebView, so links
                // inside the manual stay in it. Returning true on both branches means the WebView
                // never handles the navigation itself, and a missing or unparseable deep link
                // simply does nothing.
                if (queryParams.isNullOrEmpty()) {
                    view.loadUrl(request.url.toString())
                } else {
                    // the first query parameter carries a deep link to open in the app
                    request.url.getQueryParameter(queryParams.first())?.let {
                        parseDeepLink(it)?.let { deepLink ->
                            requireContext().start(deepLink)
                        }
                    }
                }

                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // An IllegalStateException from reaching the binding is ignored, leaving the back
                // callback as it was.
                try {
                    backCallback.isEnabled = binding.manualWebView.canGoBack()
                } catch (_: IllegalStateException) {
                }
            }

            // An HTTP error on the main page, such as a missing translation, switches to the
            // English file of the same type and version, unless that file itself failed.
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                // isForMainFrame keeps failed images or styles from switching the page, and the
                // URL check stops a reload loop when the English file also fails.
                if (request.isForMainFrame && request.url.toString() != fallbackManual) {
                    view.loadUrl(fallbackManual)
                }
            }
        }
    }

    /**
     * The companion doubles as the navigation Destination for this fragment, delegating to
     * Destination built from the fragment class with Args as its arguments.
     */
    companion object : Destination<Args> by Destination(HtmlManualFragment::class) {
        private const val APP_ASSETS_DOMAIN = "https://appassets.androidplatform.net"
        private const val ASSETS_PATH = "/assets/"
        private const val MANUAL_PATH = "/assets/UserManual/"

        private const val DEFAULT_LANGUAGE = "en"
        private const val FILE_EXTENSION = "html"
        private const val DOT = "."
        private const val DELIMITER = "_"

        /**
         * Used both to find an existing print item and to recognise its selection in
         * onMenuItemSelected.
         */
        const val MENU_ITEM_PRINT_ACTION_ID = 333123
    }

    data class Args(val manualType: ManualType) : DestinationArgs
}
