package com.meldalio.resources.strings;

public final class R {

    private R() {}

    public static final class string {
        private string() { }

        public static int atTime = 2132018971;
        public static int beforeTime = 2132019042;
        public static int betweenTimes = 2132019043;
        public static int darkTheme_expanded_hsCard_title = 2132019855;
        public static int darkTheme_expanded_warning_description = 2132019856;
        public static int darkTheme_expanded_warning_title = 2132019857;
        public static int generic_error_code = 2132020477;
        public static int generic_error_text = 2132020478;
        public static int generic_error_tryAgain = 2132020479;
        public static int generic_offline_error_noBrowser = 2132020480;
        public static int generic_offline_error_text = 2132020481;
        public static int generic_offline_error_title = 2132020482;
        public static int mgdl = 2132021328;
        public static int mmoll = 2132021344;
        public static int openSettings = 2132022344;
        public static int stepXofY = 2132023342;
        public static int timeRelativeAgoDays = 2132023467;
        public static int timeRelativeAgoMonths = 2132023468;
        public static int timeRelativeAgoOneMonth = 2132023469;
        public static int timeRelativeAgoOneWeek = 2132023470;
        public static int timeRelativeAgoOneYearPlus = 2132023471;
        public static int timeRelativeAgoWeeks = 2132023472;

        public static int time_relative_ago_hours = 2132023441;
        public static int time_relative_ago_hours_minutes = 2132023442;
        public static int time_relative_ago_just_now = 2132023443;
        public static int time_relative_ago_minutes = 2132023444;
        public static int time_relative_ago_one_day_plus = 2132023445;
        public static int time_relative_ago_one_minute = 2132023446;
        public static int time_relative_ago_one_minute_less = 2132023447;
        public static int time_relative_ago_other_year_absolute_date_format = 2132023448;
        public static int time_relative_ago_same_year_absolute_date_format = 2132023449;
        public static int time_relative_just_now = 2132023450;
        public static int time_relative_left_hours = 2132023451;
        public static int time_relative_left_hours_minutes = 2132023452;
        public static int time_relative_left_just_now = 2132023453;
        public static int time_relative_left_minutes = 2132023454;
        public static int time_relative_left_one_day_plus = 2132023455;
        public static int time_relative_left_one_minute = 2132023456;
        public static int time_relative_left_one_minute_less = 2132023457;
        public static int time_relative_left_one_year = 2132023458;
        public static int time_relative_other_year_absolute_date_format = 2132023459;
        public static int time_relative_same_year_absolute_date_format = 2132023460;
        public static int time_specific_days = 2132023461;
        public static int time_specific_days_hours = 2132023462;
        public static int time_specific_hours = 2132023463;
        public static int time_specific_hours_minutes = 2132023464;
        public static int time_specific_minutes = 2132023465;
        public static int today = 2132023496;
        public static int todayAtTime = 2132023497;
        public static int todayBeforeTime = 2132023498;
        public static int todayBetweenTimes = 2132023499;
        public static int tomorrowAtTime = 2132023500;
        public static int tomorrowBeforeTime = 2132023501;
        public static int tomorrowBetweenTimes = 2132023502;
        public static int understand_button = 2132023540;
        public static int yesterday = 2132023729;
        public static int yesterdayAtTime = 2132023730;
        public static int yesterdayBeforeTime = 2132023731;
        public static int yesterdayBetweenTimes = 2132023732;
    }
}
