/*
 * Base activity that every screen extending it builds on. It applies slide transitions on open and
 * finish and routes volume keys to the music stream. Touches are blocked until the first global
 * layout has completed. Whenever content is set, it wires the title-bar back button to play a
 * sound and finish, and it offers helpers that show or hide title-bar buttons. On destroy it
 * detaches drawables from the whole view tree before the activity goes away.
 */
package com.meldalio.android.companion;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;

/**
 * Base activity of the application. Handles most of the title bar components.
 *
 */
public class BaseActivity extends FragmentActivity {
	
	public static final String TAG = BaseActivity.class.getSimpleName();
	
	/**
	 * Written by the posted runnable and read for every touch dispatch. It starts true, so every
	 * touch is dropped until layout is done.
	 */
	protected volatile boolean preventTouchBeforeViewLoaded = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Slide-in pair for opening. finish() applies the mirrored pair, so back navigation slides
		// the other way.
		overridePendingTransition(R.anim.move_in_from_right, R.anim.move_out_to_left);
		
		// Makes the hardware volume keys change the music stream, which presumably carries the
		// SoundUtil effects.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		Log.i(TAG, "On Baseactivity created...");
		activateOnTouchWhenLoaded();
	}
	
	/**
	 * Runs after each setContentView. The back button is looked up again every time, and layouts
	 * without it are skipped.
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		View buttonback = findViewById(R.id.text_icon_back);
		if(buttonback != null) {
			buttonback.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SoundUtil.playSound(BaseActivity.this, R.raw.previouspage);
					BaseActivity.this.finish();
				}
			});
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning false without calling super drops the event entirely, so no view sees it while
		// the flag is set.
		return preventTouchBeforeViewLoaded ? false : super.dispatchTouchEvent(ev);
	}
	
	/**
	 * The listener removes itself on the first global layout, so it fires once. Touch is
	 * re-enabled through post rather than directly, which delays it until after the current layout
	 * and draw pass on the main thread.
	 */
	protected void activateOnTouchWhenLoaded() {
		final View v = getWindow().getDecorView();
		v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

		    @SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			@Override
		    public void onGlobalLayout() {
		        // removeOnGlobalLayoutListener only exists above API 15. Older releases use the
		        // deprecated name that does the same thing.
		        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
		            v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		        } else {
		            v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		        }
		        
		        Log.i(TAG, "OnDraw finished....");
		        v.post(new Runnable() {

					@Override
					public void run() {
				        preventTouchBeforeViewLoaded = false;
					}
		        });
		    }
		});
	}
	
	public DatabaseHelper getDataBaseHelper() {
		CompanionApplication application = (CompanionApplication) getApplication();
		return application.getDataBaseHelper();
	}
	
	// ***********************************************************************
	// TITLE
	
	protected void setLogoVisibility(int visibility) {
		View iv = findViewById(R.id.image_logo_actionbar);
		iv.setVisibility(visibility);
	}
	
	/**
	 * The button only gets a sound listener. Any real action has to be attached by the caller
	 * after this returns, because a later setOnClickListener replaces this one.
	 */
	protected void setAddButtonVisibility(int visibility) {
		ImageButton ib = (ImageButton) findViewById(R.id.text_icon_add_actionbar);
		ib.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			ib.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					SoundUtil.playSound(BaseActivity.this, R.raw.plus);	
				}
			});
		}
	}
	
	protected void setDoneButtonVisibility(int visibility) {
		ImageButton ib = (ImageButton) findViewById(R.id.text_icon_done_actionbar);
		ib.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			ib.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					SoundUtil.playSound(BaseActivity.this, R.raw.confirm);	
				}
			});
		}
	}
	
	protected void setChallengeButtonVisibility(int visibility) {
		ImageButton ib = (ImageButton) findViewById(R.id.text_icon_challenge_actionbar);
		ib.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			ib.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					SoundUtil.playSound(BaseActivity.this, R.raw.confirm);
				}
			});
		}
	}
	
	/**
	 * Calling super first and then overriding the transition replaces the default exit animation
	 * with the reverse slide.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.move_in_from_left, R.anim.move_out_to_right);
	}
	
	/**
	 * Writes to the custom title bar's text view instead of the window title. Layouts without that
	 * view ignore it.
	 */
	@Override
	public void setTitle(CharSequence title) {
		TextView tv = (TextView) findViewById(R.id.text_actionbar);
		if(tv != null) {
			tv.setText(title);
		}
	}
	
	@Override
	public void setTitle(int titleId) {
		setTitle(getText(titleId));
	}
	
	// ******************************************************************
	// BACK BUTTON HANDLER
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	// *********************************************************************
	
    @Override
    protected void onDestroy() {
        // Drawables are unbound before super.onDestroy so the view tree is still attached while it
        // is walked.
        View view = findViewById(android.R.id.content).getRootView();
        unbindDrawables(view);
    	super.onDestroy();
    }
	
    // recursively unbinds all drawables from the view.
    @SuppressWarnings("deprecation")
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
            view.setBackgroundDrawable(null);
        }
        if (view instanceof ImageView) {
        	Drawable drawable = ((ImageView) view).getDrawable();
        	if(drawable != null) {
        		drawable.setCallback(null);
        		((ImageView)view).setImageDrawable(null);
        	}
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            int n = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < n; i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
       }
    }
	
}
