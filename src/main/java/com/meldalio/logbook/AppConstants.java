/*
 * Holds shared string constants: URL format templates for web assets and version-check files, and
 * the tag strings for dashboard tiles.
 */
package com.meldalio.logbook;

public final class AppConstants {


    /**
     * Template with one positional argument, %1$s, meant for String.format-style substitution.
     */
    public static final String WEB_ASSETS_SPONSOR_LOGO_URL =
            "https://assets.vendor.example/app_logbook/common/3.0/sponsors/%1$s@2x.png";
    /**
     * Takes two positional arguments: %1$s in the path and %2$s as the file name before the
     * extension.
     */
    public static final String WEB_ASSETS_MANUAL_URL =
            "http://assets.vendor.example/app/android/%1$s/manual/%2$s.pdf";
    /**
     * Plain URLs with no placeholders, one per release channel.
     */
    public static final String CURRENT_VERSION_DEV_URL =
            "http://version.vendor.example/companion_android_dev.json";
    public static final String CURRENT_VERSION_APLHA_URL =
            "http://version.vendor.example/companion_android_alpha.json";
    public static final String CURRENT_VERSION_URL =
            "http://version.vendor.example/companion_android.json";
    /**
     * Tile tags are plain identifiers; any code that matches on them needs these exact strings.
     */
    public static final String TAG_TILE_BASAL = "tile_basal";
    public static final String TAG_TILE_CARBS = "tile_carbs";
    public static final String TAG_TILE_ACTIVITY = "tile_activity";
    public static final String TAG_TILE_BLOOD_GLUCOSE = "tile_blood_glucose";
    public static final String TAG_TILE_MONSTER = "tile_monster";
    public static final String TAG_TILE_BOLUS = "tile_bolus";
    public static final String TAG_TILE_AVERAGE = "tile_average";
    public static final String TAG_TILE_HYPO_HYPER = "tile_hypo_hyper";
    public static final String TAG_TILE_DEVIATION ="tile_deviation";
    public static final String TAG_TILE_IMAGE = "tile_image";

    /**
     * The private constructor prevents instantiation, so the class is only a holder of constants.
     */
    private AppConstants() {
    }
}
