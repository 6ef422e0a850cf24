package com.meldalio.ui.components.toolbar.compose;

public final class R {
    private R() {
    }
}
