/*
 * Hosts the login web page for linking to the Roche Diabetes Care Platform, with the view model
 * deciding which page to open. Each page that finishes loading is turned into a PageLoaded action
 * carrying its URI path and query parameters. The view model's LoadLoginPage effects are loaded
 * into the same web view. Both of these streams are collected in the scope from
 * launchWhenViewStartedCancelWhenViewStopped.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.extension.android.getAllQueryParameters
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.web.MeldaLioWebView
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.features.rochediabetescareplatform.link.R
import com.meldalio.logbook.features.rochediabetescareplatform.link.databinding.FragmentRdcpLoginWebviewBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class RdcpLoginWebView : FlowFragment(R.layout.fragment_rdcp_login_webview) {

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<RdcpLoginWebViewModel>

    companion object {
        // toString turns a null simpleName into the text "null" rather than a null ID.
        val ID = RdcpLoginWebView::class.simpleName.toString()
    }

    private val binding: FragmentRdcpLoginWebviewBinding by viewBinding(FragmentRdcpLoginWebviewBinding::bind)

    /**
     * Read through retainedViewModel on every access, so injectMembers must have run before the
     * first read.
     */
    override val viewModel: RdcpLoginWebViewModel
        get() = retainedViewModel.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Actions and effects share one scope, so they start and stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindExternalEffects(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scripts are enabled when the view is created, before a login URL effect can reach load.
        binding.root.updateSettings {
            javaScriptEnabled = true
        }
    }

    /**
     * The cast fails with ClassCastException if Injectors.get returns another injector type.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RocheDiabetesCarePlatformConnectionFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as RocheDiabetesCarePlatformConnectionFlowInjector
        ).inject(this)
    }

    private fun bindActions(scope: CoroutineScope) {
        binding.root.events
            .filterIsInstance<MeldaLioWebView.Event.NewPageLoadingFinished>()
            .map {
                // A page finishing at /callback?code=x is dispatched with path "/callback" plus
                // the parameters that getAllQueryParameters reads from that URI.
                RdcpLoginWebViewModel.Action.PageLoaded(
                    it.uri.path,
                    it.uri.getAllQueryParameters(),
                )
            }
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is RdcpLoginWebViewModel.ExternalEffect.LoadLoginPage -> binding.root.load(effect.loginUrl)
                }
            }
            .launchIn(scope)
    }
}
