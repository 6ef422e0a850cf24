/*
 * A two-state toggle drawn from a track and a thumb drawable read from styled attributes. The
 * thumb's x offset, mThumbPosition, decides both where the thumb is drawn and which state the
 * drawables show. A tap, found by the gesture detector, slides the thumb to the other end; a drag
 * that starts on the thumb moves it, and on release it slides to the nearer end. Each slide moves
 * the thumb 3 pixels per posted runnable until moveThumb reports an edge, then posts setChecked,
 * which snaps the position. isAnimating blocks touches while a slide runs, and check_mode records
 * whether the last change came from a touch or from the Auto setters.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;

public class SimpleSwitch extends CompoundButton {

	public static final String TAG = SimpleSwitch.class.getSimpleName();

	private final Context mContext;
	private GestureDetector gestureDetector;
	private Drawable thumbDrawable;
	private Drawable trackDrawable;
	private int viewWidth;
	private int viewHeight;
	private int thumbWidth;

	/**
	 * Values for check_mode: onTouchEvent sets the manual one, and setCheckedAuto and
	 * setAnimatedCheckedAuto set the auto one.
	 */
	public static final int IS_MANUEL_CHECKED = 3;
	public static final int IS_AUTO_CHECKED = 4;

	private int check_mode = IS_AUTO_CHECKED; // when initialized then it is set as auto-checked

	public static final int TOUCH_MODE_IDLE = 0;
	public static final int TOUCH_MODE_DOWN = 1;
	public static final int TOUCH_MODE_DRAGGING = 2;

	private int state = TOUCH_MODE_IDLE;

	private float mThumbPosition = 0.0f;
	private float lastX = 0.0f;

	protected boolean isEnabled = true;
	protected boolean isAnimating = false;

	public SimpleSwitch(Context context) {
		this(context,null);
	}

	public SimpleSwitch(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	public SimpleSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;	
		setWillNotDraw(false);
		initView(attrs);
		initGestureDetector();
		setFocusableInTouchMode(true);
	}

	private void initView(AttributeSet attrs) {
		// The first two styleable entries are read as thumb and track, so this depends on their
		// order in R.styleable.SimpleSwitch.
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SimpleSwitch, 0, 0);
		thumbDrawable = typedArray.getDrawable(0);
		trackDrawable = typedArray.getDrawable(1);
		typedArray.recycle();
		// Applies the current checked state again now that both drawables are loaded, so the thumb
		// starts at the right end when checked.
		setChecked(isChecked());
	}

	public void setAnimatedCheckedAuto(boolean isChecked) {
		check_mode = IS_AUTO_CHECKED;
		setAnimatedChecked(isChecked);
	}

	public void setCheckedAuto(boolean isChecked) {
		check_mode = IS_AUTO_CHECKED;
		setChecked(isChecked);
	}

	public int getCheckMode() {
		return check_mode;
	}

	@Override
	public void setChecked(boolean isChecked) {

		super.setChecked(isChecked);

		// The null check covers calls made before initView has loaded the drawables.
		if (thumbDrawable != null && trackDrawable != null) {

			if (!isChecked) {
				mThumbPosition = 0;
			} else {
				// Puts the thumb flush with the right end: for a track 100 wide and a thumb 40
				// wide the position is 60.
				mThumbPosition = trackDrawable.getMinimumWidth()
						- thumbDrawable.getMinimumWidth();
			}
			invalidate();
		}
	}

	private void initGestureDetector() {
		gestureDetector = new GestureDetector(mContext,
				new GestureDetector.OnGestureListener() {

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Returning false does not stop the tap: the animated flip has already been
				// posted.
				setAnimatedChecked(!isChecked());
				return false;
			}
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,
					float distanceX, float distanceY) {
				return false;
			}

			@Override public boolean onDown(MotionEvent e) {return false;}
			@Override public void onShowPress(MotionEvent e) {}
			@Override public void onLongPress(MotionEvent e) {}
			@Override public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY) {return false;}
		});		

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The size always comes from the track drawable, whatever the measure specs say. viewWidth
		// and thumbWidth are also cached here for hit tests and moveThumb, so they are zero until
		// the first measure.
		viewWidth = trackDrawable.getMinimumWidth();
		viewHeight = trackDrawable.getMinimumHeight();		
		thumbWidth = thumbDrawable.getMinimumWidth();
		setMeasuredDimension(viewWidth, viewHeight);
	}

	private boolean isInBound(float x) {
		return (x > 0 && x < viewWidth);
	}

	@Override
	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Touches while disabled or animating still return true, so they are consumed without any
		// effect.
		if(isEnabled && !isAnimating) {

			requestFocus();
			MainActivity.setSoftInputVisibility(false, SimpleSwitch.this);
			check_mode = IS_MANUEL_CHECKED;
			// The detector sees the event before the switch below. On a tap on the thumb,
			// ACTION_UP first starts setAnimatedChecked, which sets isAnimating, so the
			// animateThumbBack call for the same event does nothing.
			gestureDetector.onTouchEvent(e);

			int action = e.getActionMasked();

			switch (action) {

			case (MotionEvent.ACTION_DOWN) :{

				if(hitThumb(e)) {
					state = TOUCH_MODE_DRAGGING;
					// Stops parent containers from taking over the move events while the thumb is
					// being dragged.
					getParent().requestDisallowInterceptTouchEvent(true);
					lastX = e.getX();
				}
				break;
			}

			case (MotionEvent.ACTION_UP) :{
				if(state == TOUCH_MODE_DRAGGING) {
					getParent().requestDisallowInterceptTouchEvent(false);
					animateThumbBack();
				}
				state = TOUCH_MODE_IDLE;
				break;
			}

			case (MotionEvent.ACTION_CANCEL) :{
				if(state == TOUCH_MODE_DRAGGING) animateThumbBack();
				state = TOUCH_MODE_IDLE;
				break;
			}

			case (MotionEvent.ACTION_MOVE) :{

				if(state == TOUCH_MODE_DRAGGING) {
					if(isInBound(e.getX())) {
						// Moves by the change since the last event; lastX is updated even outside
						// the bounds, so the thumb does not jump when the finger comes back in.
						moveThumb(e.getX() - lastX);
					}
				}
				lastX = e.getX();
				break;
			}

			}
		}
		return true;
	}

	/**
	 * Each posted run moves the thumb 3 px and posts itself again until moveThumb hits an edge.
	 * For example, going from 0 to 60 takes 20 runs. setChecked is then posted to set the state
	 * and snap the position.
	 */
	private void setAnimatedChecked(final boolean isChecked) {		

		isAnimating = true;
		if(isChecked) {
			post(new Runnable() {

				@Override
				public void run() {
					if(!moveThumb(3)) {
						post(this);
					}
					else {
						isAnimating = false;
						post(new Runnable() {
							
							@Override
							public void run() {
								setChecked(true);								
							}
						});
					}

				}

			});

		} else {

			post(new Runnable() {

				@Override
				public void run() {

					if(!moveThumb(-3)) {
						post(this);
					} else {
						isAnimating = false;
						post(new Runnable() {
							
							@Override
							public void run() {
								setChecked(false);
							}
						});
						
					}

				}

			});
		}		

	}

	/**
	 * moves the thumb to the closest end.
	 */
	private void animateThumbBack() {

		if(!isAnimating) {
			
			isAnimating = true;

			// Slides toward the nearer end by comparing the thumb's center with the view's middle.
			// With a width of 100 and a thumb of 40, a position of 25 gives a center of 45, which
			// is below 50, so the thumb slides left and unchecks.
			if(mThumbPosition+(thumbWidth/2)<viewWidth/2) {
				post(new Runnable() {

					@Override
					public void run() {
						if(!moveThumb(-3)) {
							post(this);
						}
						else {
							isAnimating = false;
							post(new Runnable() {
								
								@Override
								public void run() {
									setChecked(false);
								}
							});
							
						}

					}

				});
			} else {

				post(new Runnable() {

					@Override
					public void run() {
						if(!moveThumb(3)) {
							post(this);
						}
						else {
							isAnimating = false;
							post(new Runnable() {
								
								@Override
								public void run() {
									setChecked(true);
								}
							});
						}

					}

				});

			}

		}

	}

	private boolean hitThumb(MotionEvent e) {

		// The edges are excluded, so a touch exactly on the thumb's border does not start a drag.
		if(e.getX()>mThumbPosition && e.getX() < mThumbPosition+thumbWidth) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * move thumb in horizontal direction by delta dx pixels
	 * @param dx the delta x value
	 * @return true, if thumb hit a border
	 */
	private boolean moveThumb(float dx) {

		mThumbPosition += dx;
		boolean endreached = false;

		// Clamps the thumb to the range 0 to viewWidth - thumbWidth. Hitting either limit is the
		// signal the slide loops use to stop.
		if(mThumbPosition+thumbWidth > viewWidth) {
			mThumbPosition = viewWidth - thumbWidth;
			endreached = true;
		} else if(mThumbPosition < 0) {
			mThumbPosition = 0;
			endreached = true;
		} 
		invalidate();
		return endreached;

	}	

	@Override
	protected void onDraw(Canvas canvas) {

		trackDrawable.setBounds(0, 
				0, 
				trackDrawable.getMinimumWidth(), 
				trackDrawable.getMinimumHeight());
		thumbDrawable.setBounds(Math.round(mThumbPosition), 
				0, 
				Math.round(mThumbPosition)+thumbWidth,
				thumbDrawable.getMinimumHeight());

		// The drawable state follows the thumb's center, so during a drag the look flips at the
		// midpoint before isChecked changes.
		if(mThumbPosition+(thumbWidth/2)>viewWidth/2) {
			trackDrawable.setState(new int[]{android.R.attr.state_checked});
			thumbDrawable.setState(new int[]{android.R.attr.state_checked});
		} else {
			trackDrawable.setState(new int[]{android.R.attr.state_empty});
			thumbDrawable.setState(new int[]{android.R.attr.state_empty});
		}

		trackDrawable.draw(canvas);
		thumbDrawable.draw(canvas);
	}

	/**
	 * moves the thumb back to the start position.
	 */
	protected void resetThumbPosition() {
		// Only the drawn position changes here; the checked state stays as it was.
		mThumbPosition = 0;
		invalidate();
	}

}
