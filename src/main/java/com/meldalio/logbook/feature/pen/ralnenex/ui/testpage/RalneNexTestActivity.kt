/*
 * Shows the RalneNex test page, sends the user's input to RalneNexTestViewModel as actions, and
 * renders its state and external effects. onCreate injects the activity before any view or field
 * is used. It then sets up the Compose top bar, the pen list, the pairing switch and the model
 * radio group, and starts collecting state and effects. Tags are not read here: the view model
 * collects them from the scanner, and the activity only logs whether NFC is supported.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import android.os.Bundle
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexActivityInjector
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestViewModel.Action
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.dosesdialog.RalneNexDoseDialogFragment
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The RalneNex test page: pairing mode and the model to pair as, the paired pens (change their
 * insulin brand, unpair them) and a log of every SDK event. Pens are paired or synced by holding
 * them to the phone while this page is open.
 */
class RalneNexTestActivity : AppCompatActivity(R.layout.activity_novo_pen_test) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<RalneNexTestViewModel>

    @Inject
    internal lateinit var nfcScanner: NfcScanner

    @Inject
    internal lateinit var buildConfig: AppBuildConfig

    /**
     * Each view is looked up on first use. The layout passed to the constructor is set in
     * super.onCreate, so touching these earlier makes requireViewById throw.
     */
    private val topAppBarComposeView by lazy { ActivityCompat.requireViewById<ComposeView>(this, R.id.topAppBarComposeView) }
    private val pairedDevicesList by lazy { ActivityCompat.requireViewById<RecyclerView>(this, R.id.pairedDevicesList) }
    private val pairingModeSwitch by lazy { ActivityCompat.requireViewById<SwitchCompat>(this, R.id.pairingModeSwitch) }
    private val devicemodelselection by lazy { ActivityCompat.requireViewById<RadioGroup>(this, R.id.devicemodelselection) }
    private val pairedDevicesListHint by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.pairedDevicesListHint) }
    private val logView by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.log) }

    /**
     * A row click logs the pen's toString on the page, change insulin opens the brand chooser, and
     * unpair sends UnpairClicked to the view model.
     */
    private val deviceListAdapter by lazy {
        RalneNexDeviceListAdapter(
            onItemClicked = { pen -> viewModel.dispatch(Action.LogMessage(pen.toString())) },
            onChangeInsulinClicked = { pen -> pickInsulinBrand(pen) },
            onUnpairClicked = { pen -> viewModel.dispatch(Action.UnpairClicked(pen)) },
            context = this,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate sets the layout, and the injector call after it fills the lateinit fields
        // that every step below reads.
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RalneNexActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as RalneNexActivityInjector
            ).inject(this)

        topAppBarComposeView.setContent {
            MeldaLioTheme {
                TopAppBar()
            }
        }

        pairedDevicesList.apply {
            layoutManager = LinearLayoutManager(this@RalneNexTestActivity)
            adapter = deviceListAdapter
        }

        // The state collector writes the value back into the switch; setting an unchanged checked
        // state does not fire this listener again.
        pairingModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(Action.SetPairingMode(isChecked))
        }

        // Each of the four radio ids maps to a model and colour. Any other id, such as -1 when the
        // selection is cleared, dispatches nothing.
        devicemodelselection.setOnCheckedChangeListener { _, checkedId ->
            val action = when (checkedId) {
                R.id.ralnenex6blue -> Action.DeviceModelSelected(RalneNex6DeviceModel, CustomizationTrait.Customization.COLOR_BLUE)
                R.id.ralnenex6silver -> Action.DeviceModelSelected(RalneNex6DeviceModel, CustomizationTrait.Customization.COLOR_SILVER)
                R.id.novopenechoplusred -> Action.DeviceModelSelected(RalneNexEchoPlusDeviceModel, CustomizationTrait.Customization.COLOR_RED)
                R.id.novopenechoplusturquoise -> Action.DeviceModelSelected(RalneNexEchoPlusDeviceModel, CustomizationTrait.Customization.COLOR_TURQUOISE)
                else -> null
            }
            action?.let { viewModel.dispatch(it) }
        }

        // Build details and NFC support are logged only on first creation, not again after the
        // activity is recreated.
        if (savedInstanceState == null) {
            log("${buildConfig.applicationId} ${buildConfig.version.versionName} (${buildConfig.buildType})")
            if (!nfcScanner.isNfcSupported) {
                log("NFC is not supported on this device")
            }
        }

        // Both binders launch their collectors in the scope given here, so the collectors end with
        // it.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * Each field is mapped out and deduplicated, so the switch and the list change only when their
     * own field changes, not on every state update.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .map { it.pairingMode }
            .distinctUntilChanged()
            .onEach { pairingModeSwitch.isChecked = it }
            .launchIn(this)

        viewModel.state
            .map { it.pairedDevices }
            .distinctUntilChanged()
            .onEach { pens ->
                deviceListAdapter.submitList(pens)
                // The hint text takes the place of the list while no RalneNex is paired.
                pairedDevicesListHint.isVisible = pens.isEmpty()
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // LogMessage lines go to the log view, and ShowDoses opens the dose dialog with the doses
        // it carries.
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.LogMessage -> log(effect.message)
                    is ExternalEffect.ShowDoses -> RalneNexDoseDialogFragment.show(this@RalneNexTestActivity, effect.doses)
                }
            }
            .launchIn(this)
    }

    private fun log(message: String) {
        // Each message becomes one line at the end of the log text.
        logView.append("$message\n")
    }

    private fun pickInsulinBrand(pen: RalneNex) {
        // The first choice clears the brand; the others are the insulin types in declaration order.
        val choices: List<InsulinType?> = listOf(null) + InsulinType.entries
        buildSingleChoiceDialog {
            title("Insulin brand")
            charSequenceItems(choices.map { it?.name ?: "None" })
            // The labels are built from the same list, so the chosen index picks the matching
            // InsulinType, or null for the None label.
            onSelect { index -> viewModel.dispatch(Action.ChangeInsulinBrand(pen, choices[index])) }
        }.showIn(this)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TopAppBar() {
        // The back arrow finishes the activity; the icon has no content description.
        MeldaLioTopAppBar(
            title = "RalneNex test page",
            navigationIcon = {
                MeldaLioIconButton(
                    icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                    onClick = { finish() },
                    contentDescription = null,
                )
            },
        )
    }
}
