package com.meldalio.ui.components.messageview.navigation;

public final class R {
    private R() {
    }
}
