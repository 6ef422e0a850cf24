/*
 * Sends analytics events to Mixpanel through one lazily created, process-wide MixpanelAPI client.
 * Most public track methods build a JSONObject of user and therapy properties in getProperties,
 * reading from preferences, the database and TherapySettings. They add event-specific keys and
 * pass the object to track(Context, String, JSONObject), which creates the client through init on
 * first use. init registers device and app details once as super properties, so those travel with
 * every event. trackReachedNLogs and trackToaysPointsGained first decide whether an event is sent
 * at all; the latter keeps per-threshold day stamps in preferences.
 */
package com.meldalio.android.companion.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.User;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelHelper {
    private static String TAG = "Mixpanel";

    public static String FIRST_TIMER = "First Timer";
    public static String LOGIN = "Login";
    public static String LOGIN_SUCCEEDED = "Login Succeeded";
    public static String REGISTRATION_START = "Register 1: Enter Data";
    public static String REGISTRATION_SUCCEEDED = "Register 2: Registered";
    public static String OPEN_APP = "Open App";
    public static String REACHED_50_POINTS = "Reach 50 points";
    public static String REACHED_100_POINTS = "Reach 100 points";
    public static String LOGGING_NEW_ENTRY = "Create New Entry";
    public static String LOGGING_SAVE_ENTRY = "Save Log Entry";
    public static String LOGGING_DESCRIPTION_ADDED = "Logging – Description Added";
    public static String LOGGING_IMAGE_ADDED = "Logging – Image Added";
    public static String LOGGING_MEAL_ADDED = "Logging – Meal Added";
    public static String LOGGING_EXERCISE_ADDED = "Logging – Exercise Added";
    public static String LOGGING_BLOOD_GLUCOSE_ADDED = "Logging – Blood Glucose Added";
    public static String LOGGING_BASAL_ADDED = "Logging – Basal Added";
    public static String LOGGING_TEMP_BASAL_ADDED = "Logging – Temp Basal Added";
    public static String LOGGING_BOLUS_ADDED = "Logging – Bolus Added";
    public static String SHOW_SEARCH_RESULTS = "Show search results";
    public static String SEARCH_RESULT_CLICKED = "Search result clicked";
    public static String SEARCH_STARTED = "Search started";
    public static String ACCEPT_CHALLENGE = "Accept Challenge";
    public static String WON_CHALLENGE = "Won Challenge";
    public static String LOST_CHALLENGE = "Lost Challenge";
    public static String VIEW_CHALLENGE = "View Challenge";
    public static String VIEW_CHALLENGES = "View challenges";
    public static String PROPERTY_CHALLANGE_CONFIG_ID = "configurationId";
    public static String GET_REPORT = "Get report";
    public static String GET_DATA_PDF = "Get data: PDF";
    public static String GET_DATA_CSV = "Get data: CSV";
    public static String EXPORT_DATA = "Export Data";
    public static String SUPPORT = "Support";
    public static String SUPPORT_REQUESTED = "Support requested";
    public static String VOUCHER_1 = "Voucher 1";
    public static String VOUCHER_2 = "Voucher 2";
    public static String NOTIFICATION_RECEIVED = "Notification Received";
    public static String REQUEST_REVIEW = "Request review";
    /**
     * A format pattern rather than a fixed name: trackReachedNLogs fills %d with the current entry
     * count, giving names such as "Reach 40 logentries".
     */
    public static String REACHED_N_LOG_ENTRIES = "Reach %d logentries";
    public static String SET_REMINDER = "Set reminder";
    public static String PROPERTY_REMINDER_TIME_INTERVAL = "Reminder time interval";
    public static String PROPERTY_ENTRY_MODE = "Entry mode";
    public static String PROPERTY_VALUE_ENTRY_MODE_ADD = "add";
    public static String PROPERTY_VALUE_ENTRY_MODE_EDIT = "edit";
    public static String REMINDER_CLICKED = "Reminder clicked";
    public static String PROPERTY_INAPP = "Inapp";
    public static String SHARED = "Shared";
    public static String PROPERTY_SHARE_TYPE = "Type";
    public static String PROPERTY_TYPE_VALUE_LOG = "log";
    public static String PROPERTY_TYPE_VALUE_CHALLENGE = "challange";
    public static String PROPERTY_SHARE_CONTENTS = "Contents";
    public static String PAYMENT_1_OPEN_BUY_SCREEN = "Payment 1: Open buy screen";
    public static String PAYMENT_2_CLICK_ON_BUY = "Payment 2: Click on buy";
    public static String PAYMENT_3_SUCCESSFUL = "Payment 3: Successful";
    public static String PAYMENT_4_UNSUCCESSFUL = "Payment 4: Unsuccessful";
    public static String PROPERTY_PAYMENT_ERROR_MESSAGE = "Payment error message";
    public static String RECOMMEND_PLAY_STORE = "Recommend companion (Play Store)";
    public static String RECOMMEND_SOCIAL = "Recommend companion (Social)";
    public static String RECOMMEND_EMAIL = "Recommend companion (email)";
    public static String RECOMMEND_SMS = "Recommend companion (SMS)";

    public static final String TOKEN_DEV = "YOUR_MIXPANEL_DEV_TOKEN";
    public static final String TOKEN_PROD = "YOUR_MIXPANEL_PROD_TOKEN";

    /**
     * Shared client. It stays null until the first track call runs init, which is why flush checks
     * it before use.
     */
    private static MixpanelAPI mixpanel;

    /**
     * Creates the client only on the first call, using the application context and TOKEN_PROD. It
     * then registers app_version, Device and Country as super properties, which the Mixpanel
     * client merges into every later event. Later calls return at once, so these values are fixed
     * for the life of the process.
     */
    private static void init(Context context){
        if (mixpanel == null){
            mixpanel = MixpanelAPI.getInstance(context.getApplicationContext(), TOKEN_PROD, false);

            JSONObject properties = new JSONObject();
            try {
                try {
                    // If the package info can't be found, the exception is swallowed and
                    // app_version is left out; Device and Country are still set.
                    properties.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    //ignore this error.
                }
                properties.put("Device", android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE);
                properties.put("Country", Locale.getDefault().getCountry());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            mixpanel.registerSuperProperties(properties);
        }
    }

    /**
     * Convenience overload that attaches the standard properties from getProperties. dbHelper is
     * only queried when a user name is stored as logged in.
     */
    public static void track(Context context, String eventName, DatabaseHelper dbHelper){
        JSONObject properties = getProperties(context, dbHelper);
        track(context, eventName, properties);
    }

    /**
     * Single sending point for every event. Calling init here means no caller has to set up the
     * client first.
     */
    public static void track(Context context, String eventName, JSONObject properties){
        init(context);
        mixpanel.track(eventName, properties);
        MLog.v(TAG, "Tracked Event: " + eventName);
    }

    /**
     * Builds the common per-event properties. The log count, uploaded-image count and user record
     * come from the database only when a logged-in user name is stored. Otherwise both counts stay
     * 0 and the user-dependent keys are omitted. Therapy settings, language and sound are added
     * every time; the install date and backend URL are added only when they are stored.
     */
    private static JSONObject getProperties(Context context, DatabaseHelper dbHelper){
        final JSONObject properties = new JSONObject();

        long logcount = 0;
        long pictureCount = 0;

        User user = null;

        if (PreferencesHelper.getUserNameCurrentlyLoggedIn(context) != null){
            try {
                LogEntryDao entryDao = dbHelper.getLogEntriesDao();
                logcount = entryDao.getCount();
                pictureCount = entryDao.getUploadedImagesCount();

                user = dbHelper.getUserDao().getUser(PreferencesHelper.getUserNameCurrentlyLoggedIn(context));

            } catch (SQLException e) {
                // A database error is logged and not rethrown. Whatever was read before the
                // failure is kept, so an event can go out with partial counts and no user fields.
                MLog.e(TAG, "Error while getting log entries count or user.", e);
            }
        }

        final TherapySettings settings = TherapySettings.getInstance(context);
        try {
            if (user != null){
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // createdAt is multiplied by 1000 because it is treated as epoch seconds and Date
                // takes milliseconds. The result is formatted in the device's default time zone.
                properties.put("registration_date", sd.format(new Date(user.getCreatedAt() * 1000)));
                // is_pro is true while the user's account has not expired.
                properties.put("is_pro", !user.getHasExpired());
            }

            String installDate = PreferencesHelper.getFirstTimerDate(context);
            if (installDate != null){
                properties.put("installation_date",installDate);
            }

            properties.put("therapy_type", settings.getInsolineType());
            properties.put("carb_ratio", settings.getCarbohydratesGramPerUnit());
            properties.put("bgunit", settings.getBloodGlucoseUnit().toLowerCase());
            properties.put("Number logs ", logcount);
            properties.put("Number images ", pictureCount);
            String backendUrl = PreferencesHelper.getBackendBaseUrlWithoutDefault(context);
            if (backendUrl != null){
                properties.put("backend_url", backendUrl);
            }
            properties.put("language", context.getString(R.string.languageISO));
            properties.put("sound", settings.isSoundOn());

        } catch (JSONException e) {
            // JSONObject.put throws JSONException for a null key or a non-finite number. Here that
            // is rethrown unchecked, the same pattern every builder in this class uses.
            throw new RuntimeException(e);
        }
        return properties;
    }

    /**
     * Sends PAYMENT_4_UNSUCCESSFUL with the standard properties. The error message key is added
     * only when a message is given, so a null message still produces the event.
     */
    public static void trackPaymentError(Context context, DatabaseHelper dbHelper, String errorMessage){
        JSONObject properties = getProperties(context, dbHelper);
        if (errorMessage != null){
            try {
                properties.put(PROPERTY_PAYMENT_ERROR_MESSAGE, errorMessage);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        track(context, PAYMENT_4_UNSUCCESSFUL, properties);
    }

    /**
     * Sends a milestone event named after the current number of log entries. Counts from 0 to 10
     * are each reported; above 10, only multiples of 10 pass the check. For example, 7 sends
     * "Reach 7 logentries", 35 sends nothing, and 40 sends "Reach 40 logentries". Calling it twice
     * at the same count sends the event twice.
     */
    public static void trackReachedNLogs(Context context, DatabaseHelper dbHelper){
        try {
            LogEntryDao entryDao = dbHelper.getLogEntriesDao();
            long logCount = entryDao.getCount();
            if (logCount > 10
                    && logCount % 10 != 0
                    && logCount % 100 != 0){
                return;
            }

            track(context, String.format(REACHED_N_LOG_ENTRIES, logCount), dbHelper);
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting log entries count", e);
        }
    }

    /**
     * Compares today's epoch day with the day stored in preferences for each threshold. Saving the
     * day right after tracking is what limits each event to once per day.
     */
    public static void trackToaysPointsGained(Context context, DatabaseHelper dbHelper){
        // the following code makes sure that "reached 50 points" and "reached 100 points"
        // are each reached only once per day.

        long epochDay = CalendarUtil.getEpochDayInTimeZone(Calendar.getInstance());

        long lastReachedEpochDay50 = PreferencesHelper.getLastEpochDayReached50Points(context);
        long lastReachedEpochDay100 = PreferencesHelper.getLastEpochDayReached100Points(context);

        // The 100-point day is only saved after the 50-point check has run in the same call. Once
        // it matches today, nothing is left to send, so the database query is skipped.
        if(epochDay == lastReachedEpochDay100){
            return;
        }

        try {
            int points = dbHelper.getLogEntriesDao().getPointsForDay(epochDay);
            // Both thresholds are checked in one pass. With 120 points on a day where neither
            // event has fired, this call sends REACHED_50_POINTS and REACHED_100_POINTS and saves
            // both days.
            if (points >= 50) {
                if (epochDay != lastReachedEpochDay50){
                    track(context, REACHED_50_POINTS, dbHelper);
                    PreferencesHelper.setPrefLastEpochDayReached50Points(context, epochDay);
                }
            }
            if (points >= 100) {
                if (epochDay != lastReachedEpochDay100){
                    track(context, REACHED_100_POINTS, dbHelper);
                    PreferencesHelper.setPrefLastEpochDayReached100Points(context, epochDay);
                }
            }
        } catch (SQLException e) {
            MLog.e(TAG, "Error while loading point of the day from db.", e);
        }
    }

    public static void trackReminderSet(Context context, DatabaseHelper dbHelper, int minutes, boolean isEntryEdited){
        JSONObject properties = getProperties(context, dbHelper);
        try {
            properties.put(MixpanelHelper.PROPERTY_REMINDER_TIME_INTERVAL, minutes);
            // isEntryEdited picks the entry mode value: edit when true, add otherwise.
            properties.put(MixpanelHelper.PROPERTY_ENTRY_MODE, isEntryEdited ? PROPERTY_VALUE_ENTRY_MODE_EDIT : MixpanelHelper.PROPERTY_VALUE_ENTRY_MODE_ADD);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        track(context, MixpanelHelper.SET_REMINDER, properties);
    }

    public static void trackReminderClicked(Context context, DatabaseHelper dbHelper, boolean isClickedInApp){
        JSONObject properties = getProperties(context, dbHelper);
        try {
            properties.put(MixpanelHelper.PROPERTY_INAPP, isClickedInApp);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        track(context, MixpanelHelper.REMINDER_CLICKED, properties);
    }

    /**
     * The event name comes from the caller, for example ACCEPT_CHALLENGE or WON_CHALLENGE, so one
     * method serves every challenge event.
     */
    public  static void trackChallenge(Context context, DatabaseHelper dbHelper, String event, long challengeConfigId){
        JSONObject properties = getProperties(context, dbHelper);
        try {
            properties.put(MixpanelHelper.PROPERTY_CHALLANGE_CONFIG_ID, challengeConfigId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        track(context, event, properties);
    }

    /**
     * Contents is only set when there is a comment, and then holds just "Comment".
     */
    public static void trackSharingChallenge(Context context, DatabaseHelper dbHelper, boolean isFacebook, boolean isTwitter, boolean hasComment)
    {
        final JSONObject properties = getProperties(context, dbHelper);
        try {
            properties.put(MixpanelHelper.PROPERTY_SHARE_TYPE, MixpanelHelper.PROPERTY_TYPE_VALUE_CHALLENGE);
            addSharingChannels(isFacebook, isTwitter, properties);
            if (hasComment) properties.put(PROPERTY_SHARE_CONTENTS, "[\"Comment\"]");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        MixpanelHelper.track(context, MixpanelHelper.SHARED, properties);
    }

    public static void trackSharingEntry(Context context, DatabaseHelper dbHelper, LogEntry entry, boolean isFacebook, boolean isTwitter, boolean hasComment)
    {
        final JSONObject properties = getProperties(context, dbHelper);
        try {
            properties.put(MixpanelHelper.PROPERTY_SHARE_TYPE, MixpanelHelper.PROPERTY_TYPE_VALUE_LOG);
            addSharingChannels(isFacebook, isTwitter, properties);
            // Contents is always set here. It may be an empty list "[]" when the entry has nothing
            // to report and there is no comment.
            properties.put(PROPERTY_SHARE_CONTENTS, getSharedLogEntryItems(entry, hasComment));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        MixpanelHelper.track(context, MixpanelHelper.SHARED, properties);
    }

    /**
     * Channels is stored as a string that looks like a JSON array, not as a JSONArray. When
     * neither flag is set, the key is left out entirely.
     */
    private static void addSharingChannels(boolean isFacebook, boolean isTwitter, JSONObject properties)
            throws JSONException
    {
        if(isFacebook && isTwitter) {
            properties.put("Channels", "[\"Facebook\", \"Twitter\"]");
        }
        else if(isFacebook) {
            properties.put("Channels", "[\"Facebook\"]");
        }
        else if(isTwitter) {
            properties.put("Channels", "[\"Twitter\"]");
        }
    }

    /**
     * Lists the shared parts of a log entry as a JSON-array string, in a fixed order: Image, BG,
     * Meal, Description, Activity, Comment. An entry with one meal image, a glucose value and no
     * comment gives ["Image","BG"].
     */
    private static String getSharedLogEntryItems(LogEntry entry, boolean hasComment)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        // Meal images count only when the list exists and is non-empty. The other parts count
        // whenever their value is non-null.
        if(entry.getMealImages() != null && entry.getMealImages().size() > 0) {
            sb.append("\"Image\",");
        }

        if(entry.getBloodGlucoseMeasurement() != null)
            sb.append("\"BG\",");

        if(entry.getMealCarbohydrates() != null)
            sb.append("\"Meal\",");

        if(entry.getMealDescriptionText() != null)
            sb.append("\"Description\",");

        if(entry.getExerciseDuration() != null)
            sb.append("\"Activity\",");

        if(hasComment)
            sb.append("\"Comment\",");

        // A length above 1 means at least one item follows the opening bracket, so there is a
        // trailing comma to drop. With no items the result stays "[]".
        if (sb.length() > 1)
            sb.setLength(sb.length() - 1); // remove last comma

        sb.append("]");
        return sb.toString();
    }

    /**
     * Pushes queued events to Mixpanel right away. If nothing has been tracked yet in this
     * process, the client doesn't exist and the call does nothing.
     */
    public static void flush() {
        if (mixpanel != null){
            mixpanel.flush();
            MLog.v(TAG, "Flushed events.");
        }
    }

}
