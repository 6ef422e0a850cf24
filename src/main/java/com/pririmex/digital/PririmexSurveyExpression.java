/*
 * Evaluates one targeting condition whose kind is chosen by the integer type. Type 0 compares a
 * time of day, 1 a page-view count, 2 a calendar date, 3 the day of the week, and 4 the seconds
 * elapsed on DurationTimer. Any other type checks whether a survey has been taken. The operator is
 * read from the inherited label field, the operand from value, and extra carries a type-specific
 * qualifier. Number-format and date-parse failures on the operand are logged and yield false.
 */
package com.pririmex.digital;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class PririmexSurveyExpression extends BaseCondition
{
    /**
     * Fixed at construction, so one instance always evaluates the same kind of condition.
     */
    public final int type;
    public String value;

    /**
     * Must match the branch chosen by type. For types 0, 2 and 3 it is a time-zone id String, and
     * null keeps the device zone. For type 1 it is a count type ("page" or "total"), for type 4 a
     * time unit, and for any other type a Properties object.
     */
    public Object extra;

    public PririmexSurveyExpression(int type, String operator, String conjunction) {
        super(operator, conjunction);

        this.type = type;
    }

    @Override
    public final boolean evaluate() {

        switch (type) {
            // Every type other than 0 to 4 lands here.
            default: {

                long surveyTakenTime;
                boolean evaluation = false;

                try {

                    // isRecentlyTaken treats a stored time of 0 as never taken. A null Properties
                    // in extra lands in the catch and yields false.
                    surveyTakenTime = ((Properties) extra).getSurveyHasBeenTaken(value);
                    String operator = label.toLowerCase();

                    switch (operator) {

                        case ("hasbeentaken"):

                            evaluation = isRecentlyTaken(surveyTakenTime);
                            break;

                        case ("hasnotbeentaken"):

                            // This is the exact negation of hasbeentaken, so an expired entry
                            // counts as not taken and is also removed here.
                            evaluation = !isRecentlyTaken(surveyTakenTime);
                            break;

                        default:

                            Log.e("Pririmex", "Unexpected variable operator: " + label);
                            break;
                    }

                } catch (NullPointerException nullPointer) {

                    Log.e("Pririmex", "Unable to evaluate PririmexSurveyExpression for " + value);
                }

                return evaluation;
            }
            case 4: {

                boolean ret = false;

                try {

                    double elapsedTime;

                    switch (((String) extra).toLowerCase()) {

                        case ("seconds"):

                            elapsedTime = DurationTimer.instance().getElapsedSeconds();
                            break;
                        case ("minutes"):

                            // Example: 150 elapsed seconds gives 2.5 minutes, so value "2" with
                            // greaterthan is true and with lessthan is false.
                            elapsedTime = DurationTimer.instance().getElapsedSeconds() / 60.0;
                            break;
                        case ("hours"):

                            elapsedTime = (DurationTimer.instance().getElapsedSeconds() / 60.0) / 60.0;
                            break;
                        default:

                            Log.e("Pririmex", "Unexpected duration time metric: " + extra);
                            return ret;
                    }

                    // Whole numbers only: "2.5" throws NumberFormatException, which is logged and
                    // gives false.
                    long toCompare = Long.parseLong(value);

                    boolean isGreater = label.equalsIgnoreCase("greaterthan");
                    boolean isLesser = label.equalsIgnoreCase("lessthan");

                    if (isGreater) {

                        // Strict comparison: an elapsed time equal to the threshold satisfies
                        // neither operator.
                        ret = (elapsedTime - toCompare > 0);
                    } else if (isLesser) {

                        ret = (elapsedTime - toCompare < 0);
                    } else {

                        Log.e("Pririmex", "Unexpected duration operator: " + label);
                        return ret;
                    }

                } catch (NumberFormatException nfe) {

                    Log.e("Pririmex", "Unexpected duration number format" + value);
                }

                return ret;
            }
            case 3: {

                // Produces the weekday abbreviation in the device's default locale, compared
                // case-sensitively with value, so value must use the same form, e.g. "Mon" in an
                // English locale.
                DateFormat dowFormatter = new SimpleDateFormat("EEE");
                Calendar calendar = Calendar.getInstance();
                boolean isSame;

                // Without a zone id, both the calendar and the formatter keep the device default
                // zone.
                if (extra != null) {
                    calendar.setTimeZone(TimeZone.getTimeZone((String) extra));
                    calendar.setTime(new Date());
                    dowFormatter.setTimeZone(calendar.getTimeZone());
                }

                isSame = dowFormatter.format(calendar.getTime()).equals(value);

                if (label.equalsIgnoreCase("is")) {

                    return isSame;
                } else if (label.equalsIgnoreCase("isnot")) {

                    return !isSame;
                } else {

                    Log.e("Pririmex", "Unexpected day operator: " + label);
                    return false;
                }
            }
            case 2: {

                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                boolean ret = false;
                Calendar target = Calendar.getInstance();
                Calendar now = Calendar.getInstance();

                // Only today's date is shifted into the given zone; the target date is parsed in
                // the device default zone.
                if (extra != null) {

                    now.setTimeZone(TimeZone.getTimeZone((String) extra));
                    now.setTime(new Date());
                }

                try {

                    // A value that does not parse as yyyy-MM-dd is logged and returns false before
                    // any operator is checked.
                    target.setTime(dateFormat.parse(value));

                } catch (ParseException e) {

                    Log.e("Pririmex", "Unexpected date format", e);
                    return false;
                }

                // Comparing the year first and then the day of year orders dates without time of
                // day. For example, a target one day after today in the same year gives yearDiff 0
                // and dayDiff 1.
                int yearDiff = (target.get(Calendar.YEAR) - now.get(Calendar.YEAR));
                int dayDiff = (target.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR));

                switch (label.toLowerCase()) {
                    // Operators read with today as the subject: isbefore holds when today is
                    // earlier than the target, and isafter when it is later.
                    case ("isbefore"):
                        if (yearDiff > 0 || (yearDiff == 0 && dayDiff > 0)) {

                            ret = true;
                        }
                        break;
                    case ("isafter"):
                        if (yearDiff < 0 || (yearDiff == 0 && dayDiff < 0)) {

                            ret = true;
                        }
                        break;
                    case ("is"):
                        if (yearDiff == 0 && dayDiff == 0) {

                            ret = true;
                        }
                        break;
                    case ("isnot"):
                        if (yearDiff != 0 || dayDiff != 0) {

                            ret = true;
                        }
                        break;
                    // isisbefore and isisafter are the inclusive forms, also true on the target
                    // day itself.
                    case ("isisbefore"):
                        if (yearDiff > 0 || (yearDiff == 0 && dayDiff >= 0)) {

                            ret = true;
                        }
                        break;
                    case ("isisafter"):
                        if (yearDiff < 0 || (yearDiff == 0 && dayDiff <= 0)) {

                            ret = true;
                        }
                        break;
                    default:
                        Log.e("Pririmex", "Unexpected date operator: " + label);
                }

                return ret;
            }
            case 1: {

                boolean evaluation = false;

                try {

                    int viewCount;
                    // A non-integer value is logged and leaves the result false.
                    int toCompare = Integer.parseInt(value);
                    String countType = ((String) extra).toLowerCase();

                    // "page" reads the unique-views count and "total" the total-views count of the
                    // ViewCounter singleton; any other count type returns false.
                    if (countType.equals("page")) {

                        viewCount = ViewCounter.instance().getUniqueViewsVisited();
                    } else if (countType.equals("total")) {

                        viewCount = ViewCounter.instance().getTotalViewsVisited();
                    } else {

                        Log.e("Pririmex", "Unexpected page count count type: " + extra);
                        return evaluation;
                    }

                    String op = label.toLowerCase();
                    boolean isEqual = op.equals("equalto");
                    boolean isNotEqual = op.equals("notequalto");
                    boolean isLess = op.equals("lessthan");
                    boolean isLessEqual = op.equals("lessthanorequal");
                    boolean isGreater = op.equals("greaterthan");
                    boolean isGreaterEqual = op.equals("greaterthanorequal");

                    if (isGreater) {

                        evaluation = viewCount > toCompare;
                    } else if (isGreaterEqual) {

                        evaluation = viewCount >= toCompare;
                    } else if (isLess) {

                        evaluation = viewCount < toCompare;
                    } else if (isLessEqual) {

                        evaluation = viewCount <= toCompare;
                    } else if (isEqual) {

                        evaluation = viewCount == toCompare;
                    } else if (isNotEqual) {

                        evaluation = viewCount != toCompare;
                    } else {

                        Log.e("Pririmex", "Unexpected page count operator: " + label);
                    }

                } catch (NumberFormatException numberFormat) {

                    Log.e("Pririmex", "Unexpected number format: " + value);
                }

                return evaluation;
            }
            case 0: {

                boolean result = false;

                try {

                    // value must be "HH:mm" in 24-hour form. Seconds and milliseconds stay at the
                    // current instant, so the offset is close to a whole number of minutes.
                    String[] hoursAndMinutes = value.split(":");

                    Calendar currentTime = Calendar.getInstance();
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hoursAndMinutes[0]));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(hoursAndMinutes[1]));

                    if (extra != null) {
                        calendar.setTimeZone(TimeZone.getTimeZone((String) extra));
                    }

                    // Allow for up to 1000 ms of difference in the time condition
                    long timeToCurrentTime = calendar.getTimeInMillis() - currentTime.getTimeInMillis();
                    int allowedTimeInFuturePast = 1000;

                    boolean isBefore = label.equalsIgnoreCase("isbefore");
                    boolean isAfter = label.equalsIgnoreCase("isafter");

                    // Positive offsets mean the target time is still ahead. With value "14:30" at
                    // 14:00 the offset is about 1,800,000 ms, so isbefore is true and isafter
                    // false. Within 1000 ms of the target, both are false.
                    if (isBefore) {

                        result = timeToCurrentTime > allowedTimeInFuturePast;
                    } else if (isAfter) {

                        result = timeToCurrentTime < -allowedTimeInFuturePast;
                    } else {

                        Log.e("Pririmex", "Unexpected time operator: " + label);
                    }

                } catch (NumberFormatException numberFormat) {

                    Log.e("Pririmex", "Unexpected time number format: " + value);
                }

                return result;
            }
        }
    }

    /**
     * Returns true only for a nonzero time less than 180 days (15,552,000,000 ms) old. Reaching
     * expiry also deletes the record from the Properties in extra as a side effect.
     */
    public boolean isRecentlyTaken(long timeTaken) {

        boolean recentlyTaken;

        if (timeTaken != 0) {

            long now = System.currentTimeMillis();

            // A taken survey expires after 180 days and is then removed
            long expiryTime = timeTaken + (180L * 24 * 60 * 60 * 1000);

            if (expiryTime <= now) {

                ((Properties) extra).removeSurveyHasBeenTaken(value);
                return false;
            }
        }

        // Reached only for 0 or for an unexpired time.
        recentlyTaken = timeTaken != 0;

        return recentlyTaken;
    }
}
