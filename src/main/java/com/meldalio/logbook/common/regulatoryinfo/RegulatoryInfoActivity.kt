/*
 * Shows one of three regulatory information screens (logbook, bolus calculator or pump), chosen by
 * the action of the launching intent. onCreate injects the activity, sends the view model the
 * action that matches the intent action, and then collects the view model's state and external
 * effects together. Each state's regulatoryInfoType picks a show method, which reveals its
 * container and sends user-manual or licence clicks back to the view model as actions. Effects
 * open an error dialog or a licence dialog, or finish the activity. Back presses and the close
 * button both go through the Close action, so only the Close effect ends the screen.
 */
package com.meldalio.logbook.common.regulatoryinfo

import android.os.Bundle
import android.text.BidiFormatter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoActivityViewModel as RegulatoryInfoViewModel
import com.meldalio.logbook.common.regulatoryinfo.databinding.ActivityRegulatoryInfoBinding
import com.meldalio.logbook.feature.regulatory.detail.logbook.showLicenseDialog
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegulatoryInfoActivity : AppCompatActivity(R.layout.activity_regulatory_info) {

    /**
     * Views come from the layout passed to the AppCompatActivity constructor.
     */
    private val binding by viewBinding(ActivityRegulatoryInfoBinding::bind)

    /**
     * Set by injector.inject in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var appBuildConfig: AppBuildConfig

    @Inject
    internal lateinit var viewModel: RetainedViewModel<RegulatoryInfoViewModel>

    /**
     * Back does not finish the activity here. The view model must answer Close with the Close
     * effect, which calls finish in bindExternalEffects.
     */
    override fun onBackPressed() {
        viewModel.dispatch(RegulatoryInfoViewModel.Action.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarType(StatusBarType.Transparent())

        // The injector is looked up by this activity, the injector class and an id string. The
        // cast throws ClassCastException if another type comes back.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                RegulatoryInfoInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RegulatoryInfoInjector
        // Must run before the dispatches below, because viewModel is lateinit.
        injector.inject(this)

        // A null or unlisted action dispatches nothing, so the view model's initial state decides
        // what is shown.
        when (intent.action) {
            SHOW_LOGBOOK_REGULATORY_INFO -> viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowLogbookRegulatoryInfo)
            SHOW_BOLUS_CALCULATOR_REGULATORY_INFO -> viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowBolusCalculatorRegulatoryInfo)
            SHOW_PUMP_CONTROL_REGULATORY_INFO -> viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowPumpControlRegulatoryInfo)
        }

        binding.closeButton.setOnClickListener { viewModel.dispatch(RegulatoryInfoViewModel.Action.Close) }

        // Both collectors launch into the scope this block provides, so they start and are
        // cancelled together.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                // Every emitted state runs a show method again, which rewrites texts and replaces
                // click listeners. The when covers the three RegulatoryInfoType subtypes.
                when (it.regulatoryInfoType) {
                    is RegulatoryInfoViewModel.RegulatoryInfoType.Logbook -> showLogbookRegulatoryInfo()
                    is RegulatoryInfoViewModel.RegulatoryInfoType.BolusCalculator -> showBC3RegulatoryInfo()
                    is RegulatoryInfoViewModel.RegulatoryInfoType.Pump -> showPumpRegulatoryInfo()
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is RegulatoryInfoViewModel.ExternalEffect.ShowErrorMessage -> showErrorDialog()
                    is RegulatoryInfoViewModel.ExternalEffect.ShowOpenSourceLicenses -> showLicenseDialog()
                    is RegulatoryInfoViewModel.ExternalEffect.Close -> finish()
                }
            }
            .launchIn(this)
    }

    private fun showBC3RegulatoryInfo() {
        // Both the container and the inner view are made visible. The layout alone may not reveal
        // them.
        binding.bcRegulatoryInfoContainer.isVisible = true

        binding.bcRegulatoryInfo.bolus3RegulatoryInfoView.isVisible = true

        binding.bcRegulatoryInfo.bolus3RegulatoryInfoView.setUserManualOnClickListener {
            viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
        }
    }

    private fun showErrorDialog() {
        // Shown for the ShowErrorMessage effect, with a single OK button.
        buildAlertDialog {
            title(R.string.manualDialogIOErrorTitle)
            message(R.string.manualDialogIOErrorMessage)
            primaryButton(R.string.OK)
        }.showIn(this)
    }

    private fun showLogbookRegulatoryInfo() {
        binding.logbookRegulatoryInfoContainer.isVisible = true

        val version = getString(
            R.string.logbookLegalInfoVersion,
            appBuildConfig.version.with3granularity,
            appBuildConfig.version.versionCode.toString()
        )
        // Reached only from the Logbook branch of bindState, where currentState held a Logbook
        // type.
        val regulatoryInfoType =
            (viewModel.currentState.regulatoryInfoType as RegulatoryInfoViewModel.RegulatoryInfoType.Logbook)
        // For example, if the localization abbreviation resolves to "de" and selectedBackend is
        // "eu", backend is "de @eu". The next assignment then appends ", " and the compliant
        // version date string.
        val backend =
            getString(R.string.currentLocalizationAbbreviation) + " @" + regulatoryInfoType.selectedBackend

        binding.logbookRegulatoryInfo.apply {
            this.version.text = version
            this.backend.text = "$backend, ${regulatoryInfoType.compliantVersionDateString}"

            // BidiFormatter.unicodeWrap adds direction marks around the identifier, so it keeps
            // its character order inside right-to-left text.
            logbookUdi.text = getString(
                R.string.template_udi,
                BidiFormatter.getInstance()
                    .unicodeWrap(regulatoryInfoType.uniqueDeviceIdentification)
            )
            logbookGtin.text = getString(
                R.string.template_gtin,
                regulatoryInfoType.globalTradeItemNumber
            )

            productLabelText.text = regulatoryInfoType.productLabelString
            productLabelIcon.setImageResource(regulatoryInfoType.productLabelIconResId)

            val userManual = getString(R.string.UserManual)
            val consultMessage = getString(R.string.Consult_UserManual, userManual)

            // Start of the manual name inside the formatted message. For example, "Consult the
            // User Manual" gives 12, so the span covers 12 to 23.
            val clickablePart = consultMessage.indexOf(userManual)
            val consultMessageSpannable = SpannableString(consultMessage)

            // The span only gives the manual name the link look (link colour and underline by
            // default).
            consultMessageSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    // Clicks are handled by the text view's click listener
                }
            }, clickablePart, clickablePart + userManual.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            consultManualsTextView.text = consultMessageSpannable
            // The whole text view takes the tap, not only the spanned words.
            consultManualsTextView.setOnClickListener {
                viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
            }

            softwarelicense.setOnClickListener {
                viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowOpenSourceLicenses)
            }
        }
    }

    private fun showPumpRegulatoryInfo() {
        // Unlike the logbook screen, no texts are set here. Only visibility and the user-manual
        // click are wired.
        binding.pumpRegulatoryInfoContainer.isVisible = true

        binding.pumpRegulatoryInfo.regulatoryInfoView.setUserManualOnClickListener {
            viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
        }
    }

    companion object {
        @JvmStatic
        val SHOW_LOGBOOK_REGULATORY_INFO = "SHOW_LOGBOOK_REGULATORY_INFO"

        @JvmStatic
        val SHOW_BOLUS_CALCULATOR_REGULATORY_INFO = "SHOW_BOLUS_CALCULATOR_REGULATORY_INFO"

        @JvmStatic
        val SHOW_PUMP_CONTROL_REGULATORY_INFO = "SHOW_PUMP_CONTROL_REGULATORY_INFO"
    }
}
