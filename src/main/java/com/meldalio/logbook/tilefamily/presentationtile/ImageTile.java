/*
 * Image view that shows a picture looked up by id, with a local fallback drawable when the id is
 * null. The constructor runs injection, so imageLoader and generateImageUriFromId are set before
 * setImageTile can be called. loadImage either shows the fallback centered, or turns the id into a
 * URI and loads it through the authorized loader with rounded corners.
 */
package com.meldalio.logbook.tilefamily.presentationtile;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.imageloader.ImageLoader;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.android.util.GuiUtil;

import javax.inject.Inject;

public class ImageTile extends AppCompatImageView {

	@Inject AuthorizedImageLoader imageLoader;
	@Inject GenerateImageUriFromIdUseCase generateImageUriFromId;

	public ImageTile(Context context) {
		this(context, null);
	}

	public ImageTile(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageTile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Injector.INSTANCE.getViewComponent().inject(this);
	}
	
	public void setPadding(int dp) {
		// Takes dp rather than pixels: it converts once and pads all four sides equally, so 8dp
		// becomes the same pixel padding on each side.
		int padding = GuiUtil.getPixelFromDp(getContext(), dp);
		setPadding(padding, padding, padding, padding);
	}

	public void setImageTile(String imageId) {
		loadImage(imageId);
	}

	private void loadImage(String imageId) {
		// load default image when no picture is set
		if (imageId == null) {
			setScaleType(ImageView.ScaleType.CENTER);
			setImageResource(R.drawable.flags_m_pic);
		} else {
			Uri imageUri = generateImageUriFromId.invoke(imageId);
			imageLoader.loadInto(
				imageUri, 
				this, 
				new ImageLoader.Configuration(
					true,
					false,
					android.R.drawable.ic_dialog_alert,
					android.R.drawable.ic_menu_gallery,
					ImageLoader.RequestNetworkPolicy.DEFAULT,
					new ImageLoader.Transformation.RoundedCorners()
				)
			);
		}
	}
}
