package com.meldalio.android.statistic;

import java.util.Calendar;

public final class CalendarPatch {
	private CalendarPatch() {
		// Do not instantiate utility class
	}
	
	/**
	 * Returns the year that the calendar's current week of year belongs to, which can differ from
	 * calendar.get(Calendar.YEAR) around the turn of the year.
	 */
	public static int getYearOfWeekYear(Calendar calendar) {
		// Week numbers follow the calendar's first-day-of-week and minimal-days settings, so the
		// result depends on them too.
		int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR); 
		int year = calendar.get(Calendar.YEAR);
		
		/*
		 * a last week of the year reported in the first half of the year belongs to the previous year,
		 * a first week reported in the second half of the year belongs to the next year
		 */
		if ((52 == weekOfYear || 53 == weekOfYear) && calendar.get(Calendar.MONTH) < Calendar.JULY) {				
			year--;
		}
		
		// The two month checks exclude each other, so at most one adjustment applies. For example,
		// week 1 reported in December yields YEAR plus 1.
		if (1 == weekOfYear && calendar.get(Calendar.MONTH) >= Calendar.JULY) {	
			year++;
		}
		
		return year;
	}
}
