/*
 * Hosts a web view that signs the user in to a connected service, and acts as the authentication
 * provider for that connection flow. While its view exists, the fragment is registered on the
 * injected provider factory. A caller suspends in loadUrlForAuthentication until a finished page
 * URL converts to a non-null connection result. Host-lookup errors are passed to the view model on
 * the way, but they do not end the wait.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.connectedservice.authenticator.ConnectionResult
import com.meldalio.logbook.common.connectedservice.authenticator.ConvertUrlToConnectionResultUseCase
import com.meldalio.logbook.common.connectedservice.authenticator.WebViewAuthenticationProvider
import com.meldalio.logbook.common.connectedservice.authenticator.WebViewAuthenticationProviderFactory
import com.meldalio.logbook.common.connectedservice.connection.GenericServiceException
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionFlowSharedServiceInjector
import com.meldalio.logbook.common.connectionflow.shared.service.R
import com.meldalio.logbook.common.connectionflow.shared.service.databinding.FragmentWebviewServiceConnectionViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.web.MeldaLioWebView
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription

class WebViewServiceConnectionView : FlowFragment(R.layout.fragment_webview_service_connection_view),
    WebViewAuthenticationProvider {

    private val binding by viewBinding(FragmentWebviewServiceConnectionViewBinding::bind)

    /**
     * The view model is read from the retained holder on every access rather than kept in a field
     * of the fragment.
     */
    override val viewModel: WebviewServiceConnectionViewModel get() = retainedViewModel.get()

    @Inject
    lateinit var convertUrlToConnectionResult: ConvertUrlToConnectionResultUseCase

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<WebviewServiceConnectionViewModel>

    @Inject
    lateinit var webViewAuthenticationProviderFactory: WebViewAuthenticationProviderFactory

    override fun injectMembers() {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ConnectionFlowSharedServiceInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as ConnectionFlowSharedServiceInjector).inject(this)
    }

    /**
     * first() resumes with the first non-null result and then cancels collection. Pages whose URL
     * converts to null are skipped, so the call keeps waiting until some page yields a result.
     */
    override suspend fun loadUrlForAuthentication(
        url: String,
        headers: Map<String, String>,
    ): ConnectionResult =
        binding.meldaLioWebView.events
            .onSubscription {
                // Loading starts only once the collector is subscribed, so no event from this load
                // can be emitted before anyone is listening.
                binding.meldaLioWebView.load(
                    url = url,
                    headers = headers,
                )
            }
            .onEach { event ->
                // error code -2 signals a failed host lookup
                if (event is MeldaLioWebView.Event.Error.General && event.code == -2) {
                    // Reporting the error does not stop the flow, so the caller stays suspended
                    // afterwards.
                    viewModel.handleConnectionError(error = GenericServiceException())
                }
            }
            .filterIsInstance<MeldaLioWebView.Event.NewPageLoadingFinished>()
            .mapNotNull { convertUrlToConnectionResult(it.uri.toString()) }
            .first()


    override fun onDestroyView() {
        // Clears the registration before the binding is torn down, so the factory no longer hands
        // out a fragment without a web view.
        webViewAuthenticationProviderFactory.webViewAuthenticationProvider = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meldaLioWebView.updateSettings {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Registration happens after the settings are applied, so any caller reaches a web view
        // that already has JavaScript enabled.
        webViewAuthenticationProviderFactory.webViewAuthenticationProvider = this
        viewModel.attach()
    }

    companion object {
        const val NAME = "WebViewServiceConnectionView"

        /**
         * For this named class, simpleName gives the same text as NAME.
         */
        val ID = WebViewServiceConnectionView::class.simpleName.toString()
    }
}
