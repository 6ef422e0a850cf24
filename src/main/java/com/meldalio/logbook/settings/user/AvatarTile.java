/*
 * A compound view that inflates an avatar layout holding a progress wheel, a title label and a
 * round avatar image. initAvatarTile refreshes the picture, then sets the wheel, the label text
 * and the label color to the pro or basic look. refreshAvatar picks a bitmap: a heart drawable in
 * pro-dialog mode, otherwise the saved avatar file or a default drawable. setImage then crops that
 * bitmap to a circle before showing it. isProDialog must be called before refreshAvatar for the
 * mode to take effect.
 */
package com.meldalio.logbook.settings.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.R;

import java.io.File;

public class AvatarTile extends RelativeLayout {

	public final static String TAG = AvatarTile.class.getSimpleName();
	/**
	 * Set through isProDialog(boolean) and read only by refreshAvatar.
	 */
	private boolean isProDialog = false;
	private final ProgressWheel progressWheel;
	private final TextView avatarTitle;
	private final ImageView avatarPic;


	public AvatarTile(Context context) {
		this(context, null);
	}

	public AvatarTile(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AvatarTile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflates into this tile itself, so the findViewById calls below find the tile's own
		// children.
		View.inflate(getContext(), R.layout.tile_avatar, this);
		progressWheel = (ProgressWheel) findViewById(R.id.tile_avatar_progress);
		avatarTitle = (TextView) findViewById(R.id.tile_avatar_title);
		avatarPic = (ImageView) findViewById(R.id.tile_avatar_pic);
	}

	public void initAvatarTile() {
		refreshAvatar();

		if(LogbookApplication.isUserPro()){
			progressWheel.setProgress(0);
			// The label background must resolve to a GradientDrawable. mutate keeps the color
			// change from reaching other views that share the same drawable.
			avatarTitle.setText(R.string.sideMenuItemProAbo);
			((GradientDrawable) avatarTitle.getBackground().getCurrent().mutate()).setColor(ContextCompat.getColor(getContext(), R.color.bgc_green));

		} else {
			progressWheel.setProgress(360);

			avatarTitle.setText(R.string.proAboDaysBasic);
			((GradientDrawable) avatarTitle.getBackground().getCurrent().mutate()).setColor(ContextCompat.getColor(getContext(), R.color.pro_orange));
		}

	}

	private void setImage(Bitmap image) {
		int w = image.getWidth();
		int h = image.getHeight();
		// The radius is half the width, so a non-square image gets a circle sized by its width.
		// For example, a 200x300 image gives radius 100 centred at (100,150).
		int radius = w / 2;
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Paint p = new Paint();
		p.setAntiAlias(true);

		Canvas c = new Canvas(output);
		c.drawARGB(0, 0, 0, 0);
		p.setStyle(Paint.Style.FILL);

		c.drawCircle((w / 2), (h / 2), radius, p);

		// SRC_IN keeps image pixels only where the circle was drawn, so the corners stay
		// transparent from the drawARGB fill.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(image, 0, 0, p);
		avatarPic.setImageBitmap(output);
	}

	public void refreshAvatar(){
		File file = PreferencesHelperCore.getImageFileFromId(getContext(), "avatar");
		if (!isProDialog) {
			if (!file.exists()) {
				setImage(BitmapFactory.decodeResource(getResources(), R.drawable.default_avatar));
			} else {
				Bitmap image = BitmapFactory.decodeFile(file.getAbsolutePath());
				// decodeFile returns null for a file it cannot decode, and that case falls back to
				// the default avatar.
				if(image != null) {
					setImage(image);
				}else{
					setImage(BitmapFactory.decodeResource(getResources(), R.drawable.default_avatar));
				}
			}
		} else {
			setImage(BitmapFactory.decodeResource(getResources(), R.drawable.home_love_heart_big));
		}
	}
	public void isProDialog(boolean isProDialog){
		this.isProDialog = isProDialog;
	}
}
