package com.meldalio.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper for core application-level preferences
 *
 */
@Deprecated
public final class PreferencesHelperCore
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

    private PreferencesHelperCore()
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

}
