package com.meldalio.logbook.common.userdatadownload;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_baseline_cloud_download = 2131231357;

        private drawable() {
        }
    }
}
