/*
 * A non-cancelable dialog that shows one tour page, chosen by a type constant, with a heading,
 * texts and an image. Its width comes from DEFAULT_WIDTH and is capped to fit the screen. Closing
 * leaves the result as CANCEL, and "get started" sets it to the dialog's type, so a caller reads
 * getResult after dismissal to learn which choice was made.
 */
package com.meldalio.android.companion.tour;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.util.SoundUtil;

public class TourDialog extends Dialog {

	/**
	 * Page types, also used as result codes; CANCEL is the result when the user closes without
	 * continuing.
	 */
	public static final int THERAPY_SETTINGS = 0;
	public static final int ENTRY = 1;
	public static final int CANCEL = 2;
	public static final int CHALLENGES = 3;

	public static final int DEFAULT_WIDTH = 300;
	public static final int PADDING = 10;

	private TextView title, text1, text2;
	private ImageView imageView1;

	private int type;
	/**
	 * Stays CANCEL unless the get-started button is pressed.
	 */
	private int result = CANCEL;

	public TourDialog(Context context, int type) {
		super(context);
		this.type = type;
		setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		final View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_tour_wizard, null);
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;

		int dialogWidth = GuiUtil.getPixelFromDp(context, DEFAULT_WIDTH);
		// Keeps PADDING, a raw pixel count, on each side; on a 720 px wide screen the cap is 700,
		// so a computed 900 is reduced to 700, while 600 is kept.
		if (dialogWidth <= width - PADDING * 2) {
		} else {
			dialogWidth = width - PADDING * 2;
		}
		setContentView(view, new LinearLayout.LayoutParams(dialogWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		findViewById(R.id.close_wizard).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SoundUtil.playSound(getContext(), R.raw.wizard_cancel);
						dismiss();
					}
				});

		findViewById(R.id.button_getstarted).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SoundUtil.playSound(getContext(), R.raw.wizard_next);
						// Reports which page was accepted by returning its type.
						result = TourDialog.this.type;
						dismiss();
					}
				});
		initType(type);	
	}

	/**
	 * Any type other than the three page types, including CANCEL, leaves the layout's own texts
	 * and image unchanged.
	 */
	public void initType(int type){
		title = (TextView) findViewById(R.id.text_heading);
		text1 = (TextView) findViewById(R.id.text_1);
		text2 = (TextView) findViewById(R.id.text_2);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		switch (type) {
		case THERAPY_SETTINGS:
			createTherapySettingsInfo();
			break;
		case CHALLENGES:
			createChallengeTour();
			break;
		case ENTRY:
			createEntryInfo();
			break;
		}
	}
	
	private void createTherapySettingsInfo() {
		title.setText(R.string.welcomeWizardWelcomeTitle);
		text1.setText(R.string.welcomeWizardWelcomeDescription1);
		// The drawable is cleared so that only the background image shows.
		imageView1.setImageDrawable(null);
		imageView1.setBackgroundResource(R.drawable.wizard_therapy_settings);
		text2.setText(R.string.welcomeWizardWelcomeDescription2);
	}
	
	/**
	 * text1 is not set here, so it keeps whatever the layout defines.
	 */
	private void createEntryInfo() {
		title.setText(R.string.welcomeWizardCreateEntryTitle);
		imageView1.setImageDrawable(null);
		imageView1.setBackgroundResource(R.drawable.wizard_create_entry);
		text2.setText(R.string.welcomeWizardCreateEntryDescription2);
	}

	private void createChallengeTour() {
		title.setText(R.string.welcomeWizardPlayChallengeTitle);
		imageView1.setImageDrawable(null);
		imageView1.setBackgroundResource(R.drawable.wizard_play_challenge);
		text2.setText(R.string.welcomeWizardPlayChallengeDescription2);
	}

	public int getResult() {
		return result;
	}
}
