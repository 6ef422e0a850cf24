/*
 * Shows the FAQ page in a web view under a toolbar with a back icon. onCreate injects dependencies
 * and registers a back callback. onViewCreated then sets up the toolbar, the insets and the web
 * view, in that order. Each finished page load decides whether system back walks the web history
 * or falls through to other handlers.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.faq

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.feature.deviceoverview.R
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmFaqFragmentBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.web.MeldaLioWebView
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FaqFragment : Fragment(R.layout.cgm_faq_fragment) {

    companion object : Destination<Args> by Destination(FaqFragment::class) {
        const val FAQ_URL = "https://www.vendor.example/support-redirect/support/en/glucose-insights?context=webview"
    }

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(CgmFaqFragmentBinding::bind)

    /**
     * Args is read through argsProvider on each access, so it works only after injection in
     * onCreate.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * The callback starts disabled, so system back reaches other handlers first. Once enabled, it
     * steps the web view back one page.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.webView.goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                FaqInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FaqInjector).inject(this)
        // The callback is registered with this fragment as lifecycle owner. It stays disabled
        // until a page load reports history.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupInsetsListener()
        setupWebView()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        val context = requireContext()
        // The navigation icon closes the whole FAQ through onClose. It does not go back in web
        // history.
        toolbar.setNavigationOnClickListener { args.onClose() }
        toolbar.adjustToolbar(
            ToolbarData(
                context.getString(com.meldalio.cgm.common.strings.R.string.CGM_FAQ),
                null,
                null,
                false,
                ToolbarData.NavigationIcon.Back()
            )
        )
    }

    private fun setupInsetsListener() {
        with(binding) {
            // The top inset pads only the app bar and the bottom inset only the root. The third
            // value is ignored.
            root.setOnApplyVerticalInsets { top, bottom, _ ->
                appBarLayout.updatePadding(top = top)
                root.updatePadding(bottom = bottom)
            }
        }
    }

    private fun setupWebView() {

        binding.webView.updateSettings {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // This is collected in the view lifecycle scope, so it stops when the view is destroyed.
        binding.webView.events
            .filterIsInstance<MeldaLioWebView.Event.NewPageLoadingFinished>()
            .onEach {
                CookieManager.getInstance().setAcceptCookie(true)
                // Example: after one link is followed, canGoBack is true and back returns to the
                // first page. On the first page it is false, so back passes on.
                backCallback.isEnabled = binding.webView.canGoBack
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Accept-Language carries the app locale's tag, for example en-US, with the request.
        binding.webView.load(
            FAQ_URL,
            mapOf("Accept-Language" to resourceProvider.locale.toLanguageTag())
        )
    }

    data class Args(
        val onClose: () -> Unit
    ) : DestinationArgs
}
