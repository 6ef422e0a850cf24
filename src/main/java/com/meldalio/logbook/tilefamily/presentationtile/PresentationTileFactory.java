/*
 * Static factory for the log book's presentation tiles. Most log-entry tiles start from
 * createTile, which builds a LogEntryProgressBarTile and sets its colour and description flags.
 * Each specific factory then attaches a formatter constructed with the same Context. Tag tiles,
 * note tiles and the image and medication tiles bypass createTile and are configured, or returned
 * as built, in their own methods. BolusType lets createBolusTile choose one of five bolus
 * formatters from a single entry point.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;

import com.meldalio.logbook.formatterfamily.ActivityFormatter;
import com.meldalio.logbook.formatterfamily.ActivityNoteFormatter;
import com.meldalio.logbook.formatterfamily.BasalPenFormatter;
import com.meldalio.logbook.formatterfamily.BloodGlucoseDeviationFormatter;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.formatterfamily.BloodPressureFormatter;
import com.meldalio.logbook.formatterfamily.BodyWeightFormatter;
import com.meldalio.logbook.formatterfamily.BolusBasalRatioFormatter;
import com.meldalio.logbook.formatterfamily.BolusCorrectionFormatter;
import com.meldalio.logbook.formatterfamily.BolusFoodCorrectionRatioFormatter;
import com.meldalio.logbook.formatterfamily.BolusFoodFormatter;
import com.meldalio.logbook.formatterfamily.BolusPenFormatter;
import com.meldalio.logbook.formatterfamily.BolusPumpFormatter;
import com.meldalio.logbook.formatterfamily.BolusSumFormatter;
import com.meldalio.logbook.formatterfamily.CarbsFormatter;
import com.meldalio.logbook.formatterfamily.Hba1cFormatter;
import com.meldalio.logbook.formatterfamily.HyperHypoFormatter;
import com.meldalio.logbook.formatterfamily.KetonesFormatter;
import com.meldalio.logbook.formatterfamily.MealDescriptionFormatter;
import com.meldalio.logbook.formatterfamily.NoteFormatter;
import com.meldalio.logbook.formatterfamily.StepsFormatter;
import com.meldalio.logbook.formatterfamily.TempBasalPumpFormatter;

public final class PresentationTileFactory {
    /**
     * Private and empty so the class, which holds only static methods, cannot be instantiated.
     */
    private PresentationTileFactory() {
    }

    /**
     * Base for the log-entry factories below. Every tile is a new LogEntryProgressBarTile,
     * returned without a formatter, so a caller that uses this method directly gets a tile with no
     * formatter set.
     */
    public static LogEntryTile createTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile logEntryTile = new LogEntryProgressBarTile(context);
        logEntryTile.setTileColored(colored);
        logEntryTile.setHasDescription(hasDescription);
        return logEntryTile;
    }

    /**
     * The factories from here on share one pattern: build the base tile via createTile, then set
     * one formatter created with the same context. A new tile type is added by copying this
     * pattern with another formatter.
     */
    public static LogEntryTile createBloodGlucoseTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BloodGlucoseFormatter(context));
        return tile;
    }

    public static LogEntryTile createDeviationTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BloodGlucoseDeviationFormatter(context));
        return tile;
    }

    public static LogEntryTile createHyperHypoTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new HyperHypoFormatter(context));
        return tile;
    }

    public static LogEntryTile createBolusBasalRatioTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BolusBasalRatioFormatter(context));
        return tile;
    }

    public static LogEntryTile createBolusFoodCorrectionRatioTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BolusFoodCorrectionRatioFormatter(context));
        return tile;
    }

    public static LogEntryTile createCarbsTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new CarbsFormatter(context));
        return tile;
    }

    /**
     * A placeholder is the bare base tile: not coloured, no description and no formatter.
     */
    public static LogEntryTile createPlaceholderTile(Context context) {
        return createTile(context, false, false);
    }

    public static LogEntryTile createActivityTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new ActivityFormatter(context));
        return tile;
    }

    /**
     * Sets BasalPenFormatter, while the pump counterpart below sets TempBasalPumpFormatter.
     */
    public static LogEntryTile createTempPenBasalTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BasalPenFormatter(context));
        return tile;
    }

    public static LogEntryTile createTempPumpBasalTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new TempBasalPumpFormatter(context));
        return tile;
    }

    public static LogEntryTile createHba1cTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new Hba1cFormatter(context));
        return tile;
    }

    public static LogEntryTile createBodyWeightTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BodyWeightFormatter(context));
        return tile;
    }

    public static LogEntryTile createStepsTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new StepsFormatter(context));
        return tile;
    }

    public static LogEntryTile createKetonesTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new KetonesFormatter(context));
        return tile;
    }

    public static LogEntryTile createBloodPressureTile(Context context, boolean colored, boolean hasDescription) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        tile.setFormatter(new BloodPressureFormatter(context));
        return tile;
    }

    /**
     * Builds a TagTile directly rather than through createTile, so no colour flag or formatter is
     * set; only the description flag and, optionally, the tag id are set.
     */
    public static TagTile createTagTile(Context context, boolean hasDescription, String tagId) {
        TagTile tagTile = new TagTile(context);
        tagTile.setHasDescription(hasDescription);
        // A null tagId skips setTagId, leaving the tile with whatever tag id its constructor set.
        if (tagId != null) {
            tagTile.setTagId(tagId);
        }
        return tagTile;
    }

    /**
     * Same steps as createTagTile, but the NutritionTagTile sets its own active and inactive
     * colours and keys its maps by MealTag names such as NutritionTagTile.MEAL_TAG_ID_FISH.
     */
    public static NutritionTagTile createMealTagTile(Context context, boolean hasDescription, String tagId) {
        NutritionTagTile nutritionTagTile = new NutritionTagTile(context);
        nutritionTagTile.setHasDescription(hasDescription);
        if (tagId != null) {
            nutritionTagTile.setTagId(tagId);
        }
        return nutritionTagTile;
    }

    /**
     * Builds the base tile first, then picks the formatter from bolusType; for example, BOLUS_SUM
     * gives a tile with a BolusSumFormatter.
     */
    public static LogEntryTile createBolusTile(Context context, boolean colored, boolean hasDescription, BolusType bolusType) {
        LogEntryTile tile = createTile(context, colored, hasDescription);
        // Switching on a null enum throws NullPointerException after the base tile has already
        // been created, so bolusType must not be null.
        switch (bolusType) {
            case BOLUS_FOOD:
                tile.setFormatter(new BolusFoodFormatter(context));
                break;
            case BOLUS_CORRECTION:
                tile.setFormatter(new BolusCorrectionFormatter(context));
                break;
            case BOLUS_PEN:
                tile.setFormatter(new BolusPenFormatter(context));
                break;
            case BOLUS_PUMP:
                tile.setFormatter(new BolusPumpFormatter(context));
                break;
            case BOLUS_SUM:
                tile.setFormatter(new BolusSumFormatter(context));
                break;
            // All five BolusType constants have a case, so this branch is reached only if a
            // constant is added without a matching case; that tile would be returned with no
            // formatter.
            default:
                break;
        }
        return tile;
    }

    /**
     * Image and medication tiles are returned as constructed, with no description, colour or
     * formatter set here.
     */
    public static ImageTile createImageTile(Context context) {
        return new ImageTile(context);
    }

    public static MedicationTile createMedicationTile(Context context) {
        return new MedicationTile(context);
    }

    /**
     * The three note factories differ only in their formatter, and each one turns the description
     * off explicitly.
     */
    public static NoteTile createNoteTile(Context context) {
        NoteTile noteTile = new NoteTile(context);
        noteTile.setHasDescription(false);
        noteTile.setFormatter(new NoteFormatter(context));
        return noteTile;
    }

    public static NoteTile createMealNoteTile(Context context) {
        NoteTile noteTile = new NoteTile(context);
        noteTile.setHasDescription(false);
        noteTile.setFormatter(new MealDescriptionFormatter(context));
        return noteTile;
    }

    public static NoteTile createActivityNoteTile(Context context) {
        NoteTile noteTile = new NoteTile(context);
        noteTile.setHasDescription(false);
        noteTile.setFormatter(new ActivityNoteFormatter(context));
        return noteTile;
    }

    /**
     * Selects the formatter in createBolusTile, where each constant maps to the formatter of the
     * same name, e.g. BOLUS_PEN to BolusPenFormatter.
     */
    public enum BolusType {
        BOLUS_PEN,
        BOLUS_PUMP,
        BOLUS_FOOD,
        BOLUS_SUM,
        BOLUS_CORRECTION
    }
}
