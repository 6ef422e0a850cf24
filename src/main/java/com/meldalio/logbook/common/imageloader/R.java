package com.meldalio.logbook.common.imageloader;

public final class R {
    private R() {}

    public static final class dimen {
        public static int image_loader_corner_radius = 2131165445;

        private dimen() {}
    }
}
