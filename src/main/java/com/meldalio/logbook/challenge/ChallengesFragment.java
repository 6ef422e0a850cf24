/*
 * Shows the user's challenges in a sticky-header list grouped as active, available and locked, and
 * opens detail, purchase or locked screens from it. On each resume, initData reads an optional
 * linked challenge id from the main activity's intent. Offline it builds the list straight from
 * the store; online it starts a challenges sync. The sync listener rebuilds the list after a
 * successful challenges or user-settings sync. initChallenges ranks, sorts and filters the stored
 * configurations, pairs them with stored challenges by configuration id, and hands the groups to
 * the adapter. Injection in onCreate and view setup in onActivityCreated must happen before
 * onResume calls initData.
 */
package com.meldalio.logbook.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.track.Track;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.architecture.navigation.destination.DestinationFactoryAndroidKt;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.challenge.Challenge;
import com.meldalio.logbook.common.challenge.ChallengeConfiguration;
import com.meldalio.logbook.common.challenge.ChallengeStatus;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.logbook.common.challenge.ChallengesSyncSubject;
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject;
import com.meldalio.logbook.common.purchasing.PaymentSource;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncInfo;
import com.meldalio.logbook.common.sync.SyncListener;
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.monitoring.log.Log;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ChallengesFragment extends Fragment {
    /**
     * Delegates getProcessor to a Destination built once for this fragment's Kotlin class, so
     * navigation can target the fragment without arguments.
     */
    public final static Companion Companion = new Companion();

    private MainActivity mainActivity;
    private ChallengeListAdapter adapter;

    protected List<Challenge> challenges;
    private List<ChallengeConfiguration> challengeConfigurations;
    /**
     * Keys are ACTIVE, AVAILABLE or LOCKED, and a group gets a key only when it is non-empty.
     * Created once in onActivityCreated and passed to the adapter, then cleared and refilled by
     * each initChallenges run.
     */
    private Map<Integer, Map<ChallengeConfiguration, Challenge>> allChallenges;

    private LoadingIndicator loadingIndicator;
    private TextView noChallengesAvailableIndicator;

    /**
     * Keeps an in-app link from opening the detail view more than once per resume; onResume resets
     * it.
     */
    private boolean IN_APP_LINKING_ALREADY_CALLED_FLAG = false;
    /**
     * -100 means no linked challenge. It is compared with configuration ids widened to long.
     */
    private int inAppLinkId = -100;

    public static final class Companion implements Destination<EmptyDestinationArgs> {

        private final Destination<EmptyDestinationArgs> destination =
                DestinationFactoryAndroidKt.Destination(Reflection.getOrCreateKotlinClass(ChallengesFragment.class), false);

        @Override
        public DestinationProcessor<EmptyDestinationArgs> getProcessor() {
            return destination.getProcessor();
        }
    }

    public ChallengesFragment() {
        super(R.layout.fragment_challenges);
    }

    /**
     * Rebuilds only on a successful sync of challenges or user settings. The rebuild is posted to
     * the UI thread because initChallenges touches views, and it is skipped once the fragment has
     * no activity.
     */
    private SyncListener syncListener = syncInfo -> {
        boolean isChallengesSync = syncInfo.getSyncSubjectClass() == ChallengesSyncSubject.class;
        boolean isUserSettingsSync = syncInfo.getSyncSubjectClass() == UserSettingsSyncSubject.class;
        if ((isChallengesSync || isUserSettingsSync) && syncInfo instanceof SyncInfo.Finished.Success) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> initChallenges());
            }
        }
    };
    @Inject
    ConnectivityStateProvider connectivityStateProvider;
    @Inject
    SyncCoordinator syncCoordinator;
    @Inject
    ChallengesStore challengesStore;
    /**
     * These group keys are also the wrapper types and the EXTRA_CHALLENGE_TYPE values sent to
     * ChallengeDetailActivity.
     */
    public static final int ACTIVE = 1;
    public static final int AVAILABLE = 2;
    public static final int LOCKED = 3;

    /*
     * Sorts the challenge configurations into active, available and locked groups
     * and, when coming from an in-app link, opens the linked challenge's detail view.
     */
    private void initChallenges() {
        challengeConfigurations = challengesStore.loadChallengeConfigurations();
        // With no stored configurations, only the loader and empty message change and the adapter
        // keeps its old groups.
        if (challengeConfigurations == null) {
            loadingIndicator.setLoading(false);
            noChallengesAvailableIndicator.setVisibility(View.VISIBLE);
            return;
        }
        challenges = challengesStore.loadChallenges();
        boolean isActive = false;
        boolean isAvailable = false;
        boolean isLocked = false;
        boolean inAppLink = false;

        // Without a comparator these TreeMaps order, and de-duplicate, keys by
        // ChallengeConfiguration's own compareTo.
        Map<ChallengeConfiguration, Challenge> active = new TreeMap<>();
        Map<ChallengeConfiguration, Challenge> available = new TreeMap<>();
        Map<ChallengeConfiguration, Challenge> locked = new TreeMap<>();
        // Priorities are written onto the configurations before they are sorted and used as
        // TreeMap keys.
        setPriorityOrder(challengeConfigurations);

        Collections.sort(challengeConfigurations);

        ChallengeConfiguration inAppLinkChallengeConfig = null;
        Challenge inAppLinkChallenge = null;

        // An explicit iterator is needed because entries are removed with it.remove() during the
        // loop; removing from the list inside a for-each would throw
        // ConcurrentModificationException. The removals change the challengeConfigurations field
        // itself.
        Iterator<ChallengeConfiguration> it = challengeConfigurations.iterator();
        while (it.hasNext()) {
            ChallengeConfiguration configuration = it.next();
            if (configuration.getId().longValue() == inAppLinkId) {
                inAppLink = true;
                inAppLinkChallengeConfig = configuration;
            }

            boolean isRunningChallenge = false;
            if (challenges != null) {
                // Every stored challenge with this configuration id gets the configuration
                // attached. Only a RUNNING one puts the configuration into the active group, and a
                // later running match overwrites an earlier one under the same key.
                for (Challenge challenge : challenges) {
                    if (challenge.getConfigurationId().longValue() == configuration.getId().longValue()) {
                        challenge.setConfiguration(configuration);
                        if (challenge.getStatus().equals(ChallengeStatus.RUNNING)) {
                            isRunningChallenge = true;
                            if (configuration.getId().longValue() == inAppLinkId) {
                                isActive = true;
                            }
                            active.put(configuration, challenge);
                            if (configuration.getId().longValue() == inAppLinkId) {
                                inAppLinkChallenge = challenge;
                            }
                        }
                    }
                }
            }

            // case non pro challenges: free user, user started non pro challenge,
            // user becomes pro, non pro challenge will be removed.
            // remove invisible challenges
            if (((LogbookApplication.isUserPro() && configuration.getIsNonProOnly()) && !isRunningChallenge)
                    || !(configuration.getVisible())) {
                // Drops configurations that are non-pro-only while the user is pro and not
                // running, and any invisible configuration. A running invisible one was already
                // put into active above and stays there. Dropping the linked configuration cancels
                // the link.
                it.remove();
                if (configuration.getId().longValue() == inAppLinkId) {
                    inAppLink = false;
                }
            } else if (!isRunningChallenge && (!LogbookApplication.isUserPro() || !configuration.getIsNonProOnly())) {
                // all not running challenges, discard non pro challenges when user is pro
                if (configuration.getAvailable()) {
                    // An available configuration is locked only when it is pro-only and the user
                    // is not pro. For example, an available pro-only challenge for a free user
                    // goes to the locked group.
                    if (!configuration.getIsProOnly() || (LogbookApplication.isUserPro()
                            && configuration.getIsProOnly())) {
                        available.put(configuration, null);
                        if (configuration.getId().longValue() == inAppLinkId) {
                            isAvailable = true;
                        }
                    } else {
                        locked.put(configuration, null);
                        if (configuration.getId().longValue() == inAppLinkId) {
                            isLocked = true;
                        }
                    }
                } else {
                    // Unavailable configurations are locked whatever the user's pro status.
                    locked.put(configuration, null);
                    if (configuration.getId().longValue() == inAppLinkId) {
                        isLocked = true;
                    }
                }
            }
        }
        // Stores the number of running challenges in preferences.
        PreferencesHelperCore.setActiveChallenges(getActivity(), active.size());
        loadingIndicator.setLoading(false);
        noChallengesAvailableIndicator.setVisibility(View.GONE);
        // Cleared before refilling so groups from an earlier run do not linger.
        allChallenges.clear();
        if (!active.isEmpty()) {
            allChallenges.put(ACTIVE, active);
        }
        if (!available.isEmpty()) {
            allChallenges.put(AVAILABLE, available);
        }
        if (!locked.isEmpty()) {
            allChallenges.put(LOCKED, locked);
        }

        adapter.setConfigWrappers(allChallenges);
        adapter.notifyDataSetChanged();

        // if from inAppLinking we come here, we relaunch directly the challenge detail activity with the already available challenge infos
        if (inAppLink) {
            // make sure that opening the challenge detail view through in-app linking in the main part of the app is only called once
            if (IN_APP_LINKING_ALREADY_CALLED_FLAG) {
                Log.INSTANCE.d("tried to open the challenge detail view multiple times - canceled");
                return;
            }
            // Set before the lock check, so a locked link is not retried until the next resume.
            IN_APP_LINKING_ALREADY_CALLED_FLAG = true;
            // make sure we do not open the detail view if the challenge that we ended up at is locked
            if ((inAppLinkChallengeConfig.getIsProOnly() && !LogbookApplication.isUserPro())
                    || !inAppLinkChallengeConfig.getAvailable()) {
                // A linked challenge that would show as locked opens no detail view; the list
                // alone is shown.
                return;
            }

            Intent intent = new Intent(mainActivity, ChallengeDetailActivity.class);
            if (isActive) {
                // Only active challenges carry a Challenge object; the others send just the
                // configuration.
                intent.putExtra("EXTRA_CHALLENGE", inAppLinkChallenge);
            }
            intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", inAppLinkChallengeConfig);
            int isActiveInt = isActive
                    ? 1
                    : 0;
            int isAvailableInt = isAvailable
                    ? 2
                    : 0;
            int isLockedInt = isLocked
                    ? 3
                    : 0;
            // Normally one flag is set, so the sum equals one group key; for example, an available
            // link gives 0 + 2 + 0 = 2, which is AVAILABLE.
            int challengeType = isActiveInt + isAvailableInt + isLockedInt;
            intent.putExtra("EXTRA_CHALLENGE_TYPE", challengeType);
            startActivity(intent);
        }
    }

    private void initData() {
        if ((mainActivity.getCurrentIntent() != null) && mainActivity.getCurrentIntent().hasExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL")) {
            // The extra is removed after reading so a later resume or sync does not reopen the
            // same detail view.
            inAppLinkId = mainActivity.getCurrentIntent().getIntExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL", -100);
            mainActivity.getCurrentIntent().removeExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL");
        } else {
            inAppLinkId = -100;
        }
        // initChallenges hides the loader again when it finishes.
        loadingIndicator.setLoading(true);
        noChallengesAvailableIndicator.setVisibility(View.GONE);

        // Loaded here only for the offline null check; initChallenges loads both lists itself.
        challengeConfigurations = challengesStore.loadChallengeConfigurations();

        // Offline, initChallenges loads the stored challenges itself.
        if (!connectivityStateProvider.getConnectivityState().isConnected()) {
            // offline: show the stored challenges if there are any
            if (challengeConfigurations != null) {
                initChallenges();
            }
        } else {
            // Online, the list is built once the sync listener sees this sync succeed.
            syncCoordinator.sync(ChallengesSyncSubject.class);
        }
    }

    /**
     * The first matching rule wins: sponsored 1, title exactly "Go Pro!" 2, pro-only 3, anything
     * else 4. A sponsored pro-only challenge therefore gets 1.
     */
    private void setPriorityOrder(List<ChallengeConfiguration> challengeConfigurations) {
        for (ChallengeConfiguration config : challengeConfigurations) {
            if (config.getSponsorIdentifier() != null) {
                config.setPriority(1);
            } else if (config.getTitle().equals("Go Pro!")) {
                config.setPriority(2);
            } else if (config.getIsProOnly()) {
                config.setPriority(3);
            } else {
                config.setPriority(4);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Attached here and removed in onDestroyView, so syncs only rebuild the list while the
        // view exists.
        syncCoordinator.attachListener(syncListener);

        mainActivity = (MainActivity) getActivity();
        loadingIndicator = getView().findViewById(R.id.loadingIndicator);
        noChallengesAvailableIndicator = getView().findViewById(R.id.infoNoChallengesAvailable);
        StickyListHeadersListView listView = getView().findViewById(R.id.challenge_expandable_list_view);

        // Created before the adapter because the adapter receives this map.
        allChallenges = new HashMap<>();

        adapter = new ChallengeListAdapter(requireActivity(), allChallenges);

        listView.setDivider(null);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int position, long id) -> {
            ChallengeConfigWrapper wrapper = (ChallengeConfigWrapper) adapterView.getAdapter().getItem(position);
            // Active and available items open the detail view, but only when the clicked view is a
            // ChallengesOverviewItemView. Locked items open the purchase flow for pro-only
            // challenges when the user is not pro, or the locked screen for unavailable ones; any
            // other locked click does nothing.
            if (wrapper.type != LOCKED) {
                Intent intent = new Intent(getActivity(), ChallengeDetailActivity.class);
                if (wrapper.type == ACTIVE) {
                    intent.putExtra("EXTRA_CHALLENGE", wrapper.challenge);
                }
                intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", wrapper.challengeConfiguration);
                intent.putExtra("EXTRA_CHALLENGE_TYPE", wrapper.type);
                if (view instanceof ChallengesOverviewItemView) {
                    Pair<View, String> sharedElement1;
                    Pair<View, String> sharedElement2;
                    Pair<View, String> sharedElement3;

                    // Each pair links a view to the transition name used for the shared-element
                    // animation into the detail activity.
                    sharedElement1 = new Pair(((ChallengesOverviewItemView) view).getChallengeTile(), "challengeTile");
                    sharedElement2 = new Pair(((ChallengesOverviewItemView) view).getSponsorImage(), "challengeSponsorImage");
                    sharedElement3 = new Pair(((ChallengesOverviewItemView) view).getChallengeTitle(), "challengeTitleLabel");
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(getActivity(),
                                    sharedElement1, sharedElement2, sharedElement3);

                    // Request code 15 is matched in onActivityResult to reload the list.
                    startActivityForResult(intent, 15, options.toBundle());
                }
            } else if (wrapper.challengeConfiguration.getIsProOnly() && !LogbookApplication.isUserPro()) {
                PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(requireActivity(), PaymentSource.Challenge);

            } else if (!wrapper.challengeConfiguration.getAvailable()) {
                Intent intent = new Intent(requireActivity(), ChallengeLockedActivity.class);
                intent.putExtra(ChallengeLockedActivity.getEXTRA_CHALLENGE(), wrapper.challengeConfiguration);
                startActivity(intent);
            }
        });
        Track.Challenges.viewOverview();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from request 15 or 1008 reloads the data and starts another sync when
        // online.
        if (resultCode == Activity.RESULT_OK && requestCode == 15) {
            initData();
        } else if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onActivityCreated and onResume, which use the injected store,
        // sync coordinator and connectivity provider.
        Injector.INSTANCE.getViewComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        syncCoordinator.removeListener(syncListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag lets a new in-app link open the detail view after this resume.
        IN_APP_LINKING_ALREADY_CALLED_FLAG = false;

        initData();
    }
}
