package com.meldalio.android.views;

/**
 * A view that can mark its content as wrong.
 */
public interface ShowErrorAbleView {

    void showError(boolean showError);
}
