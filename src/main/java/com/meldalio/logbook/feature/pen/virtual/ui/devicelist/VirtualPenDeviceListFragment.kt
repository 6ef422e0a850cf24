/*
 * Shows the connected virtual pens in a list, with a floating button to create a new pen, a
 * Compose top app bar and a fixed explanatory text. Dependencies are injected in onCreate. A
 * coroutine tied to the view's started state then sends FAB clicks to the view model as actions,
 * and feeds each emitted state into the list adapter and the empty-list hint. Item clicks and the
 * back button also become view model actions, so the fragment holds no screen state of its own.
 * Window insets become list padding and extra FAB margin.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicelist

import androidx.compose.material3.ExperimentalMaterial3Api
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.compose.ui.res.stringResource
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import icons.JelloArrowLeft
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.strings.R as CommonStringR
import com.meldalio.logbook.feature.pen.virtual.R
import com.meldalio.logbook.feature.pen.virtual.databinding.FragmentDeviceListBinding
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenFragmentInjector
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListViewModel.Action
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VirtualPenDeviceListFragment : Fragment(R.layout.fragment_device_list) {

    /**
     * Set by the injector in onCreate; being lateinit, reading it before that throws.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<VirtualPenDeviceListViewModel>

    private val binding by viewBinding(FragmentDeviceListBinding::bind)
    /**
     * Created once per fragment instance, so it outlives each view; it reports only the clicked
     * position to onItemClicked.
     */
    private val adapter = VirtualPenDeviceListAdapter(::onItemClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the launch below so viewModel is set when the collecting
        // coroutine first runs.
        Injectors.get<VirtualPenFragmentInjector>(this).inject(this)
        // The block runs again on every view start and is cancelled on stop, so the click and
        // state subscriptions are rebuilt after each restart.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
    }

    private fun CoroutineScope.bindViewModel() {
        // Each click that passes throttledClicks dispatches one CreateNewVirtualPen action.
        binding.fab.throttledClicks()
            .onEach { viewModel.dispatch(Action.CreateNewVirtualPen) }
            .launchIn(this)

        viewModel.state.onEach { state ->
            adapter.submitList(state.connectedVirtualPens)
            // The hint needs both an empty list and finished loading, e.g. an empty list while
            // isLoading is true keeps it GONE, so it does not appear before data arrives.
            binding.listHint.visibility =
                if (state.connectedVirtualPens.isEmpty() && !state.isLoading)
                    View.VISIBLE
                else
                    View.GONE
        }.launchIn(this)
    }

    /**
     * Only the adapter position is sent; mapping it to a pen is left to the view model.
     */
    private fun onItemClicked(position: Int) {
        viewModel.dispatch(Action.ItemClicked(position))
    }

    @SuppressLint("SetTextI18n")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Detached again in onDestroyView, since the same adapter instance is reused for every
        // view.
        binding.connectedVirtualPenList.adapter = adapter
        binding.virtualPenInfo.text =
            """
            Virtual Pens are a feature which is available exclusively on development and QA builds.
            Its purpose is to be able to test the largest possible part of the pen functionality without the need to
            use physical device.
            
            Currently paired devices:
            """.trimIndent()

        // The app bar collects state on its own inside Compose, so its title follows the view
        // model independently of bindViewModel's coroutine.
        binding.topAppBarComposeView.setContent {
            val state = viewModel.get().collectState()

            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = state.title,
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                            onClick = { viewModel.dispatch(Action.BackPressed) },
                            contentDescription = stringResource(CommonStringR.string.contentDescriptionBack)
                        )
                    }
                )
            }
        }
        // The layout's bottom margin is captured once, so each inset pass adds to the original
        // value instead of stacking, e.g. margin 16 with inset 48 gives 64, and a later inset of 0
        // returns to 16.
        binding.fab.let { fab ->
            val fabBottomInset = (fab.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            // Keep the list content and the FAB above the bottom inset
            binding.root.setOnApplyVerticalInsets { top: Int, bottom: Int, animated: Boolean ->
                binding.connectedVirtualPenList.run {
                    updatePadding(bottom = bottom)
                }
                fab.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(bottom = fabBottomInset + bottom)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Binds the still-present view again to clear the adapter before super tears the view
        // down.
        view?.let { FragmentDeviceListBinding.bind(it).connectedVirtualPenList.adapter = null }
        super.onDestroyView()
    }

    /**
     * Navigation arguments: the device model plus callbacks for going back and for a chosen device
     * id.
     */
    data class Args(
        val deviceModel: DeviceModel,
        val onBackPressed: () -> Unit,
        val onItemClicked: (deviceId: DeviceId) -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to Destination built from this class, making it the navigation
     * destination typed by Args.
     */
    companion object : Destination<Args> by Destination(VirtualPenDeviceListFragment::class)
}
