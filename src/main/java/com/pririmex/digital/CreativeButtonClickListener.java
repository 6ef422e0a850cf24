/*
 * Click handler for a pop-over creative button: it passes the button's Action to the fragment's
 * listener when one is set, and otherwise finishes the hosting activity.
 */
package com.pririmex.digital;

import android.view.View;

public final class CreativeButtonClickListener implements View.OnClickListener {
    public final PririmexPopOverFragment fragment;
    public final ButtonOptions options;

    public CreativeButtonClickListener(PririmexPopOverFragment popoverFragment, ButtonOptions buttonOptions) {
        this.fragment = popoverFragment;
        this.options = buttonOptions;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after this handler was made is still
        // used.
        PririmexPopOverFragment.OnCreativeButtonPressedListener onCreativeButtonPressedListener = this.fragment.creativeButtonPressedListener;
        if (onCreativeButtonPressedListener != null) {
            onCreativeButtonPressedListener.onCreativeButtonPressed(this.options.Action);
        } else {
            this.fragment.getActivity().finish();
        }
    }
}
