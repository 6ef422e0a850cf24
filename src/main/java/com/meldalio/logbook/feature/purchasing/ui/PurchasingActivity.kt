/*
 * Shows the Pro subscription screen. It injects its dependencies, fills the toolbar and four
 * markdown feature bullets, and passes the launch intent's payment source to analytics and to the
 * embedded Google Play subscriptions fragment. A view model state flow decides whether the pro
 * card is shown. Screens started for a result close this screen when they succeed. The companion
 * launcher checks for internet first and shows a retry dialog when offline.
 */
package com.meldalio.logbook.feature.purchasing.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.PurchasingTrack
import com.meldalio.logbook.feature.purchasing.R
import com.meldalio.logbook.feature.purchasing.databinding.ActivityPurchasingBinding
import com.meldalio.logbook.feature.purchasing.di.PurchasingActivityInjector
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Injection runs in onCreate before any injected field is read, so the lateinit fields below must
 * not be touched earlier.
 */
class PurchasingActivity : AppCompatActivity() {
    @Inject
    internal lateinit var viewModel: RetainedViewModel<PurchasingViewModel>

    private val binding by viewBinding(ActivityPurchasingBinding::bind)

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var contactSupportNavigator: ContactSupportNavigator

    /**
     * The order matters. Injection comes first, then setContentView, then everything that reads
     * the inflated layout: the binding, the fragment lookup, the bullets and the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                PurchasingActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PurchasingActivityInjector).inject(this)

        setContentView(R.layout.activity_purchasing)

        setUpToolbar()

        intent.run {
            // The extra is optional. Without it, no buy-screen event is tracked and no arguments
            // are set on the fragment.
            if (hasExtra(EXTRA_PAYMENT_SOURCE_TYPE)) {
                val paymentSource = getStringExtra(EXTRA_PAYMENT_SOURCE_TYPE)
                // The same string goes to tracking and to the fragment. It is the enum name sent
                // by the companion launcher, such as Offline after a retry.
                PurchasingTrack.openBuyScreen(paymentSource)

                (supportFragmentManager.findFragmentById(R.id.googlePlaySubscriptions) as GooglePlaySubscriptionsFragment).run {
                    arguments = bundleOf(SubscriptionFragment.ARG_PAYMENT_SOURCE_TYPE to paymentSource)
                }
            }
        }

        setUpBulletPoints()

        binding.showMoreButton.setOnClickListener {
            val intent = Intent(this, ProDetailsActivity::class.java)
            // 45741 is one of the codes that onActivityResult treats as final, so a RESULT_OK from
            // ProDetailsActivity also closes this screen.
            startActivityForResult(intent, 45741)
        }

        binding.supportButton.setOnClickListener {
            contactSupportNavigator.goToWriteSupportScreen()
        }

        // bindState is an extension on CoroutineScope, so its launchIn collects in the scope this
        // helper provides.
        launchWhenStartedCancelWhenStopped {
            bindState()
        }
    }

    private fun setUpToolbar() {
        binding.toolbarView.adjustToolbar(
            ToolbarData(
                title = ToolbarData.Title.Resource(R.string.subscribeNow),
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            )
        )

        // With the toolbar registered as the action bar and home-as-up enabled, its close icon
        // arrives as android.R.id.home, which onOptionsItemSelected handles by finishing.
        setSupportActionBar(binding.toolbarView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpBulletPoints() {
        binding.proBullet1.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_pro_features_pdf_reports)

        binding.proBullet2.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_pro_features_search)

        binding.proBullet3.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_pro_features_photos)

        binding.proBullet4.text =
            resourceProvider.getMarkdown(R.string.upgrade_section_overview_pro_features_reminders)
    }

    /**
     * Only the visibility flag is read from each state. Every emission sets the card visible or
     * gone; for example, false hides it.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .map {
                it.isGooglePlaySubscriptionsVisible
            }
            .onEach {
                binding.proCard.isVisible = it
            }
            .launchIn(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from one of these flows closes this screen
        val supportActivityResult = when (requestCode) {
            45739,
            45740,
            45741,
            -> true
            else -> false
        }
        // Both conditions are required. RESULT_OK with another code, such as 1008, or a cancelled
        // result for 45741, leaves the screen open.
        if (resultCode == RESULT_OK && supportActivityResult) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        const val TAG: String = "PurchasingActivity"

        /**
         * Callers match this code in their own onActivityResult to receive this activity's result.
         */
        const val REQUEST_PURCHASE_ACTIVITY_CODE = 1008

        const val EXTRA_PAYMENT_SOURCE_TYPE = "EXTRA_PAYMENT_SOURCE_TYPE"

        @JvmStatic
        fun startPurchaseProActivityWithHandlingOfflineMode(
            activity: FragmentActivity,
            source: PaymentSource,
        ) {
            // If no capabilities are returned, the == true comparison turns the null into not
            // connected.
            val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)!!
            val isConnected = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            if (!isConnected) {
                buildAlertDialog {
                    title(R.string.noInternetConnectionError1)
                    message(R.string.noInternetConnectionError2)
                    secondaryButton(R.string.OK)
                    // Try again calls this method again with PaymentSource.Offline, so
                    // connectivity is checked again. If the device is still offline, another
                    // dialog appears; otherwise the screen opens tagged Offline.
                    primaryButton(R.string.noInternetConnectionErrorTryAgain) {
                        startPurchaseProActivityWithHandlingOfflineMode(activity, PaymentSource.Offline)
                    }
                }.showIn(activity)
                return
            }

            activity.startActivityForResult(Intent(activity, PurchasingActivity::class.java).apply {
                // If a PurchasingActivity already exists in the task, CLEAR_TOP clears the
                // activities above it instead of stacking a second copy on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_PAYMENT_SOURCE_TYPE, source.name)
            }, REQUEST_PURCHASE_ACTIVITY_CODE)
        }
    }
}
