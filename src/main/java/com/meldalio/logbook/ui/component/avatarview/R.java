package com.meldalio.logbook.ui.component.avatarview;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int msav_small_avatar_edit_image_size = 0x7f0703ac;
        public static int msav_small_avatar_placeholder_text_size = 0x7f0703ad;
        public static int msav_small_avatar_size = 0x7f0703ae;
        public static int msav_standard_avatar_edit_image_size = 0x7f0703af;
        public static int msav_standard_avatar_placeholder_text_size = 0x7f0703b0;
        public static int msav_standard_avatar_size = 0x7f0703b1;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int msav_background_avatar_circle = 0x7f0806d5;
        public static int msav_background_avatar_circle_border = 0x7f0806d6;
        public static int msav_background_badge = 0x7f0806d7;
        public static int msav_ic_camera = 0x7f0806d8;
        public static int msav_ic_circle = 0x7f0806d9;
        public static int msav_selector_avatar = 0x7f0806da;

        private drawable() {
        }
    }

    public static final class id {
        public static int msav_avatarEditImageView = 0x7f0a0538;
        public static int msav_avatarFrameLayout = 0x7f0a0539;
        public static int msav_avatarImageView = 0x7f0a053a;
        public static int msav_avatarPlaceholderTextView = 0x7f0a053b;
        public static int msav_badgeTextView = 0x7f0a053c;
        public static int msav_root = 0x7f0a053d;
        public static int space = 0x7f0a07d1;

        private id() {
        }
    }

    public static final class layout {
        public static int msav_avatar_view = 0x7f0d0163;

        private layout() {
        }
    }
}
