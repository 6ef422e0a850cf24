package com.meldalio.android.companion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.SoundUtil;

/**
 * Info Dialog which can display different texts depending on the chosen type
 */
public class InfoDialog extends Dialog {

	/**
	 * Types accepted by the constructor. Any other value leaves the image, title and text as the
	 * layout defines them.
	 */
	public static final int DEVIATION = 0;
	public static final int AVERAGE = 1;
	public static final int INSULIN = 2;
	public static final int CARBS = 3;
	public static final int ACTIVITY = 4;
	public static final int HYPER = 5;
	public static final int PROGRESS = 6;

	private TextView title, infoText;
	private ImageView imageView;
	private Context context;

	public InfoDialog(Context context, int type) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Mostly opaque white background, shown full screen without a title bar.
		// requestWindowFeature must come before setContentView.
		getWindow().setBackgroundDrawable(new ColorDrawable(0xe8ffffff));
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.context = context;

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_info_text, null);

		setContentView(view);

		// A tap anywhere on the dialog plays the back sound and closes it.
		View.OnClickListener onBackTouch = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundUtil.playSound(getContext(),
				R.raw.previouspage);
				dismiss();
			}
		};

		view.setOnClickListener(onBackTouch);
		// The text view gets the same listener so that taps on the text also close the dialog.
		view.findViewById(R.id.info_text).setOnClickListener(onBackTouch);
		// Must run after setContentView, because initType looks its views up with findViewById.
		initType(type);
	}

	/**
	 * Initializes the dialog according to the chosen type
	 * 
	 * @param type
	 *            of the Info Dialog
	 */
	private void initType(int type) {
		imageView = (ImageView) findViewById(R.id.info_dialog_image);
		title = (TextView) findViewById(R.id.info_title);
		infoText = (TextView) findViewById(R.id.info_text);
		// Lets long descriptions scroll inside the text view.
		infoText.setMovementMethod(new ScrollingMovementMethod());

		switch (type) {
		case DEVIATION:
			createDeviationInfo();
			break;
		case AVERAGE:
			createAverageInfo();
			break;
		case INSULIN:
			createInsulinInfo();
			break;
		case CARBS:
			createCarbsInfo();
			break;
		case ACTIVITY:
			createActivityInfo();
			break;
		case HYPER:
			createHyperInfo();
			break;
		case PROGRESS:
			createProgressInfo();
			break;
		default:
			break;
		}
	}

	/**
	 * Fill dialog with content for the Deviation Tile
	 */
	private void createDeviationInfo() {
		imageView.setBackgroundResource(R.drawable.flags_m_zuc);
		title.setText(R.string.infoOverlayGlucoseDeviationTitle);
		// The title colour is sampled from the flag image so the two always match.
		title.setTextColor(getImageColor(R.drawable.flags_m_zuc));
		infoText.setText(R.string.infoOverlayGlucoseDeviationDescription);
	}

	/**
	 * Fill dialog with content for the Average Tile
	 */
	private void createAverageInfo() {
		imageView.setBackgroundResource(R.drawable.flags_m_zuc);
		title.setText(R.string.infoOverlayGlucoseAverageTitle);
		title.setTextColor(getImageColor(R.drawable.flags_m_zuc));
		infoText.setText(R.string.infoOverlayGlucoseAverageDescription);
	}

	/**
	 * Fill dialog with content for the Insulin Tile
	 */
	private void createInsulinInfo() {
		imageView.setBackgroundResource(R.drawable.flags_m_ins);
		title.setText(R.string.infoOverlayInsulinTodayTitle);
		title.setTextColor(getImageColor(R.drawable.flags_m_ins));
		infoText.setText(R.string.infoOverlayInsulinTodayDescription);
	}

	/**
	 * Fill dialog with content for the Carbs Tile
	 */
	private void createCarbsInfo() {
		imageView.setBackgroundResource(R.drawable.flags_m_nar);
		title.setText(R.string.infoOverlayFoodTodayTitle);
		title.setTextColor(getImageColor(R.drawable.flags_m_nar));
		infoText.setText(R.string.infoOverlayFoodTodayDescription);
	}

	/**
	 * Fill dialog with content for the Hyper Hypo Tile
	 */
	private void createHyperInfo() {
		// Uses the same flag and title colour as the deviation and average info.
		imageView.setBackgroundResource(R.drawable.flags_m_zuc);
		title.setText(R.string.infoOverlayHyperHypoTitle);
		title.setTextColor(getImageColor(R.drawable.flags_m_zuc));
		infoText.setText(R.string.infoOverlayHyperHypoDescription);
	}

	/**
	 * Fill dialog with content for the Activity Tile
	 */
	private void createActivityInfo() {
		imageView.setBackgroundResource(R.drawable.flags_m_act);
		title.setText(R.string.infoOverlayActivityWeekTitle);
		title.setTextColor(getImageColor(R.drawable.flags_m_act));
		infoText.setText(R.string.infoOverlayActivityWeekDescription);
	}

	/**
	 * Fill dialog with content for the Progress Bar
	 */
	private void createProgressInfo() {
		imageView.setBackgroundResource(R.drawable.progress_icn);
		title.setText(R.string.infoOverlayProgressBarTitle);
		// The progress icon is not sampled; the title uses a fixed colour resource instead.
		title.setTextColor(getContext().getResources().getColor(R.color.blue));
		infoText.setText(R.string.infoOverlayProgressBarDescription);
	}

	/**
	 * Helper method to get the color of the TextView
	 * 
	 * @param imageId
	 *            of the corresponding symbol
	 * @return color value of the corresponding symbol
	 */
	private int getImageColor(int imageId) {
		// Decodes the whole bitmap on every call and returns its centre pixel. imageId must be a
		// bitmap resource, since decodeResource returns null for anything it cannot decode, and
		// getPixel would then throw.
		Bitmap bmp = BitmapFactory
		.decodeResource(context.getResources(), imageId);
		return bmp.getPixel(bmp.getWidth() / 2, bmp.getHeight() / 2);
	}
}
