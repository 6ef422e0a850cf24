/*
 * Shows a full-screen, cancelable dialog that confirms Pro status. It shows a sponsor logo when
 * the user settings hold a sponsor logo identifier. It also puts the avatar tile into its Pro mode
 * and flips it with FlipAnimation. Closing the dialog through the finish button or by cancelling
 * runs the dismiss listener, which can lead on to the app rating dialog. All view setup happens in
 * onCreate, so the views exist only once the dialog is first shown.
 */
package com.meldalio.logbook.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;
import com.meldalio.logbook.rating.RatingDialog;
import com.meldalio.logbook.rating.RatingHelper;
import com.meldalio.logbook.settings.user.AvatarTile;
import com.nostra13.universalimageloader.core.ImageLoader;

public class IsProDialog extends Dialog {
    public static final String TAG = IsProDialog.class.getSimpleName();
    private AvatarTile avatarTile;

    public IsProDialog(Context context) {
        // The translucent, no-title theme, together with the match-parent layout set in onCreate,
        // lets the popup layout cover the whole screen.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fade style is written into the window attributes so it governs how the dialog window
        // enters and leaves.
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_fade_animation;
        this.setContentView(R.layout.is_pro_popup);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.setCancelable(true);

        View sponsorView = findViewById(R.id.is_pro_sponsor_view);
        ImageView sponsorLogo = (ImageView) findViewById(R.id.sponsor_image);
        UserSettings userSettings = CoreInjector.INSTANCE.getCoreComponent().getUserSettings();
        // Null and empty identifiers both leave the sponsor view with the visibility the layout
        // gives it. Only a non-empty identifier makes it visible and loads the image. The
        // identifier fills the %1$s slot, so the file requested is that identifier followed by
        // @2x.png.
        if (userSettings.getCurrentSponsorLogoIdentifier() != null
                && !userSettings.getCurrentSponsorLogoIdentifier().isEmpty()) {
            sponsorView.setVisibility(View.VISIBLE);
            String url = String.format(
                    "https://assets.vendor.example/app_logbook/common/3.0/sponsors/%1$s@2x.png",
                    userSettings.getCurrentSponsorLogoIdentifier());
            ImageLoader.getInstance().displayImage(url, sponsorLogo);
        }

        avatarTile = (AvatarTile) findViewById(R.id.is_pro_avatar_tile);
        // The dialog flag is set before initAvatarTile, which is where the tile sets itself up;
        // keep this order when changing the setup.
        avatarTile.isProDialog(true);
        avatarTile.initAvatarTile();

        findViewById(R.id.is_pro_finish_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Cancel also ends in dismiss, so this listener runs after the finish button and after a
        // back press alike. A rating prompt is shown only when RatingHelper agrees.
        setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Check if needs to show App Rating pop-up and show it
                if (RatingHelper.shouldShowRating(getContext(), true)) {
                    RatingDialog ratingDialog = new RatingDialog(getContext());
                    ratingDialog.show();
                }

            }
        });
        FlipAnimation oaAnim = new FlipAnimation();
        avatarTile.startAnimation(oaAnim);
    }
}
