package com.meldalio.ui.components.calendar.android;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int mscal_calendarDayColor = 0x7f040441;
        public static int mscal_calendarMode = 0x7f040442;
        public static int mscal_canSwipe = 0x7f040443;
        public static int mscal_disabledContentColor = 0x7f040444;
        public static int mscal_headerTextColor = 0x7f040445;
        public static int mscal_isSelectedDayHighlighted = 0x7f040446;
        public static int mscal_markedDayBackgroundColor = 0x7f040447;
        public static int mscal_markedDayBackgroundDrawable = 0x7f040448;
        public static int mscal_selectedDayBackgroundColor = 0x7f040449;
        public static int mscal_selectedDayBackgroundDrawable = 0x7f04044a;
        public static int mscal_selectedDayTextColor = 0x7f04044b;

        private attr() {
        }
    }

    public static final class drawable {
        public static int mscal_chevron_left = 0x7f080721;
        public static int mscal_chevron_right = 0x7f080722;
        public static int mscal_clickable_item_background = 0x7f080723;
        public static int mscal_default_marked_background = 0x7f080724;
        public static int mscal_default_selected_background = 0x7f080725;

        private drawable() {
        }
    }

    public static final class id {
        public static int MONTH = 0x7f0a0009;
        public static int WEEK = 0x7f0a001a;
        public static int barrierHeader = 0x7f0a00c7;
        public static int btnNext = 0x7f0a010a;
        public static int btnPrevious = 0x7f0a010c;
        public static int calendarDays = 0x7f0a012a;
        public static int calendarHeader = 0x7f0a012b;
        public static int dayNumber = 0x7f0a024a;
        public static int dayTitle = 0x7f0a024b;
        public static int title = 0x7f0a08b6;
        public static int viewPager = 0x7f0a093a;

        private id() {
        }
    }

    public static final class layout {
        public static int mscal_item_calendar = 0x7f0d0195;
        public static int mscal_item_calendar_header = 0x7f0d0196;
        public static int mscal_item_day = 0x7f0d0197;
        public static int mscal_view_calendar = 0x7f0d0198;

        private layout() {
        }
    }

    public static final class styleable {
        public static int CalendarView_mscal_calendarDayColor = 0x00000000;
        public static int CalendarView_mscal_calendarMode = 0x00000001;
        public static int CalendarView_mscal_canSwipe = 0x00000002;
        public static int CalendarView_mscal_disabledContentColor = 0x00000003;
        public static int CalendarView_mscal_headerTextColor = 0x00000004;
        public static int CalendarView_mscal_isSelectedDayHighlighted = 0x00000005;
        public static int CalendarView_mscal_markedDayBackgroundColor = 0x00000006;
        public static int CalendarView_mscal_markedDayBackgroundDrawable = 0x00000007;
        public static int CalendarView_mscal_selectedDayBackgroundColor = 0x00000008;
        public static int CalendarView_mscal_selectedDayBackgroundDrawable = 0x00000009;
        public static int CalendarView_mscal_selectedDayTextColor = 0x0000000a;
        public static int[] CalendarView = {
            0x7f040441, 0x7f040442, 0x7f040443, 0x7f040444,
            0x7f040445, 0x7f040446, 0x7f040447, 0x7f040448,
            0x7f040449, 0x7f04044a, 0x7f04044b
        };

        private styleable() {
        }
    }
}
