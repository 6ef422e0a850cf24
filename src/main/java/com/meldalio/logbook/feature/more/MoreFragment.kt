/*
 * Renders the app's "more" menu screen and forwards taps on it to a retained view model. onCreate
 * injects the view model and image loader through the Injectors lookup. It then registers three
 * coroutine bindings that run each time the view starts and are cancelled when it stops. Clicks
 * become view-model actions, every state emission redraws the header, menu items and sync info,
 * and external effects open a share sheet or scroll to the top. Each resume also asks the view
 * model to sync user data.
 */
package com.meldalio.logbook.feature.more

import android.os.Bundle
import android.widget.ScrollView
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
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.pro.colorResource
import com.meldalio.logbook.common.pro.textResource
import com.meldalio.logbook.common.sharing.openShareBottomSheet
import com.meldalio.logbook.feature.more.databinding.FragmentMoreBinding
import com.meldalio.logbook.ui.component.avatarview.AvatarView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MoreFragment : Fragment(R.layout.fragment_more) {

    /**
     * Navigation arguments for this destination: a flow of reselection events plus one callback
     * per screen the menu can lead to.
     */
    data class Args(
        val onDestinationReselected: Flow<Unit>,

        val onShowBolusCalculatorSettings: () -> Unit,
        val onShowCgmSettings: () -> Unit,
        val onShowRemotePatientMonitoring: () -> Unit,
        val onShowManuals: () -> Unit,
        val onShowDataSharing: () -> Unit,
        val onShowAccuChekAccountMigration: () -> Unit,
        val onShowChallenges: () -> Unit,
        val onShowStatusScreen: () -> Unit,
        val onShowSupportAndFeedback: () -> Unit,
        val onShowAccountAndSettings: () -> Unit,
        val onShowTestScreen: () -> Unit,
        val onShowStatistics: () -> Unit,
        val onChangeAvatar: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to Destination(MoreFragment::class), so navigation code can use
     * MoreFragment itself as the destination object.
     */
    companion object : Destination<Args> by Destination(MoreFragment::class)

    /**
     * Filled by inject() in onCreate; reading it before that throws because it is lateinit.
     */
    internal lateinit var viewModel: RetainedViewModel<MoreViewModel>
        @Inject set

    internal lateinit var imageLoader: AnonymousImageLoader
        @Inject set

    /**
     * Bound lazily from the view inflated from R.layout.fragment_more, so it is only usable while
     * that view exists.
     */
    private val binding by viewBinding(FragmentMoreBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(this, MoreInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null),
            ) as MoreInjector
            ).inject(this)

        // Injection above must finish first, because these bindings read viewModel and
        // imageLoader. The bindings re-subscribe on every view start and are cancelled on stop, so
        // a stopped view is never updated.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the header and sync info
        // are refreshed each time.
        viewModel.dispatch(MoreViewModel.Action.SyncUserData)
    }

    private fun CoroutineScope.bindActions() {
        // Throttled so a burst of taps does not dispatch the avatar update repeatedly.
        binding.avatarAndNameContainer.throttledClicks()
            .map { MoreViewModel.Action.UpdateUserAvatar }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The click and long-click flows are combined by statusScreenDetector, and each emission
        // it produces dispatches ShowStatusScreen.
        statusScreenDetector(binding.appSyncInfoLayout.clicks(), binding.appSyncInfoLayout.longClicks())
            .map { MoreViewModel.Action.ShowStatusScreen }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each emission redraws the whole screen from the full state; nothing here compares it
        // with the previous state.
        viewModel.state.onEach { state ->
            binding.avatarView.apply {
                // Both the badge colour and its text are derived from the same proState.
                viewMode =
                    AvatarView.AvatarViewMode.Badge(
                        accentColorResource = state.headerInfo.proState.colorResource,
                        text = state.headerInfo.proState.textResource,
                    )
                imageLoader.loadAvatar(
                    file = state.headerInfo.avatar.file,
                    firstName = state.headerInfo.firstName,
                    lastName = state.headerInfo.lastName,
                    email = state.headerInfo.email,
                )
            }
            binding.nameOrEmailAddress.setText(state.headerInfo.nameSubTitle)

            // Each menu row is configured from its own entry in the state.
            binding.moreItemAccountAndSettings.apply(state.accountAndSettingsMoreItem)
            binding.moreItemCgmSettings.apply(state.cgmSettingsMoreItem)
            binding.moreItemBolusCalculatorSettings.apply(state.bolusCalculatorSettingsMoreItem)

            binding.moreItemStats.apply(state.statisticsMoreItem)
            binding.moreItemChallenges.apply(state.challengesMoreItem)
            binding.moreItemDataSharing.apply(state.dataSharingMoreItem)
            binding.moreItemRemotePatientMonitoring.apply(state.remotePatientMonitoringMoreItem)

            binding.moreItemManual.apply(state.userManualMoreItem)
            binding.moreItemRecommend.apply(state.recommendMoreItem)
            binding.moreItemSupportAndFeedback.apply(state.supportAndFeedbackMoreItem)

            binding.moreItemTestSection.apply(state.testSectionMoreItem)

            // When appSyncInformation is null, the version text receives null while the last-sync
            // text falls back to an empty string.
            binding.appVersionInfo.setText(state.appSyncInformation?.appVersionInfo)
            binding.lastSyncInfo.setText(state.appSyncInformation?.lastSyncInfo ?: "")
        }.launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { externalEffect ->
            when (externalEffect) {
                is MoreViewModel.ExternalEffect.DisplayRecommendShareInfo -> {
                    // The label selects the fragment as the receiver, because the enclosing
                    // extension function's receiver is the CoroutineScope.
                    this@MoreFragment.openShareBottomSheet(shareInfo = externalEffect.shareInfo)
                }

                is MoreViewModel.ExternalEffect.ScrollToTop -> {
                    // FOCUS_UP makes the ScrollView jump to its top.
                    binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                }
            }
        }.launchIn(this)
    }
}
