/*
 * Shows the detail screen of a virtual pen device and sends the user's input to a retained view
 * model as actions. The view model and insulin name resolver are injected in onCreate. Each time
 * the view starts, click streams and a state stream are collected, and they are cancelled when it
 * stops. onViewCreated sets up the dose list, serial-number entry, the Compose top bar and the
 * bottom inset, and onDestroyView detaches the list adapter.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail

import androidx.compose.material3.ExperimentalMaterial3Api
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.res.stringResource
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.feature.pen.virtual.R
import com.meldalio.logbook.feature.pen.virtual.databinding.FragmentDeviceDetailBinding
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenFragmentInjector
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailViewModel.Action
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.ZoneId
import javax.inject.Inject

class VirtualPenDeviceDetailFragment : Fragment(R.layout.fragment_device_detail) {

    /**
     * These are the navigation arguments for this destination; nothing in this class reads these
     * fields.
     */
    data class Args(
        val deviceModel: DeviceModel,
        val deviceId: DeviceId,
        val onBackPressed: () -> Unit,
        val onAddDosePressed: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion object is the Destination for Args, delegating to one built from this
     * fragment's class.
     */
    companion object : Destination<Args> by Destination(VirtualPenDeviceDetailFragment::class)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<VirtualPenDeviceDetailViewModel>

    @Inject
    internal lateinit var insulinTypeNameResolver: InsulinTypeNameResolver

    private val binding by viewBinding(FragmentDeviceDetailBinding::bind)
    /**
     * The adapter is lazy, so the injected resolver is first read on first use in onViewCreated,
     * after injection in onCreate. The adapter lives as long as the fragment, not the view.
     */
    private val adapter by lazy {
        VirtualPenUnsyncedDoseListAdapter(
            insulinTypeNameResolver,
            ::onDoseItemClicked
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                VirtualPenFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as VirtualPenFragmentInjector).inject(this)

        // Registered once per fragment, bindViewModel runs again on every view start, so
        // collectors restart after each stop.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
    }

    // Dose item clicks are not handled.
    private fun onDoseItemClicked(position: Int) {}

    @SuppressLint("SetTextI18n")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.unsyncedDoseList.adapter = adapter
        // The listener returns true for every action, consuming it. Only Next or Done commit the
        // text: typing ABC and pressing Done dispatches UpdateSerialNumber("ABC"), then hides the
        // keyboard.
        binding.snValue.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.dispatch(Action.UpdateSerialNumber(textView.text.toString()))
                binding.snValue.hideKeyboardAndClearFocus()
            }
            true
        }
        binding.topAppBarComposeView.setContent {
            // Collecting state inside the composition makes the title recompose when the view
            // model's title changes.
            val state = viewModel.get().collectState()
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = state.title,
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                            onClick = { viewModel.dispatch(Action.BackPressed) },
                            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.contentDescriptionBack),
                        )
                    }
                )
            }
        }
        // The bottom system inset becomes bottom padding on the root view so content is not drawn
        // under it.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.root.updatePadding(bottom = bottom)
        }
    }

    override fun onDestroyView() {
        // The list is given a null adapter so the adapter, which outlives the view, no longer
        // stays attached to the destroyed list.
        view?.let { FragmentDeviceDetailBinding.bind(it).unsyncedDoseList.adapter = null }
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun CoroutineScope.bindViewModel() {
        // The same button has two actions: a long press adds a random dose and a throttled tap
        // adds a normal dose.
        binding.fab.longClicks()
            .onEach { viewModel.dispatch(Action.AddRandomDoseClicked) }
            .launchIn(scope = this)
        binding.fab.throttledClicks()
            .onEach { viewModel.dispatch(Action.AddDoseClicked) }
            .launchIn(scope = this)
        binding.unpairPen.throttledClicks()
            .onEach { viewModel.dispatch(Action.UnpairPressed) }
            .launchIn(scope = this)
        binding.syncNow.throttledClicks()
            .onEach { viewModel.dispatch(Action.SyncNowPressed) }
            .launchIn(scope = this)
        binding.syncLater.throttledClicks()
            .onEach { viewModel.dispatch(Action.SyncLaterPressed) }
            .launchIn(scope = this)
        binding.batteryLow.throttledClicks()
            .onEach { viewModel.dispatch(Action.BatteryLowErrPressed) }
            .launchIn(scope = this)
        binding.createAll.throttledClicks()
            .onEach { viewModel.dispatch(Action.CreateAllClicked) }
            .launchIn(scope = this)

        viewModel.state.onEach { state ->
            binding.snValue.setText(state.device?.serialNumber)
            // lastSyncTime is shifted to the system default zone and shown as a local date-time.
            // "Not Yet" is shown when the device or its sync time is null.
            binding.lastSyncTime.text = "Last Sync Time: ${state.device
                ?.lastSyncTime
                ?.atZoneSameInstant(ZoneId.systemDefault())
                ?.toLocalDateTime()
                ?.toString() ?: "Not Yet"}"
            adapter.submitList(state.unsyncedDoses)
            // The hint is shown only while there are no unsynced doses.
            binding.listHint.showIf(state.unsyncedDoses.isEmpty())

            // This is enabled only for a device never synced with an empty dose list. Any
            // lastSyncTime, or even one unsynced dose, disables it.
            binding.createAll.isEnabled =
                state.device?.lastSyncTime == null && state.unsyncedDoses.isEmpty()
        }.launchIn(scope = this)
    }

    /**
     * GONE removes the view from layout rather than just hiding it.
     */
    private fun View.showIf(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
