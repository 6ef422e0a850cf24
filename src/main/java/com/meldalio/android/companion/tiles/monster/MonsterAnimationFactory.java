/*
 * Chooses which monster animation to play for a log entry, in three priority tiers. Each tier
 * collects every animation group whose condition the entry meets, drawing on glucose, tags,
 * exercise, carbs, basal and the day's points. It then picks one of them uniformly at random. The
 * first tier that yields a pick wins, and null is returned when no tier matches; the random
 * generator is created on first use and shared by all calls.
 */
package com.meldalio.android.companion.tiles.monster;

import android.content.Context;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.util.TagsUtil;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class MonsterAnimationFactory {

    private static String TAG = "MonsterAnimationFactory";
    private static Random random;

    /**
     * Tiers two and three run only when the tiers before them return null, so an entry that meets
     * any tier-one condition never gets a tier-two or tier-three animation.
     */
    public static MonsterAnimationModel getAnimationFromLogEntry(LogEntry logEntry, TherapySettings therapySettings, Context context) {
        MonsterAnimationModel ret = MonsterAnimationFactory.getRandomPrioOneAnimation(logEntry, therapySettings, context);

        if (ret == null) {
            ret = MonsterAnimationFactory.getRandomPrioTwoAnimation(logEntry, therapySettings);
        }
        if (ret == null) {
            ret = MonsterAnimationFactory.getRandomPrioThreeAnimation(logEntry, therapySettings);
        }

        return ret;
    }

    /**
     * context must be a MainActivity, since it is cast to reach the database for the day's points.
     */
    private static MonsterAnimationModel getRandomPrioOneAnimation(LogEntry logEntry, TherapySettings therapySettings, Context context) {

        List<MonsterAnimationModel> prioOne = new ArrayList<>();

        Float glucose = logEntry.getBloodGlucoseMeasurement(therapySettings);
        if (glucose != null) {
            // Both comparisons are inclusive, so a value exactly at the high limit counts as hyper
            // and one exactly at the low limit as hypo.
            if (glucose >= therapySettings.getBloodGlucoseHigh()) {
                prioOne.add(MonsterAnimationGroups.getHyper());
            } else if (glucose <= therapySettings.getBloodGlucoseLow()) {
                prioOne.add(MonsterAnimationGroups.getHypo());
            }
        }
        TagsUtil tagsUtil = TagsUtil.getInstance(therapySettings.getContext());
        Integer exerciseDuration = logEntry.getExerciseDuration();
        // Only durations above 60 * 60 reach tier one; durations from 1 to 60 * 60 are handled in
        // tier two as quite sporty.
        if (exerciseDuration != null && exerciseDuration > 0 && exerciseDuration > 60 * 60) {
            prioOne.add(MonsterAnimationGroups.getExtremelySporty());
        }

        if (tagsUtil.containsId(logEntry.getTags(), "pissed_off")) {
            prioOne.add(MonsterAnimationGroups.getAngry());
        }

        if (tagsUtil.containsId(logEntry.getTags(), "sleeping")) {
            prioOne.add(MonsterAnimationGroups.getSleepy());
        }

        long currentEpochDay = CalendarUtil.getEpochDayInTimeZone(Calendar.getInstance());
        // Tamed is added only when today has at least 50 points and today differs from the stored
        // epoch day; for example, 55 points on the day already stored adds nothing. This method
        // only reads that preference.
        long lastReachedEpochDay = PreferencesHelper.getLastEpochDayReached50Points(context);

        try {
            // first 50 points --> animate
            if (((MainActivity) context).getDataBaseHelper().getLogEntriesDao().getPointsForDay(currentEpochDay) >= 50 && currentEpochDay != lastReachedEpochDay) {
                prioOne.add(MonsterAnimationGroups.getTamed());
            }
        } catch (SQLException e) {
            MLog.e(TAG, "Error while loading point of the day from db.", e);
        }

        return getRandomItem(prioOne);
    }

    private static MonsterAnimationModel getRandomPrioTwoAnimation(LogEntry logEntry, TherapySettings therapySettings) {
        List<MonsterAnimationModel> prioTwo = new ArrayList<>();

        TagsUtil tagsUtil = TagsUtil.getInstance(therapySettings.getContext());
        if (tagsUtil.containsId(logEntry.getTags(), "drunk")) {
            prioTwo.add(MonsterAnimationGroups.getDrunk());
        }

        if (tagsUtil.containsId(logEntry.getTags(), "tired")) {
            prioTwo.add(MonsterAnimationGroups.getTired());
        }

        Float glucose = logEntry.getBloodGlucoseMeasurement(therapySettings);
        if (glucose != null) {
            // These checks need an exact float match through Float.equals, so a reading like 90.5
            // adds nothing; the other unit branch checks only 11.1f.
            if (therapySettings.isUnitMgDl()) {
                if (glucose.equals(90f)) {
                    prioTwo.add(MonsterAnimationGroups.getBullseye());
                }
                if (glucose.equals(111f)) {
                    prioTwo.add(MonsterAnimationGroups.getPixelated());
                }
                if (glucose.equals(100f)) {
                    prioTwo.add(MonsterAnimationGroups.getWinner());
                }
            } else {
                if (glucose.equals(11.1f)) {
                    prioTwo.add(MonsterAnimationGroups.getPixelated());
                }
            }
        }

        Integer exerciseDuration = logEntry.getExerciseDuration();
        // Either the sports tag or a duration from 1 to 60 * 60 qualifies; && binds tighter than
        // ||, so the duration checks group together.
        if (tagsUtil.containsId(logEntry.getTags(), "sports") ||
                exerciseDuration != null && exerciseDuration > 0 && exerciseDuration <= 60 * 60) {
            prioTwo.add(MonsterAnimationGroups.getQuiteSporty());
        }

        // For pen therapy the basal value comes from the pen units turned into a string, otherwise
        // from the pump string; any non-null value adds the basal group.
        String basalString = therapySettings.isInsulineTypePen()
                ? (logEntry.getPenBasalInjectionUnits() != null ? logEntry.getPenBasalInjectionUnits().toString() : null)
                : logEntry.getPumpBasalStringAbove();
        if (basalString != null) {
            prioTwo.add(MonsterAnimationGroups.getBasal());
        }

        return getRandomItem(prioTwo);
    }

    private static MonsterAnimationModel getRandomPrioThreeAnimation(LogEntry logEntry, TherapySettings therapySettings) {
        List<MonsterAnimationModel> prioThree = new ArrayList<>();

        TagsUtil tagsUtil = TagsUtil.getInstance(therapySettings.getContext());
        String exerciseDescription = logEntry.getExerciseDescriptionText();
        Integer exerciseDuration = logEntry.getExerciseDuration();
        Float carbs = logEntry.getMealCarbohydrates(therapySettings);
        if (carbs != null) {
            // Carb thresholds depend on the grams-per-unit setting: at 1 the bounds are 10 and 50,
            // otherwise 1 and 8, both exclusive. For example, 30 at setting 1 is a normal meal,
            // and 9 under any other setting is a big one.
            if (therapySettings.getCarbohydratesGramPerUnit() == 1) {
                if (carbs < 10f) {
                    prioThree.add(MonsterAnimationGroups.getLittleMeal());
                } else if (carbs > 50f) {
                    prioThree.add(MonsterAnimationGroups.getBigMeal());
                } else {
                    prioThree.add(MonsterAnimationGroups.getNormalMeal());
                }
            } else {
                if (carbs < 1f) {
                    prioThree.add(MonsterAnimationGroups.getLittleMeal());
                } else if (carbs > 8f) {
                    prioThree.add(MonsterAnimationGroups.getBigMeal());
                } else {
                    prioThree.add(MonsterAnimationGroups.getNormalMeal());
                }
            }

        }

        // A meal tag can add a second entry beside the carb-based one, so the same group may
        // appear twice and become likelier in the random pick. A snack with 5 carbs at setting 1
        // gives two little-meal entries.
        if (tagsUtil.containsId(logEntry.getTags(), "snack")) {
            prioThree.add(MonsterAnimationGroups.getLittleMeal());
        }

        if (tagsUtil.containsId(logEntry.getTags(), "breakfast") || tagsUtil.containsId(logEntry.getTags(), "lunch") || tagsUtil.containsId(logEntry.getTags(), "dinner")) {
            prioThree.add(MonsterAnimationGroups.getNormalMeal());
        }

        Collection<Tag> tags = logEntry.getTags();
        if (tagsUtil.containsId(tags, "sick")) {
            prioThree.add(MonsterAnimationGroups.getSick());
        }

        if (tagsUtil.containsId(tags, "driving")) {
            prioThree.add(MonsterAnimationGroups.getDriving());
        }

        if (tagsUtil.containsId(tags, "office_work")) {
            prioThree.add(MonsterAnimationGroups.getOfficeWork());
        }

        if (tagsUtil.containsId(tags, "real_work")) {
            prioThree.add(MonsterAnimationGroups.getHardWork());
        }

        if (tagsUtil.containsId(tags, "correction")) {
            prioThree.add(MonsterAnimationGroups.getCorrection());
        }

        if (tagsUtil.containsId(logEntry.getTags(), "sports") ||
                exerciseDescription != null && exerciseDescription.length() > 0 ||
                exerciseDuration != null && exerciseDuration > 0) {
            prioThree.add(MonsterAnimationGroups.getExercise());
        }

        return getRandomItem(prioThree);
    }

    /**
     * Returns null on an empty list, which lets the caller fall through to the next tier;
     * otherwise nextInt(size) gives each entry, duplicates included, an equal chance.
     */
    private static MonsterAnimationModel getRandomItem(List<MonsterAnimationModel> prio) {
        if (prio.size() == 0) {
            return null;
        } else {
            if (random == null) {
                random = new Random();
            }
            return prio.get(random.nextInt(prio.size()));
        }
    }
}
