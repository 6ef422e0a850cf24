/*
 * Shows a loading screen while the connection flow switches the service connection in the
 * background. The screen reads its view model through retainedViewModel, which must be assigned
 * before viewModel is read. On view creation the screen pads the content for the bottom inset,
 * turns the loading indicator on, and asks the view model to attach once. Outcomes are not
 * rendered here; the view model reports them through the flow callback.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.rochediabetescareplatform.R
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.databinding.FragmentRdcpConnectViewBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets

class RdcpConnectView : FlowFragment(R.layout.fragment_rdcp_connect_view) {

    /**
     * This is lateinit, so reading viewModel before the holder is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retainedViewModel: RetainedViewModel<RdcpConnectViewModel>

    override val viewModel: RdcpConnectViewModel
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentRdcpConnectViewBinding::bind)

    /**
     * Stops a second attach when this fragment instance keeps living but its view is rebuilt
     * without saved state, as when it returns from the back stack.
     */
    private var attached = false

    /**
     * Looks up the flow injector under the default id and lets it fill this fragment's fields.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root: ScrollView = binding.root

        // Keep the content clear of the bottom system inset
        root.setOnApplyVerticalInsets { _, bottom, _ ->
            val content = binding.content
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
        }

        // Nothing in this class sets the indicator back to false, so the screen only ever shows
        // progress.
        binding.loadingIndicator.isLoading = true

        // Runs only on the first view creation; the retained view model keeps the result afterwards.
        if (savedInstanceState == null && !attached) {
            attached = true
            viewModel.attach()
        }
    }

    companion object {

        val ID = "RdcpConnectView"
    }
}
