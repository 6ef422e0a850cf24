/*
 * Lets the user set up a CGM simulator's minimum and maximum glucose, interval between values, GMT
 * offset and data gaps, then connect or disconnect it. onCreate injects the retained view model
 * and sends it the connected service id from the launching intent. While the screen is started,
 * three groups of flows run. State fields are written into widgets, widget events are sent as
 * actions, and external effects become dialogs, a snackbar or an activity result. Widgets never
 * change the settings directly: user input goes to the view model as an action, and the widget
 * text and positions are rewritten from the resulting state.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import android.app.TimePickerDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.flowbinding.widget.progressChanges
import com.meldalio.logbook.common.crossmodulenavigation.CgmSimulatorArgs
import com.meldalio.logbook.features.cgm.simulator.R
import com.meldalio.logbook.features.cgm.simulator.databinding.ActivityCgmSimulatorConnectBinding
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.lottieImage
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.indefiniteSnackbar
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.connectionflow.shared.service.R as ConnectionFlowR
import com.meldalio.logbook.common.strings.R as StringsR

class CgmSimulatorConnectActivity : AppCompatActivity(R.layout.activity_cgm_simulator_connect) {

    /**
     * Assigned by inject(this) in onCreate. It must be injected before any dispatch or flow
     * access, or the lateinit read throws.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<CgmSimulatorConnectViewModel>

    private val binding by viewBinding(ActivityCgmSimulatorConnectBinding::bind)

    /**
     * All collectors run in the given scope and end when it is cancelled. The fromUser filters
     * matter because the bind methods set each seek bar's progress from state. Without the filter,
     * every state update would be sent back as a new action for the same value.
     */
    private fun bindActions(scope: CoroutineScope) {
        // Seek bar changes are only forwarded when they come from the user
        binding.sbMinCgm
            .progressChanges()
            .filter { it.fromUser }
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.MinCgmUpdated(it.progress))
            }
            .launchIn(scope)

        binding.sbMaxCgm
            .progressChanges()
            .filter { it.fromUser }
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.MaxCgmUpdated(it.progress))
            }
            .launchIn(scope)

        binding.sbTimeBetweenValues
            .progressChanges()
            .filter { it.fromUser }
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.TimeBetweenValuesUpdated(it.progress))

            }
            .launchIn(scope)


        binding.sbGmtOffset
            .progressChanges()
            .filter { it.fromUser }
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.GmtOffsetUpdated(it.progress))
            }
            .launchIn(scope)


        // No source filter applies here, so isChecked writes made by bindDataGaps are also
        // dispatched. The distinctUntilChanged on dataGaps in bindState stops further rebinding
        // once the value is unchanged.
        binding.scDataGaps
            .checkedChanges()
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.DataGapsUpdated(it))
            }
            .launchIn(scope)

        binding.connectButton
            .clicks()
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.Connect)
            }
            .launchIn(scope)

        binding.disconnectButton
            .clicks()
            .onEach {
                viewModel.dispatch(CgmSimulatorConnectViewModel.Action.Disconnect)
            }
            .launchIn(scope)

        // bindConnected disables this row while connected, so the time picker can only be opened
        // while disconnected.
        binding.gapTimeRoot
            .clicks()
            .onEach {
                showTimePickerDialog()
            }
            .launchIn(scope)

    }

    /**
     * When connected is true, every input is locked, Connect is hidden and only Disconnect shows.
     * When it is false, the reverse holds.
     */
    private fun bindConnected(connected: Boolean) {
        binding.apply {
            sbMinCgm.isEnabled = connected.not()
            sbMaxCgm.isEnabled = connected.not()
            sbTimeBetweenValues.isEnabled = connected.not()
            sbGmtOffset.isEnabled = connected.not()
            scDataGaps.isEnabled = connected.not()
            gapTimeRoot.isEnabled = connected.not()
            connectButton.isVisible = connected.not()
            disconnectButton.isVisible = connected
        }
    }

    /**
     * The gap time row is visible only while data gaps are switched on.
     */
    private fun bindDataGaps(dataGaps: Boolean) {
        binding.apply {
            scDataGaps.isChecked = dataGaps
            gapTimeRoot.isVisible = dataGaps
        }
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach {
                onConnectionEvent(it)
            }
            .launchIn(scope)
    }

    /**
     * For example, 3 shows "+3", -5 shows "-5" and 0 shows "0".
     */
    private fun bindGmtOffset(gmtOffset: Int) {
        binding.apply {
            // Negative values already carry their sign
            val offsetString = if (gmtOffset > 0) "+" else ""
            tvGmtOffset.text = "$offsetString$gmtOffset"
            sbGmtOffset.progress = gmtOffset
        }
    }

    /**
     * Setting progress here does not dispatch an action, because bindActions drops changes that
     * are not from the user.
     */
    private fun bindMaxCgm(maxCgm: Int) {
        binding.apply {
            tvMaxCgm.text = "$maxCgm mg/dL"
            sbMaxCgm.progress = maxCgm
        }
    }

    private fun bindMinCgm(minCgm: Int) {
        binding.apply {
            tvMinCgm.text = "$minCgm mg/dL"
            sbMinCgm.progress = minCgm
        }
    }

    /**
     * Each field gets its own mapped, distinct collector, so a widget is rewritten only when its
     * own field changes. For example, a new minCgm leaves the max text and slider untouched. Each
     * new collection after a restart rebinds the current values.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .map { it.minCgm }
            .distinctUntilChanged()
            .onEach {
                bindMinCgm(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.isConnected }
            .distinctUntilChanged()
            .onEach {
                bindConnected(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.maxCgm }
            .distinctUntilChanged()
            .onEach {
                bindMaxCgm(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.timeBetweenValues }
            .distinctUntilChanged()
            .onEach {
                bindTimeBetweenValues(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.gmtOffset }
            .distinctUntilChanged()
            .onEach {
                bindGmtOffset(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.dataGaps }
            .distinctUntilChanged()
            .onEach {
                bindDataGaps(it)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.gapTimeFormatted }
            .distinctUntilChanged()
            .onEach {
                // The view model formats the gap time, for example "07:05".
                binding.gapTimeText.text = it
            }
            .launchIn(scope)
    }

    /**
     * For example, 5 shows "5m".
     */
    private fun bindTimeBetweenValues(timeInBetween: Int) {
        binding.apply {
            tvTimeBetweenValues.text = "${timeInBetween}m"
            sbTimeBetweenValues.progress = timeInBetween
        }
    }

    /**
     * Injection runs after super.onCreate and before the first dispatch, which needs the injected
     * view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                CgmSimulatorInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CgmSimulatorInjector).inject(this)
        // If the intent has no such extra, getStringExtra returns null and null is sent as the
        // service id.
        viewModel.dispatch(CgmSimulatorConnectViewModel.Action.SetupConnectedService(connectedServiceId = intent.getStringExtra(KEY_CONNECTED_SERVICE_ID)))
        binding.apply {
            toolbarView.adjustToolbar(
                ToolbarData(
                    title = R.string.cgm_simulator_cloud,
                    navigationIcon = ToolbarData.NavigationIcon.Close()
                )
            )
            toolbarView.setNavigationOnClickListener {
                finish()
            }
        }
        // The block starts each time the activity starts and is cancelled when it stops. Returning
        // to the screen subscribes again to state, actions and effects.
        launchWhenStartedCancelWhenStopped {
            bindState(this)
            bindActions(this)
            bindExternalEffects(this)
        }
    }

    /**
     * The when covers the four effects. Both success cases set RESULT_OK so the caller sees a
     * change. Only a connection success also shows a dialog, whose body has the simulator's name
     * formatted into it.
     */
    private fun onConnectionEvent(event: CgmSimulatorConnectViewModel.ExternalEffect) {
        when (event) {
            CgmSimulatorConnectViewModel.ExternalEffect.CONNECTION_SUCCESS -> {
                setResult(RESULT_OK)
                buildAlertDialog {
                    lottieImage(ConnectionFlowR.raw.lottie_dataconnections_success)

                    title(StringsR.string.backendServiceSuccessMessageHeader)

                    message(
                        String.format(
                            getString(StringsR.string.backendServiceSuccessMessageBody),
                            getString(R.string.cgm_simulator_cloud)
                        )
                    )

                    primaryButton(StringsR.string.OK)
                }.showIn(this)
            }

            // This error dialog has a title and an OK button but no message text.
            CgmSimulatorConnectViewModel.ExternalEffect.ERROR -> {
                buildAlertDialog {
                    title(StringsR.string.backendServiceErrorMessageHeader)
                    primaryButton(StringsR.string.OK)
                }.showIn(this)
            }

            // A disconnect sets the result without any dialog. The screen stays open, and
            // bindConnected re-enables the inputs if the state reports disconnected.
            CgmSimulatorConnectViewModel.ExternalEffect.DISCONNECT_SUCCESS -> {
                setResult(RESULT_OK)
            }

            // An indefinite snackbar stays on screen until it is dismissed.
            CgmSimulatorConnectViewModel.ExternalEffect.USER_OFFLINE -> {
                binding.root.indefiniteSnackbar(StringsR.string.backendServiceListNotificationWhenOffline)
            }
        }
    }

    /**
     * The picker opens at 00:00 in 24-hour mode, whatever gap time is already set. The chosen hour
     * and minute go to the view model, and the shown text comes back through gapTimeFormatted in
     * bindState.
     */
    private fun showTimePickerDialog() {
        val timePickerDialog =
            TimePickerDialog(
                this,
                { _, hour, minute -> viewModel.dispatch(CgmSimulatorConnectViewModel.Action.GapTimeSelected(hour, minute)) },
                0,
                0,
                true
            )
        timePickerDialog.show()
    }

    /**
     * The companion acts as this screen's navigation Destination for CgmSimulatorArgs, built for
     * this class with the given intent decorator. KEY_CONNECTED_SERVICE_ID is the extra that
     * onCreate reads.
     */
    companion object : Destination<CgmSimulatorArgs> by Destination(
        CgmSimulatorConnectActivity::class,
        intentDecorator = CgmSimulatorConnectActivityCompanion1
    ) {
        private const val KEY_CONNECTED_SERVICE_ID = "KEY_CONNECTED_SERVICE_ID"
    }

}
