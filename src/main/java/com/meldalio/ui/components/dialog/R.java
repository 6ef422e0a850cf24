package com.meldalio.ui.components.dialog;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int msd_dialog_scale_in = 2130772044;
        public static int msd_dialog_scale_out = 2130772045;

        private anim() {
        }
    }

    public static final class dimen {
        public static int msd_dialog_corner_radius = 2131166130;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int msd_background_dialog = 2131232557;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogButtonFlow = 2131362436;
        public static int dialogPrimaryButton = 2131362440;
        public static int dialogSecondaryButton = 2131362441;

        private id() {
        }
    }

    public static final class layout {
        public static int msd_view_dialog_buttons = 2131558812;

        private layout() {
        }
    }

    public static final class style {
        public static int msd_Dialog = 2132084310;
        public static int msd_Dialog_WindowAnimations = 2132084311;

        private style() {
        }
    }
}
