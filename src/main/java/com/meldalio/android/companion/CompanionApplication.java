package com.meldalio.android.companion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.CurrentVersion;
import com.meldalio.android.domain.CurrentVersionWrapper;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.wrapper.UserWrapper;
import com.meldalio.android.net.LogEntrySyncTask;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.util.app.AppHelper;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

import java.sql.SQLException;

/**
 * The older companion app's application: the one database helper its screens share, the log
 * entry sync task, the signed-in user's profile sync and pro state, the version check, and an
 * object one screen hands to the next. The running app's application is LogbookApplication; this
 * one is the application the companion's screens run under.
 */
public class CompanionApplication extends Application {

    private static final String TAG = CompanionApplication.class.getSimpleName();

    private DatabaseHelper databaseHelper;
    private LogEntrySyncTask logEntrySyncTask;
    private RestTask userProfileTask;
    private Object sharedObject;

    @Override
    public void onCreate() {
        super.onCreate();
        // ActivityLifeCycleHelper.initInstance(this) belongs here and is not called, so
        // ActivityLifeCycleHelper.getInstance() throws IllegalStateException.
    }

    /**
     * The companion database, opened on first use and kept for the application's life.
     */
    public synchronized DatabaseHelper getDataBaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        }
        return databaseHelper;
    }

    /**
     * Whether the signed-in user has pro: a stored user whose pro has not expired. Without a user,
     * or when the database can't be read, the answer is no.
     */
    public boolean isUserPro() {
        User user = getLoggedInUser();
        return user != null && Boolean.FALSE.equals(user.getHasExpired());
    }

    private User getLoggedInUser() {
        String username = PreferencesHelper.getUserNameCurrentlyLoggedIn(this);
        if (username == null) {
            return null;
        }
        try {
            return getDataBaseHelper().getUserDao().getUser(username);
        } catch (SQLException e) {
            MLog.e(TAG, "Could not read the signed-in user", e);
            return null;
        }
    }

    /**
     * Fetches the signed-in user's profile (users/me) and stores it, with the time of the sync.
     * While a fetch is under way another one starts only when forced.
     */
    public void synchUserProfile(boolean force) {
        if (PreferencesHelper.getUserNameCurrentlyLoggedIn(this) == null) {
            return;
        }
        if (!force && userProfileTask != null && userProfileTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        userProfileTask = new RestTask.Builder(this, UserWrapper.class, HttpMethod.GET)
                .setId("me")
                .setCredentialsFromDb(getDataBaseHelper())
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(HttpStatus httpStatus, Object result, Exception exception) {
                        if (HttpStatus.OK.equals(httpStatus) && result != null) {
                            User user = ((UserWrapper) result).getUser();
                            User stored = getLoggedInUser();
                            // The token stays the one the login stored; the profile does not carry it.
                            if (stored != null) {
                                user.setAuthenticationToken(stored.getAuthenticationToken());
                            }
                            try {
                                getDataBaseHelper().getUserDao().saveUser(user);
                                PreferencesHelper.setLastUserSynchedMillis(CompanionApplication.this, System.currentTimeMillis());
                            } catch (SQLException e) {
                                MLog.e(TAG, "Could not store the user profile", e);
                            }
                        } else {
                            MLog.d(TAG, "User profile sync failed. Status: " + httpStatus, exception);
                        }
                    }
                }).build();
        userProfileTask.execute();
    }

    /**
     * The log entry sync that runs now or ran last, or null before the first.
     */
    public LogEntrySyncTask getLogEntrySyncTask() {
        return logEntrySyncTask;
    }

    /**
     * Starts a log entry sync, or, while one runs, lets the given progress follow that one.
     */
    public synchronized void executeSynch(LogEntrySyncTask.ShowProgress showProgress) {
        if (logEntrySyncTask == null || logEntrySyncTask.getStatus() == AsyncTask.Status.FINISHED || logEntrySyncTask.isCancelled()) {
            logEntrySyncTask = new LogEntrySyncTask(this, getDataBaseHelper());
            if (showProgress != null) {
                logEntrySyncTask.addShowProgress(showProgress);
            }
            logEntrySyncTask.execute();
        } else if (showProgress != null) {
            logEntrySyncTask.addShowProgress(showProgress);
        }
    }

    /**
     * Cancels the running log entry sync, if any.
     */
    public synchronized void cancelSynch(boolean mayInterruptIfRunning) {
        if (logEntrySyncTask != null) {
            logEntrySyncTask.cancel(mayInterruptIfRunning);
        }
    }

    public Object getSharedObject() {
        return sharedObject;
    }

    public void setSharedObject(Object sharedObject) {
        this.sharedObject = sharedObject;
    }

    /**
     * Reads the version document; when it names a newer version that is mandatory, the activity
     * asks the user to update and opens the app's store page.
     */
    public void askIfNewVerisonRequested(final Activity activity) {
        new RestTask.Builder(activity, CurrentVersionWrapper.class, HttpMethod.GET)
                .setBaseUrl(AppConstants.CURRENT_VERSION_URL)
                .setUrlAppendix("")
                .setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
                    @Override
                    public void onPostExecute(HttpStatus httpStatus, Object result, Exception exception) {
                        if (!HttpStatus.OK.equals(httpStatus) || result == null || activity.isFinishing()) {
                            return;
                        }
                        CurrentVersion currentVersion = ((CurrentVersionWrapper) result).getCurrentVersion();
                        if (currentVersion != null && Boolean.TRUE.equals(currentVersion.getMandatory())
                                && isNewerThanInstalled(currentVersion.getVersion())) {
                            new AlertDialog.Builder(activity)
                                    .setMessage(R.string.generalErrorForcedUpdateText1)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.generalErrorForcedUpdateButton, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, AppHelper.getLogbookPlayStoreUri()));
                                        }
                                    })
                                    .show();
                        }
                    }
                }).build().execute();
    }

    /**
     * Compares dotted version numbers part by part ("3.10" is newer than "3.9"); text after the
     * numbers is ignored.
     */
    private boolean isNewerThanInstalled(String version) {
        if (version == null) {
            return false;
        }
        String installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (installed == null) {
            return false;
        }
        String[] offered = version.split("\\.");
        String[] current = installed.split("\\.");
        for (int i = 0; i < Math.max(offered.length, current.length); i++) {
            int o = i < offered.length ? leadingNumber(offered[i]) : 0;
            int c = i < current.length ? leadingNumber(current[i]) : 0;
            if (o != c) {
                return o > c;
            }
        }
        return false;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }
}
