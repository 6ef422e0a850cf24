package com.meldalio.cgm.common.onboarding.trendtherapy;

public final class R {

    private R() {
    }
}
