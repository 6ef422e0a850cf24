package com.meldalio.logbook.feature.challenges;

public final class R {

    public static final class attr {
        public static int barColor = 2130968704;
        public static int barWidth = 2130968706;
        public static int centerImageMargin = 2130968785;
        public static int circleColor = 2130968837;
        public static int clockwise = 2130968853;
        public static int contourColor = 2130968986;
        public static int contourSize = 2130968987;
        public static int delayMillis = 2130969040;
        public static int pBarLength = 2130969707;
        public static int progressWheelRadius = 2130969776;
        public static int rimColor = 2130969801;
        public static int rimWidth = 2130969802;
        public static int spinSpeed = 2130969887;
        public static int text = 2130970002;
        public static int textColor = 2130970062;
        public static int textSize = 2130970080;
        public static int wheel_progress = 2130970212;

        private attr() {
        }
    }

    public static final class drawable {
        public static int bg_challenge_duration = 2131230916;
        public static int bg_challenge_progressbar = 2131230917;
        public static int ic_lock = 2131231728;

        private drawable() {
        }
    }

    public static final class id {
        public static int activeProgressView = 2131361912;
        public static int challengeHeaderTextView = 2131362162;
        public static int challengeTileView = 2131362163;
        public static int closeButton = 2131362190;
        public static int descriptionLinkTextView = 2131362394;
        public static int descriptionTextView = 2131362397;
        public static int durationTextView = 2131362480;
        public static int iconImageView = 2131362798;
        public static int loadingIndicator = 2131362972;
        public static int lockedReasonTextView = 2131362978;
        public static int noChallengesAvailableTextView = 2131363400;
        public static int offlineView = 2131363429;
        public static int proImageView = 2131363562;
        public static int progressBar = 2131363568;
        public static int progressPercentTextView = 2131363572;
        public static int progressWheel = 2131363574;
        public static int recyclerView = 2131363598;
        public static int rewardTextView = 2131363625;
        public static int sponsorImageView = 2131363800;
        public static int startButton = 2131363810;
        public static int tileView = 2131363965;
        public static int titleTextView = 2131364027;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_challenge_detail = 2131558591;
        public static int fragment_challenge_list = 2131558592;
        public static int fragment_challenge_locked = 2131558593;
        public static int item_challenge = 2131558686;
        public static int item_challenge_header = 2131558687;
        public static int view_active_progress = 2131558943;
        public static int view_challenge_tile = 2131558948;

        private layout() {
        }
    }

    public static final class styleable {
        public static int ProgressWheel_barColor;
        public static int ProgressWheel_wheel_progress = 16;
        public static int[] ProgressWheel = {R.attr.barColor, R.attr.barWidth, R.attr.centerImageMargin, R.attr.circleColor, R.attr.clockwise, R.attr.contourColor, R.attr.contourSize, R.attr.delayMillis, R.attr.pBarLength, R.attr.progressWheelRadius, R.attr.rimColor, R.attr.rimWidth, R.attr.spinSpeed, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.wheel_progress};
        public static int ProgressWheel_barWidth = 1;
        public static int ProgressWheel_centerImageMargin = 2;
        public static int ProgressWheel_circleColor = 3;
        public static int ProgressWheel_clockwise = 4;
        public static int ProgressWheel_contourColor = 5;
        public static int ProgressWheel_contourSize = 6;
        public static int ProgressWheel_delayMillis = 7;
        public static int ProgressWheel_pBarLength = 8;
        public static int ProgressWheel_progressWheelRadius = 9;
        public static int ProgressWheel_rimColor = 10;
        public static int ProgressWheel_rimWidth = 11;
        public static int ProgressWheel_spinSpeed = 12;
        public static int ProgressWheel_text = 13;
        public static int ProgressWheel_textColor = 14;
        public static int ProgressWheel_textSize = 15;

        private styleable() {
        }
    }

    private R() {
    }
}
