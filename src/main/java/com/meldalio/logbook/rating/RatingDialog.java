/*
 * Asks the user to rate the app, offering three choices plus two close controls. Every click
 * closes the dialog first, and the choice is then stored through RatingHelper. Rate now opens the
 * app's store page and turns the prompt off for good only if that launch succeeds. Later resets
 * RatingHelper's count and timer, never turns the prompt off, and the close controls change
 * nothing.
 */
package com.meldalio.logbook.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.meldalio.android.util.tracking.TrackingUtil;
import com.meldalio.logbook.R;
import com.meldalio.logbook.util.app.AppHelper;

public class RatingDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final View buttonRateNow;
    private final View buttonRateNever;
    private final View buttonRateLater;

    public RatingDialog(Context context) {
        super(context);
        this.context = context;
        // Android requires window features to be requested before setContentView, which is why
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        View closeView = findViewById(R.id.text_icon_close);
        closeView.setOnClickListener(this);
        findViewById(R.id.text_close).setOnClickListener(this);

        buttonRateNow = findViewById(R.id.button_rate_now);
        buttonRateNow.setOnClickListener(this);

        buttonRateNever = findViewById(R.id.button_rate_never);
        buttonRateNever.setOnClickListener(this);

        buttonRateLater = findViewById(R.id.button_rate_later);
        buttonRateLater.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog closes even when the store cannot be launched and only
        // the toast is shown.
        dismiss();

        if (v == buttonRateNow) {
            Intent intent = new Intent(Intent.ACTION_VIEW, AppHelper.getLogbookPlayStoreUri());

            try {
                context.startActivity(intent);
                RatingHelper.setDoNotShowAgain(true, context);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Couldn't launch market", Toast.LENGTH_LONG).show();
            }
        } else if (v == buttonRateLater) {
            // Only the count and timer are reset; the do-not-show flag is left as it is, so the
            // prompt can appear again later.
            RatingHelper.resetCountAndTimer(context);
        } else if (v == buttonRateNever) {
            RatingHelper.setDoNotShowAgain(true, context);
        }
    }

    @Override
    public void show() {
        // Showing a dialog over an activity that is finishing can fail with a window token error.
        // In that case the call returns quietly, and nothing is tracked either.
        if (this.getContext() instanceof Activity && ((Activity)this.getContext()).isFinishing()) {
            return;
        }
        super.show();
        TrackingUtil.track("App rating pop-up");
    }
}
