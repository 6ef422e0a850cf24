package com.meldalio.ui.components.dialog.alert.compose;

public final class R {
    private R() {
    }
}
