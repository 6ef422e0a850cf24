/*
 * Scores a LogEntry. Each filled-in field earns fixed points, checked through validators, and
 * bonus points come from the entry's time, blood glucose value, location, exercise length, note
 * text and pictures. getPointsMap recomputes every score into a fresh insertion-ordered map,
 * pairing each with a string resource for its label, and getPointsSum totals that map.
 * checkBonusPoints tests the bonus conditions again and reports to the edit screen only the
 * bonuses missing from the last built map. The entry must be set before any scoring call.
 */
package com.meldalio.android.companion.entry;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.validators.ActivityDurationValidator;
import com.meldalio.android.domain.validators.BloodGlucoseValidator;
import com.meldalio.android.domain.validators.BolusValidator;
import com.meldalio.android.domain.validators.CarbsValidator;
import com.meldalio.android.domain.validators.PenBasalValidator;
import com.meldalio.android.domain.validators.PumpBasalValidator;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;

import java.util.Collection;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Helper class for {@link LogEntry} to compute its points.
 */
public class PointsHelper {

  /**
   * The four VIENNA_* values form an inclusive latitude/longitude box, in degrees, that
   * containsLocationVienna tests the entry's coordinates against.
   */
  private static final float VIENNA_LONG_START = 16.21f;

  private static final float VIENNA_LONG_END = 16.59f;

  private static final float VIENNA_LAT_START = 48.12f;

  private static final float VIENNA_LAT_END = 48.31f;

  /**
   * The SWEDEN_* values form the box for containsLocationSweden; a point at latitude 59.3 and
   * longitude 18.0 falls inside it.
   */
  private static final float SWEDEN_LONG_START = 10.67f;

  private static final float SWEDEN_LONG_END = 25.27f;

  private static final float SWEDEN_LAT_START = 55.47f;

  private static final float SWEDEN_LAT_END = 69.25f;

  private LogEntry mEntry;

  /**
   * Replaced on each getPointsMap call. checkBonusPoints reads it to tell which bonuses were
   * already counted. After the no-argument constructor it stays null until getPointsMap runs.
   */
  private PointsMap mPointsMap;

  public static final int POINTS_FOR_ONE_TAG = 1;

  public static final int POINTS_FOR_FIRST_PIC = 3;

  public static final int POINTS_FOR_EVERY_OTHER_PIC = 1;

  /**
   * One scored line: its points and the string resource that labels them. As an inner class, each
   * instance belongs to a PointsHelper.
   */
  public class PointItem {

    public int points;

    public int pointsDescriptionId;

    public PointItem(int points, int pointsDescriptionId) {
      super();
      this.points = points;
      this.pointsDescriptionId = pointsDescriptionId;
    }

  }

  /**
   * Leaves both entry and map unset, so setEntry must be called before any points method, since
   * each one reads mEntry.
   */
  public PointsHelper() {
  }

  public PointsHelper(LogEntry entry) {
    mEntry = entry;
    mPointsMap = new PointsMap();
  }

  public LogEntry getEntry() {
    return mEntry;
  }

  /**
   * The single-field methods use the new entry at once. mPointsMap keeps the old entry's scores
   * until getPointsMap runs again, which affects checkBonusPoints.
   */
  public void setEntry(LogEntry entry) {
    this.mEntry = entry;
  }

  /**
   * With a null argument, a default validator is built over a LiveReadonlyEntry of mEntry;
   * otherwise the given validator is used as is. Points are given only when the value is both set
   * and valid, so an empty or rejected field gives 0.
   */
  public int getBloodGlucosePoints(Validator validator) {

    if (validator == null) {
      validator = new BloodGlucoseValidator(LiveReadonlyEntry.of(mEntry), true);
    }

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 2;
    }
  }

  public int getCarbsPoints(Validator validator) {

    if (validator == null) {
      validator = new CarbsValidator(LiveReadonlyEntry.of(mEntry), true);
    }

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 2;
    }
  }

  /**
   * The validator's text is overwritten with the meal description before checking, even for a
   * passed-in validator. A set and valid description earns 3.
   */
  public int getMealDescriptionPoints(TextValidator validator) {

    if (validator == null) {
      validator = TextValidator.getNoteValidatorInstance();
    }

    validator.setText(mEntry.getMealDescriptionText());

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 3;
    }
  }

  /**
   * Same check as the meal description, applied to the note and also worth 3.
   */
  public int getNotesPoints(TextValidator validator) {

    if (validator == null) {
      validator = TextValidator.getNoteValidatorInstance();
    }

    validator.setText(mEntry.getNote());

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 3;
    }
  }

  /**
   * The first picture earns 3 and each further one earns 1, so three pictures give 3 + 2 × 1 = 5;
   * a null or empty collection gives 0.
   */
  public int getPicturePoints() {

    Collection<Image> imageList = mEntry.getMealImages();
    if (imageList == null || imageList.size() <= 0) {
      return 0;
    } else {
      return POINTS_FOR_FIRST_PIC + (imageList.size() - 1) * POINTS_FOR_EVERY_OTHER_PIC;
    }
  }

  /**
   * Unlike the other defaults, the bolus validator is built on the entry itself rather than a
   * LiveReadonlyEntry.
   */
  public int getBolusPoints(Validator validator) {

    if (validator == null) {
      validator = new BolusValidator(mEntry);
    }

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 2;
    }
  }

  public int getBasalPoints(Validator validator) {

    // With no validator given, a set and valid pump basal is checked first and returns 2. The pen
    // basal is checked only when the pump check fails.
    if (validator == null) {
      Validator pumpValidator = new PumpBasalValidator(LiveReadonlyEntry.of(mEntry));

      if (pumpValidator.isValueSet() && pumpValidator.isValid()) { return 2; }

      validator = new PenBasalValidator(LiveReadonlyEntry.of(mEntry));
    }

    if (!validator.isValueSet() || !validator.isValid()) {
      return 0;
    } else {
      // A pen basal validator earns 3 and any other validator type earns 2, so a caller passing a
      // pump validator gets 2.
      return validator instanceof PenBasalValidator ? 3 : 2;
    }
  }

  public int getActivityPoints(Validator validator) {

    if (validator == null) {
      // A set and valid exercise duration earns 3.
      validator = new ActivityDurationValidator(LiveReadonlyEntry.of(mEntry), false);
    }

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 3;
    }
  }

  public int getActivityDescriptionPoints(TextValidator validator) {

    if (validator == null) {
      validator = TextValidator.getNoteValidatorInstance();
    }

    // The exercise description is scored like the note, for 3 points.
    validator.setText(mEntry.getExerciseDescriptionText());

    if (!validator.isValid() || !validator.isValueSet()) {
      return 0;
    } else {
      return 3;
    }
  }

  /**
   * One point per tag, so two tags give 2; a null collection gives 0.
   */
  public int getTagsPoints() {
    Collection<Tag> tags = mEntry.getTags();
    return tags != null ? POINTS_FOR_ONE_TAG * tags.size() : 0;
  }

  /**
   * Only the location text is scored here, through the note validator, worth 2 when set and valid.
   * Coordinates alone earn nothing in this method.
   */
  public int getLocationPoints(TextValidator validator) {
    if (validator == null) {
      validator = TextValidator.getNoteValidatorInstance();
    }

    validator.setText(mEntry.getLocationText());
    return (validator.isValid() && validator.isValueSet()) ? 2 : 0;
  }

  /**
   * Rebuilds the whole map on every call rather than reusing mPointsMap.
   */
  public int getPointsSum() {
    return getPointsMap().getAllPoints();
  }

  public PointsMap getPointsMap() {
    // A fresh map drops the scores of fields that have since been cleared. Insertion order sets
    // iteration order: base fields first in this sequence, then bonuses.
    mPointsMap = new PointsMap();

    int points = getBloodGlucosePoints(null);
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

    points = getBolusPoints(null);
    if (points > 0) {
      mPointsMap.put(PointType.BOLUS, points, R.string.entriesItemNameBolusPointsDescriptionPlural);
    }

    points = getBasalPoints(null);
    if (points > 0) {
      mPointsMap.put(PointType.BASAL, points, R.string.entriesItemNameBasalPointsDescriptionPlural);
    }

    points = getActivityPoints(null);
    if (points > 0) {
      mPointsMap.put(PointType.ACTIVITY, points, R.string.entriesItemNameActivityPointsDescriptionPlural);
    }

    points = getActivityDescriptionPoints(null);
    if (points > 0) {
      mPointsMap.put(PointType.ACTIVITY__DESC, points, R.string.entriesItemNameActivityTextPointsDescriptionPlural);
    }

    points = getNotesPoints(null);
    if (points > 0) {
      mPointsMap.put(PointType.NOTES, points, R.string.entriesItemNameNotesPointsDescriptionPlural);
    }

    // Tags are the only base item with a singular label, used when exactly one tag gives 1 point.
    points = getTagsPoints();
    if (points == 1) {
      mPointsMap.put(PointType.TAGS, points, R.string.entriesItemNameTagsPointsDescriptionSingular);
    } else if (points > 1) {
      mPointsMap.put(PointType.TAGS, points, R.string.entriesItemNameTagsPointsDescriptionPlural);
    }

    points = getLocationPoints(null);
    if (points > 0) {
      mPointsMap.put(PointType.LOCATION, points, R.string.entriesItemNameLocationPointsDescriptionPlural);
    }

    // Bonuses are written into the same map, so getAllPoints includes them.
    appendBonusPoints(mPointsMap);

    return mPointsMap;
  }

  /**
   * Adds each bonus whose condition the entry meets, using the entry's calendar for time and
   * weekday. checkBonusPoints repeats these conditions to detect new bonuses, so both methods must
   * change together.
   */
  private void appendBonusPoints(PointsMap pointsMap) {

    Calendar cal = mEntry.getCalendar();

    int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);

    // Covers 5:00 through 8:00 inclusive: 7:59 and 8:00 qualify, 8:01 does not.
    if (hourOfDay >= 5 && hourOfDay < 8 || (hourOfDay == 8 && minute == 0)) { // 5:00 - 8:00
      pointsMap.put(PointType.BONUS_EARLY_BIRD, 1, R.string.entriesBonusPointEarlyBirdSingular);
    }

    // Covers 1:00 to 4:59. An entry at exactly 1:00 with a glucose value earns this bonus and the
    // midnight one below.
    if (hourOfDay >= 1 && hourOfDay < 5) {
      pointsMap.put(PointType.BONUS_NIGHT_OWL, 1, R.string.entriesBonusPointNightOwlSingular);
    }

    Float bloodGlucose = mEntry.getBloodGlucoseMeasurement();
    if (bloodGlucose != null) {

      // Midnight through 1:00 inclusive, and only when a glucose value is set.
      if (hourOfDay == 0 || (hourOfDay == 1 && minute == 0)) {
        pointsMap.put(PointType.BONUS_FIRST_BLOOD, 1, R.string.entriesBonusPointFirstBloodSingular);
      }
    } else {
      // A missing value becomes 0, so the two value checks below need no null test and simply
      // fail.
      bloodGlucose = 0f;
    }

    // intValue truncates, so any reading from 90.0 up to just below 91, for example 90.7, earns 2.
    if (bloodGlucose.intValue() == 90) {
      pointsMap.put(PointType.BONUS_NINJABETIC, 2, R.string.entriesBonusPointNinjabeticPlural);
    }

    // Requires exactly 99.0; 99.4 does not count, unlike the truncating check above.
    if (bloodGlucose.floatValue() == 99.0f) {
      pointsMap.put(PointType.BONUS_99ER, 1, R.string.entriesBonusPoint99erSingular);
    }

    // Glucose is read again from the entry because the local variable was set to 0 when the value
    // was missing.
    if (mEntry.getBloodGlucoseMeasurement() != null && containsLocationVienna()) {
      pointsMap.put(PointType.BONUS_WIENER_BLUT, 1, R.string.entriesBonusPointWienerBlutSingular);
    }
    
    if (mEntry.getBloodGlucoseMeasurement() != null && containsLocationSweden()) {
      pointsMap.put(PointType.BONUS_VIKING, 1, R.string.entriesBonusPointVikingSingular);
    }

    // Requires at least one meal image on a Saturday or Sunday.
    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
      if (getPicturePoints() > 0) {
        pointsMap.put(PointType.BONUS_PICTURESQUE, 1, R.string.entriesBonusPointPicturesqueSingular);
      }
    }

    // Duration is divided by 60 and truncated. So 7200 gives 120 and the 120–239 bonus, while
    // 14400 gives 240 and only the higher one.
    int actDurMin = mEntry.getExerciseDuration() == null ? 0 : mEntry.getExerciseDuration().intValue() / 60;

    if (actDurMin >= 120 && actDurMin < 240) {
      pointsMap.put(PointType.BONUS_GOING_PRO, 1, R.string.entriesBonusPointGoProSingular);
    }

    if (actDurMin >= 240) {
      pointsMap.put(PointType.BONUS_IRONMAN, 1, R.string.entriesBonusPointIronmanSingular);
    }

    String note = mEntry.getNote();
    int noteLength = note == null ? 0 : note.length();

    // Notes of 1 to 3 characters earn the short bonus and notes over 70 characters the long one,
    // so no note earns both.
    if (noteLength > 0 && noteLength < 4) {
      pointsMap.put(PointType.BONUS_SNAPPY, 1, R.string.entriesBonusPointSnappySingular);
    }

    if (noteLength > 70) {
      pointsMap.put(PointType.BONUS_POET, 1, R.string.entriesBonusPointPoetSingular);
    }

    // Any question mark in the note qualifies, whatever its length.
    if (note != null && note.contains("?")) {
      pointsMap.put(PointType.BONUS_THINKER, 1, R.string.entriesBonusPointThinkerSingular);
    }

    // Requires two or more meal images, while the weekend bonus needs only one.
    if (mEntry.getMealImages() != null && mEntry.getMealImages().size() > 1) {
      pointsMap.put(PointType.BONUS_PAPARAZZI, 1, R.string.entriesBonusPointPaparazziSingular);
    }

  }

  /**
   * Returns true if the location text contains any of three spellings, ignoring case; otherwise it
   * falls back to the coordinate box.
   */
  private boolean containsLocationSweden() {

    String locationDesc = mEntry.getLocationText();
    if (locationDesc != null
        && (locationDesc.toLowerCase().contains("sweden") || locationDesc.toLowerCase().contains("sverige") || locationDesc.toLowerCase().contains("schweden"))) { return true; }

    boolean contained = geoPointsWithinLocation(SWEDEN_LAT_START, SWEDEN_LONG_START, SWEDEN_LAT_END, SWEDEN_LONG_END);

    return contained;
  }

  
  /**
   * Uses the same text-then-coordinates test as containsLocationSweden, with its own words and
   * box.
   */
  private boolean containsLocationVienna() {

    String locationDesc = mEntry.getLocationText();
    if (locationDesc != null
        && (locationDesc.toLowerCase().contains("wien") || locationDesc.toLowerCase().contains("vienna") || locationDesc.toLowerCase().contains("vienne"))) { return true; }

    boolean contained = geoPointsWithinLocation(VIENNA_LAT_START, VIENNA_LONG_START, VIENNA_LAT_END, VIENNA_LONG_END);

    return contained;
  }

  /**
   * Both coordinates must be non-null and non-zero, so a latitude or longitude of exactly 0 counts
   * as unset. The bounds are inclusive, so a point on an edge is inside.
   */
  private boolean geoPointsWithinLocation(float latStart, float longStart, float latEnd, float longEnd) {
    boolean contained = false;

    if (mEntry.getLocationLongitude() != null && mEntry.getLocationLatitude() != null) {
      float locationLong = mEntry.getLocationLongitude();
      float locationLat = mEntry.getLocationLatitude();

      if (locationLong != 0 && locationLat != 0 &&
          (locationLong >= longStart && locationLong <= longEnd &&
          locationLat >= latStart && locationLat <= latEnd)) {
        contained = true;
      }

    }
    return contained;
  }

  /**
   * Only calls showBonusPoints for a bonus that is missing from mPointsMap, so a bonus is
   * announced when it is newly earned since the last getPointsMap. The map is not updated here, so
   * without a getPointsMap call in between, the same bonus is shown again on the next check.
   */
  public void checkBonusPoints(EditEntryActivity editEntryActivity) {

    Calendar cal = mEntry.getCalendar();

    int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);
    if ((hourOfDay >= 5 && hourOfDay < 8 || (hourOfDay == 8 && minute == 0))
        && !mPointsMap.containsKey(PointType.BONUS_EARLY_BIRD)) { // 5:00 - 8:00
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointEarlyBirdSingular);
    }

    if (hourOfDay >= 1 && hourOfDay < 5 && !mPointsMap.containsKey(PointType.BONUS_NIGHT_OWL)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointNightOwlSingular);
    }

    Float bloodGlucose = mEntry.getBloodGlucoseMeasurement();

    if (bloodGlucose != null) {

      if ((hourOfDay == 0 || (hourOfDay == 1 && minute == 0)) && !mPointsMap.containsKey(PointType.BONUS_FIRST_BLOOD)) {
        editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointFirstBloodSingular);
      }
    } else {
      bloodGlucose = 0f;
    }

    if (bloodGlucose.intValue() == 90 && !mPointsMap.containsKey(PointType.BONUS_NINJABETIC)) {
      editEntryActivity.showBonusPoints(2, R.string.entriesBonusPointNinjabeticPlural);
    }

    if (bloodGlucose.floatValue() == 99.0f && !mPointsMap.containsKey(PointType.BONUS_99ER)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPoint99erSingular);
    }

   
    if (mEntry.getBloodGlucoseMeasurement() != null && containsLocationVienna() && !mPointsMap.containsKey(PointType.BONUS_WIENER_BLUT)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointWienerBlutSingular);
    }
    
    if (mEntry.getBloodGlucoseMeasurement() != null && containsLocationSweden() && !mPointsMap.containsKey(PointType.BONUS_VIKING)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointVikingSingular);
    }
    
    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
      if (!mPointsMap.containsKey(PointType.BONUS_PICTURESQUE) && getPicturePoints() > 0) {
        editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointPicturesqueSingular);
      }
    }

    int actDurMin = mEntry.getExerciseDuration() == null ? 0 : mEntry.getExerciseDuration().intValue() / 60;
    if (actDurMin >= 120 && actDurMin < 240 && !mPointsMap.containsKey(PointType.BONUS_GOING_PRO)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointGoProSingular);
    }

    if (actDurMin >= 240 && !mPointsMap.containsKey(PointType.BONUS_IRONMAN)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointIronmanSingular);
    }

    String note = mEntry.getNote();
    int noteLength = note == null ? 0 : note.length();

    if (noteLength > 0 && noteLength < 4 && !mPointsMap.containsKey(PointType.BONUS_SNAPPY)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointSnappySingular);
    }

    if (noteLength > 70 && !mPointsMap.containsKey(PointType.BONUS_POET)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointPoetSingular);
    }

    if (note != null && note.contains("?") && !mPointsMap.containsKey(PointType.BONUS_THINKER)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointThinkerSingular);
    }

    if (mEntry.getMealImages() != null && mEntry.getMealImages().size() > 1
        && !mPointsMap.containsKey(PointType.BONUS_PAPARAZZI)) {
      editEntryActivity.showBonusPoints(1, R.string.entriesBonusPointPaparazziSingular);
    }

  }

  /**
   * Keys of PointsMap. Each type holds at most one item, and insertion order, not the order
   * declared here, decides iteration order.
   */
  public enum PointType {
    BLOOD_GLUCOSE,
    CARBS,
    MEAL_DESC,
    PICS,
    BOLUS,
    BASAL,
    ACTIVITY,
    ACTIVITY__DESC,
    NOTES,
    TAGS,
    LOCATION,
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
    BONUS_VIKING;

  }

  /**
   * Maps each point type to its item in insertion order. Putting the same type again replaces the
   * earlier item, so a type is never counted twice.
   */
  public class PointsMap extends LinkedHashMap<PointType, PointItem> {

    public void put(PointType pointType, int points, int pointstDescriptionId) {
      super.put(pointType, new PointItem(points, pointstDescriptionId));
    }

    /**
     * Sums the points of every item, base and bonus alike; an empty map gives 0.
     */
    public int getAllPoints() {
      int pointSum = 0;

      for (PointItem pi : this.values()) {
        pointSum += pi.points;
      }

      return pointSum;
    }
  }


}
