package com.meldalio.ui.components.loadingindicator.compose;

public final class R {
    private R() {}
}
