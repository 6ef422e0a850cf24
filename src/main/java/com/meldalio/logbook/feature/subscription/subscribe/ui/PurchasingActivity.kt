/*
 * Shows the screen where the user picks a Pro subscription plan and also offers a guarded way to
 * open it from elsewhere. The companion's launcher checks connectivity first: offline, it shows a
 * dialog whose retry button re-runs the same check; online, it starts the activity with the
 * payment source as an extra. In onCreate the activity is injected, reads that extra for tracking,
 * wires buttons and insets, then collects the view model's plan-fragment list while started.
 * Continue is forwarded to the view model, and a successful result from the details screen closes
 * this one.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity

import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.PurchasingTrack
import com.meldalio.logbook.feature.purchasing.ui.ProDetailsActivity
import com.meldalio.logbook.feature.subscription.subscribe.R
import com.meldalio.logbook.feature.subscription.subscribe.databinding.ActivityPurchasingBinding
import com.meldalio.logbook.feature.subscription.subscribe.di.SubscriptionSubscribeActivityInjector
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PurchasingActivity : AppCompatActivity(R.layout.activity_subscription_purchasing) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<PurchasingViewModel>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var askSupportNavigator: AskSupportNavigator

    /**
     * The binding is created lazily, so it must not be read before the content view exists;
     * onCreate only touches it after super.onCreate.
     */
    private val binding by viewBinding { ActivityPurchasingBinding.bind(it) }

    /**
     * Stays null when the screen is opened without the extra, and that null is then passed to
     * openDetailScreen and to the fragment refresh.
     */
    private var paymentSourceType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which inflates the constructor's layout, so the transparent
        // dark status bar is in place before any view is drawn.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        // Injection follows super.onCreate and comes before every use of viewModel,
        // resourceProvider or askSupportNavigator below, so the lateinit fields are set in time.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                SubscriptionSubscribeActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SubscriptionSubscribeActivityInjector).inject(this)

        setUpToolbar()

        // openBuyScreen is tracked only when the extra is present, which the companion launcher
        // always supplies.
        if (intent.hasExtra(EXTRA_PAYMENT_SOURCE_TYPE)) {
            paymentSourceType = intent.getStringExtra(EXTRA_PAYMENT_SOURCE_TYPE)
            PurchasingTrack.openBuyScreen(paymentSourceType)
        }

        binding.showMoreButton.setOnClickListener { openProDetails(it) }
        binding.supportButton.setOnClickListener { onSupportClicked(it) }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }

        // The top inset pads the toolbar and the bottom inset pads the content, so the
        // edge-to-edge layout stays clear of the system bars.
        binding.root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
            applyWindowInsets(topInset, bottomInset)
        }

        setUpBulletPoints()

        // Collection starts on each onStart and is cancelled on onStop, so fragment updates are
        // never applied while the activity is stopped.
        launchWhenStartedCancelWhenStopped { bindState() }
    }

    /**
     * Holds the tags returned by the last refresh, and the next refresh receives them. Because it
     * is an activity field, it outlives a stop/start cycle even though the collection does not.
     */
    private var addedProFragmentTags = setOf<String>()

    private fun CoroutineScope.bindState() {
        // Only the plan-fragment list is watched. distinctUntilChanged skips repeats within one
        // collection, but after a restart the first value is always passed on again.
        viewModel.getState()
            .map { it.proSubscriptionFragments }
            .distinctUntilChanged()
            .onEach { subscriptionFragmentDatas ->
                addedProFragmentTags = this@PurchasingActivity.refreshSubscriptionFragments(
                    binding.proSubscriptions,
                    addedProFragmentTags,
                    subscriptionFragmentDatas,
                    paymentSourceType
                )
            }
            .launchIn(this)
    }

    private fun openProDetails(view: View) {
        PurchasingTrack.openDetailScreen(paymentSourceType)
        val intent = Intent(this, ProDetailsActivity::class.java)
        // The result comes back in onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_CODE_PRO_DETAILS_WIDGET, null)
    }

    private fun onSupportClicked(view: View) {
        askSupportNavigator.goToWriteSupport()
    }

    private fun onContinueClicked(view: View?) {
        // The activity only dispatches the action here; the view model handles it.
        viewModel.dispatch(PurchasingViewModel.Action.Continue)
    }

    private fun applyWindowInsets(topInset: Int, bottomInset: Int) = with(binding) {
        toolbarView.updatePadding(top = topInset)
        contentLayout.updatePadding(bottom = bottomInset)
    }

    private fun setUpBulletPoints() {
        with(binding) {
            benefit1Bullet.setLabelText(
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.PRO_benefits_reports),
            )
            benefit2Bullet.setLabelText(
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.PRO_benefits_reminders),
            )
            benefit3Bullet.setLabelText(
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.PRO_benefits_search),
            )
            benefit4Bullet.setLabelText(
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.PRO_benefits_challenges),
            )
        }
    }

    // region for first step: ToolBar and cancel handling
    private fun setUpToolbar() {
        // The Close navigation icon is reported as android.R.id.home, which onOptionsItemSelected
        // turns into finish().
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                title = com.meldalio.logbook.common.strings.R.string.PRO_chooseYourPlan,
                navigationIcon = ToolbarData.NavigationIcon.Close()
            )
        )
        setSupportActionBar(binding.toolbarView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    // endregion

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the details screen closes this one; a cancel or any other result
        // keeps the plan list open.
        if (requestCode == REQUEST_CODE_PRO_DETAILS_WIDGET && resultCode == RESULT_OK) {
            finish()
        }
    }

    @Suppress("MagicNumber")
    companion object {

        private const val EXTRA_PAYMENT_SOURCE_TYPE = "EXTRA_PAYMENT_SOURCE_TYPE"
        private const val REQUEST_CODE_PRO_DETAILS_WIDGET = 45741

        @JvmStatic
        fun startPurchaseProActivityWithHandlingOfflineMode(
            activity: FragmentActivity,
            source: PaymentSource,
        ) {
            // Connectivity is checked only once, at launch time. Losing the connection later does
            // not close the screen.
            // A new connectivity provider reports Unknown until its first callback, so the current
            // network is asked directly, as the feature.purchasing screen does.
            val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)!!
            // When there is no active network, getNetworkCapabilities yields null, and comparing
            // with true makes isOnline false rather than throwing.
            val isOnline = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            if (!isOnline) {
                // The dialog is built from the companion's helper, so nothing here depends on an
                // activity instance of this class.
                val alert = buildAlertDialog {
                    showNoInternetDialog(activity, this)
                }
                alert.showIn(activity)
            } else {
                val subscribeIntent = Intent(activity, PurchasingActivity::class.java).apply {
                    // If an instance is already in the task, the activities above it are cleared
                    // instead of piling another copy on top.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The source is passed by its name string, which onCreate reads back as
                    // paymentSourceType for tracking.
                    putExtra(EXTRA_PAYMENT_SOURCE_TYPE, source.name)
                }
                activity.startActivity(subscribeIntent, null)
            }
        }

        /**
         * Returns the same dialog data after filling it in. OK only dismisses, while the primary
         * button leads to a new connectivity check.
         */
        private fun showNoInternetDialog(
            activity: FragmentActivity,
            dialog: AlertDialogData,
        ) = dialog.apply {
            title(com.meldalio.logbook.common.strings.R.string.noInternetConnectionError1)
            message(com.meldalio.logbook.common.strings.R.string.noInternetConnectionError2)
            secondaryButton(com.meldalio.logbook.common.strings.R.string.OK)
            primaryButton(com.meldalio.logbook.common.strings.R.string.noInternetConnectionErrorTryAgain) {
                retryPurchaseOffline(activity)
            }
        }

        private fun retryPurchaseOffline(activity: FragmentActivity) {
            // Recursing through the public launcher means every retry repeats the connectivity
            // test, so it either shows a fresh dialog or opens the screen. A retry always reports
            // PaymentSource.Offline, whatever source started the first attempt.
            startPurchaseProActivityWithHandlingOfflineMode(activity, PaymentSource.Offline)
        }
    }
}
