/*
 * Confirmation screen shown after the feedback post returned CREATED. It hides the toolbar
 * buttons, sets the plain support title, and wires its next button to move on to the dashboard.
 */
package com.meldalio.android.companion.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.dashboard.DashboardFragment;
import com.meldalio.android.companion.util.SoundUtil;

public class SupportFragmentSent extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support_done, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setLogoVisibility(View.GONE);
        setAddButtonVisibility(View.GONE);
        setDoneButtonVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);
        setTitle(getString(R.string.sideMenuItemSupport));
        // The next button plays the default click sound, then asks the host, which must be
        // MainActivity, to replace this screen with a new dashboard.
        View nextButton = findViewById(R.id.text_button_next);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundUtil.playSound(getActivity(), R.raw.default_sound);
                MainActivity mainy = (MainActivity) getActivity();
                mainy.switchContent(new DashboardFragment());
            }
        });

    }

}
