package com.meldalio.architecture.navigation.android;

public final class R {

    public static final class anim {
        public static int navigation_enter_from_bottom = 2130772049;
        public static int navigation_enter_from_end = 2130772050;
        public static int navigation_enter_from_start = 2130772051;
        public static int navigation_exit_to_bottom = 2130772052;
        public static int navigation_exit_to_end = 2130772053;
        public static int navigation_exit_to_start = 2130772054;
        public static int navigation_fade_in = 2130772055;
        public static int navigation_fade_out = 2130772056;

        private anim() {
        }
    }

    public static final class id {
        public static int navigationFrame = 2131363347;

        private id() {
        }
    }

    public static final class layout {
        public static int navigation_fragment_container = 2131558899;

        private layout() {
        }
    }

    private R() {
    }
}
