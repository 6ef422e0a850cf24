package com.meldalio.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.logbook.common.io.android.AndroidImageFileService;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 * Helper for core application-level preferences
 *
 */
@Deprecated
public class PreferencesHelperCore
{

    //**************************************************************************
    // Preferences
    //**************************************************************************

    /**
     * Preference file name constant.
     */
    public static final String PREFS_MY_SUGR_CORE = "PREFS_MY_SUGR_CORE";

    /**
     * Preference file name constant.
     */
    public static final String PREFS_MY_SUGR_CORE_NO_DELETE = "PREFS_MY_SUGR_CORE_NO_DELETE";

    /**
     * Preference file name constant for the app configuration.
     */
    public static final String PREF_APP_CONFIG = "PREFS_MELDALIO_APP_CONFIG";

    /**
     * Preference file name constant for the user.
     */
    public static final String PREF_USER = "PREFS_MELDALIO_USER";

    /**
     * Preference key for a timestamp for the last update action.
     */
    public static final String PREF_LAST_MODIFIED = "PREF_LAST_MODIFIED";

    /**
     * Preference key to store whether the statistic has been fully scanned.
     */
    public static final String PREF_STATISTIC_FULL_SCAN = "PREF_STATISTIC_FULL_SCAN";

    /**
     * Preference key of the shake hint for analyse
     */
    public static final String PREF_ANALYSE_SHAKE = "PREF_ANALYSE_SHAKE";

    /**
     * Preference key of the configuration for a connected CGM Simulator
     */
    public static final String PREF_CGM_SIMULATOR_CONFIG = "PREF_CGM_SIMULATOR_CONFIG";

    /**
     * Preference key of the status whether a CGM Simulator is connected
     */
    public static final String PREF_CGM_SIMULATOR_CONNECTED = "PREF_CGM_SIMULATOR_CONNECTED";

    /**
     * Preference key of the status whether a CGM Senseonics Eversense is connected
     */
    public static final String PREF_SENSEONICS_EVERSENSE_CONNECTED = "PREF_SENSEONICS_EVERSENSE_CONNECTED";

    /**
     * Preference key of the status whether a Roche Diabetes Care Platform is connected
     */
    public static final String PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED = "PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED";


    //**************************************************************************
    // Constructors
    //**************************************************************************

    /**
     * Not for instances: the older companion's PreferencesHelper extends this class to add its own
     * static helpers.
     */
    protected PreferencesHelperCore()
    {
    }


    //**************************************************************************
    // Methods
    //**************************************************************************


    /**
     * Retrieves the hint whether the statistic has already been fully scanned
     *
     * @param context The context to get at the preferences
     * @return True if the statistic has already been fully scanned; false if not
     */
    public static synchronized boolean hasStatisticFullScaned(final Context context)
    {
        // Defaults to false, so a missing key (fresh install or after deleteAll) means the full
        // scan still has to run.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE);
        return prefs.getBoolean(PREF_STATISTIC_FULL_SCAN, false);
    }

    /**
     * Sets the hint whether the statistic has already been fully scanned
     * @param context The context to get at the preferences
     * @param hasScaned True if the scan has been done; false if the scan should be done
     */
    public static synchronized void setStatisticFullScaned(final Context context, final boolean hasScaned)
    {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read in this process sees the new value, but a process kill before the write can lose
        // it.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_STATISTIC_FULL_SCAN, hasScaned);
        editor.apply();
    }

    /**
     * Clears all common preferences
     *
     * @param context Context.
     */
    public static synchronized void deleteAll(final Context context)
    {
        // Only these three files are cleared; PREFS_MY_SUGR_CORE_NO_DELETE is never touched here,
        // so its values survive. Each file is cleared by its own apply(), so the three clears are
        // not one atomic step.
        context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();

        context.getSharedPreferences(PREF_APP_CONFIG, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();

        context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    /**
     * Return if analyse is showing the shake information popup
     *
     * @param context The context to get at the preferences
     * @return True if the shake information popup should be shown; false if not
     */
    public static synchronized boolean getAnalyseShakeHint(final Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE);
        // Defaults to true: the popup shows until it is explicitly set to false, and it shows
        // again after deleteAll.
        return prefs.getBoolean(PREF_ANALYSE_SHAKE, true);
    }

    /**
     * Sets the hint whether the shake information popup should be shown
     * @param context The context to get at the preferences
     * @param shouldShow True if the popup should be shown; false if not
     */
    public static synchronized void setAnalyseShakeHint(final Context context, final boolean shouldShow)
    {
        // synchronized only orders calls to these helpers; other code writing the same file and
        // key is not held back by it.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_ANALYSE_SHAKE, shouldShow);
        editor.apply();
    }


    //**************************************************************************
    // The older companion's helpers (backend address, signed-in user, sync times, images)
    //**************************************************************************

    private static final String PREF_BACKEND_BASE_URL = "PREF_BACKEND_BASE_URL";
    private static final String PREF_USER_NAME_CURRENTLY_LOGGED_IN = "PREF_USER_NAME_CURRENTLY_LOGGED_IN";
    private static final String PREF_LAST_SYNCED = "PREF_LAST_SYNCED";
    private static final String PREF_IS_DEVICE_REGISTERED_ON_MELDALIO = "PREF_IS_DEVICE_REGISTERED_ON_MELDALIO";
    private static final String PREF_FIRST_TIMER_DATE = "PREF_FIRST_TIMER_DATE";
    private static final String PREF_ACTIVE_CHALLENGES = "PREF_ACTIVE_CHALLENGES";

    private static SharedPreferences corePreferences(final Context context)
    {
        return context.getSharedPreferences(PREFS_MY_SUGR_CORE, Context.MODE_PRIVATE);
    }

    /**
     * The backend base URL saved by the backend selection, or null when none was ever saved.
     */
    public static synchronized String getBackendBaseUrlWithoutDefault(final Context context)
    {
        return context.getSharedPreferences(PREFS_MY_SUGR_CORE_NO_DELETE, Context.MODE_PRIVATE).getString(PREF_BACKEND_BASE_URL, null);
    }

    /**
     * The saved backend base URL, or the given default when none was saved.
     */
    public static synchronized String getBackendBaseUrl(final Context context, final String defaultUrl)
    {
        final String url = getBackendBaseUrlWithoutDefault(context);
        return url != null ? url : defaultUrl;
    }

    /**
     * Kept in the file that deleteAll leaves alone, so a logout keeps the chosen backend.
     */
    public static synchronized void setBackendBaseUrl(final Context context, final String url)
    {
        context.getSharedPreferences(PREFS_MY_SUGR_CORE_NO_DELETE, Context.MODE_PRIVATE).edit().putString(PREF_BACKEND_BASE_URL, url).apply();
    }

    /**
     * The username of the signed-in user, or null when nobody is signed in.
     */
    public static synchronized String getUserNameCurrentlyLoggedIn(final Context context)
    {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(PREF_USER_NAME_CURRENTLY_LOGGED_IN, null);
    }

    public static synchronized void setUserNameCurrentlyLoggedIn(final Context context, final String username)
    {
        context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit().putString(PREF_USER_NAME_CURRENTLY_LOGGED_IN, username).apply();
    }

    /**
     * The modification time (epoch seconds) of the newest log entry received from the backend; 0 before the
     * first sync.
     */
    public static synchronized long getLastModified(final Context context)
    {
        return corePreferences(context).getLong(PREF_LAST_MODIFIED, 0);
    }

    public static synchronized void setLastModified(final Context context, final long lastModified)
    {
        corePreferences(context).edit().putLong(PREF_LAST_MODIFIED, lastModified).apply();
    }

    /**
     * When the last sync finished (epoch milliseconds); 0 before the first one.
     */
    public static synchronized long getLastSynced(final Context context)
    {
        return corePreferences(context).getLong(PREF_LAST_SYNCED, 0);
    }

    public static synchronized void setLastSynced(final Context context, final long lastSynced)
    {
        corePreferences(context).edit().putLong(PREF_LAST_SYNCED, lastSynced).apply();
    }

    public static synchronized boolean isDeviceRegisteredOnMeldaLio(final Context context)
    {
        return corePreferences(context).getBoolean(PREF_IS_DEVICE_REGISTERED_ON_MELDALIO, false);
    }

    public static synchronized void setIsDeviceRegisteredOnMeldaLio(final Context context, final boolean registered)
    {
        corePreferences(context).edit().putBoolean(PREF_IS_DEVICE_REGISTERED_ON_MELDALIO, registered).apply();
    }

    /**
     * True on the first call after installation, which records the day; false on every later call.
     */
    public static synchronized boolean isFirstTimer(final Context context)
    {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_MY_SUGR_CORE_NO_DELETE, Context.MODE_PRIVATE);
        if (prefs.contains(PREF_FIRST_TIMER_DATE)) {
            return false;
        }
        prefs.edit().putString(PREF_FIRST_TIMER_DATE, DateFormat.getDateInstance(DateFormat.SHORT).format(new Date())).apply();
        return true;
    }

    /**
     * The day recorded by the first isFirstTimer call, or null before it.
     */
    public static synchronized String getFirstTimerDate(final Context context)
    {
        return context.getSharedPreferences(PREFS_MY_SUGR_CORE_NO_DELETE, Context.MODE_PRIVATE).getString(PREF_FIRST_TIMER_DATE, null);
    }

    public static synchronized void setActiveChallenges(final Context context, final int count)
    {
        corePreferences(context).edit().putInt(PREF_ACTIVE_CHALLENGES, count).apply();
    }

    /**
     * The number of active challenges that setActiveChallenges stored last, 0 before the first.
     */
    public static synchronized int getActiveChallenges(final Context context)
    {
        return corePreferences(context).getInt(PREF_ACTIVE_CHALLENGES, 0);
    }

    /**
     * Whether pictures are also stored in the public picture library (the current app's setting).
     */
    public static synchronized void setStorageLibrary(final Context context, final boolean storeInLibrary)
    {
        new AndroidImageFileService(context, corePreferences(context)).setSaveImageToExternalStorage(storeInLibrary);
    }

    /**
     * The app's own file for the picture with this id.
     */
    public static File getImageFileFromId(final Context context, final String imageId)
    {
        return new AndroidImageFileService(context, corePreferences(context)).getInternalImageFileFromId(imageId);
    }

    public static String getImagePathFromId(final Context context, final String imageId)
    {
        return getImageFileFromId(context, imageId).getAbsolutePath();
    }

    /**
     * The file for the picture with this id in the public picture library.
     */
    public static File getImageFilePublicFromId(final Context context, final String imageId)
    {
        final AndroidImageFileService service = new AndroidImageFileService(context, corePreferences(context));
        final File directory = new File(android.os.Environment.getExternalStorageDirectory(), service.getDefaultPublicImageSubDirectoryName());
        return new File(directory, imageId + ".jpg");
    }

}
