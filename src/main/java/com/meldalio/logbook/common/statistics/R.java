package com.meldalio.logbook.common.statistics;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int msst_textsize_graph_label = 2131166140;

        private dimen() {
        }
    }

    public static final class id {
        public static int bottomContainerFlow = 2131362032;
        public static int bottomTilesContainer = 2131362038;
        public static int tilesContainerFlow = 2131363966;
        public static int topTilesContainer = 2131364038;

        private id() {
        }
    }

    public static final class layout {
        public static int msst_period_stats_overview = 2131558849;

        private layout() {
        }
    }
}
