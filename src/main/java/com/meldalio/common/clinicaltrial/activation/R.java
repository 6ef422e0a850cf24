package com.meldalio.common.clinicaltrial.activation;

public final class R {
    private R() {}
}
