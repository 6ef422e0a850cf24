package com.meldalio.storage.boluscalculatortraceability;

public final class R {
    private R() {
    }
}
