/*
 * Builds the app's side menu: each entry replaces the main content through the hosting
 * MainActivity and highlights itself, while status rows show sync progress, unsynced entries,
 * active challenges, Pro subscription days and the last backup time. onActivityCreated caches the
 * status views and wires the click handlers, and onOpenMenu and onResume refresh the status rows.
 * holdFocus and clearFocus share mFocusedViewId, so the previous entry's highlight is removed
 * before the next is painted. The three Pro flags set by setProExpireMarker decide how the Go Pro
 * row is highlighted and cleared, and how the support row is labelled.
 */
package com.meldalio.android.companion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.android.companion.analysis.AnalysisFragment;
import com.meldalio.android.companion.challenges.ChallengesFragment;
import com.meldalio.android.companion.dashboard.DashboardFragment;
import com.meldalio.android.companion.entry.EditEntryActivity;
import com.meldalio.android.companion.faq.FAQFragment;
import com.meldalio.android.companion.imprint.ImprintFragment;
import com.meldalio.android.companion.logbook.LogBookFragment;
import com.meldalio.android.companion.login.LogoutHelper;
import com.meldalio.android.companion.manual.ManualFragment;
import com.meldalio.android.companion.pro.ProFragment;
import com.meldalio.android.companion.profile.ProfileFragment;
import com.meldalio.android.companion.recommend.RecommendFragment;
import com.meldalio.android.companion.reports.ReportsFragment;
import com.meldalio.android.companion.settings.SettingsFragment;
import com.meldalio.android.companion.support.SupportFragment;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.domain.User;
import com.meldalio.android.net.LogEntrySyncTask;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

public class MenuFragment extends BaseFragment {

    private MainActivity mainActivity;
    private static final String TAG = MenuFragment.class.getSimpleName();
    /**
     * Resource id of the highlighted menu entry; 0 means nothing is highlighted yet, which
     * clearFocus checks before resetting a background.
     */
    private int mFocusedViewId = 0;
    private TextView entriesUnsynced;
    private TextView menuprodayleft;
    private TextView numberUnsycedEntries;
    /**
     * Pro state flags, all false until onActivityCreated or setProExpireMarker runs; setProFlags
     * sets exactly one of them to true.
     */
    boolean isNoPro = false;
    boolean isLimitedPro = false;
    boolean isUnlimitedPro = false;
    private ImageView progress;
    /**
     * Rotation played on the sync icon while the log entry sync task is running.
     */
    private Animation rotateAnimation;
    private LogoutHelper mLogoutHelper;
    private TextView textActiveChallenges;
    private TextView numberActivechallenges;

    /**
     * Date and time formats taken from the device's locale settings, used to render stored sync
     * timestamps.
     */
    private DateFormat mDateFormat;
    private DateFormat mTimeFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_menu, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes the host is MainActivity; the menu's views, handlers and navigation all
        // go through this reference.
        mainActivity = (MainActivity) getActivity();

        rotateAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.rotate_animation);
        entriesUnsynced = (TextView) findViewById(R.id.text_unsynced);
        numberUnsycedEntries = (TextView) findViewById(R.id.number_unsynced_entries);
        progress = (ImageView) findViewById(R.id.snych_symbol);

        mLogoutHelper = new LogoutHelper(mainActivity);
        
        mDateFormat = android.text.format.DateFormat.getDateFormat(getActivity());
        mTimeFormat = android.text.format.DateFormat.getTimeFormat(getActivity());

        // Reads the app's own package info for the version line shown at the bottom of the menu.
        PackageInfo pInfo = null;
        try {
            pInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        
        textActiveChallenges = (TextView) findViewById(R.id.text_active_challenges);
        numberActivechallenges = (TextView) findViewById(R.id.number_active_challenges);
        
        menuprodayleft = (TextView) findViewById(R.id.menuprodayleft);
        
        // The version line joins the app name, versionName, versionCode in brackets, the
        // localization abbreviation, and the selected backend name after an @.
        TextView textVersion = (TextView) mainActivity.findViewById(R.id.text_version);
        textVersion.setText(mainActivity.getString(R.string.companionAppName)+" "+pInfo.versionName+
        " ("+pInfo.versionCode+")"+", "+mainActivity.getString(R.string.currentLocalizationAbbreviation)+" @"+new BackendSelectionHelper(mainActivity).getSelectedBackendName());

        // Adding an entry opens EditEntryActivity with request code 1 and does not call holdFocus,
        // so the current highlight stays on the entry that was already selected.
        mainActivity.findViewById(R.id.menu_add_entry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SoundUtil.playSound(getActivity(), R.raw.plus);
                Intent i = new Intent(mainActivity, EditEntryActivity.class);
                startActivityForResult(i, 1);
            }
        });
        // Each navigation entry follows the same order: highlight itself, play the confirm sound,
        // then swap the content fragment.
        mainActivity.findViewById(R.id.menu_dashboard).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_dashboard);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new DashboardFragment());
                
            }
        });
        mainActivity.findViewById(R.id.menu_logbook).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                holdFocus(R.id.menu_logbook);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new LogBookFragment());
            }
        });
        mainActivity.findViewById(R.id.menu_analysis).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_analysis);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new AnalysisFragment());
            }
        });
        mainActivity.findViewById(R.id.menu_reports).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

				// The report request is tracked before the connectivity check, so it is counted
				// even when the offline screen is shown instead.
				MixpanelHelper.track(getActivity(),
						MixpanelHelper.GET_REPORT,
						((MainActivity) getActivity()).getDataBaseHelper());

                holdFocus(R.id.menu_reports);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                // Without a connection the offline screen gets the REPORT code, so its retry
                // button can open the reports screen later.
                if (!MainActivity.checkIfInternetExist(mainActivity)) {
                    switchFragment(new OfflineFragment(OfflineFragment.REPORT));
                } else {
                    switchFragment(new ReportsFragment());
                }
            }
        });
        mainActivity.findViewById(R.id.menu_challenges).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holdFocus(R.id.menu_challenges);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                if (!MainActivity.checkIfInternetExist(getActivity())) {
                    switchFragment(new OfflineFragment(OfflineFragment.CHALLENGES));
                } else {
                    switchFragment(new ChallengesFragment());
                }
            }
        });

        mainActivity.findViewById(R.id.menu_profile).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                holdFocus(R.id.menu_profile);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new ProfileFragment());
            }
        });
        mainActivity.findViewById(R.id.menu_settings).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_settings);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new SettingsFragment());
            }
        });
        // When isNoPro is set, holdFocus leaves this row's background alone and its orange upgrade
        // style stays visible.
        mainActivity.findViewById(R.id.menu_gopro).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_gopro);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new ProFragment());
            }
        });
        mainActivity.findViewById(R.id.menu_recommend).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_recommend);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new RecommendFragment());
            }
        });

        mainActivity.findViewById(R.id.menu_faq).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_faq);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                if (!MainActivity.checkIfInternetExist(mainActivity)) {
                    switchFragment(new OfflineFragment(OfflineFragment.FAQ));
                } else {
                    switchFragment(new FAQFragment());
                }
            }
        });
        mainActivity.findViewById(R.id.menu_manual).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_manual);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                if (!MainActivity.checkIfInternetExist(mainActivity)) {
                    switchFragment(new OfflineFragment(OfflineFragment.MANUAL));
                } else {
                    switchFragment(new ManualFragment());
                }
            }
        });
        mainActivity.findViewById(R.id.menu_support).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_support);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new SupportFragment());
            }
        });

        mainActivity.findViewById(R.id.menu_imprint).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                holdFocus(R.id.menu_imprint);
                SoundUtil.playSound(getActivity(), R.raw.confirm);
                switchFragment(new ImprintFragment());
            }
        });

        // A user with no expiration date is treated as unlimited Pro, so the Go Pro row is hidden;
        // if the lookup throws, the method returns before the dashboard entry is highlighted.
        try {
			if (((CompanionApplication) getActivity().getApplication())
					.getDataBaseHelper()
					.getUserDao()
					.getUser(
							PreferencesHelperCore.getUserNameCurrentlyLoggedIn(getActivity())).getExpirationDate() == null) {
				findViewById(R.id.menu_gopro).setVisibility(View.GONE);
				isUnlimitedPro = true;
			}
		} catch (SQLException e) {
			MLog.e(TAG, e.getMessage());
			return;
		}

        // The dashboard entry starts highlighted when the menu is first set up.
        holdFocus(R.id.menu_dashboard);

    }

    /**
     * Refreshes every status row each time the menu opens; setProExpireMarker must run before the
     * isNoPro check below, because it is what sets that flag.
     */
    public void onOpenMenu() {

        setSynchronized();
        ((CompanionApplication) mainActivity.getApplication()).synchUserProfile(false);
        setNumberActiveChallenges();
        setProExpireMarker();
        
        updateLastSynchText();
        
        // Expired users lose the support row entirely; otherwise the row is relabelled as priority
        // support.
        TextView tv = (TextView) getView().findViewById(R.id.menu_support_text);
        if (isNoPro) {
            getView().findViewById(R.id.menu_support_wrapper).setVisibility(
                    View.GONE);
        } else {
            tv.setText(getString(R.string.sideMenuItemPrioritySupport));
        }
        
        SoundUtil.playSound(getActivity(), R.raw.hamburger);
    }
    
    private void setProFlags(boolean isNoPro, boolean isLimitedPro, boolean isUnlimitedPro) {
        this.isNoPro = isNoPro;
        this.isLimitedPro = isLimitedPro;
        this.isUnlimitedPro = isUnlimitedPro;
    }

    /**
     * Picks one of three Pro states from the logged-in user: expired shows the orange upgrade
     * style, no day count means unlimited and hides the Go Pro row, and anything else shows the
     * remaining days; on a database error it returns and leaves the views and flags unchanged.
     */
    private void setProExpireMarker() {

        TextView menuprolabel = (TextView) findViewById(R.id.menuprolabel);
        TextView menuProIconLabel = (TextView) findViewById(R.id.text_icon_pro_label);
        TextView menuProIcon = (TextView) findViewById(R.id.text_icon_pro);
        View menuGopro = findViewById(R.id.menu_gopro);

        User user;

        try {
            user = ((CompanionApplication) getActivity().getApplication()).getDataBaseHelper().getUserDao()
                    .getUser(PreferencesHelperCore.getUserNameCurrentlyLoggedIn(getActivity()));

        } catch (SQLException e) {
            MLog.e(TAG, e.getMessage());
            return;
        }

        // Expired hides the days-left labels and restyles the row as an upgrade prompt with a red
        // icon.
        if (user.getHasExpired()) {
            setProFlags(true, false, false);

            menuprolabel.setVisibility(View.INVISIBLE);
            menuprodayleft.setVisibility(View.INVISIBLE);
            menuGopro.setBackgroundResource(R.drawable.selector_button_orange);
            menuProIconLabel.setText(R.string.sideMenuItemUpgradePro);
            menuProIcon.setTextColor(getResources().getColor(R.color.red));
        }
        else {
            String dayleft = CalendarUtil.getDayLeftFromTime(user.getExpirationDate());
            if (dayleft == null) {
                // unlimited offer

                setProFlags(false, false, true);

                findViewById(R.id.seperator_gopro).setVisibility(View.GONE);
                menuGopro.setVisibility(View.GONE);
            } else {
                // Limited Pro shows both the separator and the Go Pro row again, since an earlier
                // call may have hidden them.
                setProFlags(false, true, false);
                findViewById(R.id.seperator_gopro).setVisibility(View.VISIBLE);
                menuGopro.setVisibility(View.VISIBLE);

                menuprolabel.setVisibility(View.VISIBLE);
                menuprodayleft.setVisibility(View.VISIBLE);
                // If Go Pro is the focused entry, its green highlight and icon colour are kept
                // instead of being reset to transparent and white.
                if (mFocusedViewId!=R.id.menu_gopro) {
                    menuProIcon.setTextColor(getResources().getColor(R.color.white));
                    menuGopro.setBackgroundResource(R.color.transparent);
                }   
                
                menuProIconLabel.setText(R.string.sideMenuItemProAbo);
                menuprodayleft.setText(dayleft);
            }

        }

    }

    /**
     * Moves the highlight to the menu entry matching a content fragment, so the menu follows
     * navigation that did not start from it; other fragment types, such as OfflineFragment, leave
     * the highlight unchanged.
     */
    public void setSelectedFragment(Fragment fragment) {
        if (fragment instanceof DashboardFragment) {
            holdFocus(R.id.menu_dashboard);
        } else if (fragment instanceof LogBookFragment) {
            holdFocus(R.id.menu_logbook);
        } else if (fragment instanceof AnalysisFragment) {
            holdFocus(R.id.menu_analysis);
        } else if (fragment instanceof ReportsFragment) {
            holdFocus(R.id.menu_reports);
        } else if (fragment instanceof ChallengesFragment) {
            holdFocus(R.id.menu_challenges);
        } else if (fragment instanceof ProfileFragment) {
            holdFocus(R.id.menu_profile);
        } else if (fragment instanceof SettingsFragment) {
            holdFocus(R.id.menu_settings);
        } else if (fragment instanceof RecommendFragment) {
            holdFocus(R.id.menu_recommend);
        } else if (fragment instanceof FAQFragment) {
            holdFocus(R.id.menu_faq);
        } else if (fragment instanceof ManualFragment) {
            holdFocus(R.id.menu_manual);
        } else if (fragment instanceof SupportFragment) {
            holdFocus(R.id.menu_support);
        } else if (fragment instanceof ImprintFragment) {
            holdFocus(R.id.menu_imprint);
        } else if (fragment instanceof ProFragment) {
            holdFocus(R.id.menu_gopro);
        } 
    }

    /**
     * Clears the old highlight, paints the new entry green, resets the accent colours of the
     * counters embedded in entries, then turns the focused entry's counter white so it reads on
     * green; for example, focusing the logbook tints the sync icon white and leaves the challenge
     * count green.
     */
    public void holdFocus(int id) {
        
        clearFocus();
        // The Go Pro row is not painted when isNoPro is set, so its orange expired background
        // stays.
        if (id==R.id.menu_gopro) {
            if (!isNoPro) {
                mainActivity.findViewById(id).setBackgroundResource(R.color.green);
            }
            
        } else {
            mainActivity.findViewById(id).setBackgroundResource(R.color.green);
        }
        
        // Every embedded counter is first reset to its unfocused colour, so a counter whitened by
        // an earlier focus does not stay white.
        textActiveChallenges.setTextColor(getResources().getColor(R.color.white));
        numberActivechallenges.setTextColor(getResources().getColor(R.color.green));
        menuprodayleft.setTextColor(getResources().getColor(R.color.green));
        progress.clearColorFilter();
        
        if (id==R.id.menu_challenges) {
            textActiveChallenges.setTextColor(getResources().getColor(R.color.white));
            numberActivechallenges.setTextColor(getResources().getColor(R.color.white));
        } else if (id==R.id.menu_gopro && isLimitedPro) {
            menuprodayleft.setTextColor(getResources().getColor(R.color.white));
        } else if (id==R.id.menu_logbook) {
            progress.setColorFilter(0xFFFFFFFF);
        } 

        // Recorded last, so clearFocus can reset this entry on the next call.
        mFocusedViewId = id;
    }

    /**
     * Resets the previous entry to transparent, except the Go Pro row when the user is unlimited
     * or has no Pro, whose background must keep its special style.
     */
    public void clearFocus() {
        View oldFocus = mainActivity.findViewById(mFocusedViewId);
        if (mFocusedViewId != 0 && oldFocus != null &&
        		(mFocusedViewId != R.id.menu_gopro || (!isUnlimitedPro && !isNoPro))) {
            oldFocus.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Does nothing when the fragment is detached or the host is not MainActivity.
     */
    private void switchFragment(Fragment fragment) {
        if (getActivity() == null) return;
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchContent(fragment);
        }
    }

    /**
     * While the app's sync task runs, shows a syncing label with the spinning icon and registers a
     * listener that swaps in the unsynced count when the task finishes; otherwise it shows the
     * count right away.
     */
    private void setSynchronized() {
        LogEntrySyncTask logEntrySyncTask = ((CompanionApplication) getActivity().getApplication()).getLogEntrySyncTask();
        if (logEntrySyncTask != null && logEntrySyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            entriesUnsynced.setVisibility(View.VISIBLE);
            numberUnsycedEntries.setVisibility(View.GONE);
            entriesUnsynced.setText(R.string.sideMenuStatusSyncing);
            progress.setVisibility(View.VISIBLE);
            progress.startAnimation(rotateAnimation);
            logEntrySyncTask.setOnFinishedListener(new LogEntrySyncTask.OnFinished() {
                public void onFinished(Context context, Object resultFeedback) {

                    progress.clearAnimation();
                    progress.setVisibility(View.GONE);
                    setUnsynchedText();
                    // The listener may fire after the fragment has left the screen, so the backup
                    // text, which needs getView, is only updated while the fragment is available.
                    if (isAvailable()) updateLastSynchText();
                }
            });
        } else {
            setUnsynchedText();
        }

    }

    /**
     * Shows the unsynced entry count from LogoutHelper, for example 3 shows the label and the
     * number "3", while 0 hides both; the sync icon is hidden in every case.
     */
    private void setUnsynchedText() {

        int unsyncedLogEntries = mLogoutHelper.getNumberUnsynchedLogEntries();
        if (unsyncedLogEntries > 0) {
            progress.setVisibility(View.GONE);
            entriesUnsynced.setText(R.string.entriesNotInSync);
            entriesUnsynced.setVisibility(View.VISIBLE);
            numberUnsycedEntries.setVisibility(View.VISIBLE);
            numberUnsycedEntries.setText(Integer.toString(unsyncedLogEntries));
        } else {
            entriesUnsynced.setVisibility(View.GONE);
            numberUnsycedEntries.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the counter view up again and shows the active challenge count stored in preferences.
     */
    private void setNumberActiveChallenges() {
        numberActivechallenges = (TextView) findViewById(R.id.number_active_challenges);
        numberActivechallenges.setText(Integer.toString(PreferencesHelperCore
                .getActiveChallenges(getActivity())));
    }

    /**
     * The stored value is in seconds and Date expects milliseconds, so 60 becomes 60000; 0 means
     * no value has been stored and gives the " - " placeholder.
     */
    private String getLastModified() {
        long lastModified = PreferencesHelperCore.getLastModified(getActivity());
        lastModified *= 1000;
        String date = " - ";
        if (lastModified != 0) {
            Date dateObj = new Date(lastModified);
            date = mDateFormat.format(dateObj) + " "
                    + mTimeFormat.format(dateObj);
        }
        return date;
    }

    /**
     * Same conversion as getLastModified, using the last sync time: seconds times 1000, with 0
     * shown as " - ".
     */
    private String getLastSynced() {

        long lastSynched = PreferencesHelperCore.getLastSynced(mainActivity);
        lastSynched *= 1000;
        String date = " - ";
        if (lastSynched != 0) {
            Date dateObj = new Date(lastSynched);
            date = mDateFormat.format(dateObj) + " "
                    + mTimeFormat.format(dateObj).toString();
        }
        return date;
    }

    /**
     * Resume refreshes only the sync row and the challenge count; the Pro marker and backup text
     * are refreshed when the menu opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSynchronized();
        setNumberActiveChallenges();
        
    }
    
    /**
     * Puts the formatted last sync time into the localized last-backup string.
     */
    private void updateLastSynchText() {
        TextView tv = (TextView) getView().findViewById(R.id.text_last_backup);
        tv.setText(String.format(getString(R.string.sideMenuLastBackup_ANDROID),
                getLastSynced()));
    }

}
