/*
 * Shows a loading screen and, on first creation, asks its retained view model to start the
 * connect-or-disconnect work. Injection from the connection flow injector fills retainedViewModel,
 * and the viewModel property reads through it. injectMembers must therefore have run before
 * onViewCreated uses the model. The attached flag and the null bundle check together let attach
 * run at most once per fragment instance.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect.ui

import android.os.Bundle
import android.view.View

import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.features.rochediabetescareplatform.link.R
import com.meldalio.logbook.features.rochediabetescareplatform.link.databinding.FragmentRdcpConnectViewBinding

import javax.inject.Inject

class RdcpConnectView : FlowFragment(R.layout.fragment_rdcp_connect_view) {

    companion object {
        val ID = RdcpConnectView::class.java.simpleName
    }

    private val binding by viewBinding(FragmentRdcpConnectViewBinding::bind)

    private var attached = false

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<RdcpConnectViewModel>

    /**
     * Reads the retained instance on each access; before injection, the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel
        get() = retainedViewModel.get()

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, even when attach is skipped.
        binding.loadingIndicator.setLoading(true)
        // Runs only on the first view creation; the retained view model keeps the result afterwards.
        if (savedInstanceState == null && !attached) {
            // Set before attach so that a later onViewCreated on this same instance with a null
            // bundle does not start the work twice.
            attached = true
            viewModel.attach()
        }
    }
}
