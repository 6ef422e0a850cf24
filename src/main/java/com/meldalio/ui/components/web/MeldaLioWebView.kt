/*
 * Wraps a web view in a frame layout together with an offline/error view and a progress bar, and
 * reports page loads and errors as events. The load method records the URL as Content, so the
 * retry button and link routing can reuse it later. The web view client's callbacks then drive the
 * progress bar, hide the web view after an error, and emit Event values into a shared flow. A
 * delayed check after each page commit, plus the web view's bottom over-scroll reports, feed two
 * state flows that combine into onPageEndVisibleFlow. On lifecycle destroy the inner web view is
 * stopped and destroyed.
 */
package com.meldalio.ui.components.web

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
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.strings.R.string
import com.meldalio.ui.components.createCustomTabsIntent
import com.meldalio.ui.components.launchIntentWithFailureHandling
import com.meldalio.ui.components.web.client.MeldaLioWebChromeClient
import com.meldalio.ui.components.web.client.MeldaLioWebViewClient
import com.meldalio.ui.components.web.databinding.MswebViewMeldalioWebviewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

public class MeldaLioWebView @JvmOverloads constructor(
	context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

	private companion object {
		private const val MILLISECONDS_DELAY_FOR_ON_PAGE_COMMIT_VISIBLE = 200L
	}

	@Inject
	lateinit var connectivityStateProvider: ConnectivityStateProvider

	private lateinit var content: Content

	private val binding = MswebViewMeldalioWebviewBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * With no subscriber, tryEmit drops the event. With subscribers, up to 64 undelivered events
	 * are buffered so the non-suspending tryEmit calls succeed; beyond that, tryEmit returns false
	 * and the event is not delivered.
	 */
	private val _events = MutableSharedFlow<Event>(
		extraBufferCapacity = 64,
	)

	/**
	 * When false, load still loads while offline, and onPageError ignores errors entirely, so the
	 * failed flag is never set and the web view stays visible.
	 */
	var showErrorView: Boolean = true

	val events: SharedFlow<Event> = _events.asSharedFlow()

	/**
	 * Null means the viewport check for the current page has not run yet. load, loadData and
	 * onPageStarted reset it to null.
	 */
	private val currentPageFitsViewPortVerticallyMutableStateFlow = MutableStateFlow<Boolean?>(null)

	/**
	 * Set by the inner web view's bottom over-scroll listener, and reset to false at each load or
	 * page start.
	 */
	internal val onOverScrolledMutableStateFlow = MutableStateFlow(false)

	init {
		// Injection is skipped in the layout editor, so connectivityStateProvider stays
		// uninitialized there.
		if (!isInEditMode) {
			(Injectors.get(
				InjectorArgs(this, WebInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
			) as WebInjector).inject(this)
		}
		with(binding.mswebWebView) {
			webChromeClient = MeldaLioWebChromeClient(::updateLoadingView)
			// One flag per view, shared by the error, start and finish callbacks: onPageError sets
			// it, and onPageFinished hides the web view while it is set.
			val pageStartedFailedWithError = AtomicBoolean(false)
			webViewClient = MeldaLioWebViewClient(
				onConsentDocumentLoaded = { url -> openInCustomTab(context, url) },
				onError = { errorCode -> onPageError(pageStartedFailedWithError, errorCode) },
				onPageLoadingStarted = { uri -> onPageStarted(pageStartedFailedWithError, uri) },
				onPageLoadingFinished = { uri -> onPageFinished(pageStartedFailedWithError, uri) },
				onViewActionSchemeLoaded = { uri -> openInBrowser(context, uri) },
				shouldLoadUriInWebView = { uri -> shouldOverrideUrl(context, uri) },
				onPageCommitVisible = { uri -> scheduleViewportCheck(this@with, uri) },
			)
			setOnOverScrolledAtBottomListener(this@MeldaLioWebView::updateOverScrolled)
		}

		with(binding.mswebOfflineView) {
			isVisible = false
			backgroundColorResource = com.meldalio.resources.colors.R.color.mywhite
			setOnRetryClick(block = this@MeldaLioWebView::reloadContent)
		}

		// The lifecycle owner is looked up through the view tree, so when the view is not yet
		// attached, registration waits for attachment. The attach listener removes itself after
		// its first call.
		val lifecycleEventObserver = LifecycleEventObserver(::handleLifecycleEvent)
		if (isAttachedToWindow) {
			findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleEventObserver)
		} else {
			addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(v: View) {
					removeOnAttachStateChangeListener(this)
					findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleEventObserver)
				}

				override fun onViewDetachedFromWindow(v: View) {}
			})
		}
		// A detach listener that removes the observer is registered only when the view is already
		// attached at this point; that listener also removes itself after firing.
		if (!isAttachedToWindow) {
			findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleEventObserver)
		} else {
			addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(v: View) {}
				override fun onViewDetachedFromWindow(v: View) {
					removeOnAttachStateChangeListener(this)
					findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleEventObserver)
				}
			})
		}
	}

	public val canGoBack: Boolean get() = binding.mswebWebView.canGoBack()

	/**
	 * Emits nothing until the first viewport check has run. After that it gives true at once if
	 * the whole page fits; otherwise it follows the over-scroll flag. Example: a page taller than
	 * the screen gives false, then true when the user over-scrolls at the bottom. Each read of the
	 * getter builds a new flow.
	 */
	@OptIn(ExperimentalCoroutinesApi::class)
	val onPageEndVisibleFlow: Flow<Boolean>
		get() = currentPageFitsViewPortVerticallyMutableStateFlow.filterNotNull().flatMapLatest { fitsInViewport ->
			if (fitsInViewport == true) flowOf(true) else onOverScrolledMutableStateFlow
		}.distinctUntilChanged()

	/**
	 * Returns whether there was history, and navigates back only in that case.
	 */
	fun goBack(): Boolean = binding.mswebWebView.canGoBack().also { canGoBack ->
		if (canGoBack) {
			binding.mswebWebView.goBack()
		}
	}

	/**
	 * Each call replaces the stored Content read by reloadContent and shouldOverrideUrl, and
	 * resets the end-of-page state. When offline with showErrorView set, nothing is loaded: the
	 * offline view shows and Offline is emitted.
	 */
	public fun load(
		url: String,
		headers: Map<String, String> = emptyMap(),
		urlHandling: (Uri) -> UrlHandling = { UrlHandling.HandleInWebView },
	) {
		Log.d("WebView loading content=$url & headers=${headers.keys}")
		content = Content(url = url, headers = headers, urlHandling = urlHandling)
		currentPageFitsViewPortVerticallyMutableStateFlow.value = null
		onOverScrolledMutableStateFlow.value = false
		if (!connectivityStateProvider.connectivityState.value.isConnected && showErrorView) {
			Event.Error.Offline.also {
				updateErrorView(it)
				_events.tryEmit(it)
			}
		} else {
			updateErrorView(null)
			with(binding.mswebWebView) {
				loadUrl(url, headers)
			}
		}
	}

	/**
	 * Unlike load, this neither checks connectivity nor stores Content, so retry and URL handling
	 * keep using whatever the last load stored.
	 */
	public fun loadData(
		data: String, baseUrl: String? = "https://meldalio.com", mimeType: String? = "text/html", encoding: String? = "UTF-8", historyUrl: String? = null,
	) {
		updateErrorView(null)
		currentPageFitsViewPortVerticallyMutableStateFlow.value = null
		onOverScrolledMutableStateFlow.value = false
		with(binding.mswebWebView) {
			loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
		}
	}

	/**
	 * Returns null when the system gives no PrintManager; otherwise returns the job printing the
	 * inner web view's content with default attributes.
	 */
	public fun printContent(documentName: String): PrintJob? {
		val printManager = context.getSystemService(PrintManager::class.java)
		return printManager?.let {
			val printAdapter = binding.mswebWebView.createPrintDocumentAdapter(documentName)
			printManager.print(documentName, printAdapter, PrintAttributes.Builder().build())
		}
	}

	/**
	 * Forwards to the inner web view, so listeners see its scrolling rather than the frame
	 * layout's.
	 */
	override fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
		with(binding.mswebWebView) {
			setOnScrollChangeListener(listener)
		}
	}

	public fun updateSettings(block: WebSettings.() -> Unit) {
		with(binding.mswebWebView.settings) {
			block()
		}
	}

	/**
	 * The object is exposed to page scripts under javaScript.name, which defaults to the
	 * implementing class's simple name.
	 */
	@SuppressLint("JavascriptInterface")
	public fun addJavaScript(javaScript: JavaScript) {
		with(binding.mswebWebView) {
			addJavascriptInterface(javaScript, javaScript.name)
		}
	}

	/**
	 * On destroy the inner web view stops loading, loses its over-scroll listener and is then
	 * destroyed.
	 */
	private fun handleLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			findViewById<OverScrollAwareWebView>(R.id.msweb_webView)?.apply {
				stopLoading()
				setOnOverScrolledAtBottomListener(null)
				destroy()
			}
		}
	}

	/**
	 * Hides the web view if the previous page failed with an error, then resets the error flag,
	 * resets the viewport state and reports the newly started page.
	 */
	private fun onPageStarted(pageStartedFailedWithError: AtomicBoolean, uri: Uri) {
		if (pageStartedFailedWithError.get()) {
			binding.mswebWebView.isGone = true
		}
		pageStartedFailedWithError.set(false)
		updateLoadingView(0)
		_events.tryEmit(Event.NewPageLoadingStarted(uri))
		currentPageFitsViewPortVerticallyMutableStateFlow.value = null
		onOverScrolledMutableStateFlow.value = false
	}

	/**
	 * Progress 100 hides the bar. The web view stays hidden only if an error arrived since the
	 * last page start.
	 */
	private fun onPageFinished(pageStartedFailedWithError: AtomicBoolean, uri: Uri) {
		binding.mswebWebView.isGone = pageStartedFailedWithError.get()
		updateLoadingView(100)
		_events.tryEmit(Event.NewPageLoadingFinished(uri))
	}

	/**
	 * The current connectivity decides the event: connected gives General with the web view's
	 * error code, and disconnected gives Offline.
	 */
	private fun onPageError(pageStartedFailedWithError: AtomicBoolean, errorCode: Int) {
		if (showErrorView) {
			pageStartedFailedWithError.set(true)
			updateLoadingView(100)
			if (connectivityStateProvider.connectivityState.value.isConnected) {
				errorCode.let { Event.Error.General(it) }
			} else {
				Event.Error.Offline
			}.also {
				updateErrorView(it)
				_events.tryEmit(it)
			}
		}
	}

	/**
	 * Asks the urlHandling stored by the last load; load must have run first, because content is
	 * lateinit. Returns true only for HandleInWebView. The other cases hand the URI to a custom
	 * tab or to the caller's block, then return false.
	 */
	private fun shouldOverrideUrl(context: Context, uri: Uri): Boolean = when (val handling = content.urlHandling(uri)) {
		UrlHandling.HandleInWebView -> true
		UrlHandling.OpenInCustomTab -> {
			uri.toString().let {
				context.createCustomTabsIntent(
					url = it
				)
			}.let { it.launchIntentWithFailureHandling(context) }
			false
		}

		is UrlHandling.Custom -> {
			handling.block(uri)
			false
		}
	}

	private fun openInCustomTab(context: Context, url: Uri) {
		url.toString().let {
			context.createCustomTabsIntent(
				url = it
			)
		}.let { it.launchIntentWithFailureHandling(context) }
	}

	private fun openInBrowser(context: Context, uri: Uri) {
		try {
			context.startActivity(
				Intent(Intent.ACTION_VIEW, uri)
			)
		} catch (e: ActivityNotFoundException) {
			Log.d("WebView found no activity to view the link")
		}
	}

	/**
	 * Waits 200 ms after the page commit before measuring, then stores the result in the
	 * fits-viewport flow.
	 */
	private fun scheduleViewportCheck(webView: OverScrollAwareWebView, uri: String?) {
		binding.mswebWebView.postDelayed({
			updateFitsViewportState(webView)
		}, MILLISECONDS_DELAY_FOR_ON_PAGE_COMMIT_VISIBLE
		)
	}

	private fun updateFitsViewportState(webView: OverScrollAwareWebView) {
		currentPageFitsViewPortVerticallyMutableStateFlow.value = webView.isBottomVisibleUsingScrollComputation()
	}

	private fun updateOverScrolled(overScrolled: Boolean) {
		onOverScrolledMutableStateFlow.value = overScrolled
	}

	/**
	 * Also requires a prior load(). The stored urlHandling is passed on, so it applies again.
	 */
	private fun reloadContent() {
		load(url = content.url, headers = content.headers, urlHandling = content.urlHandling)
	}

	/**
	 * Null hides the offline view and leaves its texts unchanged. For General, the message joins
	 * the error-code label and the code; for example, code -2 gives the label followed by " -2".
	 */
	private fun updateErrorView(error: Event.Error?) = with(binding.mswebOfflineView) {
		isVisible = error != null
		if (error != null) {
			when (error) {
				is Event.Error.General -> resources.getString(string.generic_error_text)
				is Event.Error.Offline -> resources.getString(string.generic_offline_error_title)
			}.also { title = it }

			when (error) {
				is Event.Error.General -> "${resources.getString(string.generic_error_code)} ${error.code}"
				is Event.Error.Offline -> resources.getString(string.generic_offline_error_text)
			}.also { message = it }
		}
	}

	/**
	 * Only 1..99 shows the bar and sets its progress; 0, 100 and any other value hide it. show and
	 * hide are posted, while setProgress applies at once. Example: 45 shows the bar at 45, and the
	 * 0 from onPageStarted hides it.
	 */
	internal fun updateLoadingView(progress: Int) = with(binding.mswebLoadingProgressBar) {
		when (progress) {
			in 1..99 -> {
				post { show() }
				setProgress(progress)
			}
			else -> post { hide() }
		}
	}

	/**
	 * Holds the arguments of the last load so reloadContent can repeat them.
	 */
	public data class Content(val url: String, val headers: Map<String, String>, val urlHandling: (Uri) -> UrlHandling)

	/**
	 * The per-URI choice returned by the urlHandling function passed to load.
	 */
	public sealed interface UrlHandling {
		object HandleInWebView : UrlHandling
		object OpenInCustomTab : UrlHandling
		data class Custom(val block: (Uri) -> Unit) : UrlHandling
	}

	/**
	 * Values sent on events: page start and finish with their URI, and the errors shown in the
	 * offline view.
	 */
	public sealed interface Event {
		public data class NewPageLoadingStarted(val uri: Uri) : Event
		public data class NewPageLoadingFinished(val uri: Uri) : Event
		public sealed interface Error : Event {
			public object Offline : Error
			public data class General(val code: Int) : Error
		}
	}

	/**
	 * Implemented by objects registered through addJavaScript.
	 */
	public interface JavaScript {
		public val name: String get() = javaClass.simpleName
	}
}
