package com.meldalio.logbook.common.time

import ju.c_2

@c_2
public interface DateTimeFormatProvider {
    @c_2
    public val is24HourFormat: Boolean
}
