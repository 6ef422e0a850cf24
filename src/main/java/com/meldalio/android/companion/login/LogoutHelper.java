/*
 * Carries out logout in two stages chosen by the flag passed to logout. The checking stage pushes
 * unsynced settings, runs a log entry sync if entries are still pending, and asks for confirmation
 * whenever data would be lost. It then calls the plain stage, which unregisters push messaging,
 * wipes the database, therapy settings and preferences, and returns to the intro screen.
 * hasUnsynchedLogEntries refreshes the cached list that getNumberUnsynchedLogEntries counts, and
 * one progress dialog is reused across both stages.
 */
package com.meldalio.android.companion.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gcm.GCMRegistrar;
import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.GCMIntentService;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.intro.IntroActivity;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.service.CompanionService;
import com.meldalio.android.companion.settings.SettingsSynchHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.net.LogEntrySyncTask;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.List;

/**
 * The LogoutHelper describes all required actions for the internal logout.
 * <p/>
 * It displays a ProgressDialog or an Information Dialog to inform the user and eventually displays a Warning, when the
 * user tries to logout, even though the synchronisation wasn't successful.
 */
public class LogoutHelper {
    private final static String TAG = "LogoutHelper";
    private final DatabaseHelper mDatabaseHelper;
    /**
     * Refreshed by each call to hasUnsynchedLogEntries; it is null after a failed query.
     */
    private List<LogEntry> mUnsynchedEntries;
    private TherapySettings mSettings;
    private Activity mActivity;
    private ProgressDialog mProgressDialog;

    /**
     * The activity must be a MainActivity or a BaseActivity, otherwise the cast in the else branch
     * throws.
     */
    public LogoutHelper(Activity activity) {
        mActivity = activity;
        mSettings = TherapySettings.getInstance(activity.getApplicationContext());

        if (activity instanceof MainActivity) {
            mDatabaseHelper = ((MainActivity) activity).getDataBaseHelper();
        } else {
            mDatabaseHelper = ((BaseActivity) activity).getDataBaseHelper();
        }
    }

    public void logout(boolean checkBeforeLogout) {
        if (checkBeforeLogout) {
            // The settings upload is only started here; nothing waits for its result before the
            // log entry check.
            if (mSettings.hasUnSynchedChanges()) {
                SettingsSynchHelper.saveSettingsToBackend(mActivity, mDatabaseHelper);
            }
            if (hasUnsynchedLogEntries()) {
                showProgressDialog(mActivity, R.string.savePopupText);
                ((CompanionApplication) mActivity.getApplication()).cancelSynch(true);
                LogEntrySyncTask syncTask = new LogEntrySyncTask(mActivity, mDatabaseHelper);
                syncTask.setOnFinishedListener(new LogEntrySyncTask.OnFinished() {
                    @Override
                    public void onFinished(Context c, Object result) {
                        dismissProgressDialog(mActivity);
                        // The entries are checked again after the sync. Any still pending lead to
                        // the warning instead of a silent logout.
                        if (hasUnsynchedLogEntries()) {
                            showUnsynchronizedDataDialog(R.string.settingsProfilLogoutWarningUnsyncedData);
                        } else {
                            logout(false);
                        }
                    }
                });
                syncTask.execute();
            } else if (mSettings.hasUnSynchedChanges()) {
                showUnsynchronizedDataDialog(R.string.settingsProfilLogoutWarningUnsyncedSettings);
            } else {
                logout(false);
            }
        } else {
            SoundUtil.playSound(mActivity, R.raw.logout);
            mActivity.startService(
                    CompanionService.createIntent(CompanionService.Action.LogOut, mActivity));

            String regId = GCMRegistrar.getRegistrationId(mActivity);
            // An empty id means the device was never registered, so unregistering is skipped.
            if (!regId.equals("")) {
                GCMRegistrar.unregister(mActivity);
                GCMIntentService.unregisterFromMeldalio(mActivity, regId, mDatabaseHelper);
            }
            ((CompanionApplication) mActivity.getApplication()).cancelSynch(true);
            // Local data is wiped only after syncing has been cancelled.
            mDatabaseHelper.deleteAll();
            mSettings.deleteTherapySettings();
            PreferencesHelper.deleteAll(mActivity);

            mActivity.finish();
            Intent intent = new Intent(mActivity, IntroActivity.class);
            // CLEAR_TOP drops any activities above an existing intro screen in the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(intent);
        }
    }

    public int getNumberUnsynchedLogEntries() {
        // Counts the list refreshed by this call, so the result always reflects a new query; it is
        // 0 on error or when nothing is pending.
        if (hasUnsynchedLogEntries()) {
            return mUnsynchedEntries.size();
        }
        return 0;
    }

    /**
     * Get a list of all unsynched LogEntries from the DatabaseHelper
     * and check if there are such items
     *
     * @return true if there are items to be synched
     */
    public boolean hasUnsynchedLogEntries() {
        // Cleared first, so that a failed query leaves null and the method returns false instead
        // of a stale list.
        mUnsynchedEntries = null;

        try {
            mUnsynchedEntries = mDatabaseHelper.getLogEntriesDao().getLogEntriesWithStatus(1, 2, 3);
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting unsynchronized log entries from db.", e);
        }
        return (mUnsynchedEntries != null && mUnsynchedEntries.size() > 0);
    }

    public void showUnsynchronizedDataDialog(int descriptionResId) {
        // The dialog is not shown on a finishing activity. In that case the logout simply does not
        // go ahead.
        if (!mActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setMessage(
                    descriptionResId).setPositiveButton(R.string.settingsProfilLogout, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A running reminder timer is cancelled before a confirmed logout that
                    // discards unsynced data.
                    if (mActivity instanceof MainActivity && ((MainActivity) mActivity).isReminderTimerRunning()) {
                        mActivity.startService(
                                CompanionService.createIntent(CompanionService.Action.CancelReminder, mActivity));
                    }
                    logout(false);
                }
            }).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * One dialog is created lazily and reused; repeated calls only change the title and never
     * stack a second dialog.
     */
    public void showProgressDialog(Activity a, int resTitle) {
        if (!a.isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(a);
                mProgressDialog.setCancelable(false);
            }
            mProgressDialog.setTitle(resTitle);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    public void dismissProgressDialog(Activity a) {
        if (!a.isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
