/*
 * Wraps a WebView in a FrameLayout together with an offline/error view and a loading progress bar.
 * Calling load stores the request and either loads it or shows the offline error when not
 * connected. Navigation callbacks from the web view client drive the progress bar and the error
 * view, and report to the events flow. A shared flag records a failed load, so the failed page
 * stays hidden until the next page starts. Lifecycle wiring destroys the WebView on ON_DESTROY,
 * and load must run before any in-page navigation or retry because both read the stored content.
 */
package com.meldalio.logbook.common.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase
import com.meldalio.logbook.common.web.clients.MeldaLioWebChromeClient
import com.meldalio.logbook.common.web.clients.MeldaLioWebViewClient
import com.meldalio.logbook.common.web.databinding.MswebViewMeldalioWebviewBinding
import com.meldalio.monitoring.log.Log

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class MeldaLioWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    @Inject
    lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    lateinit var forceLtrEnglishIfNeeded: ForceLtrEnglishIfNeededUseCase

    private val binding = MswebViewMeldalioWebviewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * With no replay, an event emitted while no one collects is lost. The 64-slot buffer lets
     * tryEmit succeed without suspending while a collector lags, and once the buffer is full
     * tryEmit returns false and drops the event.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    val events = _events.asSharedFlow()

    /**
     * Set only by load and read by shouldOverrideUrl and reload, so calling either of those before
     * the first load throws UninitializedPropertyAccessException.
     */
    private lateinit var content: Content

    init {
        // Injection is skipped in layout previews, so the injected fields stay uninitialized
        // there.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    WebInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as WebInjector).inject(this)
        }

        binding.mswebWebView.apply {
            webChromeClient = MeldaLioWebChromeClient(this@MeldaLioWebView::updateLoadingView)
            // Shared by the start, finish and error callbacks: it is set to true by an error and
            // cleared when the next page starts.
            val loadingFailed = AtomicBoolean(false)
            webViewClient = MeldaLioWebViewClient(
                onConsentDocumentLoaded = { context.openInCustomTab(it) },
                onPageLoadingStarted = { loadingFailed.onPageStarted(it) },
                onPageLoadingFinished = { loadingFailed.onPageFinished(it) },
                onError = { loadingFailed.onLoadError(it) },
                onViewActionSchemeLoaded = { context.openInBrowser(it) },
                shouldLoadUriInWebView = { context.shouldOverrideUrl(it) }
            )
        }

        // Starts hidden, and its retry button repeats the last load.
        binding.mswebOfflineView.apply {
            visibility = GONE
            backgroundColorResource = com.meldalio.resources.colors.R.color.mywhite
            setOnRetryClick { reload() }
        }

        val destroyWebViewLifecycleObserver =
            LifecycleEventObserver { _, event -> onLifecycleEvent(event) }

        // findViewTreeLifecycleOwner searches the view and its parents, so registration is
        // deferred until attach when no parent exists yet; the listener removes itself so it
        // registers only once.
        if (!isAttachedToWindow) {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.addObserver(destroyWebViewLifecycleObserver)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        } else {
            findViewTreeLifecycleOwner()?.lifecycle?.addObserver(destroyWebViewLifecycleObserver)
        }

        if (isAttachedToWindow) {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(
                        destroyWebViewLifecycleObserver
                    )
                }
            })
        } else {
            findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(destroyWebViewLifecycleObserver)
        }

        forceLtrEnglishIfNeeded(context)
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Stops any load and then destroys the WebView, after which it must not be used
                // again.
                findViewById<WebView>(R.id.msweb_webView)?.run {
                    stopLoading()
                    destroy()
                }
            }
            else -> {
                // nothing
            }
        }
    }

    private fun Context.openInCustomTab(uri: Uri) {
        createCustomTabsIntent(uri.toString()).launchIntentWithFailureHandling(
            context = this
        )
    }

    /**
     * If the previous load failed, the web view is hidden while the new page loads. Passing 0
     * hides the progress bar, because only values 1 to 99 show it.
     */
    private fun AtomicBoolean.onPageStarted(uri: Uri) {
        if (get()) {
            binding.mswebWebView.visibility = GONE
        }
        this.set(false)
        updateLoadingView(0)
        _events.tryEmit(Event.NewPageLoadingStarted(uri))
    }

    private fun AtomicBoolean.onPageFinished(uri: Uri) {
        // The page is shown only if no error arrived between its start and its finish; for
        // example, start, then error, then finish leaves it hidden.
        binding.mswebWebView.visibility = if (get()) GONE else VISIBLE
        updateLoadingView(100)
        _events.tryEmit(Event.NewPageLoadingFinished(uri))
    }

    /**
     * Setting the flag keeps onPageFinished from revealing the failed page. The current
     * connectivity state chooses between a General error carrying the code and Offline, and the
     * same event both updates the error view and is emitted.
     */
    private fun AtomicBoolean.onLoadError(error: Int) {
        this.set(true)
        updateLoadingView(100)
        val errorEvent = if (connectivityStateProvider.connectivityState.value.isConnected) {
            Event.Error.General(error).apply {
                updateErrorView(this)
            }
        } else {
            Event.Error.Offline.apply {
                updateErrorView(this)
            }
        }
        _events.tryEmit(errorEvent)
    }

    /**
     * A link that no installed app can open is only logged.
     */
    private fun Context.openInBrowser(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Log.d("WebView found no activity to view the link")
        }
    }

    // Returns true only when the URL is to be loaded inside the web view.
    private fun Context.shouldOverrideUrl(uri: Uri): Boolean {
        // OpenInCustomTab and Custom hand the URL off and return false, so the web view does not
        // navigate itself.
        return when (val handling = content.urlHandling(uri)) {
            is UrlHandling.HandleInWebView -> true
            is UrlHandling.OpenInCustomTab -> {
                openInCustomTab(uri)
                false
            }
            is UrlHandling.Custom -> {
                handling.block(uri)
                false
            }
        }
    }

    /**
     * Precondition: load has been called at least once. Retry repeats the last URL, headers and
     * URL handling.
     */
    private fun reload() {
        // Going through load means connectivity is checked again, so a retry while still offline
        // shows the offline error again instead of loading.
        load(content.url, content.headers, content.urlHandling)
    }

    private fun updateErrorView(error: Event.Error?) {
        // Passing null hides the error view. For a General error the message is a string resource
        // followed by a space and the code, so code -2 ends the message with " -2".
        binding.mswebOfflineView.visibility = if (error == null) GONE else VISIBLE
        if (error == null) return
        binding.mswebOfflineView.apply {
            title = if (error is Event.Error.General) {
                context.getString(com.meldalio.logbook.common.strings.R.string.generic_error_title)
            } else {
                context.getString(com.meldalio.logbook.common.strings.R.string.generic_offline_error_title)
            }
            message = if (error is Event.Error.General) {
                context.getString(com.meldalio.logbook.common.strings.R.string.passwordResetRecoveryCode) + " " + error.code
            } else {
                context.getString(com.meldalio.logbook.common.strings.R.string.generic_offline_error_text)
            }
        }
    }

    private fun updateLoadingView(percent: Int) {
        val progressBar = binding.mswebLoadingProgressBar

        // For example, 0 and 100 hide the bar, while 40 shows it at 40.
        if (percent in IntRange(1, 99)) {
            progressBar.show()
            progressBar.progress = percent
        } else {
            progressBar.hide()
        }
    }

    @SuppressLint("JavascriptInterface")
    fun addJavaScript(javaScript: JavaScript) {
        // The object is exposed to page scripts under javaScript.name.
        binding.mswebWebView.addJavascriptInterface(javaScript, javaScript.name)
    }

    val canGoBack: Boolean
        get() = binding.mswebWebView.canGoBack()

    /**
     * The return value tells the caller whether the web view handled back, so it can fall back to
     * its own back handling otherwise.
     */
    fun goBack(): Boolean {
        val canGoBack = binding.mswebWebView.canGoBack()

        if (canGoBack) {
            binding.mswebWebView.goBack()
        }

        return canGoBack
    }

    fun load(
        url: String,
        headers: Map<String, String> = emptyMap(),
        urlHandling: (Uri) -> UrlHandling = { UrlHandling.HandleInWebView }
    ) {
        Log.d("WebView loading content=$url & headers=${headers.keys}")
        // Content is stored before the connectivity check, so a retry from the offline view can
        // repeat a load that never reached the network.
        content = Content(url, headers, urlHandling)
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            updateErrorView(null)
            binding.mswebWebView.loadUrl(url, headers)
        } else {
            // When offline, the web view is left untouched: only the offline view is shown and the
            // Offline event is emitted.
            with(Event.Error.Offline) {
                updateErrorView(this)
                _events.tryEmit(this)
            }
        }
    }

    /**
     * Returns null when the PrintManager system service is unavailable. Otherwise it prints the
     * web view's current document with default attributes.
     */
    fun printContent(documentName: String): PrintJob? {
        return context.getSystemService(PrintManager::class.java)?.let { printManager ->
            printManager.print(
                documentName,
                binding.mswebWebView.createPrintDocumentAdapter(documentName),
                PrintAttributes.Builder().build()
            )
        }
    }

    /**
     * The listener is forwarded to the inner WebView, so it reports the web page's scrolling, not
     * this layout's.
     */
    override fun setOnScrollChangeListener(onScrollChangeListener: OnScrollChangeListener?) {
        binding.mswebWebView.setOnScrollChangeListener(onScrollChangeListener)
    }

    /**
     * The block runs with the inner WebView's settings as its receiver.
     */
    fun updateSettings(block: WebSettings.() -> Unit) {
        binding.mswebWebView.settings.run { block() }
    }

    /**
     * Chosen for each URL by the function passed to load, which decides where a navigation opens.
     */
    sealed interface UrlHandling {
        object HandleInWebView : UrlHandling
        object OpenInCustomTab : UrlHandling
        data class Custom(val block: (Uri) -> Unit) : UrlHandling
    }

    interface JavaScript {
        /**
         * Defaults to the implementing class's simple name.
         */
        val name: String
            get() = this::class.java.simpleName
    }

    /**
     * Holds the arguments of the last load so that reload can repeat them exactly.
     */
    data class Content(
        val url: String,
        val headers: Map<String, String>,
        val urlHandling: (Uri) -> UrlHandling,
    )

    /**
     * Emitted on events: page start and finish for each navigation, and one Error for each failed
     * load or offline load attempt.
     */
    sealed interface Event {
        data class NewPageLoadingStarted(val uri: Uri) : Event
        data class NewPageLoadingFinished(val uri: Uri) : Event
        sealed interface Error : Event {
            data class General(val code: Int) : Error
            object Offline : Error
        }
    }
}
