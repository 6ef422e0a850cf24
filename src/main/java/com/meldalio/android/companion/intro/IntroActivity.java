/*
 * Runs the intro pager shown before login. Five illustrated pages and a sixth page hosting the
 * sign-up fragment sit side by side in a horizontal snap scroll view, each exactly one screen
 * wide. Scroll callbacks from that view drive icon parallax, a cross-fade of stacked top-layer
 * images, hiding of the intro text and the fade of the UI layer into the sign-up page. The idle
 * callback, on an exact page offset, recolours the sign-up button, shows that page's text and
 * starts its monster frame animation. A handler reposts an auto-advance runnable every four
 * seconds while the activity is between onResume and onPause.
 */
package com.meldalio.android.companion.intro;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.login.LoginActivity;
import com.meldalio.android.companion.signup.SignUpFragment;
import com.meldalio.android.companion.tiles.monster.MonsterAnimationModel;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.SoundUtil;

public class IntroActivity extends FragmentActivity {

	private static final String TAG = "IntroActivity";

	/**
	 * Delay in milliseconds between automatic page advances, also used when the idle callback
	 * reschedules.
	 */
	public static final int AUTO_SCROLL_INTERVALL = 4000;

	public static final int INTRO_LAUNCH = R.drawable.monster_intro_launch_01;
	public static final int INTRO_LOGGING = R.drawable.monster_intro_logging_17;
	public static final int INTRO_SEARCH = R.drawable.monster_intro_search_13;
	public static final int INTRO_ANALYSIS = R.drawable.monster_intro_analysis_16;
	public static final int INTRO_GRAPHS = R.drawable.monster_intro_graphs_15;

	private IntroSnapScrollView introScrollView;

	private View buttonLogin;

	private TextView buttonSignUp;

	private View introUiLayer;

	private TextView introTextView;

	private ImageView introMonster;

	private IntroAnimation introAnimation;

	/**
	 * Stacked images above the pages; adjustTopLayerFromScroll fades layer i in while scrolling
	 * from page i-1 to page i and never touches layer 0.
	 */
	private ImageView[] layers;

	/**
	 * Page width in pixels; every page offset is a multiple of it and must match the width
	 * IntroSnapScrollView reads.
	 */
	private int screenWidth;

	/**
	 * The six page containers in scroll order; index 5 hosts the sign-up fragment.
	 */
	private ViewGroup[] children;

	// colors of the sign-up button per intro page
	private int[] textColors;

	/**
	 * Still image per page for pages 0 to 4, in the same order as textColors and introTexts.
	 */
	private int[] monsterIds;

	private String[] introTexts;

	private Handler autoScrollHandler;

	/**
	 * Advances one page unless a finger is on the pager, then reposts itself, so one post keeps it
	 * running every interval until removed; on the sign-up page showNext finds no further page and
	 * nothing moves.
	 */
	private Runnable autoScroll = new Runnable() {

		@Override
		public void run() {
			if (!introScrollView.isInTouch()) {
				introScrollView.showNext();
			}

			autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVALL);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_intro);

		this.introScrollView = (IntroSnapScrollView) findViewById(R.id.intro_scroll_view);

		this.buttonLogin = findViewById(R.id.text_button_login);
		this.buttonSignUp = (TextView) findViewById(R.id.text_button_goto_signup);

		// first UI layer to be hidden after last scroll screen
		this.introUiLayer = findViewById(R.id.intro_ui_layer);

		this.introTextView = (TextView) findViewById(R.id.intro_text);
		this.introMonster = (ImageView) findViewById(R.id.intro_monster);

		// One layer per page container, six in all.
		this.layers = new ImageView[6];
		this.layers[0] = (ImageView) findViewById(R.id.topLayer1);
		this.layers[1] = (ImageView) findViewById(R.id.topLayer2);
		this.layers[2] = (ImageView) findViewById(R.id.topLayer3);
		this.layers[3] = (ImageView) findViewById(R.id.topLayer4);
		this.layers[4] = (ImageView) findViewById(R.id.topLayer5);
		this.layers[5] = (ImageView) findViewById(R.id.topLayer6);

		// Only five colors, so on the sign-up page the button keeps the color it had last.
		this.textColors = new int[] { R.color.green, R.color.yellow, R.color.orange, R.color.purple, R.color.cyan };

		this.monsterIds = new int[] {
				R.drawable.monster_intro_launch_01,
				R.drawable.monster_intro_logging_17,
				R.drawable.monster_intro_search_13,
				R.drawable.monster_intro_analysis_16,
				R.drawable.monster_intro_graphs_15 };

		String welcomeText =
				this.getResources().getString(R.string.splashScreenWelcomeLine1)
						+ "\n"
						+ this.getResources().getString(
								R.string.splashScreenWelcomeLine2);

		// Order must match monsterIds, textColors and the icons built in addViewsToScrollView.
		this.introTexts = new String[] { welcomeText,
				getString(R.string.introMessageLogging),
				getString(R.string.introMessageSearch),
				getString(R.string.introMessageAnalysis),
				getString(R.string.introMessageGraphs) };

		this.buttonLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundUtil.playSound(IntroActivity.this, R.raw.default_sound);
				Intent intent = new Intent(IntroActivity.this, LoginActivity.class);
				startActivity(intent);
				// Finishing drops the intro from the back stack, so going back from login does not
				// return here.
				finish();
			}
		});

		this.buttonSignUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Jumps straight to the last page, where the sign-up fragment lives, using the
				// slower accelerating scroll.
				introScrollView.smoothScrollToEnd();

			}
		});

		DisplayMetrics displayMetrics =
				getResources().getDisplayMetrics();
		// Must be read before addViewsToScrollView, which sizes every page with it.
		screenWidth = displayMetrics.widthPixels;

		addViewsToScrollView();

		// Only created here; the first post happens in onResume, which always follows onCreate.
		autoScrollHandler = new Handler();
	}

	/**
	 * Builds one horizontal LinearLayout with six RelativeLayouts, each one screen wide, so page i
	 * starts at scroll offset i * screenWidth, then registers the listener that ties scrolling to
	 * the animations.
	 */
	private void addViewsToScrollView() {
		LinearLayout container = new LinearLayout(this);

		children = new ViewGroup[6];

		// first one is not an icon so we leave it out
		int[] iconIds =
				new int[] { 0,
						R.drawable.icons_start_icon1,
						R.drawable.icons_start_icon2,
						R.drawable.icons_start_icon3,
						R.drawable.icons_start_icon4 };

		for (int i = 0; i < 6; i++) {
			final RelativeLayout child = new RelativeLayout(this);

			// creating 5 views
			if (i < 5) {
				RelativeLayout.LayoutParams params =
						new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ImageView icon = new ImageView(this);

				// Page 0 gets id 0, which names no drawable, so it shows no icon.
				icon.setImageResource(iconIds[i]);
				// The icon is the first child, so getChildAt(0) in adjustChildIconFromcroll moves
				// exactly this view.
				child.addView(icon, params);
				TextView next =
						(TextView)getLayoutInflater().inflate(R.layout.custom_font_icon_textview, null);
				next.setText(R.string.icon_right);
				RelativeLayout.LayoutParams paramsRightOff =
						new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
				paramsRightOff.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				paramsRightOff.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				paramsRightOff.setMargins(0, GuiUtil.getPixelFromDp(this, 5), GuiUtil.getPixelFromDp(this, 10), 0);
				child.addView(next, paramsRightOff);
				// Tapping the arrow on any of the first five pages advances one page.
				next.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						introScrollView.showNext();
					}
				});
				if (i == 0) {
					// Only the first page gets this nudge: every 4000 ms it plays push_right, and
					// rescheduling stops once the activity is finishing.
					child.postDelayed(new Runnable() {

						@Override
						public void run() {

							Animation animation = AnimationUtils.loadAnimation(IntroActivity.this, R.anim.push_right);
							child.startAnimation(animation);

							if (!isFinishing()) {
								child.postDelayed(this, 4000);
							}
						}
					}, 4000);
				}
			}

			if (i == 5) {// Adding signup Fragment
				// add() places the fragment by container id, so the id is set first; the child
				// joins the hierarchy later in this loop, before the asynchronous commit runs.
				child.setId(R.id.signup_cotainer);
				getSupportFragmentManager().beginTransaction().add(child.getId(), new SignUpFragment()).commit();

			}
			// Fixed width plus full height makes each page exactly one screen, which all offset
			// math here and in the scroll view assumes.
			container.addView(child, new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
			this.children[i] = child;
		}

		introScrollView.addView(container);
		introScrollView.setOnScrollListener(new IntroSnapScrollView.OnScrollListener() {

			@Override
			public void onSroll(int x) {
				// Every scroll step hides the keyboard, updates layers and icon parallax, and
				// starts scaling the text out.
				MainActivity.setSoftInputVisibility(false, getCurrentFocus());
				adjustTopLayerFromScroll(x);

				adjustChildIconFromcroll(x);
				animateIntroTextOut();
			}

			@Override
			public void onScrollStateIDLE(int x) {
				for (int i = 0; i < textColors.length; i++) {

					// Matches only exact page starts for pages 0 to 4; e.g. with a 1080 px screen,
					// x 2160 selects page 2, while positions between pages change nothing.
					if (x == (screenWidth * i)) {

						buttonSignUp.setTextColor(getResources()
								.getColor(textColors[i]));
						animateIntroTextIn(i);
						animateMonster(i);

					}
				}
				// Removing before posting keeps a single pending auto-advance and restarts its
				// countdown after each idle callback.
				autoScrollHandler.removeCallbacks(autoScroll);
				autoScrollHandler.postDelayed(autoScroll, AUTO_SCROLL_INTERVALL);
			}

		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the removal in onPause, so auto-advance runs only while the activity is
		// resumed.
		autoScrollHandler.postDelayed(autoScroll, AUTO_SCROLL_INTERVALL);
	}

	@Override
	protected void onPause() {
		super.onPause();
		autoScrollHandler.removeCallbacks(autoScroll);
	}

	/**
	 * Pages above 4, such as the sign-up page, are ignored; otherwise the page's still image is
	 * shown and a fresh frame task replaces any running one.
	 */
	private void animateMonster(int page) {
		if (page <= 4) {
			MonsterAnimationModel anim = null;

			switch (page) {
			case 0:
				anim = new MonsterAnimationModel("intro_launch");
				break;
			case 1:
				anim = new MonsterAnimationModel("intro_logging");
				break;
			case 2:
				anim = new MonsterAnimationModel("intro_search");
				break;
			case 3:
				anim = new MonsterAnimationModel("intro_analysis");
				break;
			case 4:
				anim = new MonsterAnimationModel("intro_graphs");
				break;
			}

			// Set before the task is built, because IntroAnimation captures the current image in
			// its constructor and restores it after the last frame.
			this.introMonster.setImageResource(this.monsterIds[page]);

			if (this.introAnimation != null
					&& this.introAnimation.getStatus().equals(
							AsyncTask.Status.RUNNING)) {
				// The old task checks isCancelled between frames, so cancelling stops it pushing
				// frames into the shared ImageView.
				this.introAnimation.cancel(true);
			}

			this.introAnimation = new IntroAnimation(this, this.introMonster);

			this.introAnimation.execute(anim);

		}
	}

	private void animateIntroTextIn(final int page) {

		// Runs only when the text is hidden or still animating, so a page whose text is already
		// fully shown is left alone.
		if (this.introTextView.getVisibility() != View.VISIBLE
				|| this.introTextView.getAnimation() != null) {

			// Pivot at half width and full height grows the text out of its bottom center over 250
			// ms; the page text is swapped in when the animation starts.
			Animation mAnimScaleUp = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 1.0f);
			mAnimScaleUp.setDuration(250);
			mAnimScaleUp.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					introTextView.setText(introTexts[page]);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					introTextView.setVisibility(View.VISIBLE);
				}
			});
			this.introTextView.startAnimation(mAnimScaleUp);
		}

	}

	private void animateIntroTextOut() {

		// Only a fully visible text with no running animation starts the 150 ms scale-down, so the
		// many onSroll calls of one drag start it at most once.
		if (this.introTextView.getVisibility() == View.VISIBLE
				&& this.introTextView.getAnimation() == null) {

			Animation mAnimScaleDown = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 1.0f);
			mAnimScaleDown.setDuration(150);
			mAnimScaleDown.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					introTextView.setVisibility(View.INVISIBLE);
				}
			});

			this.introTextView.startAnimation(mAnimScaleDown);

		}

	}

	/**
	 * Moves page icons at twice the scroll speed. For page boundary i, deltaNow is the distance
	 * scrolled into page i-1, and (screenWidth - deltaNext) equals deltaNow; e.g. width 1000, x
	 * 1300, i=2 gives deltaNow 300, page 1's icon at -600 and page 2's at +600. The loop does not
	 * break, so later boundaries also write and the last write per icon wins; the sign-up page is
	 * never translated.
	 */
	private void adjustChildIconFromcroll(int x) {

		for (int i = 1; i < this.layers.length; i++) {

			// detect current layer
			if (x < (screenWidth * i)) {

				int deltaNow = x - (screenWidth * (i - 1));
				int deltaNext = screenWidth - deltaNow;

				this.children[i - 1]
						.getChildAt(0)
						.setTranslationX(-deltaNow * 2);

				if (i != this.layers.length - 1) {

					this.children[i]
							.getChildAt(0)
							.setTranslationX(
									(screenWidth - deltaNext) * 2);

				}
			}

		}
	}

	/**
	 * Picks the first segment with x <= i * width, fades layer i by progress through it, and
	 * stops. Example width 1000, x 4400: i=5, delta 400, layer 5 alpha 0.4, UI layer alpha 1 - 0.8
	 * = 0.2, sign-up page alpha 0.8; from halfway on, the UI layer is GONE.
	 */
	private void adjustTopLayerFromScroll(int x) {
		for (int i = 1; i < this.layers.length; i++) {
			// detect current layer
			if (x <= (screenWidth * i)) {

				int delta = x - (screenWidth * (i - 1));

				// current
				this.layers[i].setAlpha((delta * 1.0f) / screenWidth);

				// current on UI-Layer
				if (i == this.layers.length - 1) {
					float alpha =
							1.0f - (delta * 2.0f) / screenWidth;

					if (alpha < 0) {
						alpha = 0;
					}

					// Exact comparison with 0 works because negative values were clamped to 0 just
					// above.
					if (alpha == 0) {
						this.introUiLayer.setVisibility(View.GONE);
					} else {
						this.introUiLayer.setVisibility(View.VISIBLE);
						this.introUiLayer.setAlpha(alpha);
					}

					this.children[this.children.length - 1]
							.setAlpha(1 - alpha);
				}
				// Layers of other segments keep the alpha they last received.
				break;

			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// if signup succesful just finish activity
		if (requestCode == MainActivity.REQUEST_FINISH_ON_OK && resultCode == RESULT_OK) {
			finish();
		} else {
			// Other results go to FragmentActivity, which routes them on to fragments such as
			// SignUpFragment.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the intro directly rather than paging backwards.
		finish();
	}
}
