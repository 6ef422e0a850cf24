/*
 * Builds and configures dashboard tiles. Each create method constructs a tile view from a Context;
 * for the statistics tiles it then hands off to a matching init method, which can also reconfigure
 * a tile that already exists. Flag tiles get a formatter for their data type, a unit-display flag
 * and a tag string. The sum, average and deviation tiles all go through initSumTile, which builds
 * the formatter by reflection from its class, gives it the log entries with the math helper, and
 * attaches both to the tile. Image, tag, notice and challenge tiles are set up by passing values
 * straight to their own setters.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;

import com.meldalio.android.companion.formatter.ActivityFormatter;
import com.meldalio.android.companion.formatter.AverageFormatter;
import com.meldalio.android.companion.formatter.BasalFormatter;
import com.meldalio.android.companion.formatter.BloodGlucoseFormatter;
import com.meldalio.android.companion.formatter.BolusFormatter;
import com.meldalio.android.companion.formatter.CarbsFormatter;
import com.meldalio.android.companion.formatter.CompanionLogEntryFormatter;
import com.meldalio.android.companion.formatter.DeviationFormatter;
import com.meldalio.android.companion.formatter.HypoHyperFormatter;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.LogEntriesMath;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Holds only static methods and no state; every method works on the tile it creates or is given.
 */
public class TileFactory {

    /**
     * Sets a position index instead of an Image and returns the wider BaseTile type, while the
     * overload below binds a concrete Image and returns ImageTile.
     */
    public static BaseTile createImageTile(Context context, int index) {
        ImageTile imageTile = new ImageTile(context);
        imageTile.setIndex(index);
        imageTile.setTag("tile_image");
        return imageTile;
    }

    /**
     * Differs from initChallengeTile in taking an extra count, passed on with the configuration
     * and type in one call.
     */
    public static ChallengeTile createChallengeTileWithCount(Context context, ChallengeConfiguration challengeConfiguration, ChallengeTile.ChallengeTileType type, int count) {
        ChallengeTile challengeTile = new ChallengeTile(context);
        challengeTile.setChallengeConfigurationAndCounting(challengeConfiguration, type, count);
        return challengeTile;
    }

    /**
     * The same tag string tile_image is used by all three image-tile methods.
     */
    public static ImageTile createImageTile(Context context, Image image, boolean loadImmediately) {
        ImageTile imageTile = new ImageTile(context);
        imageTile.setImage(image, loadImmediately);
        imageTile.setTag("tile_image");
        return imageTile;
    }

    /**
     * The single-value flag tiles below follow the same steps: one formatter, the unit flag taken
     * from showUnit, and a tag string.
     */
    public static BaseTile createBloodGlucoseTile(Context context, boolean showUnit) {
        FlagTile tile = new FlagTile(context);
        tile.setFormatter(new BloodGlucoseFormatter(context));
        tile.setIsUnitShown(showUnit);
        tile.setTag("tile_blood_glucose");
        return tile;
    }

    /**
     * Shares the tag tile_carbs with initCarbSumTile, so a meal tile and a carb sum tile carry the
     * same tag.
     */
    public static BaseTile createMealTile(Context context, boolean showUnit) {
        FlagTile tile = new FlagTile(context);
        tile.setFormatter(new CarbsFormatter(context));
        tile.setIsUnitShown(showUnit);
        tile.setTag("tile_carbs");
        return tile;
    }

    public static BaseTile createBolusTile(Context context, boolean showUnit) {
        FlagTile tile = new FlagTile(context);
        BolusFormatter formatter = new BolusFormatter(context);
        // setGetTypeWithValue(true) is the one extra formatter setting, used only by the bolus and
        // basal tiles.
        formatter.setGetTypeWithValue(true);
        tile.setFormatter(formatter);
        tile.setIsUnitShown(showUnit);
        tile.setTag("tile_bolus");
        return tile;
    }

    public static BaseTile createBasalTile(Context context, boolean showUnit) {
        // Uses the BasalFlagTile subclass, declared as FlagTile so the remaining steps match the
        // other flag tiles.
        FlagTile tile = new BasalFlagTile(context);
        BasalFormatter formatter = new BasalFormatter(context);
        formatter.setGetTypeWithValue(true);
        tile.setFormatter(formatter);
        tile.setIsUnitShown(showUnit);

        tile.setTag("tile_basal");
        return tile;
    }

    public static BaseTile createActivityTile(Context context, boolean showUnit) {
        FlagTile tile = new FlagTile(context);
        tile.setFormatter(new ActivityFormatter(context));
        tile.setIsUnitShown(showUnit);
        tile.setTag("tile_activity");
        return tile;
    }

    /**
     * Only sets the index; unlike the other overload it sets no tag id or count.
     */
    public static BaseTile createTagTile(Context context, int index) {
        TagTile tile = new TagTile(context);
        tile.setIndex(index);
        return tile;
    }

    /**
     * The two-argument setTag here is TagTile's own overload taking a tag id and a count, not the
     * single tag string the other methods set; no tile tag string is applied.
     */
    public static TagTile createTagTile(Context context, String tagId, int count) {
        TagTile tile = new TagTile(context);
        tile.setTag(tagId, count);
        return tile;
    }

    /**
     * Configures an existing image tile to show the given log entry, fixing its index to
     * INDEX_LAST rather than a position chosen by the caller.
     */
    public static void initImageTile(ImageTile imageTile, LogEntry logEntry) {
        imageTile.setIndex(ImageTile.INDEX_LAST);
        imageTile.setLogEntry(logEntry);
        imageTile.setTag("tile_image");
    }

    public static HypoHyperFlagTile createHypoHyperFlagTile(Context context, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, int descriptionTextRes) {
        HypoHyperFlagTile hypoHyperFlagTile = new HypoHyperFlagTile(context);
        return initHypoHyperFlagTile(hypoHyperFlagTile, logEntries, logEntriesMath, descriptionTextRes);
    }

    /**
     * Builds the hypo/hyper formatter directly instead of through initSumTile, so no unit or
     * empty-dash flags are set; the formatter is created from the tile's own context.
     */
    public static HypoHyperFlagTile initHypoHyperFlagTile(HypoHyperFlagTile hypoHyperFlagTile, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, int descriptionTextRes) {
        hypoHyperFlagTile.setDescriptionTextId(descriptionTextRes);
        HypoHyperFormatter formatter = new HypoHyperFormatter(hypoHyperFlagTile.getContext());
        // The same logEntries list goes to the formatter, together with the math helper, and then
        // to the tile.
        formatter.setLogEntries(logEntries, logEntriesMath);
        hypoHyperFlagTile.setFormatter(formatter);
        hypoHyperFlagTile.setLogEntries(logEntries);
        hypoHyperFlagTile.setTag("tile_hypo_hyper");
        return hypoHyperFlagTile;
    }

    public static FlagTile createAverageTile(Context context, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        FlagTile flagTile = new FlagTile(context);
        return initAverageTile(flagTile, logEntries, logEntriesMath, showUnit, descriptionTextRes);
    }

    public static FlagTile initAverageTile(FlagTile flagTile, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        // The average, deviation, carb, bolus and activity sum tiles differ only in the formatter
        // class passed here and the tag set afterwards.
        initSumTile(flagTile, AverageFormatter.class, logEntries, logEntriesMath, showUnit, descriptionTextRes);
        flagTile.setTag("tile_average");
        return flagTile;
    }

    public static FlagTile createDeviationTile(Context context, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        FlagTile flagTile = new FlagTile(context);
        return initDeviationTile(flagTile, logEntries, logEntriesMath, showUnit, descriptionTextRes);
    }

    public static FlagTile initDeviationTile(FlagTile flagTile, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        initSumTile(flagTile, DeviationFormatter.class, logEntries, logEntriesMath, showUnit, descriptionTextRes);
        flagTile.setTag("tile_deviation");
        return flagTile;
    }

    public static FlagTile createCarbSumTile(Context context, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        FlagTile flagTile = new FlagTile(context);
        return initCarbSumTile(flagTile, logEntries, logEntriesMath, showUnit, descriptionTextRes);
    }

    public static FlagTile initCarbSumTile(FlagTile flagTile, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        initSumTile(flagTile, CarbsFormatter.class, logEntries, logEntriesMath, showUnit, descriptionTextRes);
        flagTile.setTag("tile_carbs");
        return flagTile;
    }

    public static FlagTile createBolusSumTile(Context context, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        FlagTile flagTile = new FlagTile(context);
        return initBolusSumTile(flagTile, logEntries, logEntriesMath, showUnit, descriptionTextRes);
    }

    /**
     * Returns a bare NoticeTile with no formatter, tag or data.
     */
    public static NoticeTile createNoticeTile(Context context) {
        return new NoticeTile(context);
    }

    public static FlagTile initBolusSumTile(FlagTile flagTile, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        initSumTile(flagTile, BolusFormatter.class, logEntries, logEntriesMath, showUnit, descriptionTextRes);
        flagTile.setTag("tile_bolus");
        return flagTile;
    }

    public static FlagTile createActivitySumTile(Context context, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        FlagTile flagTile = new FlagTile(context);
        return initActivitySumTile(flagTile, logEntries, logEntriesMath, showUnit, descriptionTextRes);
    }

    public static FlagTile initActivitySumTile(FlagTile flagTile, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        initSumTile(flagTile, ActivityFormatter.class, logEntries, logEntriesMath, showUnit, descriptionTextRes);
        flagTile.setTag("tile_activity");
        return flagTile;
    }

    /**
     * Shared setup for the summary tiles: showUnit drives both the unit display and whether a unit
     * and dash appear when the flag is empty. The formatter class needs a public constructor
     * taking only a Context, because getConstructor finds only public ones; for example,
     * AverageFormatter.class gives new AverageFormatter(tile context).
     */
    public static void initSumTile(FlagTile flagTile, Class<? extends CompanionLogEntryFormatter> formatterClass, List<LogEntry> logEntries, LogEntriesMath logEntriesMath, boolean showUnit, int descriptionTextRes) {
        flagTile.setIsUnitShown(showUnit);
        flagTile.setIsShowUnitAndDashOnEmptyFlag(showUnit);
        flagTile.setDescriptionTextId(descriptionTextRes);
        // If construction fails for any of the caught reasons, the tile keeps the unit and
        // description settings above but gets no formatter and no log entries, and the caller is
        // not told.
        try {
            Constructor<? extends CompanionLogEntryFormatter> formatterConstructor = formatterClass.getConstructor(Context.class);
            CompanionLogEntryFormatter formatter = formatterConstructor.newInstance(flagTile.getContext());
            formatter.setLogEntries(logEntries, logEntriesMath);
            flagTile.setFormatter(formatter);
            flagTile.setLogEntries(logEntries);
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            // ignored: formatter classes are expected to have a constructor taking a single Context argument
        }
    }

    /**
     * Both initChallengeTile overloads only forward to the tile; this one binds a concrete
     * Challenge with its display type, the other a configuration alone.
     */
    public static void initChallengeTile(ChallengeTile challengeTile, Challenge challenge, ChallengeTile.ChallengeTileType type) {
        challengeTile.setChallenge(challenge, type);
    }

    public static void initChallengeTile(ChallengeTile challengeTile, ChallengeConfiguration challengeConfiguration) {
        challengeTile.setChallengeConfiguration(challengeConfiguration);
    }
}
