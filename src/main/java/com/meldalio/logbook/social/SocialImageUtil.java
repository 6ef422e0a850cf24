/*
 * Renders a 640 by 640 share image for one log entry and hands it to a listener. The constructor
 * fixes which of the blood glucose, carbs and activity tiles exist. getSocialImageFromEntry then
 * obtains a background: the entry's first meal image from a local file, the same image fetched
 * from the backend, or a blank bitmap. drawBitmap then paints the tiles, the meal text and a stamp
 * on it inside an AsyncTask. The bitmap and noMealImage fields are shared across these steps and
 * the fetch callbacks, and canceled suppresses any later delivery.
 */
package com.meldalio.logbook.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import androidx.core.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.R;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.formatterfamily.CarbsFormatter;
import com.meldalio.logbook.util.VerificationHelper;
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

    private final boolean hasBg;
    private final boolean hasActivity;
    private final boolean hasCarbs;
    private final int tilesCount;
    /**
     * Not final because a failed or canceled backend fetch switches the layout to the no-image
     * variant.
     */
    private boolean noMealImage;
    private final LogEntry mEntry;
    private final Context mContext;
    private boolean canceled = false;

    private Bitmap bitmap;

    public SocialImageUtil(Context context, LogEntry entry) {
        entry.initMealImagesShallowCopyIfNotInited();
        mContext = context;
        mEntry = entry;
        noMealImage = mEntry.getLogEntryImagesShallowCopy() == null || mEntry.getLogEntryImagesShallowCopy().isEmpty();
        hasBg = entry.getBloodGlucoseMeasurement() != null;
        hasCarbs = entry.getMealCarbohydrates() != null;
        hasActivity = entry.getExerciseDuration() != null;
        tilesCount = countTiles();
    }

    public void getSocialImageFromEntry(OnBitmapGeneratedListener listener) {
        // An entry with neither a meal image nor any tile value yields null, delivered
        // synchronously on the caller's thread.
        if (noMealImage && !hasBg && !hasActivity && !hasCarbs) {
            listener.onBitmapGenerated(null);
        } else if (!loadBitMap(listener)) {
            drawBitmap(listener);
        }
    }


    private void drawBitmap(OnBitmapGeneratedListener listener) {
        // Canvas needs a mutable bitmap, and decoded or scaled bitmaps need not be mutable; the
        // copy also fixes the config at ARGB_8888. This step runs on the calling thread before the
        // task starts.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        final Canvas canvas = new Canvas(bitmap);

        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // Drawing runs off the main thread on the canvas built above, and onPostExecute
                // delivers the result on the main thread.
                drawTiles(canvas);
                drawCompanyStamp(SocialImageUtil.this.mContext, canvas);
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A cancel that arrives after drawing has started still stops delivery, though the
                // drawing itself is not interrupted.
                if (!canceled) {
                    listener.onBitmapGenerated(bitmap);
                }
            }
        }.execute();
    }

    private boolean loadBitMap(OnBitmapGeneratedListener listener) {
        boolean async = false;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        if (!noMealImage) {
            // The local copy is looked up by the first image's id. decodeFile gives null when the
            // file is missing or unreadable, and that triggers the backend fetch.
            bitmap = BitmapFactory.decodeFile(PreferencesHelperCore.getImagePathFromId(mContext, ((Image) mEntry.getLogEntryImagesShallowCopy().get(0)).getId()), bmOptions);
            if (bitmap == null) {
                fetchImageFromBackend(listener);
                async = true;
            } else {
                // Stretched to exactly 640x640 regardless of aspect ratio and without filtering,
                // so the tile coordinates used below can be fixed numbers.
                bitmap = Bitmap.createScaledBitmap(bitmap, 640, 640, false);
            }
        } else {
            // A new ARGB_8888 bitmap starts fully transparent, so the tiles alone make up the
            // picture.
            bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        }
        return async;
    }

    private void fetchImageFromBackend(final OnBitmapGeneratedListener listener) {
        // The URL is the backend base, then images/, then the same image id used for the local
        // path.
        ImageLoader.getInstance().loadImage(PreferencesHelperCore.getBackendBaseUrlWithoutDefault(mContext) + "images/" + ((Image) mEntry.getLogEntryImagesShallowCopy().get(0)).getId(), new HardRefSimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (!canceled) {
                    // Falls back to the blank 640x640 canvas and the full-width tile layout, so a
                    // failed download still produces an image.
                    noMealImage = true;
                    MLog.e(TAG, "Fetching image from backend failed " + failReason.toString());
                    bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
                    drawBitmap(listener);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (!canceled) {
                    MLog.d(TAG, "Loading complete " + imageUri);
                    bitmap = Bitmap.createScaledBitmap(loadedImage, 640, 640, false);
                    drawBitmap(listener);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (!canceled) {
                    MLog.w(TAG, "Loading canceled " + imageUri);
                    noMealImage = true;
                    bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
                    drawBitmap(listener);
                }
            }
        });
    }

    /**
     * Returns 0 to 3; the result is 0 when the entry has only a meal image.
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

    private static void drawCompanyStamp(Context context, Canvas canvas) {
        Rect textBound = new Rect();
        Paint p = new Paint();
        p.reset();
        p.setAntiAlias(true);
        p.setSubpixelText(true);
        p.setTextSize(16);
        p.setTypeface(Typefaces.get(context, "BrandonText-Light.ttf"));
        p.setColor(android.graphics.Color.argb(200, 255, 255, 255));
        String stamp = context.getString(R.string.entrySharingViaCompanion);
        p.getTextBounds(stamp, 0, stamp.length(), textBound);
        // Right-aligns the stamp 30 px from the edge, with its baseline 20 px above the bottom.
        // Text whose bounds end at 150 starts at x = 640 - 150 - 30 = 460.
        canvas.drawText(stamp, 640 - textBound.right - 30, 620f, p);
    }

    private void drawTiles(Canvas canvas) {
        Rect[] bounds = new Rect[tilesCount];
        // Without a meal image the tiles are full-width bands that split the height evenly. With
        // one, they form a column from x 40 to 200 and the description fills the right side. Three
        // tiles on 640 px give bands 0-213, 213-426 and 426-640.
        if (noMealImage) {
            for (int i = 0; i < tilesCount; i++) {
                bounds[i] = new Rect(0, (canvas.getHeight() * i / tilesCount), canvas.getWidth(), (canvas.getHeight() * (i + 1) / tilesCount));
            }
        } else {
            for (int i = 0; i < tilesCount; i++) {
                bounds[i] = new Rect(40, (canvas.getHeight() * i / tilesCount), 200, (canvas.getHeight() * (i + 1) / tilesCount));
            }
            drawMealDescription(canvas);
        }

        // A single tile that covers the whole canvas gets a full border instead of side bars.
        boolean onlyTile = tilesCount == 1 && noMealImage;

        // Tiles take bounds in the fixed order glucose, carbs, activity, skipping absent ones;
        // with tilesCount 0 none of these run.
        int count = 0;
        if (hasBg) {
            drawBloodGlucoseTile(canvas, bounds[count++], onlyTile);
        }
        if (hasCarbs) {
            drawCarbsTile(canvas, bounds[count++], onlyTile);
        }
        if (hasActivity) {
            drawActivityTile(canvas, bounds[count], onlyTile);
        }
    }

    private void drawMealDescription(Canvas canvas) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setTextSize(36);
        textPaint.setColor(android.graphics.Color.WHITE);
        textPaint.setTypeface(Typefaces.get(mContext, "BrandonText-Medium.ttf"));

        String text = mEntry.getMealDescriptionText();

        if (text != null && !text.isEmpty()) {
            // The layout is 400 px wide, opposite-aligned (right-aligned for left-to-right text)
            // and placed at x 220, so lines end near x 620.
            StaticLayout mTextLayout = new StaticLayout(text, textPaint, 400, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);
            int dy = 0;
            if (mTextLayout.getLineCount() > 1) {
                // Each extra line lifts the block by 48 px so the last line stays near y 550;
                // three lines start at 550 - 96 = 454.
                dy = (mTextLayout.getLineCount() - 1) * 48;
            }

            canvas.save();
            canvas.translate(220f, 550 - dy);
            mTextLayout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawBloodGlucoseTile(Canvas canvas, Rect bound, boolean onlyTile) {
        int color = getColorFromBg(mEntry.getBloodGlucoseMeasurement());
        if (!noMealImage) {
            // With a meal image behind it, the tile color gets alpha 200 so the photo shows
            // through.
            color = android.graphics.Color.argb(200, android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color));
        }
        drawFrameAndColor(canvas, color, bound, onlyTile);

        String title = mContext.getString(com.meldalio.logbook.R.string.entriesItemNameBloodGlucuse);

        BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(mContext);
        formatter.setLogEntry(mEntry);
        String value = formatter.getTileValueAboveAsString();
        // The unit comes from the user's therapy preference, lowercased, and not from the
        // formatter as it does for carbs.
        String unit = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences().getValue(UserPreferenceKey.THERAPY_BG_UNIT).toString().toLowerCase();

        drawTileContent(canvas, bound, title, value, unit);
        // The stamp is drawn only when the glucose value counts as verified.
        if (VerificationHelper.isAttributeVerified(mEntry, formatter)) {
            drawVerifiedSourceStamp(canvas, bound, onlyTile);
        }
    }

    private void drawCarbsTile(Canvas canvas, Rect bound, boolean onlyTile) {
        int color = ContextCompat.getColor(mContext, com.meldalio.logbook.R.color.car_dark_yellow);
        if (!noMealImage) {
            color = android.graphics.Color.argb(200, android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color));
        }
        drawFrameAndColor(canvas, color, bound, onlyTile);

        String title = mContext.getString(com.meldalio.logbook.R.string.entriesItemNameCarbonhydrates);
        String value;
        String unit;

        CarbsFormatter formatter = new CarbsFormatter(mContext);
        formatter.setLogEntry(mEntry);
        value = formatter.getTileValueAboveAsString();
        unit = formatter.getTileValueUnit();

        drawTileContent(canvas, bound, title, value, unit);
    }

    private void drawActivityTile(Canvas canvas, Rect bound, boolean onlyTile) {
        int color = ContextCompat.getColor(mContext, com.meldalio.logbook.R.color.act_violet);
        if (!noMealImage) {
            color = android.graphics.Color.argb(200, android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color));
        }
        drawFrameAndColor(canvas, color, bound, onlyTile);

        int duration = mEntry.getExerciseDuration();
        // Duration is treated as seconds, and leftover seconds are dropped. Example: 5430 gives 1
        // hour and 90 - 60 = 30 minutes, shown as 1:30; 5 minutes would show as 05.
        int hours = duration / 3600;
        int min = duration / 60 - 60 * hours;

        String title = mContext.getString(com.meldalio.logbook.R.string.entriesItemNameActivity);
        String value = hours + ":" + (min < 10 ? "0" + min : min);
        String unit = "h:mm";

        drawTileContent(canvas, bound, title, value, unit);
    }


    private static void drawFrameAndColor(Canvas canvas, int color, Rect bound, boolean onlyTile) {
        Paint p = createNewPaint();
        p.setColor(color);
        canvas.drawRect(bound, p);

        // Translucent white, used for the border or side bars drawn over the fill.
        p.setColor(android.graphics.Color.argb(100, 255, 255, 255));

        if (onlyTile) {
            // The stroke width is 15 percent of bound.right, which equals the width for the
            // full-canvas tile, so 96 px. The stroke is centered on the edges, so half of it lies
            // outside the canvas.
            p.setStrokeWidth(bound.right * 0.15f);
            p.setStyle(Paint.Style.STROKE);
            canvas.drawRect(bound, p);
        } else {
            // Bars are 7.5 percent of bound.right wide, not of the width. The column tile 40-200
            // gets bars 40-55 and 185-200, while a full-width band gets 48 px bars.
            canvas.drawRect(new Rect(bound.left, bound.top, (int) (bound.left + bound.right * 0.075), bound.bottom), p);
            canvas.drawRect(new Rect((int) (bound.right - bound.right * 0.075), bound.top, bound.right, bound.bottom), p);
        }
    }

    private void drawTileContent(Canvas canvas, Rect bound, String title, String value, String unit) {
        float yPos;
        float xPos;
        Paint paint = createNewPaint();
        paint.setTypeface(Typefaces.get(mContext, "BrandonText-Bold.ttf"));
        // Without a meal image the value size scales with the tile count, giving 70 for three
        // tiles. In the narrow column it is shrunk from 60 until it fits.
        paint.setTextSize(noMealImage ? (210f / tilesCount) : adjustTextSizeToFitBound(bound, 0.2f, value, paint, 60));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(android.graphics.Color.WHITE);
        xPos = bound.left + (bound.right - bound.left) / 2;
        // Ascent is negative, so subtracting the average of descent and ascent centers the glyphs
        // vertically on the tile's middle.
        yPos = bound.top + (bound.bottom - bound.top) / 2 - ((paint.descent() + paint.ascent()) / 2);
        canvas.drawText(value, xPos, yPos, paint);
        paint.setTypeface(Typefaces.get(mContext, "BrandonText-Light.ttf"));
        paint.setTextSize(noMealImage ? (70f / tilesCount) : adjustTextSizeToFitBound(bound, 0.2f, title, paint, 25));
        // Title and unit both use the title size and sit 160/tilesCount px above and below the
        // centered value; integer division makes that 53 px for three tiles.
        yPos = (bound.top + (bound.bottom - bound.top) / 2 - ((paint.descent() + paint.ascent()) / 2)) - (160 / tilesCount);
        canvas.drawText(title, xPos, yPos, paint);
        yPos = (bound.top + (bound.bottom - bound.top) / 2 - ((paint.descent() + paint.ascent()) / 2)) + (160 / tilesCount);
        canvas.drawText(unit, xPos, yPos, paint);
    }

    private float adjustTextSizeToFitBound(Rect bound, float paddingFactor, String value, Paint p, int startSize) {
        float size = startSize;

        p.setTextSize(size);
        // The size drops one unit per pass until the text fits within width * (1 - paddingFactor)
        // minus PADDING_THEREHOLD. For a 160 px tile and factor 0.2 that limit is 118 px. The
        // paint is left at the returned size.
        while (p.measureText(value, 0, value.length()) > (bound.width() * (1 - paddingFactor) - PADDING_THEREHOLD)) {
            p.setTextSize(--size);
        }

        return size;
    }

    private static Paint createNewPaint() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setSubpixelText(true);

        return p;
    }

    private int getColorFromBg(float bloodGlucoseMgDl) {
        int color = android.graphics.Color.TRANSPARENT;
        // A throwaway entry holding only this value lets the formatter classify it.
        LogEntry logEntry = new LogEntry();
        logEntry.setBloodGlucoseMeasurement(bloodGlucoseMgDl);
        BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(mContext);
        formatter.setLogEntry(logEntry);
        // HYPO and HYPER share one color, LOW and HIGH another, and GOOD a third; any other result
        // leaves the tile transparent.
        switch (formatter.valueIs()) {
            case HYPO:
            case HYPER:
                color = android.graphics.Color.rgb(231, 93, 50);
                break;
            case LOW:
            case HIGH:
                color = android.graphics.Color.rgb(240, 172, 0);
                break;
            case GOOD:
                color = android.graphics.Color.rgb(142, 185, 39);
                break;

        }
        return color;
    }

    private void drawVerifiedSourceStamp(Canvas canvas, Rect bound, boolean onlyTile) {
        int c = getColorFromBg(mEntry.getBloodGlucoseMeasurement());
        int r = android.graphics.Color.red(c);
        int g = android.graphics.Color.green(c);
        int b = android.graphics.Color.blue(c);

        // Each channel is darkened by 60 and clamped at 0, so GOOD's (142, 185, 39) becomes (82,
        // 125, 0).
        r = r - 60;
        if (r < 0) {
            r = 0;
        }

        g = g - 60;
        if (g < 0) {
            g = 0;
        }

        b = b - 60;
        if (b < 0) {
            b = 0;
        }

        Paint p = createNewPaint();

        p.setTextSize(18);
        p.setTypeface(Typefaces.get(mContext, "meldaLio_UI-Icons-Regular.ttf"));
        p.setColor(android.graphics.Color.rgb(r, g, b));
        p.setTextAlign(Paint.Align.RIGHT);

        // The verifier text followed by the verified glyph from the icon font set above.
        String s = VerificationHelper.getBloodGlucoseVerifiedBy(mEntry) + " " + mContext.getResources().getString(com.meldalio.logbook.R.string.MS_ICON_FONT_VERIFIED);

        float paddingRight = 20;
        float paddingTop = 25;

        // The right padding grows by 7.5 percent of the width minus 10 to clear the side bar,
        // while a lone full tile keeps 20. The baseline y is measured from the canvas top, not
        // from bound.top.
        if (!noMealImage) {
            paddingRight += bound.width() * 0.075f - 10;
            p.setTextSize(14);
            paddingTop = 18;
        } else {
            if (!onlyTile) {
                paddingRight += bound.width() * 0.075f - 10;
            }
        }

        canvas.drawText(s, bound.right - paddingRight, paddingTop, p);
    }

    /**
     * Only stops listener delivery and the fetch fallbacks; a load or draw task already running
     * still finishes.
     */
    public void setCanceled() {
        canceled = true;
    }

    public interface OnBitmapGeneratedListener {
        void onBitmapGenerated(Bitmap bm);
    }

    /**
     * Stores the view passed when loading starts, so the listener keeps a strong reference to it.
     */
    public static class HardRefSimpleImageLoadingListener extends SimpleImageLoadingListener {

        private View mView;

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            mView = view;
        }

    }
}
