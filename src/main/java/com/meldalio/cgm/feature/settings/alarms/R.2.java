/*
 * Resource identifiers for this module; the layout id is what the overview binding inflates.
 */
package com.meldalio.cgm.feature.settings.alarms;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int rvSettings = 0x7f0a073b;
    }

    public static final class layout {
        private layout() {}

        public static int cgm_fragment_alarm_settings_overview = 0x7f0d003a;
    }
}
