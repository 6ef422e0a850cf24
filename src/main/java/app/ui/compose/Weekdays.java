/*
 * Static weekday list that CalendarModel reads to build its localized names.
 */
package app.ui.compose;

import java.time.DayOfWeek;

import q4.f_2;
import tu.b_2;

public abstract class Weekdays {
    public static final b_2 WEEKDAYS = f_2.u(DayOfWeek.values());
}
