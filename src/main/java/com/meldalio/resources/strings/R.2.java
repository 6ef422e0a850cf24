/*
 * Maps string resource names to the int identifiers that Android lookups such as Context.getString
 * take. The entries cover relative and absolute time phrases, today/tomorrow/yesterday phrases,
 * generic and offline error texts, and a few labels and buttons. The nested string class holds the
 * whole table. Both it and the outer R have only private constructors, so nothing is instantiated
 * and every value is read statically.
 */
package com.meldalio.resources.strings;

public final class R {
    /**
     * Private so the holder is never instantiated; its only member is the nested table.
     */
    private R() { }

    /**
     * The fields are public static but not final, so they are not compile-time constants and
     * cannot be used as switch case labels; compare them with if/else or look them up instead.
     */
    public static final class string {
        public static int atTime = 0x7f140716;
        public static int beforeTime = 0x7f14075d;
        public static int betweenTimes = 0x7f14075e;
        public static int darkTheme_expanded_hsCard_title = 0x7f140a8a;
        public static int darkTheme_expanded_warning_description = 0x7f140a8b;
        public static int darkTheme_expanded_warning_title = 0x7f140a8c;
        public static int generic_error_code = 0x7f140cf8;
        public static int generic_error_text = 0x7f140cf9;
        public static int generic_error_tryAgain = 0x7f140cfa;
        public static int generic_offline_error_noBrowser = 0x7f140cfb;
        public static int generic_offline_error_text = 0x7f140cfc;
        public static int generic_offline_error_title = 0x7f140cfd;
        public static int mgdl = 0x7f14104b;
        public static int mmoll = 0x7f14105b;
        public static int openSettings = 0x7f141443;
        public static int stepXofY = 0x7f141829;
        /**
         * Fields are ordered by name, not by value, and camelCase names sort ahead of snake_case
         * ones. For example, timeRelativeAgoWeeks is 0x7f1418ab, yet time_relative_ago_hours,
         * listed right after it, is 0x7f14188c, so neighbouring fields need not hold neighbouring
         * numbers.
         */
        public static int timeRelativeAgoDays = 0x7f1418a6;
        public static int timeRelativeAgoMonths = 0x7f1418a7;
        public static int timeRelativeAgoOneMonth = 0x7f1418a8;
        public static int timeRelativeAgoOneWeek = 0x7f1418a9;
        public static int timeRelativeAgoOneYearPlus = 0x7f1418aa;
        public static int timeRelativeAgoWeeks = 0x7f1418ab;
        public static int time_relative_ago_hours = 0x7f14188c;
        public static int time_relative_ago_hours_minutes = 0x7f14188d;
        public static int time_relative_ago_just_now = 0x7f14188e;
        public static int time_relative_ago_minutes = 0x7f14188f;
        public static int time_relative_ago_one_day_plus = 0x7f141890;
        public static int time_relative_ago_one_minute = 0x7f141891;
        public static int time_relative_ago_one_minute_less = 0x7f141892;
        public static int time_relative_ago_other_year_absolute_date_format = 0x7f141893;
        public static int time_relative_ago_same_year_absolute_date_format = 0x7f141894;
        public static int time_relative_just_now = 0x7f141895;
        public static int time_relative_left_hours = 0x7f141896;
        public static int time_relative_left_hours_minutes = 0x7f141897;
        public static int time_relative_left_just_now = 0x7f141898;
        public static int time_relative_left_minutes = 0x7f141899;
        public static int time_relative_left_one_day_plus = 0x7f14189a;
        public static int time_relative_left_one_minute = 0x7f14189b;
        public static int time_relative_left_one_minute_less = 0x7f14189c;
        public static int time_relative_left_one_year = 0x7f14189d;
        public static int time_relative_other_year_absolute_date_format = 0x7f14189e;
        public static int time_relative_same_year_absolute_date_format = 0x7f14189f;
        public static int time_specific_days = 0x7f1418a0;
        public static int time_specific_days_hours = 0x7f1418a1;
        public static int time_specific_hours = 0x7f1418a2;
        public static int time_specific_hours_minutes = 0x7f1418a3;
        public static int time_specific_minutes = 0x7f1418a4;
        public static int today = 0x7f1418c3;
        public static int todayAtTime = 0x7f1418c4;
        public static int todayBeforeTime = 0x7f1418c5;
        public static int todayBetweenTimes = 0x7f1418c6;
        public static int tomorrowAtTime = 0x7f1418c7;
        public static int tomorrowBeforeTime = 0x7f1418c8;
        public static int tomorrowBetweenTimes = 0x7f1418c9;
        public static int understand_button = 0x7f1418ef;
        public static int yesterday = 0x7f1419ab;
        public static int yesterdayAtTime = 0x7f1419ac;
        public static int yesterdayBeforeTime = 0x7f1419ad;
        public static int yesterdayBetweenTimes = 0x7f1419ae;

        /**
         * Keeps this table static-only, matching the outer holder.
         */
        private string() { }
    }
}
