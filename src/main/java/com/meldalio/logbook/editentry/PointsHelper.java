/*
 * Scores a single LogEntry by giving fixed points for each filled-in field, and builds an ordered
 * map from PointType to those points plus a string resource id for display. Each field getter uses
 * a validator built from the entry when the caller passes null, and gives points only when that
 * validator reports a value that is both set and valid. refreshAndGetPointsMap calls the getters
 * in a fixed order and stores the result in mPointsMap, which getPointsSum totals.
 * checkBonusPoints looks at the entry's time, glucose value, location, exercise duration, note and
 * images, and reports each matching bonus to a listener unless its type is already a key in
 * mPointsMap.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.validators.ActivityDurationValidator;
import com.meldalio.android.domain.validators.BloodGlucoseValidator;
import com.meldalio.android.domain.validators.BloodPressureValidator;
import com.meldalio.android.domain.validators.BodyWeightValidator;
import com.meldalio.android.domain.validators.BolusCorrectionValidator;
import com.meldalio.android.domain.validators.BolusFoodValidator;
import com.meldalio.android.domain.validators.BolusPenValidator;
import com.meldalio.android.domain.validators.BolusPumpValidator;
import com.meldalio.android.domain.validators.CarbsValidator;
import com.meldalio.android.domain.validators.Hba1cValidator;
import com.meldalio.android.domain.validators.KetonesValidator;
import com.meldalio.android.domain.validators.PenBasalValidator;
import com.meldalio.android.domain.validators.PumpBasalValidator;
import com.meldalio.android.domain.validators.StepsValidator;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.android.domain.validators.Validator;
import com.meldalio.logbook.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * PointsHelper is a helper class which can calculate the points and
 * also builds a map of point types to points and description string ids
 * to display them in the UI.
 */
public class PointsHelper {
    /// Circa coordinates Vienna.
    private static final float VIENNA_LAT_START = 48.12f;
    /**
     * Together with VIENNA_LAT_START these form an inclusive latitude/longitude box that
     * geoPointsWithinLocation tests when the location text does not name Vienna.
     */
    private static final float VIENNA_LAT_END = 48.31f;
    private static final float VIENNA_LONG_START = 16.21f;
    private static final float VIENNA_LONG_END = 16.59f;

    /// Circa coordinates Sweden
    private static final float SWEDEN_LAT_START = 55.47f;
    /**
     * With SWEDEN_LAT_START these bound the box used for the GPS check when the location text does
     * not name Sweden.
     */
    private static final float SWEDEN_LAT_END = 69.25f;
    private static final float SWEDEN_LONG_START = 10.67f;
    private static final float SWEDEN_LONG_END = 25.27f;

    /// static define point
    public static final int POINTS_FOR_FIRST_PIC = 3;
    /**
     * Each image after the first earns this; tags, medications and nutrition items each earn a
     * flat amount per item, so those totals grow linearly with the collection size.
     */
    public static final int POINTS_FOR_EVERY_OTHER_PIC = 1;
    public static final int POINTS_FOR_ONE_TAG = 1;
    public static final int POINTS_FOR_ONE_MEDICATION = 1;
    public static final int POINTS_FOR_ONE_NUTRITION_TAG = 1;

    /***
     * PointType enum definition enumerates all different types of points.
     */
    public static enum PointType {
        /**
         * refreshAndGetPointsMap inserts only the non-bonus constants; checkBonusPoints uses the
         * BONUS_ constants as keys to skip bonuses already present in mPointsMap.
         */
        BLOOD_GLUCOSE,
        CARBS,
        MEAL_DESC,
        PICS,
        BOLUS,
        BASAL,
        ACTIVITY,
        ACTIVITY_DESC,
        NOTES,
        TAGS,
        LOCATION,
        KETONES,
        BLOOD_PRESSURE,
        BODY_WEIGHT,
        HBA1C,
        STEPS,
        MEAL_TAGS,
        MEDICATIONS,
        BONUS_EARLY_BIRD,
        BONUS_NIGHT_OWL,
        BONUS_FIRST_BLOOD,
        BONUS_NINJABETIC,
        BONUS_PICTURESQUE,
        BONUS_GOING_PRO,
        BONUS_IRONMAN,
        BONUS_POET,
        BONUS_SNAPPY,
        BONUS_THINKER,
        BONUS_CHEER_UP,
        BONUS_99ER,
        BONUS_PAPARAZZI,
        BONUS_WIENER_BLUT,
        BONUS_VIKING,
    }

    /***
     * PointItem class represents both the obtained points and a string resource Id for the description string.
     */
    public static class PointItem {
        public int points;
        /**
         * An R.string id chosen by refreshAndGetPointsMap, singular or plural for tags,
         * medications and meal tags depending on the count.
         */
        public int pointsDescriptionId;

        public PointItem(int points, int resId) {
            this.points = points;
            this.pointsDescriptionId = resId;
        }
    }

    /***
     * Maps point types to the obtained points and their description string resource id.
     * The insertion order is kept.
     */
    public class PointsMap extends LinkedHashMap<PointType, PointItem> {

        /**
         * Wraps the pair into a PointItem; reusing a key replaces its value but keeps the key's
         * original position, as LinkedHashMap does.
         */
        public void put(PointType type, int points, int pointsDescriptionId) {
            super.put(type, new PointItem(points, pointsDescriptionId));
        }

        /**
         * Adds up the points of every item; an empty map gives 0.
         */
        public int getAllPoints() {
            int points = 0;
            for (PointItem pointItem : this.values()) {
                points += pointItem.points;
            }
            return points;
        }
    }

    /**
     * Replaced by a new map on each refreshAndGetPointsMap call and read by checkBonusPoints;
     * stays null after the no-argument constructor until a refresh.
     */
    private PointsMap mPointsMap;

    /*** Given entry. */
    private LogEntry mEntry;


    /**
     * Leaves mEntry and mPointsMap null, so setEntry must run before any getter, and
     * refreshAndGetPointsMap before checkBonusPoints.
     */
    public PointsHelper()
    {

    }
    /**
     * Starts with an empty map, so checkBonusPoints can run before any refresh.
     */
    public PointsHelper(LogEntry entry) {
        mEntry = entry;
        mPointsMap = new PointsMap();
    }

    public LogEntry getEntry() {
        return mEntry;
    }

    /**
     * Swaps the entry without touching mPointsMap, which keeps describing the previous entry until
     * refreshAndGetPointsMap runs again.
     */
    public void setEntry(LogEntry entry) { mEntry = entry; }

    /**
     * As in the other validator-taking getters, a null validator is replaced by one built from
     * mEntry, while a caller-supplied validator is used as is, so its own state decides the
     * result; a set and valid glucose value is worth 2.
     */
    public int getBloodGlucosePoints(Validator validator) {
        if (validator == null)
            validator = new BloodGlucoseValidator(mEntry, true);
        return validator.isValid() && validator.isValueSet() ? 2 : 0;
    }

    public int getCarbsPoints(Validator validator) {
        if(validator == null)
            validator = new CarbsValidator(mEntry, 1);
        return validator.isValid() && validator.isValueSet() ? 2 : 0;
    }

    /**
     * Loads the entry's meal description into the validator before checking, so a caller-supplied
     * TextValidator has its text overwritten; a set and valid description earns 3.
     */
    public int getMealDescriptionPoints(TextValidator validator) {
        int points = 0;
        if (validator == null)
            validator = TextValidator.getNoteValidatorInstance();
        validator.setText(mEntry.getMealDescriptionText());
        if (validator.isValid() && validator.isValueSet()) {
            points += 3;
        }
        return points;
    }

    /**
     * Same pattern as the meal description, applied to the note and worth 1 point.
     */
    public int getNotesPoints( TextValidator validator) {
        if(validator == null)
            validator = TextValidator.getNoteValidatorInstance();
        validator.setText(mEntry.getNote());
        return (validator.isValid() && validator.isValueSet() ? 1 : 0);
    }

    /**
     * Example: three images give 3 for the first plus 2 × 1 for the others, 5 in total; a null or
     * empty collection gives 0.
     */
    public int getPicturePoints() {
        Collection<Image> imageList= mEntry.getLogEntryImagesShallowCopy();
        int points = 0;

        if (imageList != null && !imageList.isEmpty()) {
            points += POINTS_FOR_FIRST_PIC;
            // 1 point for other images
            points += (imageList.size() - 1) * POINTS_FOR_EVERY_OTHER_PIC;
        }
        return points;
    }

    public int getBolusPoints(Validator validator) {
        if(validator == null)
            validator = new BolusCorrectionValidator(mEntry);
        return validator.isValid() && validator.isValueSet() ? 2 : 0;
    }

    /**
     * Checks correction, food, pen and pump bolus independently at 2 points each, so the sum is 0
     * to 8 in steps of 2; refreshAndGetPointsMap files the whole sum under BOLUS.
     */
    public int getBolusSumPoints() {
        int points = 0;
        Validator validator = new BolusCorrectionValidator(mEntry);
        points += (validator.isValid() && validator.isValueSet() ? 2 : 0);
        validator = new BolusFoodValidator(mEntry);
        points += (validator.isValid() && validator.isValueSet() ? 2 : 0);
        validator = new BolusPenValidator(mEntry);
        points += (validator.isValid() && validator.isValueSet() ? 2 : 0);
        validator = new BolusPumpValidator(mEntry);
        points += (validator.isValid() && validator.isValueSet() ? 2 : 0);
        return points;
    }

    /**
     * Pump basal earns 2 as soon as a value is set, pen basal 3 when set and valid; an entry with
     * both gets 5.
     */
    public int getBasalSumPoints() {
        int points = 0;
        Validator validator = new PumpBasalValidator(mEntry);
        if (validator.isValueSet()) {
            points += 2;
        }
        validator = new PenBasalValidator(mEntry);
        if (validator.isValueSet() && validator.isValid()) {
            points += 3;
        }
        return points;
    }

    /**
     * Static variant for one validator: 3 for a PenBasalValidator, 2 for any other type, 0 unless
     * set and valid; a null validator throws NullPointerException.
     */
    public static int getBasalPoints(Validator validator) {
        if (validator.isValueSet() && validator.isValid()) {
            return validator instanceof PenBasalValidator ? 3 : 2;
        }
        return 0;
    }

    /**
     * A set and valid exercise duration earns 3 points.
     */
    public int getActivityPoints(Validator validator) {
        if (validator == null)
            validator = new ActivityDurationValidator(mEntry);
        return (validator.isValid() && validator.isValueSet() ? 3 : 0);
    }

    /**
     * Writes the exercise description into the validator, replacing its text, and gives 3 when set
     * and valid.
     */
    public int getActivityDescriptionPoints( TextValidator validator) {
        int points = 0;
        if (validator == null)
            validator = TextValidator.getNoteValidatorInstance();
        validator.setText(mEntry.getExerciseDescriptionText());
        if (validator.isValid() && validator.isValueSet()) {
            points += 3;
        }
        return points;
    }

    /**
     * One point per tag; a null collection counts as zero, e.g. 4 tags give 4. Medications and
     * meal tags below work the same way.
     */
    public int getTagsPoints() {
        Collection<Tag> tags= mEntry.getLogEntryTagsShallowCopy();
        int points = 0;

        if (tags != null) {
            points += tags.size() * POINTS_FOR_ONE_TAG;
        }
        return points;
    }

    public int getMedicationPoints() {
        Collection<LogEntryMedication> medication= mEntry.getLogEntryMedicationShallowCopy();
        int points = 0;

        if (medication != null) {
            points += medication.size() * POINTS_FOR_ONE_MEDICATION;
        }
        return points;
    }

    public int getMealTagsPoints() {
        Collection<LogEntryNutritionalConstituent> mealTags = mEntry.getLogEntryNutritionalConstituentsShallowCopy();
        int points = 0;
        if(mealTags != null)
            points += mealTags.size() * POINTS_FOR_ONE_NUTRITION_TAG;
        return points;
    }

    /**
     * Scores the free-text location, not the GPS coordinates, at 2 points when set and valid.
     */
    public int getLocationPoints(TextValidator validator) {
        if(validator == null)
            validator = TextValidator.getNoteValidatorInstance();
        validator.setText(mEntry.getLocationText());
        return (validator.isValid() && validator.isValueSet() ? 2 : 0);
    }

    /**
     * Steps, blood pressure, ketones, body weight and HbA1c follow the same default-validator
     * pattern; steps and HbA1c earn 3, the others 2.
     */
    public int getStepsPoint(Validator validator) {
        if (validator == null)
            validator = new StepsValidator(mEntry);
        return (validator.isValid() && validator.isValueSet()) ? 3 : 0;
    }

    public int getBloodPressurePoint(Validator validator) {
        if (validator == null)
            validator = new BloodPressureValidator(mEntry);
        return (validator.isValid() && validator.isValueSet()) ? 2 : 0;
    }

    public int getKetonesPoint(Validator validator) {
        if (validator == null)
            validator = new KetonesValidator(mEntry);
        return (validator.isValid() && validator.isValueSet()) ? 2 : 0;
    }

    public int getBodyWeightPoint(Validator validator) {
        if (validator == null)
            validator = new BodyWeightValidator(mEntry, true);
        return (validator.isValid() && validator.isValueSet()) ? 2 : 0;
    }

    public int getHbA1cPoints(Validator validator) {
        if (validator == null)
            validator = new Hba1cValidator(mEntry, true);
        return (validator.isValid() && validator.isValueSet()) ? 3 : 0;
    }

    /***
     * Gives the sum of all points.
     *
     * Internally calculates all points of course to get the
     * real sum of points and clean code to avoid doubling code.
     *
     * @return  sum of points.
     */
    public int getPointsSum() {
        // Rebuilds the map first so the total reflects the entry's current fields rather than an
        // earlier refresh.
        refreshAndGetPointsMap();
        return mPointsMap.getAllPoints();
    }

    /**
     * Generates the map with point types to point items.
     */
    public PointsMap refreshAndGetPointsMap() {
        // A new object rather than a cleared one, so a PointsMap returned earlier keeps its old
        // contents.
        mPointsMap = new PointsMap();

        // Each getter gets null so its default validator is built from mEntry; types scoring zero
        // are left out, and the order of puts here becomes the map's display order.
        int points;
        points = getBloodGlucosePoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.BLOOD_GLUCOSE, points, R.string.entriesItemNameBloodGlucusePointsDescriptionPlural);
        }
        points = getCarbsPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.CARBS, points, R.string.entriesItemNameCarbonhydratesPointsDescriptionPlural);
        }
        points = getMealDescriptionPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.MEAL_DESC, points, R.string.entriesItemNameCarbonhydratesTextPointsDescriptionPlural);
        }
        points = getPicturePoints();
        if (points > 0) {
            mPointsMap.put(PointType.PICS, points, R.string.entriesItemNameFotosPointsDescriptionPlural);
        }
        points = getBolusSumPoints();
        if (points > 0) {
            mPointsMap.put(PointType.BOLUS, points, R.string.entriesItemNameBolusPointsDescriptionPlural);
        }
        points = getBasalSumPoints();
        if (points > 0) {
            mPointsMap.put(PointType.BASAL, points, R.string.entriesItemNameBasalPointsDescriptionPlural);
        }
        points = getActivityPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.ACTIVITY, points , R.string.entriesItemNameActivityPointsDescriptionPlural);
        }
        points = getActivityDescriptionPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.ACTIVITY_DESC, points , R.string.entriesItemNameActivityTextPointsDescriptionPlural);
        }
        points = getNotesPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.NOTES, points, R.string.entriesItemNameNotesPointsDescriptionPlural);
        }
        points = getTagsPoints();
        // Exactly one tag selects the singular description and two or more the plural; medications
        // and meal tags below choose the same way.
        if( points == 1) {
            mPointsMap.put(PointType.TAGS, points, R.string.entriesItemNameTagsPointsDescriptionSingular);
        } else if (points > 1) {
            mPointsMap.put(PointType.TAGS, points, R.string.entriesItemNameTagsPointsDescriptionPlural);
        }
        points = getMedicationPoints();
        if( points == 1) {
            mPointsMap.put(PointType.MEDICATIONS, points, R.string.entriesItemNameMedicationPointsDescriptionSingular);
        } else if (points > 1) {
            mPointsMap.put(PointType.MEDICATIONS, points, R.string.entriesItemNameMedicationPointsDescriptionPlural);
        }
        points = getLocationPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.LOCATION, points , R.string.entriesItemNameLocationPointsDescriptionPlural);
        }
        points = getMealTagsPoints();
        if( points == 1) {
            mPointsMap.put(PointType.MEAL_TAGS, points, R.string.entriesItemNameNutritionPointsDescriptionSingular);
        } else if (points > 1) {
            mPointsMap.put(PointType.MEAL_TAGS, points, R.string.entriesItemNameNutritionTextPointsDescriptionPlural);
        }

        // Ketones, blood pressure, HbA1c, body weight and steps use their item name as the
        // description, with no singular or plural choice.
        points = getKetonesPoint(null);
        if (points > 0) {
            mPointsMap.put(PointType.KETONES, points, R.string.entriesItemNameKetones);
        }
        points = getBloodPressurePoint(null);
        if (points > 0) {
            mPointsMap.put(PointType.BLOOD_PRESSURE, points, R.string.entriesItemNameBloodPressure);
        }
        points = getHbA1cPoints(null);
        if (points > 0) {
            mPointsMap.put(PointType.HBA1C, points, R.string.entriesItemNameHbA1c);
        }
        points = getBodyWeightPoint(null);
        if (points > 0) {
            mPointsMap.put(PointType.BODY_WEIGHT, points, R.string.entriesItemNameBodyWeight);
        }
        // steps point.
        points = getStepsPoint(null);
        if (points > 0) {
            mPointsMap.put(PointType.STEPS, points, R.string.entriesItemNameSteps);
        }
        // Returns the instance held in mPointsMap, so a caller's changes to it are seen by
        // checkBonusPoints until the next refresh.
        return mPointsMap;
    }


    // Helper functions for bonus points

    /***
     * Returns true if location contains 'Sweden' or gps coordinates are in some location-area
     * I would count as Sweden (a little bit more would be ok).
     *
     * @return true if location is Sweden else false
     */
    private boolean containsLocationSweden() {
        boolean swedish = false;
        String hit = mEntry.getLocationText();
        // Matches substrings case-insensitively, so "Stockholm, Sverige" counts; a null or
        // non-matching text falls through to the GPS box check.
        if (hit != null && (hit.toLowerCase().contains("sweden") || hit.toLowerCase().contains("sverige") || hit.toLowerCase().contains("schweden"))) {
            swedish = true;
        } else {
            // let's see wether the GPS-coords are inside Sweden
            swedish = this.geoPointsWithinLocation(SWEDEN_LAT_START, SWEDEN_LONG_START, SWEDEN_LAT_END, SWEDEN_LONG_END);
        }

        return swedish;
    }

    /***
     * Returns true if location contains 'Vienna'(or suburbs/districts) or gps coordinates are in some location-area
     * I would count as Vienna (a little bit more would be ok).
     *
     * @return true if location is Vienna else false
     */
    private boolean containsLocationVienna() {
        boolean vienna = false;
        String hit = mEntry.getLocationText();
        // Same case-insensitive substring test, e.g. "Wien Mitte" matches; otherwise the
        // coordinates decide.
        if (hit != null && (hit.toLowerCase().contains("wien") || hit.toLowerCase().contains("vienna") || hit.toLowerCase().contains("vienne"))) {
            vienna = true;
        } else {
            // let's see whether the GPS-coords are inside Vienna
            vienna = this.geoPointsWithinLocation(VIENNA_LAT_START, VIENNA_LONG_START, VIENNA_LAT_END, VIENNA_LONG_END);
        }

        return vienna;
    }

    /***
     * Return true if the current log entry contains a gps location which is in the given location area
     *
     * @param latStart location-area-start latitude
     * @param longStart location-area-start longitude
     * @param latEnd location-area-end latitude
     * @param longEnd location-area-end longitude
     * @return true if entry location is in the given area else false
     */
    private boolean geoPointsWithinLocation(float latStart, float longStart, float latEnd, float longEnd) {
        boolean res = false;

        // Either coordinate being null gives false.
        if(mEntry.getLocationLongitude() != null && mEntry.getLocationLatitude() != null) {
            float longitude = mEntry.getLocationLongitude();
            float latitude = mEntry.getLocationLatitude();

            // A coordinate of exactly 0.0 is treated as unset, so points on the equator or the
            // prime meridian never match.
            if (longitude != 0.0f && latitude != 0.0f) {
                // Both bounds are inclusive; e.g. latitude 48.20 and longitude 16.37 fall inside
                // the Vienna box of 48.12–48.31 and 16.21–16.59.
                if (longitude >= longStart && longitude <= longEnd) {
                    if (latitude >= latStart && latitude <= latEnd) {
                        res = true;
                    }
                }
            }
        }

        return res;
    }

    /***
     * This function calls another listener (through the ShowBonusPointsViewInterface Implementation)
     * which informs the user about every new bonus point in the current entry.
     * @param listener the listener which is responsible for the notification output
     */
    public void checkBonusPoints(ShowBonusPointsViewInterface listener) {
        // Hour and minute come from the entry's calendar, not the current clock. Bonuses are only
        // reported to the listener and nothing is added to mPointsMap here, so a second call
        // reports the same bonuses again.
        Calendar cal = mEntry.getCalendar();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);

        // early bird
        if (  (hour >= 5 && hour < 8) || (hour == 8 && min == 0) ) {
            // Reached for 05:00 through 07:59 and for exactly 08:00; 08:01 does not qualify.
            if (!mPointsMap.containsKey(PointType.BONUS_EARLY_BIRD)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointEarlyBirdSingular);
            }
        }

        // night owl
        if ( hour >= 1 && hour < 5 ) {
            // Covers 01:00 through 04:59.
            if (!mPointsMap.containsKey(PointType.BONUS_NIGHT_OWL)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointNightOwlSingular);
            }
        }

        int i;
        Float bglValue = mEntry.getBloodGlucoseMeasurement();
        if(bglValue != null) {
            // first blood
            if (hour == 0 || (hour == 1 && min == 0)) {
                // Needs a glucose value and a time from 00:00 to 00:59, or exactly 01:00.
                if (!mPointsMap.containsKey(PointType.BONUS_FIRST_BLOOD)) {
                    listener.showBonusPoints(1, R.string.entriesBonusPointFirstBloodSingular);
                }
            }
        }
        else
        {
            // A missing value becomes 0, so the value-based bonuses below cannot fire without a
            // measurement.
            bglValue = 0.0f;
        }

        // ninjabetic
        i = bglValue.intValue();
        // intValue truncates, so any reading from 90.0 up to but not including 91 qualifies; 90.9
        // gives 90 and earns 2 points.
        if( i  == 90 ) {
            if (!mPointsMap.containsKey(PointType.BONUS_NINJABETIC)) {
                listener.showBonusPoints(2, R.string.entriesBonusPointNinjabeticPlural);
            }
        }

        // 99er
        if( bglValue.floatValue() == 99.0f) {
            // Unlike the check above, the float must equal 99.0 exactly, so 99.5 does not qualify.
            if (!mPointsMap.containsKey(PointType.BONUS_99ER)) {
                listener.showBonusPoints(1, R.string.entriesBonusPoint99erSingular);
            }
        }

        // Wiener Blut
        if ( mEntry.getBloodGlucoseMeasurement() != null ) {
            // Tested against the stored measurement, not the 0 substitute, so a glucose value must
            // exist before the text or GPS check runs.
            if(this.containsLocationVienna()) {
                if (!mPointsMap.containsKey(PointType.BONUS_WIENER_BLUT)) {
                    listener.showBonusPoints(1, R.string.entriesBonusPointWienerBlutSingular);
                }
            }
        }

        // Viking
        if ( mEntry.getBloodGlucoseMeasurement() != null ) {
            if(this.containsLocationSweden()) {
                if (!mPointsMap.containsKey(PointType.BONUS_VIKING)) {
                    listener.showBonusPoints(1, R.string.entriesBonusPointVikingSingular);
                }
            }
        }

        // picturesque = entry on Saturday or Sunday with pictures
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            // getPicturePoints above 0 means at least one log entry image; the weekday comes from
            // the entry's calendar.
            if (!mPointsMap.containsKey(PointType.BONUS_PICTURESQUE) && getPicturePoints() > 0) {
                listener.showBonusPoints(1, R.string.entriesBonusPointPicturesqueSingular);
            }
        }

        // going professional
        // two hours sport
        Integer activityDuration = mEntry.getExerciseDuration() == null ? 0 : (mEntry.getExerciseDuration().intValue() / 60);
        // The exercise duration is integer-divided by 60 before comparison, e.g. 7200 gives 120
        // and earns going pro, while 14400 gives 240 and earns both going pro and ironman.
        i = activityDuration.intValue();
        if (i >= 120) { // 2 hours
            if (!mPointsMap.containsKey(PointType.BONUS_GOING_PRO)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointGoProSingular);
            }
        }

        // ironman
        // four hours sport
        if (i >= 240) {
            if (!mPointsMap.containsKey(PointType.BONUS_IRONMAN)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointIronmanSingular);
            }
        }

        String text = mEntry.getNote();
        // A null note has length 0, so it can earn neither snappy nor poet.
        int textLength = text == null ? 0 : text.length();

        // Snappy
        // "Keep it short and simple!"
        if (textLength > 0 && textLength < 4) {
            // Snappy needs a note of 1 to 3 characters.
            if (!mPointsMap.containsKey(PointType.BONUS_SNAPPY)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointSnappySingular);
            }
        }

        // Poet
        // A note with a long text.
        if (textLength > 70) {
            // Poet needs 71 characters or more.
            if (!mPointsMap.containsKey(PointType.BONUS_POET)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointPoetSingular);
            }
        }

        // Thinker
        // A question mark in the text?
        if (text != null && text.contains("?")) {
            if (!mPointsMap.containsKey(PointType.BONUS_THINKER)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointThinkerSingular);
            }
        }

        // Paparazzi
        // More than one meal image.
        if (mEntry.getMealImages() != null && mEntry.getMealImages().size() > 1 ) {
            // Counts getMealImages, which is read separately from the log entry images used for
            // picturesque; two or more qualify.
            if (!mPointsMap.containsKey(PointType.BONUS_PAPARAZZI)) {
                listener.showBonusPoints(1, R.string.entriesBonusPointPaparazziSingular);
            }
        }
    }


    public  interface ShowBonusPointsViewInterface
    {
        /**
         * Receives the point value and R.string id exactly as passed by checkBonusPoints, e.g. 2
         * for ninjabetic and 1 for every other bonus.
         */
        public void showBonusPoints(int points, int descriptionResourceId);
    }
}
