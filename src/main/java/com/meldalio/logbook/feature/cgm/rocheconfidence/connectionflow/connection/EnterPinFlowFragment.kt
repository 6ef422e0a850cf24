/*
 * Shows a PIN-entry screen, built with Compose, inside a fragment that takes part in a connection
 * flow. injectMembers gets a ConfidenceFlowInjector from Injectors and passes this fragment to it.
 * The view model is read through retainedViewModel, which must be set before anything reads
 * viewModel. onCreateView renders EnterPinView from the view model's collected state and sends the
 * view's events back to the view model.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.ui.base.MeldaLioTheme

class EnterPinFlowFragment : FlowFragment() {

    /**
     * Nothing in this class assigns it, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retainedViewModel: RetainedViewModel<EnterPinViewModel>

    /**
     * Each read calls retainedViewModel.get() again rather than storing the result.
     */
    override val viewModel: EnterPinViewModel
        get() = retainedViewModel.get()

    /**
     * The cast throws ClassCastException if Injectors returns an object that is not a
     * ConfidenceFlowInjector.
     */
    override fun injectMembers() = (
        Injectors.get(
            InjectorArgs(
                this,
                ConfidenceFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as ConfidenceFlowInjector
        ).inject(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            MeldaLioTheme {
                val state = viewModel.collectState()
                EnterPinView(
                    state = state,
                    dispatch = viewModel::dispatch,
                )
            }
        }
    }

    companion object {
        const val NAME = "EnterPinView"
        /**
         * qualifiedName is null only for local or anonymous classes, so the !! holds for this
         * named class.
         */
        val ID: String = EnterPinFlowFragment::class.qualifiedName!!
    }
}
