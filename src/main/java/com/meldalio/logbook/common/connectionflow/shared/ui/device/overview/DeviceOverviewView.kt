/*
 * Shows the device overview screen as a step of a legacy flow, and plugs injected dependencies
 * into the shared DeviceOverviewScreen contract. Flow resources and the callback come from the
 * flow view model on every read. The class matches resources by type and casts the callback. User
 * actions go to a retained view model unchanged. The lateinit fields stay unset until
 * injectMembers runs, and reading them earlier throws. Screen setup runs through the no-argument
 * onCreate() and onViewCreated(), each after its framework super call.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDeviceOverviewViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.adapters.FoundDevicesListAdapter
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class DeviceOverviewView :
    FlowFragment(R.layout.fragment_device_overview_view),
    DeviceOverviewScreen {

    /**
     * Filled by injectMembers. Every dispatched action and every state read goes through this
     * holder.
     */
    @Inject
    lateinit var retainedViewModel: RetainedViewModel<DeviceOverviewViewModel>
    /**
     * Lazy, so the adapter is built on first access, once resourceProvider has been injected. No
     * item handler is passed, so tapping a device does nothing here.
     */
    override val pairedDevicesAdapter: FoundDevicesListAdapter by lazy { FoundDevicesListAdapter(resourceProvider) }
    @Inject
    override lateinit var resourceProvider: ResourceProvider
    override val deviceOverviewBinding: FragmentDeviceOverviewViewBinding by viewBinding(FragmentDeviceOverviewViewBinding::bind)

    /**
     * Forwards every action as it is, with no connectivity check.
     */
    override fun dispatchAction(action: Action) {
        retainedViewModel.dispatch(action)
    }

    /**
     * Looked up by class on the flow view model, and read again on each access.
     */
    override val deviceOverviewFlowRes: DeviceOverviewFlowRes
        get() = viewModel.getDefaultFlowRes(DeviceOverviewFlowRes::class)

    /**
     * Throws ClassCastException if the flow's callback is not a DeviceOverviewCallback.
     */
    override val deviceOverviewCallback: DeviceOverviewCallback
        get() = viewModel.flowCallback as DeviceOverviewCallback

    override val fragment: Fragment get() = this
    override val viewModelState get() = retainedViewModel.state
    /**
     * This override is the viewModel that the two getters above call, so they resolve against
     * DeviceOverviewViewModel.
     */
    override val viewModel: DeviceOverviewViewModel get() = retainedViewModel.get()

    /**
     * Fetches this fragment's injector under the default id and casts it. A different injector
     * type would throw.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedDeviceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ConnectionFlowSharedDeviceInjector
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super, so the fragment is already created before screen setup.
        onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, when the view exists and deviceOverviewBinding can bind it.
        onViewCreated()
    }

    companion object {

        const val NAME = "DeviceOverview"
        /**
         * Typed String?, because qualifiedName is null for local or anonymous classes.
         */
        val ID = DeviceOverviewView::class.qualifiedName
    }
}
