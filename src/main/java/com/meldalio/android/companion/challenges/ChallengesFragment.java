/*
 * Shows the challenge list screen. Each resume loads challenge configurations and the user's
 * challenges, from the cache when offline or from two chained backend requests when online.
 * initChallenges then sorts the configurations and files them into active, available,
 * pro-available and locked groups for an expandable list. The configuration and challenge lists
 * are fields shared by the loading callbacks and initChallenges, which runs only once both are
 * set. A link id, read once from the activity's current intent, makes initChallenges open the
 * detail screen for the matching configuration after the list is built.
 */
package com.meldalio.android.companion.challenges;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.wrapper.ChallengeArrayWrapper;
import com.meldalio.android.domain.wrapper.ChallengeConfigurationWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.springframework.http.HttpStatus;

public class ChallengesFragment extends BaseFragment {
    
    /**
     * ACTIVE, AVAILABLE, LOCKED and PRO_AVAILABLE key the groups of the list map and are also sent
     * as the challenge type when a linked challenge is opened.
     */
    public static final int ACTIVE = 1;
    public static final int AVAILABLE = 2;
    public static final int LOCKED = 3;
    public static final int WON = 4;
    public static final int LOST = 5;
    public static final int PRO_AVAILABLE = 6;
    /**
     * Compared against Challenge.getStatus(): RUNNING puts a configuration in the active group,
     * and WON shows the achievements button.
     */
    public static final String STATUS_RUNNING = "RUNNING";
    public static final String STATUS_WON = "WON";
    public static final String STATUS_LOST = "LOST";
    
    private static String TAG = ChallengesFragment.class.getSimpleName();
    
    private MainActivity mainActivity;
    private TextView achievementButton;
    
    private ArrayList<ChallengeConfiguration> challengeConfigurations;
    protected ArrayList<Challenge> challenges;
    
    /**
     * -100 means no in-app link is pending; it is the default both here and when reading the
     * intent extra.
     */
    private int inAppLinkId = -100;
    private ProgressBar progressBar;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View rootView = inflater.inflate(R.layout.fragment_challenges, container, false);
        return rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        setLogoVisibility(View.GONE);
        setAddButtonVisibility(View.GONE);
        setDoneButtonVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setChallengeButtonVisibility(View.VISIBLE);
        
        setTitle(R.string.sideMenuItemChallenges);
        mainActivity = (MainActivity) getActivity();
        // The button sits in the activity's action bar, so it is looked up through the activity;
        // it stays invisible until initChallenges finds a won challenge.
        achievementButton = (TextView) getActivity().findViewById(R.id.text_icon_challenge_actionbar);
        achievementButton.setVisibility(View.INVISIBLE);
        
        achievementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChallengesFragment.this.getActivity(), ChallengeAchievementsActivity.class);
                // Passes whatever the challenges field holds at tap time, so it reflects the most
                // recent load.
                i.putParcelableArrayListExtra("EXTRA_CHALLENGES", challenges);
                ChallengesFragment.this.startActivity(i);
            }
        });
        
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        
        MixpanelHelper.track(getActivity(), MixpanelHelper.VIEW_CHALLENGES, getDataBaseHelper());
        
    }
    
    /**
     * Reads the link id, shows the progress bar and loads the data. Offline, rendering needs both
     * cached lists to be non-null. Online, the challenges are requested only after the
     * configurations arrive with OK. A failed request renders nothing, and the progress bar then
     * stays visible.
     */
    private void initData() {
        if (mainActivity.getCurrentIntent() != null && mainActivity.getCurrentIntent().hasExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL")) {
            inAppLinkId = mainActivity.getCurrentIntent().getIntExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL", -100);
            // Removing the extra makes the linked detail screen open once per intent rather than
            // on every resume.
            mainActivity.getCurrentIntent().removeExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL");
        } else {
            inAppLinkId = -100;
        }
        
        progressBar.setVisibility(View.VISIBLE);
        
        // The cached configurations are read even when online; there they are replaced only after
        // a successful configuration request.
        challengeConfigurations = ChallengeCacheHelper.loadChallengeConfigurationsFromCache(mainActivity);
        
        if (!MainActivity.checkIfInternetExist(getActivity())) {
            if (challengeConfigurations != null) {
                challenges = ChallengeCacheHelper.loadChallengesFromCache(mainActivity);
                if (challenges != null) {
                    initChallenges();
                }
            }
        } else {
            if (isAvailable()) {
                ChallengeSynchHelper.loadChallengeConfigurationsFromBackend(mainActivity, getDataBaseHelper(), new RestTask.OnPostExecuteListener() {
                    
                    @Override
                    public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                        // The outer callback drops its result once the fragment is no longer
                        // visible, while the inner one checks isAvailable instead.
                        if (!ChallengesFragment.this.isVisible()) {
                            return;
                        }
                        if (HttpStatus.OK.equals(status)) {
                            
                            challengeConfigurations = ((ChallengeConfigurationWrapper) result).getChallengeConfigurations();
                            ChallengeSynchHelper.loadChallengesFromBackend(mainActivity, getDataBaseHelper(), new RestTask.OnPostExecuteListener() {
                                
                                @Override
                                public void onPostExecute(HttpStatus status, Object result, Exception exception) {
                                    if (isAvailable()) {
                                        if (HttpStatus.OK.equals(status)) {
                                            challenges = ((ChallengeArrayWrapper) result).getChallenges();
                                            // Both caches are written only after both requests
                                            // succeed, so the cache always holds a configuration
                                            // list and a challenge list from the same load.
                                            ChallengeCacheHelper.saveChallengeConfigurationsToCache(mainActivity, challengeConfigurations);
                                            ChallengeCacheHelper.saveChallengesToCache(mainActivity, challenges);
                                            initChallenges();
                                        } else {
                                            MLog.d(TAG, "Failed to load the challenges from the backend. Status: " + status + " Exception: " + exception);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
    
    /**
     * Walks the sorted configurations and attaches each configuration to every challenge whose
     * configurationId matches it. A RUNNING challenge makes its configuration active. Other kept
     * configurations go to available (not pro-only), pro-available (pro-only) or locked (not
     * available). Each TreeMap orders its keys by ChallengeConfiguration's natural ordering, the
     * one Collections.sort uses, and keys that compare equal share one entry.
     */
    private void initChallenges() {
        int inAppLinkChallengeType = -100;
        Challenge inAppLinkChallenge = null;
        ChallengeConfiguration inAppLinkChallengeConfig = null;
        boolean showActivityFromLink = false;
        
        HashMap<Integer, TreeMap<ChallengeConfiguration, Challenge>> allChallenges = new HashMap<Integer, TreeMap<ChallengeConfiguration, Challenge>>();
        TreeMap<ChallengeConfiguration, Challenge> activeChallengeTreeMap = new TreeMap<ChallengeConfiguration, Challenge>();
        TreeMap<ChallengeConfiguration, Challenge> availableChallengeTreeMap = new TreeMap<ChallengeConfiguration, Challenge>();
        TreeMap<ChallengeConfiguration, Challenge> proAvailableChallengeTreeMap = new TreeMap<ChallengeConfiguration, Challenge>();
        TreeMap<ChallengeConfiguration, Challenge> lockedChallengeTreeMap = new TreeMap<ChallengeConfiguration, Challenge>();
        
        setPriorityOrder(challengeConfigurations);
        Collections.sort(challengeConfigurations);
        Iterator<ChallengeConfiguration> iterator = challengeConfigurations.iterator();
        while (iterator.hasNext()) {
            ChallengeConfiguration element = iterator.next();
            boolean active = false;
            
            // The link may match a configuration that is later dropped. Then showActivityFromLink
            // is still true, but the type stays -100.
            if (element.getId() == inAppLinkId) {
                inAppLinkChallengeConfig = element;
                showActivityFromLink = true;
            }
            
            boolean hasWon = false;
            if (challenges != null) {
                for (Challenge challenge : challenges) {
                    if (challenge.getConfigurationId() == element.getId()) {
                        challenge.setConfiguration(element);
                        if (challenge.getStatus().equals(STATUS_RUNNING)) {
                            
                            // ACTIVE set here is never overwritten below, because the other group
                            // branches run only when active is false.
                            if (element.getId() == inAppLinkId) {
                                inAppLinkChallengeType = ACTIVE;
                            }
                            activeChallengeTreeMap.put(element, challenge);
                            active = true;
                            
                            if (element.getId() == inAppLinkId) {
                                inAppLinkChallenge = challenge;
                            }
                            
                        }
                        if (challenge.getStatus().equals(STATUS_WON)) {
                            hasWon = true;
                        }
                    }
                }
                
                // hasWon is reset for each configuration, and this code only ever turns the button
                // visible, never back to hidden.
                if (hasWon) {
                    achievementButton.setVisibility(View.VISIBLE);
                }
            }
            //remove invisible challenges and inactive non-pro-only challenges for pro users
            if (!((((CompanionApplication) getActivity().getApplication()).isUserPro() && element.getIsNonProOnly() && !active) || !element.getVisible())) {
                if (!active) {
                    if (element.getAvailable()) {
                        if (!element.getIsProOnly()) {
                            availableChallengeTreeMap.put(element, null);
                            if (element.getId() == inAppLinkId) {
                                inAppLinkChallengeType = AVAILABLE;
                            }
                        } else {
                            proAvailableChallengeTreeMap.put(element, null);
                            if (element.getId() == inAppLinkId) {
                                inAppLinkChallengeType = PRO_AVAILABLE;
                            }
                        }
                    } else {
                        lockedChallengeTreeMap.put(element, null);
                        if (element.getId() == inAppLinkId) {
                            inAppLinkChallengeType = LOCKED;
                        }
                    }
                }
            } else {
                iterator.remove();
            }
        }
        
        achievementButton.setEnabled(true);
        // Stores the number of active configurations, one map entry each, whether or not the list
        // is drawn below.
        PreferencesHelperCore.setActiveChallenges(getActivity(), activeChallengeTreeMap.size());
        
        // Only the list drawing depends on visibility; the stored count and the link navigation
        // below happen either way.
        if (isVisible()) {
            progressBar.setVisibility(View.GONE);
            // Only non-empty groups go into the map, so the adapter's group count matches the
            // number of non-empty groups.
            if (!activeChallengeTreeMap.isEmpty()) {
                allChallenges.put(ChallengesFragment.ACTIVE, activeChallengeTreeMap);
            }
            if (!availableChallengeTreeMap.isEmpty()) {
                allChallenges.put(ChallengesFragment.AVAILABLE, availableChallengeTreeMap);
            }
            if (!proAvailableChallengeTreeMap.isEmpty()) {
                allChallenges.put(ChallengesFragment.PRO_AVAILABLE, proAvailableChallengeTreeMap);
            }
            if (!lockedChallengeTreeMap.isEmpty()) {
                allChallenges.put(ChallengesFragment.LOCKED, lockedChallengeTreeMap);
            }
            
            ExpandableListView listView = (ExpandableListView) findViewById(R.id.challenge_expandable_list_view);
            ChallengeListAdapter adapter = new ChallengeListAdapter(mActivity, allChallenges);
            listView.setAdapter(adapter);
            
            // Every group starts expanded.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }
        }
        
        // For a linked challenge that is not active, only its configuration and type are sent. A
        // linked configuration that was removed above is sent with type -100.
        if (showActivityFromLink) {
            Intent intent = new Intent(mainActivity, ChallengeDetailActivity.class);
            if (inAppLinkChallengeType == ACTIVE) {
                intent.putExtra("EXTRA_CHALLENGE", inAppLinkChallenge);
            }
            intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", inAppLinkChallengeConfig);
            intent.putExtra("EXTRA_CHALLENGE_TYPE", inAppLinkChallengeType);
            startActivity(intent);
        }
    }
    
    /**
     * Assigns a priority from the first rule that matches, so a sponsored pro-only configuration
     * gets 1, not 3. The "Go Pro!" check is an exact, case-sensitive title comparison.
     */
    private void setPriorityOrder(ArrayList<ChallengeConfiguration> challengeConfigurations) {
        // 1. Sponsored challenges
        // 2. 'Go Pro!' challenge
        // 3. all other pro only challenges
        // 4. all other challenges
        for (ChallengeConfiguration c : challengeConfigurations) {
            if (c.getSponsorIdentifier() != null) {
                c.setPriority(1);
                continue;
            }
            if (c.getTitle().equals("Go Pro!")) {
                c.setPriority(2);
                continue;
            }
            if (c.getIsProOnly()) {
                c.setPriority(3);
                continue;
            }
            c.setPriority(4);
        }
    }
}
