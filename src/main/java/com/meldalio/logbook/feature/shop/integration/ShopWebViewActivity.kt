/*
 * Shows a shop page in a full-screen WebView, with the view model supplying the JavaScript bridge,
 * the page-load callback, the user JSON pushed into the page and the loading state. Connectivity
 * broadcasts are received only between onStart and onStop and go through the view model, which is
 * handed a lambda that reloads shopUrl. shopUrl is lateinit, so it must be assigned before that
 * lambda runs, or reading it throws UninitializedPropertyAccessException.
 */
package com.meldalio.logbook.feature.shop.integration

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import com.meldalio.android.sync.ConnectivityChangeReceiver
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.base.ViewModelActivity
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.shop.integration.R
import com.meldalio.logbook.common.shop.integration.databinding.ActivityWebviewFullscreenBinding
import com.meldalio.logbook.common.ui.android.web.MsWebViewClient
import com.meldalio.logbook.common.ui.android.web.OfflineViewHandler
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

abstract class ShopWebViewActivity : ViewModelActivity<ShopWebViewViewModel>(), ShopWebViewActivityFinisher {

    private val binding: ActivityWebviewFullscreenBinding by viewBinding(ActivityWebviewFullscreenBinding::bind)

    @Inject
    lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    lateinit var currentTimeProvider: CurrentTimeProvider

    @Inject
    lateinit var userPreferences: UserPreferences

    private lateinit var connectivityReceiver: ConnectivityChangeReceiver

    lateinit var shopUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate binds an existing view, so the layout is set before binding is
        // first read.
        setContentView(R.layout.activity_webview_fullscreen)
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                title = R.string.upgrade_section_overview_bundle_title,
                navigationIcon = ToolbarData.NavigationIcon.Close()
            )
        )
        setSupportActionBar(binding.toolbarView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Built here so that onStart, which always follows onCreate, has a receiver to register.
        connectivityReceiver = ConnectivityChangeReceiver(::handleConnectivityChange, connectivityStateProvider)

        val offlineView = binding.offlineView
        val offlineViewHandler = OfflineViewHandler(
            connectivityStateProvider,
            offlineView,
            listOf(binding.webview)
        )

        // A static setting, so it affects every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        val callback = viewModel.createJavascriptCallback(this)
        // Page scripts reach the callback through the global name objectName, which needs the
        // JavaScript enabled above.
        binding.webview.addJavascriptInterface(callback, callback.objectName)
        binding.webview.webViewClient =
            MsWebViewClient(offlineViewHandler, onPageLoaded = viewModel.createPageLoadedCallback())

        // Hands the user data to the shop page's transferData function
        val subscription = viewModel.userJsonObservable.subscribe {
            // Each emitted value is spliced into a javascript: URL as raw script, so it must be a
            // valid JavaScript expression, such as a JSON object literal.
            binding.webview
                .loadUrl("javascript:transferData($it);")
        }
        addSubscription(subscription)

        // Collection runs only while the activity is started, so the progress bar is never updated
        // while the activity is stopped.
        launchWhenStartedCancelWhenStopped {
            viewModel.loadingFlow.onEach {
                if (it) binding.loadingProgressBar.show() else binding.loadingProgressBar.hide()
            }.launchIn(this)
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first, and the activity handles it only when no
        // history is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The close icon arrives as home and finishes at once, skipping the page history.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        // Matches the registration in onStart, so the receiver is registered at most once per
        // started period.
        unregisterReceiver(connectivityReceiver)
        super.onStop()
    }

    private fun handleConnectivityChange(isConnected: Boolean) {
        viewModel.handleConnectivityChange(isConnected) { binding.webview.loadUrl(shopUrl) }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }
}
