/*
 * Moves therapy settings and pump basal rate configurations between the app and the backend over
 * RestTask requests. Each method builds a RestTask with credentials from the DatabaseHelper and,
 * for writes, a send object. It runs the task on AsyncTask's thread pool and reacts to the HTTP
 * status in a listener. Saving therapy settings clears the unsynced flag only on 204. Loading
 * applies the backend values, saves locally when the apply step reports a change, and then pushes
 * the device language and locale if the backend copy differs. A 401 on either therapy-settings
 * call opens the login screen. Pump basal settings are read from or written to the local DAO.
 */
package com.meldalio.android.companion.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;

import com.meldalio.android.companion.ActivityLifeCycleHelper;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.login.LoginActivity;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreference;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.android.domain.wrapper.PumpBasalRateConfigurationArrayWrapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**
 * Helper class that handles the sync of the therapy settings from the meldalio backend to the app, and back again.
 */
public class SettingsSynchHelper
{
    /**
     * Tag used for every log message in this class.
     */
    private static final String TAG = SettingsSynchHelper.class.getSimpleName();

    /**
     * Saves the current therapy settings to the backend.
     *
     * @param activity the activity from which the call is made
     */
    public static void saveSettingsToBackend(final Activity activity, final DatabaseHelper dbHelper)
    {
        // The same settings instance is captured by the listener, so the flag is cleared on the
        // object that was sent.
        final TherapySettings settings = TherapySettings.getInstance(activity);
        UserPreferenceWrapper userPreferenceWrapper = settings.getAsUserPreferenceWrapper();
        
        // Add locale information
        userPreferenceWrapper.add(UserPreferenceKey.USER_LANGUAGE, Locale.getDefault().getLanguage());
        // Both forms are sent: the language alone and the full locale string, such as "de" and
        // "de_DE".
        userPreferenceWrapper.add(UserPreferenceKey.USER_LOCALE, Locale.getDefault().toString());

        // The request POSTs the whole preference set built from the current therapy settings.
        RestTask.Builder restTaskBuilder = new RestTask.Builder(activity, UserPreferenceWrapper.class, HttpMethod.POST);
        restTaskBuilder.setCredentialsFromDb(dbHelper);
        restTaskBuilder.setSendObject(userPreferenceWrapper);
        restTaskBuilder.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
			@Override
			public void onPostExecute(HttpStatus status, Object body, Exception exception) {
                // Only 204 counts as success. Any other status, including 200, leaves the
                // unsynced-changes flag set.
                if (HttpStatus.NO_CONTENT.equals(status)) {
                    // we are done
                    settings.setHasUnsynchedChanges(false);
                    settings.save();
                } else if (HttpStatus.UNAUTHORIZED.equals(status)) {
                    startLoginActivity(activity);
                } else {
                    // not ok, we keep the flag
                    MLog.d(TAG, "Failed to save the therapy settings to the backend. Status: " + status + " Exception: " + exception);
                }
			}
		});
        // Running on THREAD_POOL_EXECUTOR lets the request run in parallel instead of queuing
        // behind other AsyncTasks on the default serial executor.
        restTaskBuilder.build().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the therapy settings from the backend and update the local settings accordingly
     *
     * @param activity the activity from which the call is made
     */
    public static void loadSettingsFromBackend(final Activity activity, final DatabaseHelper dbHelper, final RestTask.OnPostExecuteListener postExecuteListener)
    {
        final TherapySettings settings = TherapySettings.getInstance(activity);
        RestTask.Builder restTaskBuilder = new RestTask.Builder(activity, UserPreferenceWrapper.class, HttpMethod.GET);
        restTaskBuilder.setCredentialsFromDb(dbHelper);
        restTaskBuilder.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
            public void onPostExecute(HttpStatus status, Object body, Exception exception)
            {
                // The GET is treated as successful only on 200. The language and locale check runs
                // on every 200, even when the wrapper carries no therapy settings.
                if (HttpStatus.OK.equals(status)) {
                    // we got the user preferences, read the therapy settings
                    UserPreferenceWrapper wrapper = (UserPreferenceWrapper) body;
                    if (wrapper.hasTherapySettings()) {
                        // The boolean returned by setFromUserPreferenceWrapper is stored on the
                        // wrapper and then gates the local save. When it returns false, nothing is
                        // written.
                        wrapper.setHasChangedLocaleSettings(settings.setFromUserPreferenceWrapper(wrapper));
                        if (wrapper.hasChangedLocaleSettings()) {
                            settings.save();
                        }
                    }
                    
                    // Send language and locale to the backend if they changed.
                    updateLanguageAndLocaleIfChanged(activity, dbHelper, wrapper);
                    
                } else if (HttpStatus.UNAUTHORIZED.equals(status)) {
                    // On 401 the login screen opens, and the caller's listener below is still
                    // notified.
                    startLoginActivity(activity);
                } else {
                    MLog.d(TAG, "Failed to load the therapy settings from the backend. Status: " + status + " Exception: " + exception);
                }

                // The caller's listener runs last, for every status, and gets the raw status, body
                // and exception after the local handling is done.
                if (postExecuteListener != null) {
                    postExecuteListener.onPostExecute(status, body, exception);
                }
            }
        });
        restTaskBuilder.build().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    
    /**
     * Compares the language and locale stored on the backend with the device defaults. A send
     * happens if either value is missing or different. For example, backend "de"/"de_AT" against a
     * device in de_DE matches on language but not on locale, so both values are sent.
     */
    private static void updateLanguageAndLocaleIfChanged(final Activity activity, final DatabaseHelper dbHelper, UserPreferenceWrapper userPreferenceWrapper) {
        Map<UserPreferenceKey, Object> prefsMap = UserPreference.toMap(userPreferenceWrapper.getUserPreferences());
        String userLanguage = (String) prefsMap.get(UserPreferenceKey.USER_LANGUAGE);
        String userLocale = (String) prefsMap.get(UserPreferenceKey.USER_LOCALE);
        String currentLocale = Locale.getDefault().toString();
        String currentLanguage = Locale.getDefault().getLanguage();
        
        // language or locale changed?
        if ((userLanguage == null  || !userLanguage.equals(currentLanguage)) || (userLocale == null || !userLocale.equals(currentLocale))) {
            // Only send language and locale, leave the rest of the settings untouched 
            UserPreferenceWrapper localePrefs = new UserPreferenceWrapper();
            // Only these two keys are POSTed, so the other stored preferences are not overwritten.
            localePrefs.add(UserPreferenceKey.USER_LANGUAGE, currentLanguage);
            localePrefs.add(UserPreferenceKey.USER_LOCALE, currentLocale);
            
            MLog.d(TAG, "Sending locale and language to the backend: "+ currentLocale + ", " + currentLanguage );
            
            RestTask.Builder restTaskBuilder = new RestTask.Builder(activity, UserPreferenceWrapper.class, HttpMethod.POST);
            restTaskBuilder.setCredentialsFromDb(dbHelper);
            restTaskBuilder.setSendObject(localePrefs);
            restTaskBuilder.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
                @Override
                public void onPostExecute(HttpStatus status, Object body, Exception exception) {
                    // The result is only logged. Nothing is retried or flagged for a later send.
                    if (!HttpStatus.NO_CONTENT.equals(status)) {
                        MLog.d(TAG, "Failed to save the current language and locale to the backend. Status: " + status + " Exception: " + exception);
                    }
                }
            });
            restTaskBuilder.build().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Nothing opens when the activity is finishing. The extra set to true is passed to
     * LoginActivity.
     */
    public static void startLoginActivity(final Activity activity)
    {
        if (!activity.isFinishing()) {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            loginIntent.putExtra(LoginActivity.EXTRA_SET_CURRENT_USERS_EMAIL,true);
            activity.startActivity(loginIntent);
        }
    }

    public static void showSettingsChangedDialog()
    {
        // The dialog is built in whatever activity is current when the helper runs the callback,
        // not in the activity that was current when this was called.
        ActivityLifeCycleHelper.postExecuteInCurrentActivity(new ActivityLifeCycleHelper.InCurrentActivityExecutor() {
            @Override
            public void executeInActivity(final Activity currentActivity) {

                // The dialog appears only over MainActivity and only while a user name is stored
                // as logged in. Otherwise the call does nothing.
                if (currentActivity instanceof MainActivity && PreferencesHelper.getUserNameCurrentlyLoggedIn(currentActivity) != null) {
                    new AlertDialog.Builder(currentActivity)
                            .setTitle(R.string.userPreferencesHaveChangedAlertTitle)
                            .setMessage(R.string.userPreferencesHaveChangedAlertMessage)
                            .setCancelable(false)
                            .setPositiveButton(R.string.OK,
                                    new DialogInterface.OnClickListener() {
                                        // OK replaces the MainActivity content with a new
                                        // SettingsFragment.
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (currentActivity instanceof MainActivity) {
                                                ((MainActivity) currentActivity).switchContent(new SettingsFragment());
                                            }
                                        }
                                    })
                            .setNegativeButton(R.string.Cancel,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
									.setOnKeyListener(new DialogInterface.OnKeyListener() {
										
										// setCancelable(false) stops Back from cancelling, so this
										// listener handles Back itself. It dismisses the dialog
										// and returns true to consume the key.
										@Override
										public boolean onKey(DialogInterface dialog, int keyCode,
												KeyEvent event) {
					                		// make it cancelable
					                		if (keyCode == KeyEvent.KEYCODE_BACK) { 
									            dialog.dismiss();
									            return true;
									        }
										    return false;
										}
									})
                            .show();
                }
            }
        });
    }

    /**
     * The configurations are fetched with a GET. Every non-200 status, 401 included, is only
     * logged and does not open the login screen.
     */
    public static void loadPumpBasalSettingsFromBackend(Activity activity, final DatabaseHelper dbHelper)
    {
        RestTask.Builder restTaskBuilder = new RestTask.Builder(activity, PumpBasalRateConfigurationArrayWrapper.class, HttpMethod.GET);
        restTaskBuilder.setCredentialsFromDb(dbHelper);
        restTaskBuilder.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
            @Override
            public void onPostExecute(HttpStatus status, Object body, Exception exception) {
                if (HttpStatus.OK.equals(status)) {
                    PumpBasalRateConfigurationArrayWrapper wrapper = (PumpBasalRateConfigurationArrayWrapper) body;

                    try {
                        // The received configurations are handed to the DAO's saveAll. An
                        // SQLException is logged, and no further action is taken.
                        dbHelper.getPumpBasalRateDao().saveAll(wrapper.getConfigurations());
                    } catch (SQLException exc) {
                        MLog.e(TAG, "Failed to save pumpbasalsettings " + exc.getMessage());
                    }
                } else {
                    MLog.d(TAG, "Failed to load the pump basal settings from the backend. Status: " + status + " Exception: " + exception);
                }
            }
        });
        restTaskBuilder.build().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Every stored configuration is read from the database and PUT to the backend. A read failure
     * returns early, so no request is sent.
     */
    public static void savePumpBasalSettingsToBackend(Activity activity, final DatabaseHelper dbHelper)
    {
        PumpBasalRateConfigurationArrayWrapper wrapper = new PumpBasalRateConfigurationArrayWrapper();
        List<PumpBasalRateConfiguration> configs;

        try {
            configs = dbHelper.getPumpBasalRateDao().getAll();
        } catch (SQLException exc) {
            MLog.e(TAG, "Failed to load from pumpbasal from database " + exc.getMessage());
            return;
        }

        wrapper.setConfigurations(configs);

        RestTask.Builder restTaskBuilder = new RestTask.Builder(activity, PumpBasalRateConfigurationArrayWrapper.class, HttpMethod.PUT);
        // setSendObject returns the builder, which allows the credentials call to be chained.
        restTaskBuilder.setSendObject(wrapper).setCredentialsFromDb(dbHelper);
        restTaskBuilder.setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
            @Override
            public void onPostExecute(HttpStatus status, Object body, Exception exception) {
                // Here success is 200, unlike the 204 expected for preference POSTs. Any other
                // status is only logged.
                if (!HttpStatus.OK.equals(status)) {
                    MLog.d(TAG, "Failed to save the pump basal settings to the backend. Status: " + status + " Exception: " + exception);
                }
            }
        });
        restTaskBuilder.build().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
