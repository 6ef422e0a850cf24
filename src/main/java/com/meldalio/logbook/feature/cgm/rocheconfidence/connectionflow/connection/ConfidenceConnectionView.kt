/*
 * Shows the connection step of the flow as a fragment that has only a loading state. The flow's
 * shared injector fills its members. While the step is visible the screen stays on and the spinner
 * runs. The content keeps clear of the bottom system inset.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.FragmentConfidenceConnectionBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets

class ConfidenceConnectionView : FlowFragment(R.layout.fragment_confidence_connection) {

    companion object {
        const val NAME = "ConfidenceConnectionView"
        /**
         * The fully qualified class name; requireNotNull throws only for classes without one, such
         * as local or anonymous classes.
         */
        val ID: String = requireNotNull(ConfidenceConnectionView::class.qualifiedName)
    }

    private val binding by viewBinding(FragmentConfidenceConnectionBinding::bind)

    /**
     * Looks up the injector by this fragment, its class and the default id string. The cast throws
     * ClassCastException if another type comes back.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConfidenceFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ConfidenceFlowInjector
            ).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
            .apply {
                // Holds only while this view is attached to a window, so the display stays awake
                // for the whole step.
                keepScreenOn = true
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turned on at creation; nothing in this class turns it off.
        binding.confidenceConnectionLoadingIndicator.isLoading = true

        // Keep the content clear of the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val content = binding.content
            // Only the bottom padding changes, so repeated inset callbacks overwrite it rather
            // than adding to it.
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
        }
    }
}
