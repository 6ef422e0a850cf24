package com.meldalio.ui.components.stepperview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int mssv_colorOnSurface = 2130969676;
        public static int mssv_colorSurface = 2130969677;

        private attr() {
        }
    }

    public static final class color {
        public static int mssv_opacity_70 = 2131100752;

        private color() {
        }
    }

    public static final class dimen {
        public static int mssv_horizontal_bias_end = 2131166141;
        public static int mssv_horizontal_bias_start = 2131166142;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int mssv_default_pager_dot = 2131232637;
        public static int mssv_ic_step_next = 2131232638;
        public static int mssv_ic_step_previous = 2131232639;
        public static int mssv_selected_pager_dot = 2131232640;
        public static int mssv_tablayout_dot_indicator = 2131232641;

        private drawable() {
        }
    }

    public static final class id {
        public static int mssv_flow = 2131363243;
        public static int mssv_guideline = 2131363244;
        public static int mssv_nextButton = 2131363245;
        public static int mssv_previousButton = 2131363246;
        public static int mssv_root = 2131363247;
        public static int mssv_tabLayout = 2131363248;

        private id() {
        }
    }

    public static final class layout {
        public static int mssv_stepper_view = 2131558850;

        private layout() {
        }
    }

    public static final class styleable {
        public static int[] StepperView = new int[]{2130969676, 2130969677};
        public static int StepperView_mssv_colorOnSurface = 0;
        public static int StepperView_mssv_colorSurface = 1;

        private styleable() {
        }
    }

}
