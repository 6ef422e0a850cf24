package com.meldalio.cgm.feature.pattern.android;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        public static int cgmTextInputTitle = 0x7f0400d5;
        public static int cgmTextInputValue = 0x7f0400d6;
    }
    
    public static final class dimen {
        private dimen() {}
        
        public static int cgm_pattern_reminder_notif_margin = 0x7f07006f;
    }
    
    public static final class drawable {
        private drawable() {}
        
        public static int cgm_activity_patterns = 0x7f0800f4;
        public static int cgm_bg_circle = 0x7f080108;
        public static int cgm_bg_pattern_tag = 0x7f08010a;
        public static int cgm_detect_patterns = 0x7f080114;
        public static int cgm_ic_close = 0x7f080138;
        public static int cgm_ic_pattern_alarm = 0x7f080155;
        public static int cgm_ic_pattern_generic = 0x7f080156;
        public static int cgm_ic_pattern_high = 0x7f080157;
        public static int cgm_ic_pattern_in_range = 0x7f080158;
        public static int cgm_ic_pattern_low = 0x7f080159;
        public static int cgm_ic_pattern_none = 0x7f08015a;
        public static int cgm_ic_pattern_possible_cause_aerobic_anaerobic = 0x7f08015b;
        public static int cgm_ic_pattern_possible_cause_basal_injection = 0x7f08015c;
        public static int cgm_ic_pattern_possible_cause_carbs = 0x7f08015d;
        public static int cgm_ic_pattern_possible_cause_congrats_in_range = 0x7f08015e;
        public static int cgm_ic_pattern_possible_cause_exercise_induced_highs = 0x7f08015f;
        public static int cgm_ic_pattern_possible_cause_glucose_alarms = 0x7f080160;
        public static int cgm_ic_pattern_possible_cause_hidden_triggers = 0x7f080161;
        public static int cgm_ic_pattern_possible_cause_injection_sites = 0x7f080162;
        public static int cgm_ic_pattern_possible_cause_ketones = 0x7f080163;
        public static int cgm_ic_pattern_possible_cause_menstruation_period = 0x7f080164;
        public static int cgm_ic_pattern_possible_cause_other_factors = 0x7f080165;
        public static int cgm_ic_pattern_possible_cause_prevent_lows = 0x7f080166;
        public static int cgm_ic_pattern_possible_cause_small_changes = 0x7f080167;
        public static int cgm_ic_pattern_possible_cause_sports = 0x7f080168;
        public static int cgm_ic_pattern_possible_cause_stress = 0x7f080169;
        public static int cgm_ic_pattern_possible_cause_temperature = 0x7f08016a;
        public static int cgm_ic_pattern_possible_cause_workout_spikes = 0x7f08016b;
        public static int cgm_ic_pattern_time_in_range = 0x7f08016d;
        public static int cgm_ic_pattern_very_high = 0x7f08016e;
        public static int cgm_ic_pattern_very_low = 0x7f08016f;
        public static int cgm_ic_pencil = 0x7f080170;
        public static int cgm_ic_reminder_off = 0x7f08017b;
        public static int cgm_ic_reminder_on = 0x7f08017c;
        public static int cgm_ic_reminder_set = 0x7f08017d;
        public static int cgm_no_patterns = 0x7f0801a4;
        public static int cgm_past_patterns = 0x7f0801ab;
        public static int cgm_pattern_reminders = 0x7f0801ac;
    }
    
    public static final class id {
        private id() {}
        
        public static int appbar = 0x7f0a00a6;
        public static int calendar = 0x7f0a0129;
        public static int cgm_notification_card_body = 0x7f0a015e;
        public static int cgm_notification_card_dismiss = 0x7f0a015f;
        public static int cgm_notification_card_enable_button = 0x7f0a0160;
        public static int cgm_notification_card_icon = 0x7f0a0161;
        public static int cgm_notification_card_title = 0x7f0a0162;
        public static int cgm_notification_card_view = 0x7f0a0163;
        public static int cgm_pattern_detail_possible_cause_text = 0x7f0a0164;
        public static int cgm_pattern_item = 0x7f0a0165;
        public static int cgm_pattern_last_occurrence = 0x7f0a0166;
        public static int cgm_pattern_list_header = 0x7f0a0167;
        public static int cgm_pattern_list_message = 0x7f0a0168;
        public static int cgm_pattern_possible_causes_title = 0x7f0a0169;
        public static int cgm_patterns_list = 0x7f0a016a;
        public static int cgm_patterns_page = 0x7f0a016b;
        public static int content = 0x7f0a0214;
        public static int description = 0x7f0a0256;
        public static int detail = 0x7f0a0267;
        public static int editDateInputView = 0x7f0a02b6;
        public static int editTimeInputView = 0x7f0a02bf;
        public static int enableReminderContainer = 0x7f0a0320;
        public static int graph = 0x7f0a03b0;
        public static int icEdit = 0x7f0a03ea;
        public static int icReminderSet = 0x7f0a03eb;
        public static int icon = 0x7f0a03ec;
        public static int loaderOverlay = 0x7f0a0499;
        public static int loadingIndicator = 0x7f0a049c;
        public static int pattern_subtitle = 0x7f0a06a7;
        public static int pattern_tabLayout = 0x7f0a06a8;
        public static int pattern_toolbar = 0x7f0a06a9;
        public static int pattern_viewPager = 0x7f0a06aa;
        public static int patterns_root = 0x7f0a06ab;
        public static int patterns_tabLayout = 0x7f0a06ac;
        public static int patterns_toolbar = 0x7f0a06ad;
        public static int patterns_viewPager = 0x7f0a06ae;
        public static int root = 0x7f0a072f;
        public static int setRepeatDaysInputView = 0x7f0a079d;
        public static int switchEnableReminder = 0x7f0a082b;
        public static int tagsContainer = 0x7f0a0844;
        public static int title = 0x7f0a08b6;
        public static int tvEnableReminderDesc = 0x7f0a08e4;
        public static int tvEnableReminderTitle = 0x7f0a08e5;
        public static int tvTitle = 0x7f0a0904;
        public static int tvValue = 0x7f0a0907;
    }
    
    public static final class layout {
        private layout() {}
        
        public static int cgm_fragment_pattern_detail = 0x7f0d003d;
        public static int cgm_fragment_pattern_detail_content = 0x7f0d003e;
        public static int cgm_fragment_patterns = 0x7f0d003f;
        public static int cgm_fragment_patterns_page = 0x7f0d0040;
        public static int cgm_fragment_set_pattern_reminder = 0x7f0d0044;
        public static int cgm_pattern_detail_possible_causses_list_item = 0x7f0d0051;
        public static int cgm_pattern_item_calendar = 0x7f0d0052;
        public static int cgm_pattern_item_graph = 0x7f0d0053;
        public static int cgm_pattern_item_possible_causes = 0x7f0d0054;
        public static int cgm_pattern_item_reminder = 0x7f0d0055;
        public static int cgm_pattern_item_subtitle = 0x7f0d0056;
        public static int cgm_pattern_list_empty_state = 0x7f0d0057;
        public static int cgm_pattern_list_header = 0x7f0d0058;
        public static int cgm_pattern_list_message = 0x7f0d0059;
        public static int cgm_pattern_list_notification_card = 0x7f0d005a;
        public static int cgm_pattern_list_pattern = 0x7f0d005b;
        public static int cgm_view_pattern_item = 0x7f0d006f;
        public static int cgm_view_text_input = 0x7f0d0071;
    }
    
    public static final class style {
        private style() {}
        
        public static int Cgm_Pattern_Card_Tag_TextStyle = 0x7f1501df;
    }
    
    public static final class styleable {
        private styleable() {}
        
        public static int[] CgmTextInputView = { 0x7f0400d5, 0x7f0400d6 };
        public static int CgmTextInputView_cgmTextInputTitle = 0;
        public static int CgmTextInputView_cgmTextInputValue = 1;
    }
}
