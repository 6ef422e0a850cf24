/*
 * Shows a full-size overlay, inflated from a layout, that carries a go-pro button; clicking the
 * button plays a confirm sound and starts MainActivity with the boolean extra EXTRA_SHOW_GOPRO set
 * to true. Callers reveal the overlay with fadeViewInAndOtherOut or fadeViewInAndOtherOutCamera,
 * which fade it in while another group fades out, and later call registerBlurOutTimer to reverse
 * both fades after a delay. Below Jelly Bean MR1 the overlay instead takes a solid background
 * colour, moves to the front and fades in alone. The field goProButton is shared state:
 * setMiniGoProButton repoints it, and setCustomGoProOnClickListener acts on whichever button it
 * currently holds.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.util.MLog;

public class BlurOverlayView extends FrameLayout {
    public static final String TAG = BlurOverlayView.class.getSimpleName();

    /**
     * Notified once the overlay has finished fading out in registerBlurOutTimer, after the overlay
     * has already been made invisible.
     */
    public static interface TimeoutCallBack {
        public void onFinishedTimeout();
    }

    private final Context mContext;
    private View goProLayout;

    private TextView goProButtonText1;
    private TextView goProButtonText2;

    /**
     * Holds the button that currently receives the go-pro listener; it starts as the large button
     * and is replaced by the small one in setMiniGoProButton.
     */
    private View goProButton;

    public BlurOverlayView(Context context) {
        this(context, null);
    }

    public BlurOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must come first, because every findViewById below looks up children that this
        // layout adds.
        inflate(context, R.layout.blur_overlay_layout, this);

        mContext = context;
        goProLayout = findViewById(R.id.show_pro_layout);

        goProButtonText1 = (TextView)findViewById(R.id.goProButtonText1);
        goProButtonText2 = (TextView)findViewById(R.id.goProButtonText2);

        // Both labels get the call-to-action string, two spaces and the forward icon string, so
        // they show identical text.
        goProButtonText1.setText(context.getString(R.string.goProCallToActionNow) + "  "
                + context.getString(R.string.icon_forward));
        goProButtonText2.setText(context.getString(R.string.goProCallToActionNow) + "  "
                + context.getString(R.string.icon_forward));

        goProButton = findViewById(R.id.goProButtonHuge);

        // The sound callback plays the confirm tone and the animated callback opens MainActivity
        // with EXTRA_SHOW_GOPRO set to true; setMiniGoProButton installs the same pair again on
        // the small button.
        goProButton.setOnClickListener(new AnimatedOnClickListener(mContext) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(BlurOverlayView.this.getContext(), R.raw.confirm);
            }

            @Override
            public void onClickAnimated(View v) {
                Intent i = new Intent(BlurOverlayView.this.getContext(),
                        MainActivity.class);
                i.putExtra("EXTRA_SHOW_GOPRO", true);
                BlurOverlayView.this.getContext().startActivity(i);
            }
        });
    }

    public void setMiniGoProButton() {
        // Hides the large button before the field is repointed, so only the small one stays
        // visible and clickable. A listener set earlier through setCustomGoProOnClickListener
        // stays on the hidden large button, so call this method first if a custom listener is
        // wanted on the small one.
        goProButton.setVisibility(GONE);
        goProButton = findViewById(R.id.goProButtonSmall);
        goProButton.setVisibility(VISIBLE);
        goProButton.setOnClickListener(new AnimatedOnClickListener(mContext) {
            @Override
            public void onClickPlaySound() {
                SoundUtil.playSound(BlurOverlayView.this.getContext(), R.raw.confirm);
            }

            @Override
            public void onClickAnimated(View v) {
                Intent i = new Intent(BlurOverlayView.this.getContext(),
                        MainActivity.class);
                i.putExtra("EXTRA_SHOW_GOPRO", true);
                BlurOverlayView.this.getContext().startActivity(i);
            }
        });
    }

    /**
     * Fades the overlay in and the given group out at the same time; below Jelly Bean MR1 it only
     * shows the overlay through overlayGreyGoProView and leaves the group untouched. The overlay
     * becomes VISIBLE and the group INVISIBLE only when each animation ends.
     */
    public void fadeViewInAndOtherOut(final ViewGroup fadeout) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            overlayGreyGoProView();
        } else {
            Animation fadeViewInAnimation = AnimationUtils.loadAnimation(
                    mContext, R.anim.fade_in);
            fadeViewInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    BlurOverlayView.this.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // nothing
                }
            });
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE keeps the group's space in the layout;
                    // registerBlurOutTimer later sets it back to VISIBLE.
                    fadeout.setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // nothing
                }
            });
            BlurOverlayView.this.startAnimation(fadeViewInAnimation);
            fadeout.startAnimation(fadeOutAnimation);
        }
    }

    /**
     * On Jelly Bean MR1 and newer this is the same as fadeViewInAndOtherOut; older levels take the
     * else branch, which matches overlayGreyGoProView except for the background colour and, like
     * it, does not fade the given group out.
     */
    public void fadeViewInAndOtherOutCamera(final ViewGroup fadeout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fadeViewInAndOtherOut(fadeout);
        } else {
            setBackgroundColor(0xFF2A2A2A);
            bringToFront();
            Animation fadeviewInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
            fadeviewInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    BlurOverlayView.this.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // nothing
                }
            });
            BlurOverlayView.this.startAnimation(fadeviewInAnimation);
        }
    }

    /**
     * Consumes every touch that reaches the overlay itself, so while it is shown taps do not fall
     * through to views beneath it; the go-pro button still gets its clicks because children
     * receive touches first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Reveal used on older API levels: it sets a background colour, raises the overlay above its
     * siblings with bringToFront, and fades it in.
     */
    private void overlayGreyGoProView() {
        setBackgroundColor(0xAA999999);
        bringToFront();
        Animation fadeviewInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        fadeviewInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                BlurOverlayView.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing
            }
        });
        BlurOverlayView.this.startAnimation(fadeviewInAnimation);
    }

    /**
     * Blur out the blur overlay after given millis and view fade back in
     * @param millis time until view will fade out
     * @param fadedOut view that fades back in
     */
    public void registerBlurOutTimer(long millis, final View fadedOut, final TimeoutCallBack callBack) {
        // The runnable runs on the main thread after millis. If fadedOut is null nothing animates
        // and the callback is never called. Otherwise both fades start together: fadedOut becomes
        // VISIBLE when its fade-in ends, and the overlay becomes INVISIBLE and then notifies
        // callBack when its own fade-out ends.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                MLog.i(TAG, "Fadeout view is null " + (fadedOut == null));
                if (fadedOut != null) {
                    Animation fadeInAnimation = AnimationUtils.loadAnimation(
                            mContext, R.anim.fade_in);
                    fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // nothing
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            MLog.i(TAG, "Fadeout view set to visible");
                            fadedOut.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // nothing
                        }
                    });
                    Animation fadeOutAnimation = AnimationUtils.loadAnimation(
                            mContext, R.anim.fade_out);
                    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // nothing
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Visibility is set before the callback, so code in onFinishedTimeout
                            // already sees the overlay hidden.
                            BlurOverlayView.this.setVisibility(INVISIBLE);
                            if (callBack != null) {
                                callBack.onFinishedTimeout();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // nothing
                        }
                    });
                    BlurOverlayView.this.startAnimation(fadeOutAnimation);
                    MLog.i(TAG, "Fadeout view visibility " + fadedOut.getVisibility());
                    fadedOut.startAnimation(fadeInAnimation);
                }
            }
        }, millis);
    }

    /**
     * Replaces the listener on whichever button goProButton holds at the time, dropping the
     * sound-and-launch listener set on it earlier.
     */
    public void setCustomGoProOnClickListener(View.OnClickListener listener) {
        goProButton.setOnClickListener(listener);
    }
}
