/*
 * Hosts a login page in a web view and links it to the view model in both directions. The view
 * model's LoadLoginPage effect loads its URL into the web view. Each finished page load goes back
 * to the view model as a PageLoaded action with the page path and query parameters. Both flows run
 * only while the view is started. The view model comes from the injector and is read through the
 * retained holder.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.extension.android.allQueryParameters
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.rochediabetescareplatform.R
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.databinding.FragmentRdcpLoginWebviewBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.web.MeldaLioWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RdcpLoginWebView : FlowFragment(R.layout.fragment_rdcp_login_webview) {

    private val binding by viewBinding(FragmentRdcpLoginWebviewBinding::bind)

    /**
     * Set when injectMembers calls injector.inject. Reading viewModel before that throws, because
     * the property is lateinit.
     */
    lateinit var retainedViewModel: RetainedViewModel<RdcpLoginWebViewModel>
    override val viewModel: RdcpLoginWebViewModel get() = retainedViewModel.get()

    override fun injectMembers() {
        val injector = Injectors.get(
            InjectorArgs(
                this,
                RocheDiabetesCarePlatformConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as RocheDiabetesCarePlatformConnectionFlowInjector
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both subscriptions share one scope, so they are cancelled together when the view stops
        // and launched again on the next start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindExternalEffects(this)
        }
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects.onEach {
            when (it) {
                is RdcpLoginWebViewModel.ExternalEffect.LoadLoginPage -> binding.root.load(it.loginUrl)
            }
        }.launchIn(scope)
    }

    private fun bindActions(scope: CoroutineScope) {
        // Other web view events are dropped. The view model receives only the URI path and all
        // query parameters, not the host.
        binding.root.events
            .filterIsInstance<MeldaLioWebView.Event.NewPageLoadingFinished>()
            .map {
                RdcpLoginWebViewModel.Action.PageLoaded(
                    it.uri.path,
                    it.uri.allQueryParameters,
                )
            }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.updateSettings { javaScriptEnabled = true }
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            // Keep the web view above the bottom system inset
            val root: View = binding.root
            // The cast assumes the parent gives margin layout params. Left, top and right margins
            // are kept, and only the bottom margin takes the inset.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
            // Assigning the params back makes the new margin take effect.
            root.layoutParams = params
        }
    }

    companion object {
        /**
         * Equals the class's simple name, "RdcpLoginWebView".
         */
        val ID: String = RdcpLoginWebView::class.simpleName.toString()
    }
}
