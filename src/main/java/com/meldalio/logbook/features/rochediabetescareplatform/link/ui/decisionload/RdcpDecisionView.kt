/*
 * Fragment in a flow whose only visible behaviour is switching its loading indicator on once the
 * view exists; its dependencies come from the connection-flow injector, and the companion exposes
 * the class's simple name as an ID.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.decisionload

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.features.rochediabetescareplatform.link.R
import com.meldalio.logbook.features.rochediabetescareplatform.link.databinding.FragmentRdcpDecisionViewBinding

class RdcpDecisionView : FlowFragment(R.layout.fragment_rdcp_decision_view) {

    private val binding by viewBinding(FragmentRdcpDecisionViewBinding::bind)

    /**
     * Fetches the injector registered for this fragment under the default ID, then casts it; the
     * cast throws if a different injector type is returned.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                RocheDiabetesCarePlatformConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RocheDiabetesCarePlatformConnectionFlowInjector)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indicator is switched on unconditionally, and nothing in this class ever switches it
        // off.
        binding.loadingIndicator.setLoading(true)
    }

    companion object {
        /**
         * Derived from the simple class name, so renaming the class changes the ID.
         */
        val ID: String = RdcpDecisionView::class.java.simpleName
    }
}
