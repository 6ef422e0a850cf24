/*
 * Shows the annual and monthly Google Play subscription plans and forwards the user's plan choice
 * to a retained view model. Dependencies are injected in onCreate, and only then are the state and
 * effect flows collected inside the launchWhenViewStartedCancelWhenViewStopped block. State
 * emissions drive the loading indicator, a debounced loading dialog, both plan cards and the error
 * label. Plan toggles dispatch PlanSelected back to the view model. Effects open an error or
 * expired-receipt dialog, or finish the activity with RESULT_OK once a purchase completes.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.pro.ProFragmentInjector
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.pro.databinding.FragmentGooglePlaySubscriptionsBinding
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GooglePlaySubscriptionPlan
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GooglePlaySubscriptionsFragment: SubscriptionFragment(R.layout.fragment_google_play_subscriptions) {

    private val binding by viewBinding(FragmentGooglePlaySubscriptionsBinding::bind)

    /**
     * Lateinit and filled by the injector in onCreate, so reading it before inject(this) throws.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<GooglePlaySubscriptionsViewModel>

    @Inject internal lateinit var resourceProvider: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ProFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ProFragmentInjector)
            .inject(this)
        // Injection has to come before this block, because bindState and bindEffects read
        // viewModel and resourceProvider, and their collectors also write to binding.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners react only to a plan becoming checked, and unchecking is ignored, so each
        // change produces at most one PlanSelected per card.
        binding.planAnnual.setOnCheckedChangedListener(::onAnnualPlanCheckedChanged)
        binding.planMonthly.setOnCheckedChangedListener(::onMonthlyPlanCheckedChanged)
    }

    private fun CoroutineScope.bindEffects() {
        // One coroutine handles every effect type in emission order, inside the scope given by the
        // launch block in onCreate.
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is GooglePlaySubscriptionsViewModel.Effect.ShowDialog -> {
                    showErrorDialog(
                        effect.dialogFeedback.titleResource,
                        effect.dialogFeedback.messageResource
                    )
                }
                is GooglePlaySubscriptionsViewModel.Effect.ShowExpiredDialog -> {
                    buildAlertDialog {
                        expiredDialogAlertDialogBuilder()
                    }.showIn(this@GooglePlaySubscriptionsFragment)
                }
                is GooglePlaySubscriptionsViewModel.Effect.CloseOnPurchaseCompleted -> {
                    val activity = requireActivity()
                    // The result is set before finish() so the calling activity receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // distinctUntilChanged stops the indicator from being reset when the state changes but the
        // loading flag does not.
        viewModel.state.map { it.isLoading }
            .distinctUntilChanged()
            .onEach {
                binding.loadingIndicatorHolder.isVisible = it
                binding.loadingIndicator.isLoading = it
            }
            .launchIn(this)

        // The loading dialog only follows the loading state once it has been stable for the timeout.
        viewModel.state.map { it.isLoading }
            .distinctUntilChanged()
            .debounce(LOADING_TIMEOUT_MILLIS)
            .onEach {
                if (it) {
                    // Worked example: if loading goes true and then false within 120 ms, debounce
                    // drops the true value and only false reaches here. In that case dismiss is
                    // called and the dialog is never shown.
                    LoadingDialogFragment.show(
                        requireActivity(),
                        StringsR.string.proAboBuyLoadingProducts
                    )
                } else {
                    LoadingDialogFragment.dismiss(requireActivity())
                }
            }
            .launchIn(this)

        // The whole state is re-applied on every emission, so the cards are refreshed even when
        // only selectedPlan or a price changes.
        viewModel.state.onEach { state ->
            if (state.isLoading) {
                // While loading, the card is made invisible rather than gone, which keeps its
                // layout space. Once loading ends, a missing product or price removes the card
                // entirely with isVisible = false.
                binding.planAnnual.isInvisible = true
            } else {
                if (state.yearly != null && state.yearlyPrice != null) {
                    binding.planAnnual.isVisible = true
                    binding.planAnnual.update(
                        planLabel = resourceProvider.getMarkdown(StringsR.string.PRO_annual),
                        pricePerMonth = state.yearlyPricePerMonthWithCurrency?.formatAsMarkdown(
                            StringsR.string.PRO_price
                        ),
                        payToday = state.yearlyPrice.formatAsMarkdown(StringsR.string.PRO_payToday),
                        savingsLabel = state.savingForMonthlyInPercentWithSymbol?.formatAsMarkdown(
                            StringsR.string.PRO_Savings
                        )
                    )
                    // The checked state always follows the view model's selectedPlan. The card is
                    // not treated as the source of truth.
                    binding.planAnnual.isChecked = state.selectedPlan == GooglePlaySubscriptionPlan.Annual
                } else {
                    binding.planAnnual.isVisible = false
                }
            }

            if (state.isLoading) {
                binding.planMonthly.isInvisible = true
            } else {
                if (state.monthly != null && state.monthlyPrice != null) {
                    binding.planMonthly.isVisible = true
                    binding.planMonthly.update(
                        planLabel = resourceProvider.getMarkdown(StringsR.string.PRO_monthly),
                        pricePerMonth = state.monthlyPrice.formatAsMarkdown(StringsR.string.PRO_price),
                        payToday = state.monthlyPrice.formatAsMarkdown(StringsR.string.PRO_payToday),
                        savingsLabel = null
                    )
                    binding.planMonthly.isChecked = state.selectedPlan == GooglePlaySubscriptionPlan.Monthly
                } else {
                    binding.planMonthly.isVisible = false
                }
            }
            // The error shows only when loading has finished and both products are null. If a
            // product exists but its price is null, the card is hidden and this label stays hidden
            // too.
            binding.purchasePlayStoreError.isVisible =
                !(state.isLoading || state.monthly != null || state.yearly != null)
        }.launchIn(this)
    }

    /**
     * The receiver string is passed as the format argument of the given markdown resource. For
     * example, a price string is placed into PRO_price.
     */
    private fun String.formatAsMarkdown(@StringRes resourceId: Int): CharSequence {
        return resourceProvider.getMarkdown(resourceId, this)
    }

    private fun onAnnualPlanCheckedChanged(checked: Boolean) {
        if (checked) {
            viewModel.dispatch(GooglePlaySubscriptionsViewModel.Action.PlanSelected(GooglePlaySubscriptionPlan.Annual))
        }
    }

    private fun onMonthlyPlanCheckedChanged(checked: Boolean) {
        if (checked) {
            viewModel.dispatch(GooglePlaySubscriptionsViewModel.Action.PlanSelected(GooglePlaySubscriptionPlan.Monthly))
        }
    }

    private fun showErrorDialog(
        @StringRes titleResourceId: Int,
        @StringRes messageResourceId: Int
    ) {
        buildAlertDialog {
            errorDialogAlertDialogBuilder(titleResourceId, messageResourceId)
        }.showIn(this)
    }

    private companion object {

        /**
         * Used by the loading-dialog flow only. The inline indicator follows the loading flag
         * without delay.
         */
        private const val LOADING_TIMEOUT_MILLIS = 300L

        /**
         * Builds a dialog with a title, a message and a single OK button, all taken from the
         * resource IDs in the ShowDialog effect.
         */
        private fun AlertDialogData.errorDialogAlertDialogBuilder(
            @StringRes titleResourceId: Int,
            @StringRes messageResourceId: Int
        ) {
            title(titleResourceId)
            message(messageResourceId)
            primaryButton(StringsR.string.OK)
        }

        /**
         * The expired-receipt dialog has no title and a fixed message, with its own OK string
         * resource.
         */
        private fun AlertDialogData.expiredDialogAlertDialogBuilder() {
            message(StringsR.string.proAboReceiptAlreadyLinkedToUserMessage)
            primaryButton(StringsR.string.ok_button)
        }
    }
}
