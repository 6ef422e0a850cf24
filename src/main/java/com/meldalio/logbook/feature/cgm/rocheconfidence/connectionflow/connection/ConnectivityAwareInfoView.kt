/*
 * Shows an info screen whose primary button is enabled only while the connectivity provider
 * reports a connection. Dependencies come from the flow injector in injectMembers. The view model
 * is read from the retained holder, and the flow callbacks and resources are both taken from it.
 * The button is first set from the current connectivity value when the view is created. It is then
 * kept in step by collecting the connectivity flow while the view is started.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoScreen
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.onCreate
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.onViewCreated
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Info screen that disables the primary button while the system is not connected to the internet.
 */
class ConnectivityAwareInfoView : FlowFragment(R.layout.fragment_info_view), InfoScreen {

    override val binding by viewBinding(FragmentInfoViewBinding::bind)

    @Inject lateinit var retainedViewModel: RetainedViewModel<InfoViewModel>
    @Inject lateinit var connectivityStateProvider: ConnectivityStateProvider

    /**
     * The cast throws ClassCastException if the view model holds a callback of any other type.
     */
    override val flowCallbacks: InfoViewCallback
        get() = viewModel.flowCallback as InfoViewCallback

    override val flowResources: InfoViewFlowRes
        get() = viewModel.getDefaultFlowRes(InfoViewFlowRes::class)

    /**
     * The injector is looked up for this fragment and cast to ConfidenceFlowInjector, which then
     * fills both lateinit fields; they throw if read before this runs.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConfidenceFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConfidenceFlowInjector).inject(this)
    }

    override val fragment: Fragment get() = this

    /**
     * Each access calls get() on the retained holder rather than caching the result in a field.
     */
    override val viewModel: InfoViewModel
        get() = retainedViewModel.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the argument-less InfoScreen extension, not this override, for the shared
        // info-screen setup.
        onCreate()

        // Collection starts each time the view starts and is cancelled when it stops, so the
        // binding is only written while a view exists; launchIn(this) ties the collector to that
        // scope.
        launchWhenViewStartedCancelWhenViewStopped {
            connectivityStateProvider.connectivityState
                .onEach {
                    binding.flowInfoPrimaryButton.isEnabled = it.isConnected
                }
                .launchIn(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()

        // Seeds the button from the current value, because the collector above only runs once the
        // view has started.
        binding.flowInfoPrimaryButton.isEnabled = connectivityStateProvider.connectivityState.value.isConnected
    }

    companion object {
        /**
         * The non-null assertion holds because a named class always has a qualified name.
         */
        val ID: String = ConnectivityAwareInfoView::class.qualifiedName!!
    }
}
