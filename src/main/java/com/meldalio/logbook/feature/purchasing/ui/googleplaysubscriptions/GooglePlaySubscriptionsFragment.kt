/*
 * Shows the Google Play subscription offers and drives the purchase flow from a retained view
 * model. onCreate injects the view model, and onStart subscribes to its streams for progress,
 * purchase result, product models and error feedback. onStop drops those subscriptions again. Each
 * loaded product reveals its monthly or yearly view and wires its purchase click, while a failed
 * load makes both views show a store-not-available dialog. Any purchase result that is not a
 * failure is tracked and finishes the host activity with RESULT_OK.
 */
package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.async.Result
import com.meldalio.logbook.common.purchasing.PurchaseInfoViewData
import com.meldalio.logbook.feature.purchasing.PurchaseErrorFeedback
import com.meldalio.logbook.feature.purchasing.PurchasingTrack
import com.meldalio.logbook.feature.purchasing.R
import com.meldalio.logbook.feature.purchasing.databinding.FragmentGooglePlaySubscriptionsBinding
import com.meldalio.logbook.feature.purchasing.di.PurchasingFragmentInjector
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

class GooglePlaySubscriptionsFragment :
    Fragment(R.layout.fragment_google_play_subscriptions) {

    private val binding: FragmentGooglePlaySubscriptionsBinding by viewBinding(FragmentGooglePlaySubscriptionsBinding::bind)
    private var progressDialog: ProgressDialog? = null
    private val subscriptions = CompositeSubscription()
    /**
     * Read only when a bought product is tracked; it stays null unless something outside this
     * class sets it.
     */
    internal var paymentSourceType: String? = null

    @Inject
    internal lateinit var viewModel: RetainedViewModel<GooglePlaySubscriptionsViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onStart, because viewModel is lateinit and reading it before injection
        // throws.
        Injectors.get<PurchasingFragmentInjector>(this).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are added on every start and cleared on every stop, so updates reach the
        // fragment only while it is started; clear() keeps the composite usable for the next
        // start.
        addSubscriptions(subscriptions)
        viewModel.get().onStart()
    }

    override fun onStop() {
        subscriptions.clear()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel.get().onCleared()
        subscriptions.clear()
        super.onDestroy()
    }

    private fun addSubscriptions(
        subscription: CompositeSubscription
    ) {
        subscription.add(
            viewModel.get().workInProgress.subscribe {
                // True builds and shows a new progress dialog; false dismisses whichever dialog
                // was stored last.
                when {
                    it -> showProgressDialog(true)
                    !it -> {
                        progressDialog?.dismiss()
                    }
                }
            }
        )

        subscription.add(
            viewModel.get().purchaseResult.subscribe { result ->
                when (result) {
                    is Result.Failure -> PurchasingTrack.paymentError(result.error.message)
                    else -> {
                        PurchasingTrack.boughtProduct(paymentSourceType)
                        // If the fragment is detached, activity is null, so the purchase is
                        // tracked but nothing is finished.
                        activity?.let {
                            it.setResult(Activity.RESULT_OK)
                            it.finish()
                        }
                    }
                }
            }
        )

        subscription.add(viewModel.get().purchaseModels.subscribe { onNextPurchase(it) })

        subscription.add(
            viewModel.get().purchaseErrorFeedback.subscribe { feedback ->
                when (feedback) {
                    is PurchaseErrorFeedback.DialogFeedback -> {
                        showErrorDialog(feedback.titleResource, feedback.messageResource)
                    }
                }
            }
        )
    }

    private fun onNextPurchase(purchaseModel: Result<PurchaseModel>) {
        when (purchaseModel) {
            is Result.Success -> {
                // The period string picks the view, for example "month" with its price fills and
                // shows joinNowProMonthly.
                when (purchaseModel.value.period) {
                    "month" -> {
                        binding.joinNowProMonthly.isVisible = true
                        binding.joinNowProMonthly.purchaseInfoViewData =
                            PurchaseInfoViewData.ProMonthly(purchaseModel.value.price)
                        binding.joinNowProMonthly.setOnPurchaseClick { onPurchaseClick(purchaseModel.value) }
                    }
                    "year" -> {
                        binding.joinNowProYearly.isVisible = true
                        binding.joinNowProYearly.purchaseInfoViewData =
                            PurchaseInfoViewData.ProYearly(purchaseModel.value.price)
                        binding.joinNowProYearly.setOnPurchaseClick { onPurchaseClick(purchaseModel.value) }
                    }
                    else -> {
                        // Any other period throws IllegalStateException inside the subscriber.
                        error("unknown period")
                    }
                }
            }

            else -> {
                // Products could not be loaded, so purchasing is not possible
                binding.joinNowProMonthly.setOnPurchaseClick {
                    // The views keep their layout visibility here; only their click handlers are
                    // replaced.
                    showStoreNotAvailableDialog()
                }
                binding.joinNowProYearly.setOnPurchaseClick {
                    showStoreNotAvailableDialog()
                }
            }
        }
    }

    private fun onPurchaseClick(purchase: PurchaseModel) {
        // An expired purchase only shows an informational alert and never starts the billing flow.
        if (purchase.isExpired) {
            val dialog = buildAlertDialog {
                message(R.string.proAboReceiptAlreadyLinkedToUserMessage)
                positiveButton(R.string.ok_button)
            }
            dialog.showIn(this)
        } else {
            // requireActivity throws if the fragment is not attached, so this relies on the click
            // arriving while it is shown.
            viewModel.get().makePurchase(requireActivity(), purchase)
        }
    }

    private fun showProgressDialog(cancelable: Boolean) {
        // Each call creates a new dialog and overwrites the stored reference.
        progressDialog = ProgressDialog(activity).apply {
            setTitle(getString(R.string.proAboBuyLoadingProducts))
            setCancelable(cancelable)
        }
        progressDialog?.show()
    }

    private fun showErrorDialog(
        titleResource: Int,
        messageResource: Int
    ) {
        val dialog = buildAlertDialog {
            title(titleResource)
            message(messageResource)
            positiveButton(R.string.OK)
        }
        dialog.showIn(this)
    }

    private fun showStoreNotAvailableDialog() {
        // Reuses the StoreNotAvailableFeedback resources, so this dialog matches the one shown for
        // that feedback.
        showErrorDialog(
            PurchaseErrorFeedback.StoreNotAvailableFeedback.titleResource,
            PurchaseErrorFeedback.StoreNotAvailableFeedback.messageResource
        )
    }
}
