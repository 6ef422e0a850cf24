/*
 * Runs the Google Play subscription screen: onCreate injects a retained view model, then, while
 * the view is started, collects its state to drive a loading indicator, a delayed loading dialog,
 * the annual and monthly plan cards and an error message. It also collects one-off effects that
 * finish the activity or show dialogs. Plan choices go back to the view model as PlanSelected
 * actions from the card listeners. Injection must come before the collectors, because both binders
 * read the lateinit viewModel.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.purchasing.PurchasingTrack
import com.meldalio.logbook.common.purchasing.SubscriptionFragment
import com.meldalio.logbook.feature.subscription.googleplay.GooglePlaySubscriptionPlan
import com.meldalio.logbook.feature.subscription.googleplay.R
import com.meldalio.logbook.feature.subscription.googleplay.databinding.FragmentGooglePlaySubscriptionsBinding
import com.meldalio.logbook.feature.subscription.googleplay.di.SubscriptionGooglePlayFragmentInjector
import com.meldalio.resources.tools.ResourceProvider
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

class GooglePlaySubscriptionsFragment : SubscriptionFragment(R.layout.fragment_google_play_subscriptions) {

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var viewModel: RetainedViewModel<GooglePlaySubscriptionsViewModel>

    private val binding by viewBinding(FragmentGooglePlaySubscriptionsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SubscriptionGooglePlayFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as SubscriptionGooglePlayFragmentInjector
        ).inject(this)

        // Both binders get the same scope, so when the view stops, every collector they launched
        // is cancelled together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindEffects(this)
        }
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                binding.loadingIndicatorHolder.isVisible = isLoading
                // The inline indicator follows each change of isLoading at once, unlike the
                // debounced dialog below.
                binding.loadingIndicator.setLoading(isLoading)
            }.launchIn(scope)

        // Show the loading dialog only if loading lasts longer than the timeout
        viewModel.state
            .map { it.isLoading }
            .distinctUntilChanged()
            .debounce(LOADING_TIMEOUT_MILLIS)
            .onEach { isLoading ->
                if (isLoading) {
                    // Debounce only lets a value through once it has been stable for 300 ms. If
                    // loading starts at 0 ms and ends at 200 ms, the true value is dropped and no
                    // dialog appears. If it lasts 500 ms, the dialog shows at 300 ms and is
                    // dismissed at 800 ms. Dismiss is also called for false values when no dialog
                    // was shown.
                    LoadingDialogFragment.show(
                        requireActivity(),
                        com.meldalio.logbook.common.strings.R.string.proAboBuyLoadingProducts
                    )
                } else {
                    LoadingDialogFragment.dismiss(requireActivity())
                }
            }.launchIn(scope)

        // This collector is not deduplicated, so both cards are rebound on every state emission,
        // even when only an unrelated field changed.
        viewModel.state.onEach { state ->

            val isLoading = state.isLoading

            if (isLoading) {
                // INVISIBLE keeps the card's layout space while loading. isVisible = false sets
                // GONE, which removes the space when a product is missing.
                binding.planAnnual.visibility = View.INVISIBLE
            } else if ((state.yearly != null) && (state.yearlyPrice != null)) {
                binding.planAnnual.isVisible = true
                // The subtitle and the savings line are optional. A null per-month price or
                // savings value passes null to update instead of formatted text.
                binding.planAnnual.update(
                    title = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.PRO_annual),
                    subtitle = state.yearlyPricePerMonthWithCurrency?.let {
                        formatAsMarkdown(it, com.meldalio.logbook.common.strings.R.string.PRO_price)
                    },
                    description = formatAsMarkdown(
                        state.yearlyPrice!!,
                        com.meldalio.logbook.common.strings.R.string.PRO_payToday
                    ),
                    descriptionMore = state.savingForMonthlyInPercentWithSymbol?.let {
                        formatAsMarkdown(it, com.meldalio.logbook.common.strings.R.string.PRO_Savings)
                    },
                )
                // The checked state comes from state.selectedPlan on each emission, so the card
                // shows the view model's selection, not its own toggle.
                binding.planAnnual.setChecked(state.selectedPlan == GooglePlaySubscriptionPlan.Annual)
            } else {
                binding.planAnnual.isVisible = false
            }

            if (isLoading) {
                binding.planMonthly.visibility = View.INVISIBLE
            } else if ((state.monthly != null) && (state.monthlyPrice != null)) {
                binding.planMonthly.isVisible = true
                // The monthly card formats monthlyPrice twice with different strings and has no
                // savings line.
                binding.planMonthly.update(
                    title = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.PRO_monthly),
                    subtitle = formatAsMarkdown(
                        state.monthlyPrice!!,
                        com.meldalio.logbook.common.strings.R.string.PRO_price
                    ),
                    description = formatAsMarkdown(
                        state.monthlyPrice!!,
                        com.meldalio.logbook.common.strings.R.string.PRO_payToday
                    ),
                    descriptionMore = null,
                )
                binding.planMonthly.setChecked(state.selectedPlan == GooglePlaySubscriptionPlan.Monthly)
            } else {
                binding.planMonthly.isVisible = false
            }

            // The error is shown only when loading has finished and both products are null. If
            // isLoading is false, monthly is null and yearly is set, the flag is true, the error
            // stays hidden and only the annual card shows.
            val shouldShowSomethingWentWrong = isLoading || state.monthly != null || state.yearly != null
            binding.purchasePlayStoreError.isVisible = !shouldShowSomethingWentWrong
        }.launchIn(scope)
    }

    /**
     * Passes value as the format argument of the string resource and returns the markdown-rendered
     * text.
     */
    private fun formatAsMarkdown(value: String, @StringRes resource: Int): CharSequence {
        return resourceProvider.getMarkdown(resource, value)
    }

    private fun bindEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is GooglePlaySubscriptionsViewModel.Effect.CloseOnPurchaseCompleted -> {
                        // The purchase is tracked before the activity closes. RESULT_OK tells the
                        // caller that the purchase went through.
                        PurchasingTrack.boughtProduct(paymentSourceType)

                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }

                    is GooglePlaySubscriptionsViewModel.Effect.ShowDialog -> {
                        // Both texts arrive as string resource ids carried in dialogFeedback.
                        showErrorDialog(it.dialogFeedback.titleResource, it.dialogFeedback.messageResource)
                    }
                    is GooglePlaySubscriptionsViewModel.Effect.ShowExpiredDialog -> {
                        // This dialog has no title, only the already-linked receipt message and a
                        // single button.
                        buildAlertDialog {
                            message(com.meldalio.logbook.common.strings.R.string.proAboReceiptAlreadyLinkedToUserMessage)
                            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button)
                        }.showIn(this@GooglePlaySubscriptionsFragment)
                    }
                }
            }.launchIn(scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners dispatch only when a card becomes checked, so unchecking sends nothing and
        // the view model decides the final selection.
        binding.planAnnual.setOnCheckedChangedListener { isChecked ->
            if (isChecked) {
                viewModel.dispatch(GooglePlaySubscriptionsViewModel.Action.PlanSelected(GooglePlaySubscriptionPlan.Annual))
            }
        }

        binding.planMonthly.setOnCheckedChangedListener { isChecked ->
            if (isChecked) {
                viewModel.dispatch(GooglePlaySubscriptionsViewModel.Action.PlanSelected(GooglePlaySubscriptionPlan.Monthly))
            }
        }
    }

    /**
     * Internal visibility exists for tests. The button uses the OK string, not the ok_button
     * string used by the expired-receipt dialog.
     */
    @VisibleForTesting
    internal fun showErrorDialog(@StringRes titleResource: Int, @StringRes messageResource: Int) {
        buildAlertDialog {
            title(titleResource)
            message(messageResource)
            primaryButton(com.meldalio.logbook.common.strings.R.string.OK)
        }.showIn(this)
    }

    private companion object {
        /**
         * Loading must last this long before the dialog appears, and the dialog stays this long
         * after loading ends.
         */
        private const val LOADING_TIMEOUT_MILLIS = 300L
    }
}
