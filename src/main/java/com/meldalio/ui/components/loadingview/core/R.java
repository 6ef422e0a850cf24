package com.meldalio.ui.components.loadingview.core;

public final class R {
    private R() {}
}
