/*
 * Draws a reminder slider: a FrameLayout stacks a background view with a track and six tick
 * circles under a seek bar that paints only a round icon thumb. Both children fill the wrapper and
 * compute positions from the same thumb width. The thumb centre therefore runs from thumbWidth/2
 * to width minus thumbWidth/2, the span of the track, and sits on a tick at progress 0, 20, 40,
 * 60, 80 and 100.
 */
package com.meldalio.logbook.editentry.reminder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

public class ReminderSeeBarWrapper extends FrameLayout{

    /**
     * Thumb side length in dp. TimeReminderView reads it to place its labels under the ticks, so
     * both stay aligned only while they use this value.
     */
    public static int THUMB_SIZE = 50;

    private final SeekBar seekBar;
    /**
     * Field initializers run after super() and before the rest of the constructor, so both inner
     * views, which read these outer fields, already see the pixel sizes.
     */
    private final int thumbWidth = GuiUtil.getPixelFromDp(getContext(), THUMB_SIZE);
    private final int thumbHeight = GuiUtil.getPixelFromDp(getContext(), THUMB_SIZE);

    public ReminderSeeBarWrapper(Context context){
        this(context, null);
    }

    public ReminderSeeBarWrapper(Context context, AttributeSet attrs){
        super(context, attrs);
        // Added first so it is drawn beneath the seek bar.
        addView(new SeekBarBackGround(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        seekBar = new ReminderSeekBar(context);
        addView(seekBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    private class SeekBarBackGround extends View{

        private final Paint paint = new Paint();

        public SeekBarBackGround(Context context){
            this(context, null);
        }

        public SeekBarBackGround(Context context, AttributeSet attributeSet){
            super(context, attributeSet);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_50));
            paint.setAntiAlias(true);
            paint.setSubpixelText(true);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas){
            paint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1));
            paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_50));
            // The track runs between the first and last thumb centres. For example, width 550 px
            // and thumb 50 px give a line from 25 to 525.
            canvas.drawLine(thumbWidth / 2, getHeight() / 2, getWidth() - (thumbWidth / 2), getHeight() / 2 , paint);
            // Five gaps for six ticks. With the numbers above, s is 100 and the ticks sit at 25,
            // 125, ..., 525. Integer division can leave the last tick a few pixels short of the
            // line end.
            int s = (getWidth() - thumbWidth) / 5;
            for(int i = 0; i < 6; i++) {
                int x = thumbWidth / 2 + (s * i);
                int y = getHeight() / 2;
                // Each tick is drawn twice at the same 5 dp radius: first a grey stroke, then a
                // lighter fill that covers the stroke's inner half and leaves a thin outer ring.
                paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_50));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x, y, GuiUtil.getPixelFromDp(getContext(), 5), paint);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_15));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, GuiUtil.getPixelFromDp(getContext(), 5), paint);
            }
        }
    }

    private class ReminderSeekBar extends SeekBar{

        private final Paint paint = new Paint();
        private final Rect rect = new Rect();

        private Bitmap thumb;

        public ReminderSeekBar(Context context){
            this(context, null);
        }

        public ReminderSeekBar(Context context, AttributeSet attrs){
            super(context, attrs);
            setWillNotDraw(false);
            setReminderThumb();
            paint.setAntiAlias(true);
        }

        /**
         * The thumb bitmap is built once: a yellow circle filling the square, with a white glyph
         * from the icon font centred on it.
         */
        private void setReminderThumb(){
            int color = ContextCompat.getColor(getContext(), R.color.pl2_yellow);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap thumb = Bitmap.createBitmap(thumbWidth, thumbHeight, config);
            Canvas canvas = new Canvas(thumb);
            Paint paint = new Paint();
            paint.setSubpixelText(true);
            paint.setAntiAlias(true);
            paint.setColor(color);
            // For a square thumb, sqrt(w*h) equals the side, so the glyph is 0.8 of the thumb
            // size.
            paint.setTextSize(((float)Math.sqrt(thumbHeight*thumbWidth))*0.8f);
            paint.setTypeface(Typefaces.get(getContext(), "meldaLio_UI-Icons-Regular.ttf"));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            canvas . drawCircle (thumbWidth / 2, thumbHeight / 2, thumbWidth / 2, paint ) ;
            paint.setColor(Color.WHITE);
            // Subtracting the mean of ascent and descent puts the glyph's vertical middle at the
            // bitmap centre. The glyph is then raised 2 dp.
            float y = thumbHeight / 2 - ((paint.descent() + paint.ascent()) / 2) - GuiUtil.getPixelFromDp(getContext(), 2);
            canvas.drawText(getContext().getString(R.string.MS_ICON_FONT_REMINDER), thumbWidth / 2, y ,paint);
            this.thumb = thumb;
        }

        @Override
        protected void onDraw(Canvas canvas){
            int p = getProgress();
            int progressW = getWidth() - thumbWidth;
            // Assumes progress runs 0..100. For example, width 550, thumb 50 and progress 40 give
            // 25 + 0.4 * 500 = 225, the third tick.
            int startCenterX = (int)(thumbWidth / 2 + ((p / 100F) * progressW));
            rect.set(startCenterX - (thumbWidth / 2), (getHeight() - thumbHeight) / 2, (thumbWidth / 2) + startCenterX, (getHeight() + thumbHeight) / 2);
            canvas.drawBitmap(thumb, null, rect, paint);
        }
    }

}
