package com.meldalio.ui.components.onboarding;

public final class R {
    private R() {
    }

    public static final class string {
        public static int msonb_btn_gotIt = 2132022090;
        public static int msonb_btn_next = 2132022091;
        public static int msonb_infoBox = 2132022092;
        public static int msonb_page_1_content = 2132022093;
        public static int msonb_page_1_title = 2132022094;
        public static int msonb_page_1_toolbar = 2132022095;
        public static int msonb_page_2_content = 2132022096;
        public static int msonb_page_2_title = 2132022097;
        public static int msonb_page_2_toolbar = 2132022098;
        public static int msonb_page_3_content = 2132022099;
        public static int msonb_page_3_title = 2132022100;
        public static int msonb_page_3_toolbar = 2132022101;
        public static int msonb_page_image_content_description = 2132022102;

        private string() {
        }
    }

    public static final class drawable {
        public static int msonb_ic_preview = 2131232605;
        public static int msonb_ic_preview_sample = 2131232606;

        private drawable() {
        }
    }
}
