/*
 * Displays a flow screen that only pads its root above the bottom system inset and switches a
 * loading indicator on. Dependencies come from the connection flow injector before the view is
 * used.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.rochediabetescareplatform.R
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.databinding.FragmentRdcpDecisionViewBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets

class RdcpDecisionView : FlowFragment(R.layout.fragment_rdcp_decision_view) {
    companion object {
        val ID = "RdcpDecisionView"
    }

    /**
     * Binds to the layout the FlowFragment constructor inflates from the given layout id.
     */
    private val binding by viewBinding(FragmentRdcpDecisionViewBinding::bind)

    /**
     * Fetches the injector under the default id and casts it, so an injector of another type
     * throws ClassCastException here.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                RocheDiabetesCarePlatformConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RocheDiabetesCarePlatformConnectionFlowInjector).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val root = binding.root
            // Only the bottom padding changes; the other three sides keep their current values.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
        }
        // Set unconditionally; no code here turns it off.
        binding.loadingIndicator.isLoading = true
    }
}
