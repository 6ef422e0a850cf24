/*
 * Lists supported statistic period lengths, from one day to three months.
 */
package com.meldalio.android.domain.statistic

enum class Period { DAY, WEEK, TWO_WEEK, MONTH, THREE_MONTH }
