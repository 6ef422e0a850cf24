/*
 * One click listener class that serves three kinds of click on the general therapy settings page.
 * caseIndex, fixed at construction, picks which static fragment handler receives the fragment and
 * the clicked view.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import android.view.View;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GeneralTherapySettingsPageFragment fragment;

    public SwitchingClickListener(GeneralTherapySettingsPageFragment generalTherapySettingsPageFragment, int i) {
        this.caseIndex = i;
        this.fragment = generalTherapySettingsPageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        GeneralTherapySettingsPageFragment generalTherapySettingsPageFragment = this.fragment;
        // 0 goes to handleClick and 1 goes to handleItemClick. Every other value, such as 2 or -1,
        // falls to handleActionClick, because the index is never range-checked.
        switch (i) {
            case 0:
                GeneralTherapySettingsPageFragment.handleClick(generalTherapySettingsPageFragment, view);
                break;
            case 1:
                GeneralTherapySettingsPageFragment.handleItemClick(generalTherapySettingsPageFragment, view);
                break;
            default:
                GeneralTherapySettingsPageFragment.handleActionClick(generalTherapySettingsPageFragment, view);
                break;
        }
    }
}
