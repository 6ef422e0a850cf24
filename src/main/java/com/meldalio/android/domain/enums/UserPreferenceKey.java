/*
 * Groups the string keys under which user settings are stored: therapy values such as meter type,
 * units, glucose thresholds and insulin or pump type, the user's language and locale, companion
 * options, and basal rate options.
 */
package com.meldalio.android.domain.enums;

public class UserPreferenceKey {
    public static final String THERAPY_BGMETER_TYPE = "meldalio.therapy.bgmeter.type";
    public static final String THERAPY_CARBS_EXCHANGES = "meldalio.therapy.carbs.exchanges";
    public static final String THERAPY_CARBS_LOCALE_UNIT = "meldalio.therapy.carbs.localunit";
    public static final String THERAPY_BG_UNIT = "meldalio.therapy.bg.unit";
    public static final String THERAPY_BG_HYPO = "meldalio.therapy.bg.hypo";
    public static final String THERAPY_BG_HYPER = "meldalio.therapy.bg.hyper";
    public static final String THERAPY_BG_TARGET_LOWER = "meldalio.therapy.bg.target.lower";
    public static final String THERAPY_BG_TARGET_UPPER = "meldalio.therapy.bg.target.upper";
    public static final String THERAPY_LAST_HBA1C = "meldalio.therapy.hba1c.last";
    public static final String THERAPY_TYPE = "meldalio.therapy.type";
    public static final String THERAPY_INSULIN_TYPE = "meldalio.therapy.insulin.type";
    public static final String THERAPY_INSULINPUMP_TYPE = "meldalio.therapy.insulinpump.type";

    public static final String USER_LANGUAGE = "meldalio.user.language";
    public static final String USER_LOCALE = "meldalio.user.locale";

    public static final String COMPANION_AUTO_FETCH_LOCATION = "meldalio.companion.autofetchlocation";
    public static final String COMPANION_SOUND_ON = "meldalio.companion.sound";

    // user tile order
    public static final String LOGBOOK_TILES_ORDER = "meldalio.companion.tile.order";

    /**
     * Both key strings sit under the email opt-out path, so a stored value records opting out of
     * that email, even though the constant names do not say so.
     */
    public static final String COMPANION_NEWS_LETTER = "meldalio.user.email.optout.unsolicited_emails";
    public static final String COMPANION_WEEKLY_SUMMARY = "meldalio.user.email.optout.companion_weekly_summary";

    //public therapy settings
    public static final String BASAL_RATE_STEPSECOUND = "meldalio.therapy.pumpbasal.stepseconds";
    /**
     * Shares the pump basal prefix with the step length key above.
     */
    public static final String SHOW_BASAL_RATE_IN_GRAPH = "meldalio.therapy.pumpbasal.showintimeline";
}
