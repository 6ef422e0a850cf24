/*
 * Picks a monster animation for a log entry in three priority tiers. getAnimationFromLogEntry
 * tries tier one, then tier two, then tier three, and stops at the first tier that yields a model.
 * Each tier builder adds every matching animation group to a list, and getRandomItem picks one of
 * them with equal chance. Tier one covers glucose beyond the therapy thresholds, activity over an
 * hour, two tags and reaching the daily goal. Tier two covers two mood tags, exact glucose values,
 * shorter sport and basal insulin, and tier three covers carbs, meal, work and exercise signs. The
 * Random instance is static state shared by all calls and is created on first use.
 */
package com.meldalio.logbook.common.monster.tile.animation;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntry;
import com.meldalio.logbook.common.measurement.carbs.Carbs;
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit;
import com.meldalio.logbook.common.monster.tile.MonsterAnimationGroups;
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;
import com.meldalio.logbook.common.tag.ActivityTag;
import com.meldalio.measurement.Measurement;
import com.meldalio.measurement.glucose.GlucoseConcentration;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;
import com.meldalio.time.core.CurrentTime;

import java.time.Duration;
import java.time.LocalDate;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class MonsterAnimationFactory {

    /**
     * Key for the start of a day, in epoch seconds, that stops the tamed animation from being
     * offered again on that day; this class only reads it.
     */
    private static final String PREF_LAST_EPOCH_DAY_REACHED_50_POINTS =
            "PREF_LAST_EPOCH_DAY_REACHED_50_POINTS";

    private MonsterAnimationFactory() {}

    private static Random random;
    /**
     * An empty list returns null, which tells the caller to fall through to the next tier.
     * Otherwise the index is uniform over 0..size-1, so a list of three gives index 0, 1 or 2.
     */
    private static MonsterAnimationModel getRandomItem(List<MonsterAnimationModel> list) {
        if (list.isEmpty())
            return null;
        if (random == null)
            random = new Random();
        return list.get(random.nextInt(list.size()));
    }

    /**
     * get one animation based on prio 1/2/3
     * @param logEntry the logEntry with all the data
     * @return the model
     */
    public static MonsterAnimationModel getAnimationFromLogEntry(LogEntry logEntry, UserPreferences userPrefs, SharedPreferences sharedPreferences, DailyGoalService dailyGoalService, int monsterScore) {
        // A null result after all three tiers means no condition matched at all.
        MonsterAnimationModel animIdx;

        animIdx = getRandomPrioOneAnimation(logEntry, userPrefs, sharedPreferences, dailyGoalService, monsterScore);
        if (animIdx == null)
            animIdx = getRandomPrioTwoAnimation(logEntry);

        if (animIdx == null)
            animIdx = getRandomPrioThreeAnimation(logEntry);

        return animIdx;
    }



    /**
     * Every matching condition is collected rather than the first one, so several tier-one groups
     * can compete and one is drawn at random.
     */
    private static MonsterAnimationModel getRandomPrioOneAnimation(LogEntry logEntry, UserPreferences userPrefs, SharedPreferences sharedPreferences, DailyGoalService dailyGoalService, int monsterScore) {

        ArrayList<MonsterAnimationModel> listPrio1 = new ArrayList<>();

        GlucoseConcentration glucoseConcentration = logEntry.getBloodGlucose();

        // The reading is converted to mg/dL and compared with these values. The 0.001 tolerance
        // counts a reading equal to the threshold despite float rounding, so with hyper at 180 a
        // reading of 179.9995 still matches.
        float hyper = ((Number)userPrefs.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue();
        float hypo = ((Number)userPrefs.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue();

        if (glucoseConcentration != null) {
            // Hyper is tested first, so if the two thresholds overlap, only hyper is added.
            if (glucoseConcentration.to(GlucoseConcentrationUnit.MG_DL) >= hyper - 0.001f) {
                listPrio1.add(MonsterAnimationGroups.INSTANCE.getHyper());
            } else if (glucoseConcentration.to(GlucoseConcentrationUnit.MG_DL) <= hypo + 0.001f) {
                listPrio1.add(MonsterAnimationGroups.INSTANCE.getHypo());
            }
        }
        Duration duration = logEntry.getActivityDuration();
        if (duration != null) {
            // The test is strictly more than 3600 seconds, so exactly one hour misses this tier
            // and gets quite sporty in tier two.
            if (duration.getSeconds() > 60 * 60) {
                listPrio1.add(MonsterAnimationGroups.INSTANCE.getExtremelySporty());
            }
        }
        if (logEntry.getTags().contains(ActivityTag.PISSEDOFF)) {
             listPrio1.add(MonsterAnimationGroups.INSTANCE.getAngry());
        }
        if (logEntry.getTags().contains(ActivityTag.SLEEPING)) {
            listPrio1.add(MonsterAnimationGroups.INSTANCE.getSleepy());
        }

        // Today's midnight in the clock's zone, as epoch seconds, is compared with the stored
        // value, which defaults to 0 when nothing was stored. Tamed is offered when the score
        // meets the daily goal and the stored day is not today.
        ChronoZonedDateTime<LocalDate> dayDate = CurrentTime.getNowZonedDateTime().toLocalDate().atStartOfDay(CurrentTime.getClock().getZone());
        long lastEpochSecond = sharedPreferences.getLong(PREF_LAST_EPOCH_DAY_REACHED_50_POINTS, 0);
        if (monsterScore >= dailyGoalService.getDailyGoal() &&
                dayDate.toEpochSecond() != lastEpochSecond) {
            listPrio1.add(MonsterAnimationGroups.INSTANCE.getTamed());
        }

        return getRandomItem(listPrio1);
    }

    private static MonsterAnimationModel getRandomPrioThreeAnimation(LogEntry logEntry) {
        ArrayList<MonsterAnimationModel> listPrio3 = new ArrayList<>();

        String note = logEntry.getActivityNote();
        Duration effort = logEntry.getActivityDuration();
        Carbs carbs = logEntry.getCarbs();
        if (carbs != null) {
            double grams = carbs.to(CarbsUnit.Grams.INSTANCE);
            // Under 10 g counts as a little meal, over 50 g as a big meal, and 10 to 50 inclusive
            // as a normal meal. For example, 50 g is normal and 50.5 g is big. A snack tag can add
            // a second little-meal entry, which doubles its chance.
            if (grams < 10) {
                listPrio3.add(MonsterAnimationGroups.INSTANCE.getLittleMeal());
            } else if (grams > 50) {
                listPrio3.add(MonsterAnimationGroups.INSTANCE.getBigMeal());
            } else {
                listPrio3.add(MonsterAnimationGroups.INSTANCE.getNormalMeal());
            }
        }

        List<ActivityTag> tags = logEntry.getTags();

        if (tags.contains(ActivityTag.SNACK)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getLittleMeal());
        if (tags.contains(ActivityTag.BREAKFAST) || tags.contains(ActivityTag.LUNCH) || tags.contains(ActivityTag.DINNER)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getNormalMeal());
        if (tags.contains(ActivityTag.SICK)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getSick());
        if (tags.contains(ActivityTag.DRIVING)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getDriving());
        if (tags.contains(ActivityTag.OFFICEWORK)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getOfficeWork());
        if (tags.contains(ActivityTag.MANUALWORK)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getHardWork());
        if (tags.contains(ActivityTag.CORRECTION)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getCorrection());
        // A non-empty activity note also counts as exercise, even without the sports tag.
        if (tags.contains(ActivityTag.SPORTS) || (note !=null && !note.isEmpty()) || (effort != null && effort.getSeconds() > 0)) listPrio3.add(MonsterAnimationGroups.INSTANCE.getExercise());

        return getRandomItem(listPrio3);
    }

    private static MonsterAnimationModel getRandomPrioTwoAnimation(LogEntry logEntry) {
        ArrayList<MonsterAnimationModel> listPrio2 = new ArrayList<>();

        if (logEntry.getTags().contains(ActivityTag.DRUNK)) listPrio2.add(MonsterAnimationGroups.INSTANCE.getDrunk());
        if (logEntry.getTags().contains(ActivityTag.TIRED)) listPrio2.add(MonsterAnimationGroups.INSTANCE.getTired());

        Measurement bg = logEntry.getBloodGlucose();
        if (bg != null) {
            // The reading must match exactly through compareTo. 111 mg/dL and 11.1 mmol/L both
            // lead to pixelated, and the else-if chain adds at most one of these groups.
            if (bg.compareTo(GlucoseConcentration.from(90.0, GlucoseConcentrationUnit.MG_DL)) == 0) {
                listPrio2.add(MonsterAnimationGroups.INSTANCE.getBullseye());
            } else if (bg.compareTo(GlucoseConcentration.from(111.0, GlucoseConcentrationUnit.MG_DL)) == 0) {
                listPrio2.add(MonsterAnimationGroups.INSTANCE.getPixelated());
            } else if (bg.compareTo(GlucoseConcentration.from(100.0, GlucoseConcentrationUnit.MG_DL)) == 0) {
                listPrio2.add(MonsterAnimationGroups.INSTANCE.getWinner());
            } else if (bg.compareTo(GlucoseConcentration.from(11.1, GlucoseConcentrationUnit.MMOL_L)) == 0) {
                listPrio2.add(MonsterAnimationGroups.INSTANCE.getPixelated());
            }
        }

        Duration duration = logEntry.getActivityDuration();
        // The sports tag or a duration in the range (0, 3600] seconds adds quite sporty, but only
        // once even when both hold.
        if (logEntry.getTags().contains(ActivityTag.SPORTS)) {
            listPrio2.add(MonsterAnimationGroups.INSTANCE.getQuiteSporty());
        } else if (duration != null && duration.getSeconds() > 0 && duration.getSeconds() <= 60*60) {
            listPrio2.add(MonsterAnimationGroups.INSTANCE.getQuiteSporty());
        }

        // Either a pen basal injection or a temporary basal on the entry is enough to add the
        // basal group.
        if (logEntry.getPenBasalInjection() != null || logEntry.getTempBasal() != null) {
            listPrio2.add(MonsterAnimationGroups.INSTANCE.getBasal());
        }

        return getRandomItem(listPrio2);
    }

}
