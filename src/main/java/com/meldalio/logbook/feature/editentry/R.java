package com.meldalio.logbook.feature.editentry;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int debugDraw = 2130969032;
        public static int horizontalSpacing = 2130969283;
        public static int layout_horizontalSpacing = 2130969443;
        public static int layout_newLine = 2130969447;
        public static int layout_verticalSpacing = 2130969452;
        public static int orientation = 2130969704;
        public static int placeholderView = 2130969739;
        public static int scrollSensitiveHeight = 2130969815;
        public static int verticalSpacing = 2130970192;

        private attr() {
        }
    }

    public static final class color {
        public static int points_text_color = 2131100938;

        private color() {
        }
    }

    public static final class dimen {
        public static int downwards_drop_shadow_height = 2131165419;
        public static int pointsSize = 2131166372;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ab_solid_shadow_holo = 2131230789;
        public static int ab_solid_shadow_holo_flipped = 2131230790;
        public static int circle_blue = 2131231172;
        public static int ic_exclamation_mark = 2131231433;
        public static int ic_pediatric_claim = 2131231777;

        private drawable() {
        }
    }

    public static final class id {
        public static int horizontal = 2131362785;
        public static int text_points = 2131363953;
        public static int vertical = 2131364147;

        private id() {
        }
    }

    public static final class layout {
        public static int points_badge = 2131558906;

        private layout() {
        }
    }

    public static final class styleable {
        public static int DragLinearLayout_placeholderView = 0x00000000;
        public static int DragLinearLayout_scrollSensitiveHeight = 0x00000001;
        public static int FlowLayout_Layout_layout_horizontalSpacing = 0x00000000;
        public static int FlowLayout_Layout_layout_newLine = 0x00000001;
        public static int FlowLayout_Layout_layout_verticalSpacing = 0x00000002;
        public static int FlowLayout_debugDraw = 0x00000000;
        public static int FlowLayout_horizontalItemSpacing = 0x00000001;
        public static int FlowLayout_horizontalSpacing = 0x00000002;
        public static int FlowLayout_lineSpacing = 0x00000003;
        public static int FlowLayout_orientation = 0x00000004;
        public static int FlowLayout_verticalSpacing = 0x00000005;
        public static int[] DragLinearLayout = { 2130969739, 2130969815 };
        public static int[] FlowLayout = { 2130969032, 2130969278, 2130969283, 2130969460, 2130969704, 2130970192 };
        public static int[] FlowLayout_Layout = { 2130969443, 2130969447, 2130969452 };

        private styleable() {
        }
    }
}
