/*
 * Builds a 640×640 share image for one log entry: a meal photo (decoded from a local file or
 * fetched from the backend) or a blank canvas, overlaid with coloured tiles for blood glucose,
 * carbs and exercise plus a text stamp. The constructor derives presence flags and the tile count
 * once; getSocialImageFromEntry then asks loadBitMap for a source bitmap and either draws at once
 * or leaves drawing to the fetch callbacks. The shared fields bitmap and noMealImage are written
 * by the loading path and read by the drawing path. Results reach the listener after an AsyncTask
 * finishes, or as null when the entry has nothing to show, and setCanceled suppresses later
 * deliveries.
 */
package com.meldalio.android.companion.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.formatter.BloodGlucoseFormatter;
import com.meldalio.android.companion.formatter.CarbsFormatter;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.helper.VerificationHelper;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class SocialImageUtil {

    private final String TAG = SocialImageUtil.class.getSimpleName();
    /**
     * Pixels subtracted from the usable tile width in adjustTextSizeToFitBound, on top of the
     * padding factor.
     */
    private final int PADDING_THEREHOLD = 10;
    private Context mContext;
    private LogEntry mEntry;
    /**
     * Holds the source image between loading and drawing; drawBitmap replaces it with a mutable
     * copy before painting onto it.
     */
    private Bitmap bitmap;
    /**
     * Checked by the fetch callbacks and onPostExecute only, so background drawing already started
     * still runs to the end.
     */
    private boolean canceled = false;
    /**
     * Chooses the layout: narrow tile column beside a photo, or full-width bands. It can flip to
     * true after construction when a backend fetch fails or is cancelled.
     */
    private boolean noMealImage;
    private boolean hasBg, hasCarbs, hasActivity;
    /**
     * Between 0 and 3, one per present value; the tile geometry and the no-photo text sizes divide
     * by it.
     */
    private int tilesCount;
    private boolean isVerified;


    public interface OnBitmapGeneratedListener {
        void onBitmapGenerated(Bitmap bitmap);
    }

    /**
     * Stores the view passed at loading start in a field, so the listener holds a strong reference
     * to it for as long as the listener itself lives.
     */
    public class HardRefSimpleImageLoadingListener extends SimpleImageLoadingListener {

        private View mView;

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            mView = view;
        }
    }

    /**
     * The has* flags must be set before countTiles runs, since it reads them.
     */
    public SocialImageUtil(Context context, LogEntry entry) {
        mContext = context;
        mEntry = entry;

        noMealImage = (entry == null || entry.getMealImages() == null
                || entry.getMealImages().size() == 0) ? true : false;
        hasBg = entry.getBloodGlucoseMeasurement() != null;
        hasCarbs = entry.getMealCarbohydrates() != null;
        hasActivity = entry.getExerciseDuration() != null;

        tilesCount = countTiles();
        isVerified = VerificationHelper.isVerified(mEntry);
    }

    /**
     * Nothing to show yields a null bitmap. When loadBitMap has started a backend fetch it returns
     * true, and drawing is left to that fetch's callbacks, so drawBitmap runs once per request.
     */
    public void getSocialImageFromEntry(OnBitmapGeneratedListener listener) {
        if (!noMealImage || hasBg ||  hasActivity || hasCarbs) {
            if (!loadBitMap(listener)) {
                drawBitmap(listener);
            }
        } else {
            listener.onBitmapGenerated(null);
        }
    }

    /**
     * The copy gives a mutable ARGB_8888 bitmap, which Canvas needs to draw onto. The copy is made
     * on the calling thread, painting runs in doInBackground, and the listener is called from
     * onPostExecute unless canceled was set in between.
     */
    private void drawBitmap(final OnBitmapGeneratedListener listener) {
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        final Canvas canvas = new Canvas(bitmap);

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                drawTiles(canvas);
                drawCompanyStamp(mContext, canvas);
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (!canceled) {
                    listener.onBitmapGenerated(bitmap);
                }
            };
        }.execute();
    }

    /**
     * Returns true only when a backend fetch was started, in which case bitmap is left null. Only
     * the first image from the collection's iterator is used. Scaling to 640×640 ignores aspect
     * ratio, so non-square photos are stretched.
     */
    private boolean loadBitMap(final OnBitmapGeneratedListener listener) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        boolean isLoading = false;
        if (!noMealImage) {
            bitmap = BitmapFactory.decodeFile(
                    PreferencesHelperCore.getImagePathFromId(mContext,
                            mEntry.getMealImages().iterator().next().getId()), options);
            if (bitmap == null) {
                // load image from backend
                fetchImageFromBackend(listener);
                isLoading = true;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, 640, 640, false);
            }
        } else {
            bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        }

        return isLoading;
    }

    /**
     * The URL is the backend base URL followed by "images/" and the image id. Failure and
     * cancellation both fall back to a blank 640×640 canvas and set noMealImage, so the tiles
     * switch to the full-width layout.
     */
    private void fetchImageFromBackend(final OnBitmapGeneratedListener listener) {
        ImageLoader.getInstance().loadImage(
                PreferencesHelperCore.getBackendBaseUrlWithoutDefault(mContext)
                        + "images/"
                        + mEntry.getMealImages().iterator().next().getId(),
                new HardRefSimpleImageLoadingListener() {

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                            FailReason failReason) {
                        if (!canceled) {
                            noMealImage = true;
                            Log.e(TAG, "Fetching image from backend failed "
                                    + failReason.getCause());
                            bitmap = Bitmap.createBitmap(640, 640,
                                    Bitmap.Config.ARGB_8888);
                            drawBitmap(listener);
                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                            Bitmap loadedImage) {
                        if (!canceled) {
                            Log.i(TAG, "Loading complete " + imageUri);
                            bitmap = Bitmap.createScaledBitmap(loadedImage,
                                    640, 640, false);
                            drawBitmap(listener);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        if (!canceled) {
                            Log.w(TAG, "Loading canceled " + imageUri);
                            noMealImage = true;
                            bitmap = Bitmap.createBitmap(640, 640,
                                    Bitmap.Config.ARGB_8888);
                            drawBitmap(listener);
                        }
                    }
                });
    }

    /**
     * Counts only the values that get a tile; meal photos do not add one.
     */
    private int countTiles() {
        int count = 0;
        if (hasActivity) {
            count++;
        }
        if (hasBg) {
            count++;
        }
        if (hasCarbs) {
            count++;
        }
        return count;
    }

    /**
     * Static so adjustImageSizeAndDrawCompanyStamp can reuse it. Positions assume a 640-pixel
     * canvas: the text's right edge ends about 30 px from the right border, baseline at y 620, in
     * white at alpha 200.
     */
    private static void drawCompanyStamp(Context context, Canvas canvas) {
        Rect textBound = new Rect();
        Paint paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTextSize(16);
        paint.setTypeface(Typefaces.get(context, "BrandonText-Light.ttf"));

        paint.setColor(Color.argb(200, 255, 255, 255));

        String stamp = context.getString(R.string.entrySharingViaCompanion);
        paint.getTextBounds(stamp, 0, stamp.length(), textBound);
        canvas.drawText(stamp, 640 - textBound.right - 30, 620, paint);
    }


    /**
     * With a photo, tiles form a column at x 40..200 split evenly by height; without one, they are
     * full-width horizontal bands. Example: height 640 and 3 tiles gives tops 0, 213, 426 and
     * bottoms 213, 426, 640. Tiles fill the slots in the fixed order glucose, carbs, activity,
     * with count as the next free slot.
     */
    private void drawTiles(Canvas canvas) {
        Rect[] bounds = new Rect[tilesCount];

        if (!noMealImage) {
            for (int i = 0; i < tilesCount; i++) {
                bounds[i] = new Rect(40, (canvas.getHeight() * i) / tilesCount,
                        200, (canvas.getHeight() * (i + 1)) / tilesCount);
            }
            // draw meal description text
            drawMealDescription(canvas);
        } else {
            for (int i = 0; i < tilesCount; i++) {
                bounds[i] = new Rect(0, (canvas.getHeight() * i) / tilesCount,
                        canvas.getWidth(),
                        (canvas.getHeight() * (i + 1)) / tilesCount);
            }
        }

        // A single full-canvas tile gets a full frame instead of side bars.
        boolean onlyTile = (tilesCount == 1 && noMealImage) ?true : false;

        int count = 0;
        if (hasBg) {
            drawBloodGlucoseTile(canvas, bounds[count], onlyTile);
            count++;
        }
        if (hasCarbs) {
            drawCarbsTile(canvas, bounds[count], onlyTile);
            count++;
        }
        if (hasActivity) {
            drawActivityTile(canvas, bounds[count], onlyTile);
            count++;
        }
    }


    /**
     * Text wraps at 400 px and ALIGN_OPPOSITE right-aligns it in left-to-right text, inside the
     * area from x 220 to 620 beside the tile column. The block's top starts at y 550 and moves up
     * 48 px for each extra line, so it grows upward: 3 lines give h 96 and top 454.
     */
    private void drawMealDescription(Canvas canvas) {
        TextPaint textPaint = new TextPaint();

        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setTextSize(36);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typefaces.get(mContext,
                "BrandonText-Medium.ttf"));

        String text = mEntry.getMealDescriptionText();
        if (text != null && text.length() != 0) {
            StaticLayout mTextLayout = new StaticLayout(text, textPaint, 400,
                    Layout.Alignment.ALIGN_OPPOSITE, 1.0F, 0.0F, false);
            int h = 0;
            if (mTextLayout.getLineCount() > 1) {
                h = (mTextLayout.getLineCount() - 1) * 48;
            }
            canvas.save();
            canvas.translate(220, 550 - h);
            mTextLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The alpha 200 only applies over a photo so the image shows through. This is the only tile
     * that gets the verified-source stamp.
     */
    private void drawBloodGlucoseTile(Canvas canvas, Rect bound, boolean onlyTile) {
        int color = getColorFromBg(mEntry.getBloodGlucoseMeasurement());
        if (!noMealImage) {
            color = Color.argb(200, Color.red(color), Color.green(color),
                    Color.blue(color));
        }
        drawFrameAndColor(canvas, color, bound, onlyTile);
        String title = mContext.getString(R.string.entriesItemNameBloodGlucuse);
        BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(mContext);
        formatter.setLogEntry(mEntry);
        String value = formatter.getValueAsString();
        String unit = TherapySettings.getInstance(mContext)
                .getBloodGlucoseUnit().toLowerCase();

        drawTileContent(canvas, bound, title, value, unit);
        drawVerfiedSourceStamp(canvas, bound, onlyTile);
    }

    /**
     * Fixed brown fill, made translucent over a photo like the other tiles.
     */
    private void drawCarbsTile(Canvas canvas, Rect bound, boolean onlyTile) {
        int color = Color.rgb(142, 82, 0);
        if (!noMealImage) {
            color = Color.argb(200, Color.red(color), Color.green(color),
                    Color.blue(color));
        }
        drawFrameAndColor(canvas, color, bound, onlyTile);
        String title = mContext.getString(R.string.entriesItemNameCarbonhydrates);
        CarbsFormatter formatter = new CarbsFormatter(mContext);
        formatter.setLogEntry(mEntry);
        String value = formatter.getValueAsString();
        String unit = (String) formatter.getUnit();

        drawTileContent(canvas, bound, title, value, unit);
    }

    /**
     * Duration is read as seconds. Example: 5430 gives hours 1 and min 90 − 60 = 30, shown "1:30";
     * 3725 gives min 2, zero-padded to "1:02".
     */
    private void drawActivityTile(Canvas canvas, Rect bound, boolean onlyTile) {
        int color = Color.rgb(131, 74, 133);
        if (!noMealImage) {
            color = Color.argb(200, Color.red(color), Color.green(color),
                    Color.blue(color));
        }
        drawFrameAndColor(canvas, color, bound, onlyTile);

        String title = "";
        String unit = "";
        String value = "";

        int duration = mEntry.getExerciseDuration();
        int hours = duration / 3600;
        int min = (duration / 60) - (hours * 60);

        title = mContext.getString(R.string.entriesItemNameActivity);
        value = hours + ":" + ((min < 10) ? ("0" + min) : min);
        unit = "h:mm";

        drawTileContent(canvas, bound, title, value, unit);
    }

    /**
     * Paints the fill, then a translucent white (alpha 100) frame. Widths scale with bound.right,
     * not bound.width(). A lone tile gets a stroke 15% of bound.right wide, centred on the edge so
     * half falls outside the canvas (96 px at 640). Otherwise two side bars 7.5% of bound.right
     * each: 48 px for full-width bands, 15 px for the photo column whose right is 200.
     */
    private void drawFrameAndColor(Canvas canvas, int color, Rect bound, boolean onlyTile) {

        Paint paint = createNewPaint();
        paint.setColor(color);

        canvas.drawRect(bound, paint);

        paint.setColor(Color.argb(100, 255, 255, 255));

        if (onlyTile) {

            paint.setStrokeWidth(bound.right * 0.15f);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(bound, paint);
        } else {
            // left side
            canvas.drawRect(new Rect(bound.left, bound.top, (int) (bound.left + bound.right * 0.075), bound.bottom),
                            paint);
            // right side
            canvas.drawRect(new Rect((int) (bound.right - bound.right * 0.075), bound.top, bound.right,
                            bound.bottom), paint);
        }
    }

    /**
     * Subtracting (descent + ascent) / 2 puts the text's visual middle on the tile centre. Without
     * a photo, sizes come from the tile count: 2 tiles give a value size of 105 and title/unit
     * size of 35. With a photo, sizes start at 60 and 25 and shrink to fit. Title and unit sit 160
     * / tilesCount px (integer division, 53 for 3 tiles) above and below the value; callers only
     * come here when at least one tile exists.
     */
    private void drawTileContent(Canvas canvas, Rect bound, String title, String value, String unit) {
        float currentTextSize;
        float xPos, yPos;

        Paint paint = createNewPaint();

        paint.setTypeface(Typefaces.get(mContext,
                "BrandonText-Bold.ttf"));

        float paddingFactor = 0.2f;

        currentTextSize = noMealImage ? (210.0f / tilesCount) : adjustTextSizeToFitBound(bound, paddingFactor, value, paint, 60);
        paint.setTextSize(currentTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        xPos = (bound.left + (bound.right - bound.left) / 2);
        yPos = ((bound.top
                + (bound.bottom - bound.top) / 2) - ((paint.descent() + paint
                .ascent()) / 2));
        canvas.drawText(value, xPos, yPos, paint);

        paint.setTypeface(Typefaces.get(mContext,
                "BrandonText-Light.ttf"));
        currentTextSize = noMealImage ? (70.0f / tilesCount) : adjustTextSizeToFitBound(bound, paddingFactor, title, paint, 25);
        paint.setTextSize(currentTextSize);
        yPos = ((bound.top
                + (bound.bottom - bound.top) / 2) - ((paint.descent() + paint
                .ascent()) / 2) - 160 / tilesCount);
        canvas.drawText(title, xPos, yPos, paint);

        yPos = ((bound.top
                + (bound.bottom - bound.top) / 2) - ((paint.descent() + paint
                .ascent()) / 2) + 160 / tilesCount);
        canvas.drawText(unit, xPos, yPos, paint);
    }

    /**
     * Steps the size down by 1 until the text fits width × (1 − paddingFactor) −
     * PADDING_THEREHOLD. For the 160 px photo column that limit is 160 × 0.8 − 10 = 118 px. The
     * paint is left at the returned size.
     */
    private float adjustTextSizeToFitBound(final Rect bound, float paddingFactor, final String value, final Paint paint, int startSize) {
        float currentTextSize = startSize;
        paint.setTextSize(currentTextSize);
        while (paint.measureText(value, 0, value.length()) > bound.width()
                * (1 - paddingFactor) - PADDING_THEREHOLD) {
            currentTextSize -= 1;
            paint.setTextSize(currentTextSize);
        }
        return currentTextSize;
    }

    private Paint createNewPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        return paint;
    }

    /**
     * Wraps the value in a temporary LogEntry so the formatter can classify it. Red for
     * hyper/hypo, amber for high/low, green for good; any other result returns 0, a fully
     * transparent colour.
     */
    private int getColorFromBg(float bloodGlucoseMgDl) {
        int color = 0;
        LogEntry logEntry = new LogEntry();
        logEntry.setBloodGlucoseMeasurement(bloodGlucoseMgDl);

        BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(mContext);
        formatter.setLogEntry(logEntry);
        switch (formatter.valueIs()) {
            case HYPER:
            case HYPO:
                color = Color.rgb(231, 93, 50);
                break;
            case HIGH:
            case LOW:
                color = Color.rgb(240, 172, 0);
                break;
            case GOOD:
                color = Color.rgb(142, 185, 39);
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Darkens the glucose colour by 60 per channel, clamped at 0: green (142, 185, 39) becomes
     * (82, 125, 0). The text is right-aligned, so x is its right edge. The baseline is measured
     * from the canvas top rather than bound.top, which fits glucose being the first tile. Over a
     * photo the right padding is 20 + 160 × 0.075 − 10 = 22. For full-width bands it is 20 + 48 −
     * 10 = 58, clearing the side bar. A lone tile keeps 20.
     */
    private void drawVerfiedSourceStamp(Canvas canvas, Rect bound, boolean onlyTile) {
        if(isVerified) {
            int c = getColorFromBg(mEntry.getBloodGlucoseMeasurement());
            int r = Color.red(c);
            int g = Color.green(c);
            int b = Color.blue(c);
            r = r-60;
            if(r < 0) r=0;
            g = g-60;
            if(g < 0) g=0;
            b = b-60;
            if(b < 0) b=0;

            Paint paint = createNewPaint();
            paint.setTextSize(18);
            paint.setTypeface(Typefaces.get(mContext, "meldaLio_Icons-Regular.ttf"));
            paint.setColor(Color.rgb(r, g, b));
            paint.setTextAlign(Paint.Align.RIGHT);
            final String text = VerificationHelper.getBloodGlucoseVerifiedBy(mEntry) + " "
                    + mContext.getResources().getString(R.string.icon_verified);

            float paddingRight = 20.0f;
            float paddingTop = 25.0f;

            if (!noMealImage) {
                paddingRight = paddingRight + bound.width() * 0.075f - 10;
                paint.setTextSize(14);
                paddingTop = 18.0f;
            } else {
                if (!onlyTile) {
                    paddingRight = paddingRight + bound.width() * 0.075f - 10;
                }
            }
            canvas.drawText(text, bound.right - paddingRight,
                    paddingTop, paint);
        }
    }

    /**
     * Stretches any bitmap to 640×640 so the stamp's fixed coordinates land inside it.
     */
    public static Bitmap adjustImageSizeAndDrawCompanyStamp(Context context,
            Bitmap bitmap) {
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 640, 640, false);
        Canvas c = new Canvas(newBitmap);
        drawCompanyStamp(context, c);
        return newBitmap;
    }

    /**
     * Only blocks later listener calls and fetch handling; a running load or AsyncTask is not
     * stopped.
     */
    public void setCanceled() {
        canceled = true;
    }
}
