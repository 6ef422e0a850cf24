/*
 * Shows regulatory information for one of three product types by showing one of three sub-views,
 * chosen from view-model state. On create, it pulls its view model from the injector store. While
 * the view is started, it wires clicks to dispatched actions, renders each emitted state and
 * reacts to external effects, with coroutines that stop when the view stops. Only the Logbook
 * state fills in text here; the bolus calculator and pump views are only shown or hidden. Licenses
 * go through the view model and come back as an external effect, while the manual links only
 * dispatch an action.
 */
package com.meldalio.logbook.common.regulatoryinfo

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.BidiFormatter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.regulatoryinfo.databinding.FragmentRegulatoryInfoBinding
import com.meldalio.logbook.feature.regulatory.detail.logbook.showLicenseDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RegulatoryInfoFragment : Fragment(R.layout.fragment_regulatory_info) {
    private val binding by viewBinding(FragmentRegulatoryInfoBinding::bind)

    /**
     * Set only by inject in onCreate, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<RegulatoryInfoViewModel>

    /**
     * Navigation arguments: the product type to present and a callback that receives a Type.
     */
    data class Args(
        val type: Type,
        val onShowManual: (Type) -> Unit,
    ) : DestinationArgs {
        enum class Type {
            Logbook,
            BolusCalculator,
            Pump,
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                RegulatoryInfoInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RegulatoryInfoInjector).inject(this)
        // Placed after injection so viewModel is set before any binding reads it. The bindings
        // rerun each time the view starts, and their flow collectors are cancelled when it stops.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * All three manual links dispatch the same ShowUserManual action through plain listeners. Only
     * the license link goes through throttledClicks.
     */
    private fun CoroutineScope.bindActions() {
        binding.logbookRegulatoryInfoView.consultManualsTextView.setOnClickListener {
            viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
        }

        binding.bcRegulatoryInfoView.bolus3RegulatoryInfoView.setUserManualOnClickListener {
            viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
        }

        binding.pumpRegulatoryInfoView.setUserManualOnClickListener {
            viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
        }

        // launchIn(this) ties this click flow to the start/stop scope, so it is collected again
        // after every restart.
        binding.logbookRegulatoryInfoView.softwareLicensesTextView.throttledClicks()
            .map { RegulatoryInfoViewModel.Action.ShowOpenSourceLicenses }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Visibility follows an is-check against each subclass, so a Logbook state shows only the
        // logbook view and hides the other two.
        viewModel.getState().onEach { state ->
            binding.logbookRegulatoryInfoView.root.isVisible =
                state.regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.Logbook

            binding.bcRegulatoryInfoView.root.isVisible =
                state.regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.BolusCalculator

            // Toggles the pump view itself rather than a root, unlike the two bound sub-layouts
            // above.
            binding.pumpRegulatoryInfoView.isVisible =
                state.regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.Pump

            // Only Logbook fills fields. Every other type hits the else branch and relies on the
            // visibility set above.
            when (val regulatoryInfoType = state.regulatoryInfoType) {
                is RegulatoryInfoViewModel.State.RegulatoryInfoType.Logbook -> {
                    with(binding.logbookRegulatoryInfoView) {
                        // Appends the backend to the localization abbreviation, so "EN" and
                        // backend "prod" give "EN @prod".
                        val buildType = getString(
                            com.meldalio.logbook.common.strings.R.string.currentLocalizationAbbreviation
                        ) + " @${regulatoryInfoType.selectedBackend}"
                        // Builds the formatted version, then ", ", the build type, ", " and the
                        // compliant date string, in that order.
                        versionTextView.text =
                            getString(
                                com.meldalio.logbook.common.strings.R.string.version,
                                regulatoryInfoType.version.with3granularity,
                                regulatoryInfoType.version.versionCode.toString()
                            ) + ", $buildType, ${regulatoryInfoType.compliantVersionDateString}"
                        // unicodeWrap isolates the UDI's text direction so it keeps its order
                        // inside a right-to-left template.
                        logbookUdiTextView.text = getString(
                            com.meldalio.logbook.common.strings.R.string.template_udi,
                            BidiFormatter.getInstance()
                                .unicodeWrap(regulatoryInfoType.uniqueDeviceIdentification)
                        )
                        logbookGtinTextView.text = getString(
                            com.meldalio.logbook.common.strings.R.string.template_gtin,
                            regulatoryInfoType.globalTradeItemNumber
                        )
                        productLabelTextView.text = regulatoryInfoType.productLabelString
                        productLabelIcon.setImageResource(regulatoryInfoType.productLabelIconResId)
                        medicalDeviceIcon.setImageResource(com.meldalio.logbook.common.regulatoryinfo.R.drawable.ic_mdr_md_mark)
                        val textUserManual = getString(com.meldalio.logbook.common.strings.R.string.UserManual)
                        val textConsultUserManual = getString(
                            com.meldalio.logbook.common.strings.R.string.Consult_UserManual,
                            textUserManual
                        )
                        // Styles the user manual part as a link; the click itself is handled by the text view's listener
                        consultManualsTextView.text = SpannableString(textConsultUserManual).apply {
                            // The localized Consult_UserManual text must contain the UserManual
                            // text. Otherwise indexOf returns -1 and setSpan rejects the negative
                            // range.
                            val indexUserManual = indexOf(textUserManual)
                            setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {}
                                },
                                indexUserManual,
                                indexUserManual + textUserManual.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                else -> Unit
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Collected only while the view is started, so requireContext has an attached fragment
        // when a license effect arrives.
        viewModel.getExternalEffects().onEach {
            when (it) {
                is RegulatoryInfoViewModel.ExternalEffect.ShowOpenSourceLicenses -> {
                    requireContext().showLicenseDialog()
                }
            }
        }.launchIn(this)
    }

    /**
     * The companion delegates to Destination built from this class, so navigation refers to this
     * fragment through its companion with Args.
     */
    companion object : Destination<Args> by Destination(RegulatoryInfoFragment::class)
}
