/*
 * Picks one monster animation for a log entry by checking three priority tiers in turn.
 * getAnimationFromLogEntry asks the tier-one builder first and falls through to tier two and then
 * tier three only while the previous tier returned null, so a lower tier is never consulted once a
 * higher one found a match. Each tier collects every animation group whose condition the entry
 * meets, reading the entry's values, its tags through containsId and the user preferences, and
 * hands that list to getRandomItem for a uniform pick. The only shared state is the lazily created
 * static Random.
 */
package com.meldalio.logbook.tilefamily.monster;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.tilefamily.presentationtile.TagTile;
import com.meldalio.logbook.util.DailyGoalService;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * Helper class for animation choice
 */
final class MonsterAnimationFactory {

    private static final String TAG = "MonsterAnimationFactory";
    /**
     * Shared by all calls and created on first use in getRandomItem; it stays null until a
     * non-empty candidate list is seen.
     */
    private static Random random;

    private MonsterAnimationFactory() {
    }

    /**
     * Returns null when none of the three tiers finds a candidate, so callers must handle a null
     * model.
     */
    public static MonsterAnimationModel getAnimationFromLogEntry(LogEntry logEntry,
                                                                 UserPreferences userPreferences,
                                                                 Context context,
                                                                 DailyGoalService dailyGoalService,
                                                                 DataService dataService) {
        // Runs before any tier reads getLogEntryTagsShallowCopy, so the tag checks in all three
        // tiers work on the entry's tags.
        logEntry.initTagsShallowCopyIfNotInited();

        // prio 1
        MonsterAnimationModel animationModel = getRandomPrioOneAnimation(logEntry, userPreferences, context, dailyGoalService, dataService);
        // prio 2
        if (animationModel == null) {
            // Only reached when tier one had no candidates; tier two looks at neither the glucose
            // thresholds nor today's points.
            animationModel = getRandomPrioTwoAnimation(logEntry, userPreferences);
        }

        // prio 3
        if (animationModel == null) {
            // Reached only when both earlier tiers came up empty; its result, possibly null, is
            // returned as is.
            animationModel = getRandomPrioThreeAnimation(logEntry, userPreferences);
        }
        return animationModel;
    }

    /**
     * Animation for high and low blood glucose and points today
     */
    private static MonsterAnimationModel getRandomPrioOneAnimation(LogEntry logEntry,
                                                                   UserPreferences userPreferences, Context context, DailyGoalService dailyGoalService, DataService dataService) {
        List<MonsterAnimationModel> listOfMonsterAnimationModels = new ArrayList<>();
        Float bgValue = logEntry.getBloodGlucoseMeasurement();
        // Both thresholds are read as Number and narrowed to float, so the preference may be
        // stored as any numeric type.
        float bgThresholdHyper = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue();
        float bgThresholdHypo = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue();

        if (null != bgValue) {
            // The 0.001 tolerance lets a reading equal to the threshold count despite float
            // rounding. Hyper is tested first, so a value meeting both checks only adds the hyper
            // group; with a threshold of 180, a reading of 179.999 already counts as hyper.
            if (bgValue >= (bgThresholdHyper - 0.001f)) {
                listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getHyper());
            } else if (bgValue <= (bgThresholdHypo + 0.001f)) {
                listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getHypo());
            }
        }

        Integer exerciseDuration = logEntry.getExerciseDuration();
        // Only durations above 60 * 60 = 3600 reach this tier; durations from 1 to 3600 are
        // handled as quite sporty in tier two.
        if ((null != exerciseDuration) && (exerciseDuration > 0) && (exerciseDuration > 60 * 60)) {
            listOfMonsterAnimationModels
                    .add(MonsterAnimationGroups.INSTANCE.getExtremelySporty());
        }
        if (containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_PISSEDOFF)) {
            listOfMonsterAnimationModels
                    .add(MonsterAnimationGroups.INSTANCE.getAngry());
        }

        if (containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_SLEEPING)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getSleepy());
        }

        // Today's epoch day is compared with the day stored when 50 points were last reached, so
        // on a day the goal is met the tamed animation is offered only while that stored day is
        // not today.
        long currentEpochDay = CalendarUtil.getEpochDayInTimeZone(Calendar.getInstance());
        long lastReached50PointsEpochDay = PreferencesHelperCore.getLastEpochDayReached50Points(context);
        int amountPoint;
        try {
            amountPoint = dataService.getLogEntriesDao().getPointsForDay(currentEpochDay);
            if (amountPoint >= dailyGoalService.getDailyGoal()) {
                if (currentEpochDay != lastReached50PointsEpochDay) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getTamed());
                }
            }
        } catch (SQLException e) {
            // A database failure is logged and only the tamed check is skipped; candidates already
            // collected still go to the random pick.
            Log.INSTANCE.logNonFatalCrash(e,
                    "Error while loading point of the day from db.");
        }
        return getRandomItem(listOfMonsterAnimationModels);
    }

    /**
     * Animation for drunk, sports and tired according to values in the log entry
     */
    private static MonsterAnimationModel getRandomPrioTwoAnimation(LogEntry logEntry,
                                                                   UserPreferences userPreferences) {
        List<MonsterAnimationModel> listOfMonsterAnimationModels = new ArrayList<>();

        if (containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_DRUNK)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getDrunk());
        }
        if (containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_TIRED)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getTired());
        }
        // This tier reads the glucose value through the preference-aware getter, unlike tier one,
        // and then branches on the configured unit.
        Float bgValue = logEntry.getBloodGlucoseMeasurement(userPreferences);
        if (null != bgValue) {
            if (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT)
                    .equals(UserPreferences.BloodGlucoseUnit.MGDL)) {
                // Float.equals needs an exact match, so only readings of exactly 90, 111 or 100 in
                // mg/dL trigger these groups; 90.5 matches none of them.
                if (bgValue.equals(90.0f)) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getBullseye());
                }
                if (bgValue.equals(111.0f)) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getPixelated());
                }
                if (bgValue.equals(100.0f)) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getWinner());
                }
            } else {
                // For any unit other than mg/dL, only an exact 11.1 is special, and it adds the
                // pixelated group.
                if (bgValue.equals(11.1f)) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getPixelated());
                }
            }
        }
        Integer exerciseDuration = logEntry.getExerciseDuration();
        // The sports tag or any duration from 1 to 3600 gives the quite-sporty group; longer
        // durations were already handled by tier one.
        if ((containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_SPORTS))
                || ((null != exerciseDuration) && (exerciseDuration > 0) && (exerciseDuration <= 60 * 60))) {
            listOfMonsterAnimationModels
                    .add(MonsterAnimationGroups.INSTANCE.getQuiteSporty());
        }

        // A basal entry counts when pen basal units are present, or when a pump temporary basal
        // has both a duration and a percentage; either pump field alone is not enough.
        if ((null != logEntry.getPenBasalInjectionUnits())
                || ((null != logEntry.getPumpTemporaryBasalDuration()) && (null != logEntry
                .getPumpTemporaryBasalPercentage()))) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getBasal());
        }
        return getRandomItem(listOfMonsterAnimationModels);
    }

    /**
     * Checks whether there is a tag with @tagName in a collection of tags
     */
    private static boolean containsId(Collection<Tag> tags, String tagName) {
        // Returns false for a null collection; otherwise compares each tag's name with tagName and
        // stops at the first match.
        if (tags == null) {
            return false;
        }
        for (Tag tag : tags) {
            if (tag.getName().equals(tagName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Animation for meal, snacks, sick, office and exerciseTag, driving, physical work
     */
    private static MonsterAnimationModel getRandomPrioThreeAnimation(LogEntry logEntry,
                                                                     UserPreferences userPreferences) {
        List<MonsterAnimationModel> listOfMonsterAnimationModels = new ArrayList<>();
        String exeriseDescription = logEntry.getExerciseDescriptionText();
        Integer exerciseDuration = logEntry.getExerciseDuration();
        Float carbs = logEntry.getMealCarbohydrates(userPreferences);
        if (null != carbs) {
            // The exchange preference selects the scale. A value of 1 uses the limits 10 and 50,
            // and any other value uses 1.0 and 8.0. With 1, a value of 9 is a little meal, 50 is
            // normal because only values above 50 are big, and 51 is big.
            int therapyCarbsExchange = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES)).intValue();
            if (therapyCarbsExchange == 1) {
                if (carbs < 10) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getLittleMeal());
                } else if (carbs > 50) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getBigMeal());
                } else {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getNormalMeal());
                }
            } else {
                if (carbs < 1.0f) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getLittleMeal());
                } else if (carbs > 8.0f) {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getBigMeal());
                } else {
                    listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE
                            .getNormalMeal());
                }
            }
        }
        // Tag-based meal checks can add a group again on top of the carbs result. Duplicates stay
        // in the list and raise that group's chance: normal carbs plus a breakfast tag put two
        // normal-meal entries into the list.
        if (containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_SNACK)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getLittleMeal());
        }
        if (containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_BREAKFAST)
                || containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_LUNCH)
                || containsId(logEntry.getLogEntryTagsShallowCopy(),
                "dinner")) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getNormalMeal());
        }
        List<Tag> tags = logEntry.getLogEntryTagsShallowCopy();
        if (containsId(tags, TagTile.TAG_ID_SICK)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getSick());
        }
        if (containsId(tags, TagTile.TAG_ID_DRIVING)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getDriving());
        }
        if (containsId(tags, TagTile.TAG_ID_OFFICEWORK)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getOfficeWork());
        }
        if (containsId(tags, TagTile.TAG_ID_MANUALWORK)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getHardWork());
        }

        if (containsId(tags, TagTile.TAG_ID_CORRECTION)) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getCorrection());
        }

        // The sports tag, a non-empty exercise description or any positive duration adds the
        // generic exercise group.
        if ((containsId(logEntry.getLogEntryTagsShallowCopy(),
                TagTile.TAG_ID_SPORTS))
                || ((null != exeriseDescription) && !exeriseDescription.isEmpty())
                || ((null != exerciseDuration) && (exerciseDuration > 0))) {
            listOfMonsterAnimationModels.add(MonsterAnimationGroups.INSTANCE.getExercise());
        }
        return getRandomItem(listOfMonsterAnimationModels);
    }

    private static MonsterAnimationModel getRandomItem(
            List<MonsterAnimationModel> probabilityList) {
        // An empty list yields null, which getAnimationFromLogEntry treats as the signal to try
        // the next tier.
        if (probabilityList.isEmpty()) {
            return null;
        }
        // init random lazy
        if (null == random) {
            random = new Random();
        }
        int listSize = probabilityList.size();
        // random number between 0 and listsize-1
        int position = random.nextInt(listSize);
        return probabilityList.get(position);
    }
}
