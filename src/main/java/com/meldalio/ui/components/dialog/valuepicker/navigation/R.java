package com.meldalio.ui.components.dialog.valuepicker.navigation;

public final class R
{
    private R() {
        // Prevent instantiation
    }
}
