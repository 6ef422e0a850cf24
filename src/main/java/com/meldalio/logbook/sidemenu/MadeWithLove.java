/*
 * Draws a centered heart drawable with a footer string beneath it, moved into view by scroll
 * offsets a caller passes to onScroll. The constructor chain prepares the paint, drawable, text
 * and bottom padding once. onScroll stores the offset and requests a redraw, and onDraw places
 * both items from that offset and the view's current size.
 */
package com.meldalio.logbook.sidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

public class MadeWithLove extends FrameLayout {

    @SuppressWarnings("unused")
    public static final String TAG = MadeWithLove.class.getSimpleName();

    private Paint mPaint;
    private int mScrollY = 0;
    /**
     * Starts as 18 dp and is converted to pixels in initMadeWithLove; it is the gap between the
     * heart's bottom and the text baseline.
     */
    private int textSpace = 18;
    private int bPadding = 0;
    private Drawable love;
    private String loveText;

    private final Context mContext;

    public MadeWithLove(Context context) {
        this(context, null);
    }

    public MadeWithLove(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MadeWithLove(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // ViewGroups skip onDraw by default, so without this the footer would never be painted.
        setWillNotDraw(false);
        this.mContext = context;

        initMadeWithLove();
    }

    private void initMadeWithLove() {
        textSpace = GuiUtil.getPixelFromDp(mContext, textSpace);

        mPaint = new Paint();

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_30));
        mPaint.setAntiAlias(true);
        mPaint.setSubpixelText(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(GuiUtil.getPixelFromDp(mContext, 12.5f));
        mPaint.setTypeface(Typefaces.get(mContext, "BrandonText-Medium.ttf"));

        love = ContextCompat.getDrawable(getContext(), R.drawable.home_love_heart);

        loveText = this.getResources().getString(R.string.dashboardFooterMadeWithLove);

        Rect rect = new Rect();
        mPaint.getTextBounds(loveText, 0, loveText.length(), rect);
        // The bottom of the text bounds is how far the glyphs reach below the baseline; onDraw
        // uses it to keep the text inside the view.
        bPadding = rect.bottom;
    }

    public void onScroll(int y) {
        // Zero or negative offsets are ignored, so the footer keeps its last position instead of
        // being hidden again.
        if (y <= 0) {
            return;
        }
        mScrollY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mScrollY > 0) {
            int border = this.getHeight() / 4;
            int h = love.getMinimumHeight();
            int wh = love.getMinimumWidth() / 2;
            int half = this.getWidth() / 2;
            // Nothing is drawn until the offset passes a quarter of the height plus the heart
            // height and the gap. Beyond that point the baseline moves down two pixels per
            // scrolled pixel. Example: height 400, heart 40 and gap 36 give a threshold of 176,
            // and an offset of 200 puts the baseline at 400 - (176 - 48) = 272.
            if (mScrollY > border + h + textSpace) {
                float d = (mScrollY - (border + h + textSpace));
                int nborder = this.getHeight() - (int) ((border + h + textSpace) - (2 * d));

                // Clamped so the baseline stops moving once the descenders reach the bottom edge.
                if (nborder > this.getHeight() - bPadding) {
                    nborder = this.getHeight() - bPadding;
                }

                // draw heart
                love.setBounds(half - wh, (nborder - textSpace - h), half + wh, nborder - textSpace);
                love.draw(canvas);
                // draw text
                canvas.drawText(loveText, half, nborder, mPaint);
            }
        }
    }

}
