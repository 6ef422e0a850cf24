/*
 * Shows a full-screen, untitled rating prompt and turns the user's choice into stored rating
 * preferences. Every tap on one of its five wired views ends in dismiss(). Rate-now opens the
 * store page for the running package. Later and never pass their key to
 * RatingHelper.shouldShowRating, and the two close views record nothing. Showing the dialog logs
 * an analytics event only when the context is an Activity.
 */
package com.meldalio.android.companion.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.databae.DatabaseHelper;

public class RatingDialog extends Dialog implements View.OnClickListener {

    private View buttonRateNow;
    private Context context;
    private View buttonRateNever;
    private View buttonRateLater;
    private View close;

    public RatingDialog(final Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        // The close field is reassigned below and ends up pointing at text_close, but the icon
        // keeps the listener set here.
        close = findViewById(R.id.text_icon_close);
        close.setOnClickListener(this);

        close = findViewById(R.id.text_close);
        close.setOnClickListener(this);
        
        buttonRateNow = findViewById(R.id.button_rate_now);
        buttonRateNow.setOnClickListener(this);
        
        buttonRateNever = findViewById(R.id.button_rate_never);
        buttonRateNever.setOnClickListener(this);
        
        buttonRateLater = findViewById(R.id.button_rate_later);
        buttonRateLater.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == buttonRateNow) {
            // Builds the market URI from the app's own package name; if no activity can handle it,
            // a toast is shown and the dialog still dismisses.
            final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                Toast.makeText(context, "Couldn't launch market", Toast.LENGTH_LONG).show();
            }
        } else if (v == buttonRateLater) {
            // Stores the current time as the last-launch time, so the next check waits the full
            // prompt interval again; the returned false is ignored.
            RatingHelper.shouldShowRating(context, RatingHelper.PREF_SHOW_LATER);
        } else if (v == buttonRateNever) {
            RatingHelper.shouldShowRating(context, RatingHelper.PREF_DONT_SHOW_AGAIN);
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        if (context instanceof Activity) {
            final DatabaseHelper dbHelper = ((CompanionApplication)((Activity) context).getApplication()).getDataBaseHelper();
            MixpanelHelper.track(getContext(), MixpanelHelper.REQUEST_REVIEW, dbHelper);
        }
    }
}
