/*
 * Handles a dismiss tap by reporting "negative" to the fragment's creative-button listener when
 * one is set, and otherwise finishing the host activity.
 */
package com.pririmex.digital;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final PririmexPopOverFragment fragment;

    public DismissClickListener(PririmexPopOverFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View button)
    {
        PririmexPopOverFragment.OnCreativeButtonPressedListener listener = this.fragment.creativeButtonPressedListener;
        if (listener != null) {
            listener.onCreativeButtonPressed("negative");
        } else {
            // Finishing closes the whole activity, not only the fragment.
            this.fragment.getActivity().finish();
        }
    }
}
