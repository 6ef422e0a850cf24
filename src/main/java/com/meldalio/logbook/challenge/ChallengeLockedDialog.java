/*
 * Shows a full-screen, non-cancelable dialog explaining why a challenge is locked, filling its
 * title and reason from the given ChallengeConfiguration. The configuration is stored at
 * construction and read only in onCreate, so it must be non-null by the time the dialog is first
 * shown.
 */
package com.meldalio.logbook.challenge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.logbook.R;

public class ChallengeLockedDialog extends Dialog {

    @SuppressWarnings("unused")
    private static final String TAG = ChallengeLockedDialog.class.getSimpleName();

    private final ChallengeConfiguration challengeConfiguration;

    public ChallengeLockedDialog(Context context, ChallengeConfiguration challengeConfiguration) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.challengeConfiguration = challengeConfiguration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getAttributes().windowAnimations = R.style.dialog_fade_animation;
        setContentView(R.layout.challenge_locked_layout);

        // Stretches the window over the whole screen, since a dialog window otherwise wraps its
        // content.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The back key and outside touches do not close it; within this class only the close
        // view's click listener calls dismiss().
        setCancelable(false);

        ((TextView) findViewById(R.id.challenge_locked_title)).setText(challengeConfiguration.getTitle());
        ((TextView) findViewById(R.id.challenge_locked_available_reason)).setText(challengeConfiguration.getAvailabilityReason());

        findViewById(R.id.challenge_locked_layout_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
