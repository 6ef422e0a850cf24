package com.meldalio.logbook.util;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.text.UtcDateFormat;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lazily created singleton. The Context from the first getInstance call builds the formatters, and
 * later contexts are ignored.
 */
public final class FormatingHelper {

	private static FormatingHelper formatingHelper;

	/**
	 * Provides a formatter for LogEntry times. Please note, these do not display the date, only the time.
	 */
	private final DateFormat timeFormat;

	/**
	 * Provides a formatter for LogEntry dates. Please not, these to not display the time, only the date.
	 */
	private final DateFormat dateFormater;

	private FormatingHelper(Context context) {
		timeFormat = UtcDateFormat.getTimeFormat(context);
		dateFormater = UtcDateFormat.getFullDateFormat();
	}

	public static FormatingHelper getInstance(Context context) {
		if (formatingHelper == null) {
			formatingHelper = new FormatingHelper(context);
		}
		return formatingHelper;
	}

	/**
	 * Get a time String for a LogEntry, with a suffix indicating the time zone, if applicable.
	 *
	 */
	public String getTimeString(final LogEntry entry){
		final String timeString;
		final int utcOffset;
		// Without a stored offset, the device zone's offset at that moment is used, so no zone
		// suffix is added. Stored offsets are in seconds, while Android offsets are in
		// milliseconds.
		if(entry.getDateOfEntryUtcOffsetSeconds()==null){
			utcOffset=TimeZone.getDefault().getOffset(entry.getDateOfEntryLocal()*1000);
		}else{
			utcOffset=entry.getDateOfEntryUtcOffsetSeconds()*1000;
		}
		final int currentZoneOffset=TimeZone.getDefault().getOffset(entry.getDateOfEntryLocal()*1000);

        if(utcOffset==currentZoneOffset){
            timeString=timeFormat.format(entry.getDate());
        }else{
            String zoneString="GMT";
            if(utcOffset<0){
                // Shows whole hours, with minutes added when needed. For example, +5:30
                // (19800000 ms) shows "GMT +5:30".
                zoneString+=" -"+formatOffset(utcOffset, false);
            }else{
                zoneString+=" +"+formatOffset(utcOffset, false);
            }
            timeString=timeFormat.format(entry.getDate())+"\n("+zoneString+")";
        }
		return timeString;
	}

	/**
	 * Returns a String with a full date AND time with a suffix for time zone, if applicable.
	 */
	public String getFullDateTimeString(final LogEntry entry) {
		final String dateTimeString;
		final int utcOffset;
		if(entry.getDateOfEntryUtcOffsetSeconds()==null){
			utcOffset=TimeZone.getDefault().getOffset(entry.getDateOfEntryLocal()*1000);
		}else{
			utcOffset = entry.getDateOfEntryUtcOffsetSeconds() * 1000;
		}

		final int currentZoneOffset=TimeZone.getDefault().getOffset(entry.getDateOfEntryLocal()*1000);

		if(utcOffset==currentZoneOffset){
			dateTimeString=dateFormater.format(entry.getDate())+" "+timeFormat.format(entry.getDate());
		}else{
			String zoneString="GMT";
			if(utcOffset<0){
				// The offset magnitude is shown as hours and minutes.
				zoneString+=" -"+formatOffset(utcOffset, true);
			}else{
				zoneString+=" +"+formatOffset(utcOffset, true);
			}
			dateTimeString=dateFormater.format(entry.getDate())+" "+timeFormat.format(entry.getDate())+" ("+zoneString+")";
		}
		return dateTimeString;
	}

	/**
	 * Gives a String containing the date of the LogEntry. Does not contain any information about time zone.
	 *
	 */
	public String getDateString(final LogEntry entry){
		// Built from the local date in seconds. The 1000L keeps the multiplication in long.
		Date date = new Date(entry.getDateOfEntryLocal() * 1000L);
		return dateFormater.format(date);
	}

	/**
	 * Gives a String containing the date of the Date Object. Does not contain any information about time zone.
	 */
	public String getDateString(final Date date){

		return dateFormater.format(date);
	}

	private static String formatOffset(final int utcOffset, final boolean padded){
		final int totalMinutes=Math.abs(utcOffset/(1000*60));
		final int hours=totalMinutes/60;
		final int minutes=totalMinutes%60;
		if(padded){
			return String.format(Locale.US, "%02d:%02d", hours, minutes);
		}
		return minutes==0 ? String.valueOf(hours) : String.format(Locale.US, "%d:%02d", hours, minutes);
	}
}
