// Stand-in for the Jello design system's day count (the maker's design-system library, not served anywhere):
// a number of days, as the date picker's defaults give February's lengths.
package calendar

@JvmInline
value class DayCount(val days: Int)
