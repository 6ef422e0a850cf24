package com.meldalio.logbook.common.tag;

public final class R {
    public static final class drawable {
        public static int ic_tag_aftermeal_active = 2131231811;
        public static int ic_tag_aftersport_active = 2131231812;
        public static int ic_tag_alcohol_active = 2131231813;
        public static int ic_tag_allergies_active = 2131231814;
        public static int ic_tag_angry_active = 2131231815;
        public static int ic_tag_atnight_active = 2131231816;
        public static int ic_tag_bedtime_active = 2131231817;
        public static int ic_tag_beforemeal_active = 2131231818;
        public static int ic_tag_beforesport_active = 2131231819;
        public static int ic_tag_binging_active = 2131231820;
        public static int ic_tag_breakfast_active = 2131231821;
        public static int ic_tag_carbguess_active = 2131231822;
        public static int ic_tag_catheterchange_active = 2131231823;
        public static int ic_tag_chilling_active = 2131231824;
        public static int ic_tag_correction_active = 2131231825;
        public static int ic_tag_dinner_active = 2131231826;
        public static int ic_tag_driving_active = 2131231827;
        public static int ic_tag_eatingout_active = 2131231828;
        public static int ic_tag_excited_active = 2131231829;
        public static int ic_tag_fasting_active = 2131231830;
        public static int ic_tag_happy_active = 2131231831;
        public static int ic_tag_headache_active = 2131231832;
        public static int ic_tag_housework_active = 2131231833;
        public static int ic_tag_hungover_active = 2131231834;
        public static int ic_tag_hyperfeeling_active = 2131231835;
        public static int ic_tag_hypofeeling_active = 2131231836;
        public static int ic_tag_lunch_active = 2131231837;
        public static int ic_tag_manualwork_active = 2131231838;
        public static int ic_tag_menstruation_active = 2131231839;
        public static int ic_tag_morgengupf_active = 2131231840;
        public static int ic_tag_needlechange_active = 2131231841;
        public static int ic_tag_nervous_active = 2131231842;
        public static int ic_tag_officework_active = 2131231843;
        public static int ic_tag_ontheroad_active = 2131231844;
        public static int ic_tag_pain_active = 2131231845;
        public static int ic_tag_party_active = 2131231846;
        public static int ic_tag_sad_active = 2131231847;
        public static int ic_tag_shiftwork_active = 2131231848;
        public static int ic_tag_shopping_active = 2131231849;
        public static int ic_tag_sick_active = 2131231850;
        public static int ic_tag_snack_active = 2131231851;
        public static int ic_tag_specialsituation_active = 2131231852;
        public static int ic_tag_sport_active = 2131231853;
        public static int ic_tag_stress_active = 2131231854;
        public static int ic_tag_tired_active = 2131231855;
        public static int ic_tag_travelling_active = 2131231856;
        public static int ic_tag_vacation_active = 2131231857;
        public static int ic_tag_work_active = 2131231858;

        private drawable() {
        }
    }

    private R() {
    }
}
