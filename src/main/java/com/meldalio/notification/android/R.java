package com.meldalio.notification.android;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_notification_monster = 2131231773;

        private drawable() {
        }
    }

    public static final class raw {
        public static int notif_default_sound = 2131951650;

        private raw() {
        }
    }
}
