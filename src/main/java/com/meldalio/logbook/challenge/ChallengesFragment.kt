/*
 * Shows the challenge list, reloads it after each successful challenges or user-settings sync, and
 * sends taps to the purchase, locked or detail screens. Each resume runs initData, which reads and
 * clears a link id from the main activity's current intent, shows the loading indicator and then
 * either shows an offline dialog that navigates back on dismiss, or starts a challenges sync. The
 * sync listener, attached in onViewCreated and removed in onDestroyView, posts initChallenges to
 * the UI thread. initChallenges fills the adapter, stores the active count and, at most once per
 * resume, opens the detail screen named by the link. A RESULT_OK return for request 15 or 1008
 * also runs initData again.
 */
package com.meldalio.logbook.challenge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.LogbookApplication
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.logbook.common.challenge.ChallengesSyncSubject
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.databinding.FragmentChallengesBinding
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.integration.navigation.legacy.ChallengesArgs
import com.meldalio.logbook.objectgraph.FragmentViewComponent
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject

class ChallengesFragment : Fragment(
    R.layout.fragment_challenges
) {

    private val binding by viewBinding(FragmentChallengesBinding::bind)

    @Inject
    internal lateinit var challengesStore: ChallengesStore

    @Inject
    internal lateinit var syncCoordinator: SyncCoordinator

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    internal lateinit var destinationArgsProvider: DestinationArgsProvider<ChallengesArgs>

    @Inject
    internal lateinit var activeChallengesCountPreference: ActiveChallengesCountPreference

    @Inject
    internal lateinit var createChallengeConfigurationListItems: CreateChallengeConfigurationListItemsUseCase

    @Inject
    internal lateinit var createChallengeLink: CreateChallengeLinkUseCase

    /**
     * Replaced on each reload in initChallenges; a null result from the store becomes an empty
     * list.
     */
    private var challenges: List<Challenge> = emptyList()
    private lateinit var adapter: ChallengeListAdapter

    /**
     * Set again on every initData call: the link extra's value if the current intent has one,
     * otherwise the default, so an extra is used for one load only.
     */
    private var inAppLinkId = DEFAULT_CHALLENGE_LINK_ID
    /**
     * Guards against opening the linked detail screen more than once, because every successful
     * challenges or user-settings sync calls initChallenges again; onResume clears it.
     */
    private var inAppLinkingAlreadyCalled = false
    /**
     * Throws if the fragment is detached or hosted by any activity other than MainActivity.
     */
    private val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                FragmentViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FragmentViewComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireActivity()
        // Starts empty; initChallenges fills it through setListItems once a sync succeeds.
        adapter = ChallengeListAdapter(context, mutableListOf())

        // Attached here, before onResume starts a sync, so the success result reaches
        // initChallenges.
        syncCoordinator.attachListener(syncListener)

        binding.challengeExpandableListView.setAdapter(adapter)
        binding.challengeExpandableListView.setOnItemClickListener { parent, view, position, _ ->
            val selectedItem = parent.adapter.getItem(position) as ChallengeConfigurationListItem
            // Destructures the item in order into the challenge, its configuration and its state.
            val (challenge, challengeConfiguration, challengeState) = selectedItem
            when (challengeState) {
                // A locked pro-only challenge opens the purchase flow for non-pro users;
                // otherwise, an unavailable one opens the locked screen. A locked challenge that
                // is neither does nothing on tap.
                ChallengeState.LOCKED -> {
                    when {
                        challengeConfiguration.isProOnly && !LogbookApplication.isUserPro() -> {
                            PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                                requireActivity(),
                                PaymentSource.Challenge
                            )
                        }
                        !challengeConfiguration.available -> {
                            val intent =
                                Intent(requireContext(), ChallengeLockedActivity::class.java)
                            intent.putExtra(ChallengeLockedActivity.EXTRA_CHALLENGE, challengeConfiguration)
                            startActivity(intent, null)
                        }
                    }
                }
                else -> if (view is ChallengesOverviewItemView) {
                    val intent = Intent(activity, ChallengeDetailActivity::class.java)
                    // The challenge itself is sent only for ACTIVE; available or unknown ones pass
                    // just the configuration and state.
                    if (challengeState == ChallengeState.ACTIVE) {
                        intent.putExtra("EXTRA_CHALLENGE", challenge)
                    }
                    intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", challengeConfiguration)
                    intent.putExtra("EXTRA_CHALLENGE_TYPE", challengeState)

                    // Create the transition animation
                    val pair1 = Pair<View, String>(view.challengeTile, "challengeTile")
                    val pair2 = Pair<View, String>(view.sponsorImage, "challengeSponsorImage")
                    val pair3 = Pair<View, String>(view.challengeTitle, "challengeTitleLabel")
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            pair1,
                            pair2,
                            pair3
                        )
                    // Request code 15 is matched in onActivityResult so a successful return
                    // reloads the list.
                    startActivityForResult(intent, 15, options.toBundle())
                }
            }
        }

        Track.Challenges.viewOverview()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or any other non-OK results leave the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Both codes lead to a full reload through initData, so a new sync starts.
            15,
            1008,
            -> initData()
        }
    }

    override fun onResume() {
        super.onResume()

        // Cleared before initData so a link carried into this resume can open its detail screen
        // again.
        inAppLinkingAlreadyCalled = false
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        syncCoordinator.removeListener(syncListener)
    }

    /* --------------------------------------
        Helper
    -------------------------------------- */


    private fun initData() {
        val currentIntent = mainActivity.currentIntent
        // Removing the extra after reading it means the next call falls back to the default.
        // Example: with an extra of 7, this load uses 7 and the next resume uses -100.
        inAppLinkId = if (currentIntent?.hasExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL") == true) {
            currentIntent.getIntExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL", DEFAULT_CHALLENGE_LINK_ID)
                .also {
                    currentIntent.removeExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL")
                }
        } else {
            DEFAULT_CHALLENGE_LINK_ID
        }

        // initChallenges turns the indicator off. On the offline path it stays on while the dialog
        // is shown, and dismissing the dialog navigates back.
        binding.loadingIndicator.setLoading(true)
        binding.infoNoChallengesAvailable.visibility = View.GONE

        // Reads the connectivity state only once; coming back online later does not retry here.
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            buildAlertDialog {
                title(R.string.generic_offline_error_title)
                message(R.string.generic_offline_error_text)
                primaryButton(R.string.OK)
                onDismiss { destinationArgsProvider.get().onBack() }
            }.showIn(this)
        } else {
            // The result arrives later through syncListener, not as a return value.
            syncCoordinator.sync(ChallengesSyncSubject::class.java)
        }
    }

    /**
     * Runs only from syncListener on the UI thread, after a successful challenges or user-settings
     * sync.
     */
    private fun initChallenges() {
        val challengeConfigurations = challengesStore.loadChallengeConfigurations()

        // With no configurations, the empty-state text is shown and the adapter keeps its previous
        // items.
        if (challengeConfigurations == null) {
            binding.loadingIndicator.setLoading(false)
            binding.infoNoChallengesAvailable.visibility = View.VISIBLE
        } else {
            challenges = challengesStore.loadChallenges() ?: emptyList()

            val listItems = createChallengeConfigurationListItems(challengeConfigurations, challenges)
            // Uses the link id read by the last initData together with the freshly built items.
            val challengeLinkNavData = createChallengeLink(inAppLinkId, listItems)

            val activeChallenges = listItems.activeChallenges()
            // Stores the count of active challenges computed from the new list items.
            activeChallengesCountPreference.setActiveChallengesCount(activeChallenges)

            binding.infoNoChallengesAvailable.visibility = View.GONE

            adapter.setListItems(listItems)
            // The expandable list view is redrawn only after this notify call.
            adapter.notifyDataSetChanged()

            binding.loadingIndicator.setLoading(false)

            // Link navigation does the same checks as a tap. Pro-only or unavailable challenges
            // are skipped without a message, and there is no result code or transition.
            if (challengeLinkNavData.showActivityFromLink) {
                if (inAppLinkingAlreadyCalled) {
                    Log.d("tried to open the challenge detail view multiple times - canceled")
                } else {
                    // Set before the checks below, so a link that returns early is not tried again
                    // until the next resume.
                    inAppLinkingAlreadyCalled = true

                    // Returning here exits initChallenges; the list is already shown by this
                    // point.
                    val challengeConfiguration = challengeLinkNavData.configuration ?: return

                    if (challengeConfiguration.isProOnly && !LogbookApplication.isUserPro()) {
                        return
                    }

                    if (!challengeConfiguration.available) {
                        return
                    }

                    val intent = Intent(requireContext(), ChallengeDetailActivity::class.java)

                    if (challengeLinkNavData.challengeState == ChallengeState.ACTIVE) {
                        intent.putExtra(
                            "EXTRA_CHALLENGE",
                            challengeLinkNavData.challenge
                        )
                    }
                    intent.putExtra(
                        "EXTRA_CHALLENGE_CONFIGURATION_PARCEL",
                        challengeConfiguration
                    )
                    intent.putExtra(
                        "EXTRA_CHALLENGE_TYPE",
                        challengeLinkNavData.challengeState
                    )
                    startActivity(intent, null)
                }
            }
        }
    }

    /**
     * Only a successful sync of challenges or user settings reloads the list. The reload is posted
     * to the UI thread because it touches views. It is skipped if the fragment has no activity or,
     * when it runs, no view.
     */
    private val syncListener = SyncListener { syncInfo ->
        if (syncInfo.syncSubjectClass == ChallengesSyncSubject::class.java ||
            syncInfo.syncSubjectClass == UserSettingsSyncSubject::class.java
        ) {
            if (syncInfo is SyncInfo.Finished.Success) {
                activity?.runOnUiThread {
                    if (view != null) {
                        initChallenges()
                    }
                }
            }
        }
    }

    /**
     * Passed to the detail screen as the EXTRA_CHALLENGE_TYPE extra. ACTIVE also controls whether
     * the challenge itself is attached.
     */
    enum class ChallengeState {
        UNKNOWN,
        ACTIVE,
        AVAILABLE,
        LOCKED,
    }

    /**
     * The companion acts as this screen's Destination, delegating to one built from the fragment
     * class.
     */
    companion object : Destination<ChallengesArgs> by Destination(
        ChallengesFragment::class
    ) {
        // use to find the current challenge from an app link
        private const val DEFAULT_CHALLENGE_LINK_ID = -100
    }
}
