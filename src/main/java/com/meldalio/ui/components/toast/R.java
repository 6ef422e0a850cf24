package com.meldalio.ui.components.toast;

public final class R {
    private R() {
    }
}
