/*
 * Shows the support web page in a WebView, with a support button that slides in only when the
 * scroll view reaches its bottom. onViewCreated sets things up in order: back handling, the
 * localized URL and headers, cookie and WebView settings, the load, and then the client that
 * reacts to each page. The WebView client and the back callback share state, because every
 * finished page decides whether system back presses walk the web history. The button's action
 * comes from the destination args, read through the injected provider.
 */
package com.meldalio.logbook.support

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.base.BaseFragment
import com.meldalio.logbook.databinding.FragmentSupportBinding
import com.meldalio.logbook.objectgraph.FragmentViewComponent
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject

public class SupportFragment : BaseFragment() {

    /**
     * The companion is also this fragment's navigation destination, typed by its args, and it
     * holds the tag and the toolbar setup.
     */
    companion object : Destination<SupportFragmentArgs> by Destination(SupportFragment::class) {
        private const val TAG = "SupportFragment"

        val toolbarData =
            ToolbarData(
                title = R.string.sideMenuItemSupport,
                navigationIcon = ToolbarData.NavigationIcon.Menu()
            )
    }

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<SupportFragmentArgs>

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * This is read through the provider on every access rather than cached, so it only works once
     * injection has run.
     */
    private val args get() = argsProvider.get()

    private val binding by viewBinding(FragmentSupportBinding::bind)

    override fun getFragmentTag(): String = TAG

    /**
     * resourceProvider and argsProvider are lateinit and are used in onViewCreated and the click
     * handler, so this must have run first or those accesses throw.
     */
    override fun satisfyInjections() {
        (Injectors.get(
            InjectorArgs(
                this,
                FragmentViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FragmentViewComponent).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_support, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        // The callback is tied to the view lifecycle, so it is dropped with the view; it starts
        // disabled and only onPageFinished or its own handler changes that.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        val language = resourceProvider.locale.language
        // The language code, for example "en", fills the support URL string's format argument,
        // while the header below sends the full tag, such as "en-US".
        val supportUrl = resourceProvider.getString(R.string.support_url, language)

        Track.Support.open()

        val additionalHeaders = mapOf(
            "Accept-Language" to resourceProvider.locale.toLanguageTag()
        )

        val cookieManager = CookieManager.getInstance()
        // Cookies are refused during the first load and accepted again in onPageFinished; this
        // CookieManager setting is process-wide, not per WebView.
        cookieManager.setAcceptCookie(false)

        with(binding.observableWebView) {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                saveFormData = false
            }
            // Form data and the cache are cleared before loading, so the page is fetched fresh
            // each time the view is created.
            clearFormData()
            clearCache(true)
            loadUrl(supportUrl, additionalHeaders)

            val progressIndicator = binding.progressBar

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // When the fragment isn't visible, the script call, the reveal and the
                    // back-state update are all skipped.
                    if (!isVisible) return
                    // This runs the page-defined filterForNativeApp function after every finished
                    // load, including in-page navigations.
                    loadUrl("javascript:filterForNativeApp()")

                    CookieManager.getInstance().setAcceptCookie(true)

                    // The reveal waits 500 ms after the page finishes before it swaps the progress
                    // bar for the WebView.
                    view.postDelayed({
                        // Check availability again since posting a delayed task
                        if (!isAvailable()) return@postDelayed

                        progressIndicator.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    }, 500)

                    // This keeps the back callback in step with the web history: on the first page
                    // canGoBack is false, so back leaves the fragment as usual.
                    backCallback.isEnabled = canGoBack()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // This runs for every navigation inside the page, and only the delayed task in
                    // onPageFinished hides the indicator again.
                    progressIndicator.visibility = View.VISIBLE
                }
            }
        }

        binding.supportButton.setOnClickListener {
            args.onSupportButtonAction()
        }

        initButtonAnimation()
    }

    /**
     * It starts disabled, so back presses get normal handling until a page with history has
     * finished loading.
     */
    internal val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val webView = binding.observableWebView
            webView.goBack()
            // After each step back, it disables itself once the history is used up, so the next
            // press leaves the screen.
            isEnabled = webView.canGoBack()
        }
    }

    private fun initButtonAnimation() {
        val supportButtonLayout = binding.supportButtonLayout
        val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val view = v.getChildAt(0)
                // diff is the largest possible scroll offset: a 1500 px child in a 1000 px
                // viewport gives 500, so the button shows only when scrollY is exactly 500.
                val diff = (view.measuredHeight - v.measuredHeight)

                if (scrollY == diff) {
                    supportButtonLayout.clearAnimation()
                    supportButtonLayout.animate()
                        .translationY(0f)
                        .apply {
                            duration = animationDuration
                        }
                } else {
                    supportButtonLayout.clearAnimation()
                    // Anywhere above the bottom, the layout is pushed down by its own height,
                    // which hides it off its resting place.
                    supportButtonLayout.animate()
                        .translationY(supportButtonLayout.height.toFloat())
                        .apply {
                            duration = animationDuration
                        }
                }
            }
        })

        supportButtonLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so it runs only once, after the first layout has
                // given the layout its height; setting the offset earlier would read a height of
                // 0.
                supportButtonLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                supportButtonLayout.translationY = supportButtonLayout.height.toFloat()
            }
        })
    }
}
