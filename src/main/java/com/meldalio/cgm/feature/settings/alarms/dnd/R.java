package com.meldalio.cgm.feature.settings.alarms.dnd;

public final class R {
    private R() {
    }
}
