/*
 * Shows regulatory information for one product kind, with a retained view model driving the
 * content. onCreate injects the view model and registers three bindings in a coroutine scope:
 * clicks become actions sent to the view model, each state emission chooses which of four panels
 * is visible and fills the logbook panel's text, and external effects open the license dialog. The
 * bindings read the view binding, so they depend on the fragment's view existing while they run.
 */
package com.meldalio.logbook.feature.regulatoryinfo

import android.text.BidiFormatter

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.feature.regulatoryinfo.databinding.FragmentRegulatoryInfoBinding
import com.meldalio.logbook.feature.regulatoryinfo.license.showLicenseDialog
import com.meldalio.resources.tools.setOnApplyVerticalInsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The constructor's layout id makes Fragment inflate the view, and the binding delegate then binds
 * to that existing view.
 */
class RegulatoryInfoFragment : Fragment(R.layout.fragment_regulatory_info) {

    /**
     * Navigation arguments: the product kind to show and a callback that takes a Type.
     */
    data class Args(
        val type: Type,
        val onShowManual: (Type) -> Unit,
    ) : DestinationArgs {

        /**
         * Four kinds, one for each panel whose visibility bindState sets.
         */
        enum class Type {
            Logbook,
            BolusCalculator,
            Pump,
            Cgm,
        }
    }

    /**
     * Set by inject in onCreate, which must run before any binding block reads it.
     */
    internal lateinit var viewModel: RetainedViewModel<RegulatoryInfoViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RegulatoryInfoInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as RegulatoryInfoInjector
            )
            .inject(this)

        // The block has a CoroutineScope receiver, so each bind call launches its flows in that
        // scope, and they end when the scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom inset is applied, as bottom padding on content; the other three paddings
        // are kept, so repeated inset passes do not add up.
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.setPadding(
                binding.content.paddingLeft,
                binding.content.paddingTop,
                binding.content.paddingRight,
                bottom,
            )
        }
    }

    /**
     * bind wraps the already inflated view, so the binding is only usable between onViewCreated
     * and view destruction.
     */
    private val binding by viewBinding(FragmentRegulatoryInfoBinding::bind)

    /**
     * The four manual links use plain click listeners, which are not tied to the scope and are
     * replaced each time this runs; all four dispatch the same ShowUserManual action.
     */
    private fun CoroutineScope.bindActions() {
        with(binding) {
            logbookRegulatoryInfoView.consultManualsTextView.setOnClickListener {
                viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
            }
            bcRegulatoryInfoView.bolus3RegulatoryInfoView.setUserManualOnClickListener {
                viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
            }
            pumpRegulatoryInfoView.setUserManualOnClickListener {
                viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
            }
            cgmRegulatoryInfoView.setUserManualOnClickListener {
                viewModel.dispatch(RegulatoryInfoViewModel.Action.ShowUserManual)
            }
            // The licenses link uses a throttled click flow instead, so rapid taps collapse and
            // collection stops when the scope is cancelled.
            logbookRegulatoryInfoView.softwareLicensesTextView
                .throttledClicks()
                .map { RegulatoryInfoViewModel.Action.ShowOpenSourceLicenses }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                // The only effect handled here is the one that opens the license dialog.
                when (it) {
                    is RegulatoryInfoViewModel.ExternalEffect.ShowOpenSourceLicenses -> showLicenseDialog()
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                // Copied to a local val so the is checks below smart-cast it, which lets the
                // Logbook branch read its fields.
                val regulatoryInfoType = it.regulatoryInfoType

                with(binding) {
                    // For each emission at most one panel is VISIBLE; a type matching none of the
                    // four leaves all of them GONE.
                    logbookRegulatoryInfoView.root.visibility =
                        if (regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.Logbook) View.VISIBLE else View.GONE

                    bcRegulatoryInfoView.root.visibility =
                        if (regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.BolusCalculator) View.VISIBLE else View.GONE

                    pumpRegulatoryInfoView.visibility =
                        if (regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.Pump) View.VISIBLE else View.GONE

                    cgmRegulatoryInfoView.visibility =
                        if (regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.Cgm) View.VISIBLE else View.GONE

                    // Only the logbook panel's text is written here; the other panels only have
                    // their visibility changed.
                    if (regulatoryInfoType is RegulatoryInfoViewModel.State.RegulatoryInfoType.Logbook) {
                        with(logbookRegulatoryInfoView) {
                            // For an abbreviation "EN" and a backend "eu", this gives "EN @eu".
                            val localization = "${getString(com.meldalio.logbook.common.strings.R.string.currentLocalizationAbbreviation)} @" +
                                regulatoryInfoType.selectedBackend

                            // Result: the formatted version template, then ", ", the localization,
                            // ", " and the compliant version date string.
                            versionTextView.text = getString(
                                com.meldalio.logbook.common.strings.R.string.logbookVersion,
                                regulatoryInfoType.version.with3granularity,
                                regulatoryInfoType.version.versionCode.toString(),
                            ) + ", $localization, ${regulatoryInfoType.compliantVersionDateString}"
                            logbookUdiTextView.text = getString(
                                com.meldalio.logbook.common.strings.R.string.template_udi,
                                BidiFormatter.getInstance().run {
                                    regulatoryInfoType.uniqueDeviceIdentification?.let { unicodeWrap(it).toString() }
                                },
                            )
                            logbookGtinTextView.text = getString(
                                com.meldalio.logbook.common.strings.R.string.template_gtin,
                                regulatoryInfoType.globalTradeItemNumber,
                            )
                            productLabelTextView.text = regulatoryInfoType.productLabelString
                            productLabelIcon.setImageResource(regulatoryInfoType.productLabelIconResId)
                            // The same icon is used for every state.
                            medicalDeviceIcon.setImageResource(R.drawable.ic_mdr_md_mark)

                            with(consultManualsTextView) {
                                val manualString = getString(com.meldalio.logbook.common.strings.R.string.UserManual)
                                val text = getString(com.meldalio.logbook.common.strings.R.string.Consult_UserManual, manualString)
                                val realContent = SpannableString(text)

                                // Requires the translated Consult_UserManual text to contain the
                                // UserManual string; otherwise indexOf returns -1 and setSpan gets
                                // an invalid range.
                                val offset = realContent.indexOf(manualString)
                                // The span gives the word link styling, while taps are handled by
                                // the text view's click listener set in bindActions.
                                val clickableSpan = object : ClickableSpan() {
                                    override fun onClick(v: View) {
                                        // Intentionally empty
                                    }
                                }

                                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the
                                // word out of the span.
                                realContent.setSpan(clickableSpan, offset, offset + manualString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                this.text = realContent
                            }
                        }
                    }
                }
            }
            .launchIn(this)
    }

    /**
     * The companion implements Destination<Args> by delegating to an instance built for this
     * fragment class.
     */
    companion object : Destination<Args> by Destination(RegulatoryInfoFragment::class)
}
