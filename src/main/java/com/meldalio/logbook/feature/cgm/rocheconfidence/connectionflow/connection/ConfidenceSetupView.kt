/*
 * Shows the setup step of the pairing flow as a FlowFragment that turns its loading indicator on
 * once its view exists. Dependencies come through injectMembers from ConfidenceFlowInjector, and
 * ID is the key that showSetupView passes to the presenter.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.FragmentConfidenceSetupBinding

class ConfidenceSetupView : FlowFragment(R.layout.fragment_confidence_setup) {

    private val binding by viewBinding(FragmentConfidenceSetupBinding::bind)

    /**
     * Looks up the injector by this fragment, the injector class and an ID string. The cast throws
     * ClassCastException if Injectors.get returns another type.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConfidenceFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ConfidenceFlowInjector
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, and no code in this class ever sets the indicator back
        // to false.
        binding.confidenceSetupLoadingIndicator.isLoading = true
    }

    companion object {
        const val NAME = "ConfidenceSetupView"
        /**
         * The qualified name of a named top-level class is never null, so the !! cannot throw
         * here.
         */
        val ID: String = ConfidenceSetupView::class.qualifiedName!!
    }
}
