package com.meldalio.logbook.feature.intro;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_roche_logo = 2131231797;
        public static int img_tagline = 2131231877;

        private drawable() {
        }
    }

    public static final class id {
        public static int msvc_textInputEditText = 2131363280;

        private id() {
        }
    }

    public static final class layout {
        public static int view_code_input = 2131558949;

        private layout() {
        }
    }
}
