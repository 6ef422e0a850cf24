/*
 * Displays one meal image for a log entry, either one set directly with setImage or one picked by
 * index from the entry's meal images, with an optional date overlay. setDataToView cancels any
 * pending load, shows a placeholder and, unless loading was deferred, calls loadImage. loadImage
 * resolves the image through getImage, fills the overlay and starts the load through
 * ImageLoaderHelper. mIsLoaded stops loadImage from running twice until a setter or unloadImage
 * clears it.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.ImageExt;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.text.UtcDateFormat;
import com.meldalio.android.util.ImageLoaderHelper;
import com.meldalio.android.views.CustomFontTextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

public class ImageTile extends BaseTile {

    /**
     * Sentinel index that selects the entry's last meal image. No list can be larger than this, so
     * getImage falls through to its last-image branch.
     */
    public static int INDEX_LAST = Integer.MAX_VALUE;
    private Image mImage;
    private ImageView mImageView;
    // -1 means only a single image is shown
    private int mIndex = -1;
    private boolean mIsTakenAtDateShown = false;
    private CustomFontTextView mDateOverlayTextView;
    private DateFormat mDateFormat;
    private ImageLoaderHelper mImageLoaderHelper;
    /**
     * Set true by loadImage and cleared by every change that could pick a different image.
     */
    private boolean mIsLoaded;
    /**
     * When false, setDataToView shows only the placeholder, and the caller must call loadImage
     * later.
     */
    private boolean mLoadImageImmediately = true;

    public ImageTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageTile(Context context) {
        this(context, null);
    }

    public ImageTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void initView(final Context context, AttributeSet attrs, int defStyle) {
        mImageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        mImageView.setLayoutParams(layoutParams);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setAdjustViewBounds(true);
        addView(mImageView);
        if (!this.isInEditMode()) {
            mImageLoaderHelper = new ImageLoaderHelper(context);
        }
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
        mIsLoaded = false;
    }

    @Override
    public void setLogEntry(LogEntry entry) {
        mIsLoaded = false;
        super.setLogEntry(entry);
    }

    /**
     * An image set with setImage takes precedence. Otherwise, with three meal images, index 1
     * gives the second, INDEX_LAST gives the third, and index 5 or -1 gives null.
     */
    public Image getImage() {
        if (mImage != null) {
            return mImage;
        }

        Image image = null;
        if (getLogEntry() != null) {
            List<Image> images = new ArrayList<Image>(getLogEntry().getMealImages());
            if (mIndex > -1 && images.size() > mIndex) {
                image = images.get(mIndex);
            } else if (mIndex == INDEX_LAST && images.size() > 0) {
                image = images.get(images.size() - 1);
            }
        }

        return image;
    }

    public void setImage(Image image) {
        this.mImage = image;
        mIsLoaded = false;

        setDataToView();
    }

    /**
     * The immediacy flag is stored before delegating because setImage calls setDataToView, which
     * reads it. The flag also stays in effect for later refreshes.
     */
    public void setImage(Image image, boolean loadImageImmediately) {
        mLoadImageImmediately = loadImageImmediately;
        mIsLoaded = false;
        setImage(image);
    }

    public boolean isTakenAtDateShown() {
        return mIsTakenAtDateShown;
    }

    public void setIsTakenAtDateShown(boolean isTakenAtDateShown) {
        this.mIsTakenAtDateShown = isTakenAtDateShown;


        // The overlay view is created once and reused; turning the flag off removes it so it can
        // be rebuilt later. The fallback date format is kept either way.
        if (mIsTakenAtDateShown) {
            if (mDateOverlayTextView == null) {
                mDateOverlayTextView = createDateOverlayTextView();
                addView(mDateOverlayTextView);
            }

            if (mDateFormat == null) {
                mDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            }
        } else {
            if (mDateOverlayTextView != null) {
                removeView(mDateOverlayTextView);
                mDateOverlayTextView = null;
            }
        }
    }

    @Override
    public void setDataToView() {
        // Cancelling first keeps a slower earlier load from landing in this view after the
        // placeholder is set.
        mImageLoaderHelper.cancelImageLoadingForView(mImageView);
        mImageView.setImageResource(R.drawable.flags_m_pic);
        mIsLoaded = false;

        // There is nothing to load without an entry or a set image, or when loading is deferred.
        if ((getLogEntry() == null && mImage == null) || !mLoadImageImmediately) {
            return;
        }

        loadImage();
    }

    public void loadImage() {
        // Loads at most once until setIndex, setLogEntry, setImage, setDataToView or unloadImage reset the flag.
        if (mIsLoaded) {
            return;
        }

        Image image = getImage();
        if (image == null) {
            return;
        }

        // The overlay exists whenever this flag is true, because setIsTakenAtDateShown creates it.
        // Both timestamps are in seconds and are multiplied by 1000 for Date.
        if (mIsTakenAtDateShown) {
            // ImageExt images show their entry's local date and time through UtcDateFormat; other
            // images show takenAt in the short date-time format.
            if (image instanceof ImageExt) {
                Date date = new Date(((ImageExt) image).getDateOfEntryLocal().longValue() * 1000L);
                mDateOverlayTextView.setText(UtcDateFormat.getDateFormat(getContext()).format(date)
                    + " "
                    + UtcDateFormat.getTimeFormat(getContext()).format(date));
            } else {
                mDateOverlayTextView.setText(mDateFormat.format(new Date(image.getTakenAt().longValue() * 1000L)));
            }

        }

        // The flag is set once the load has been requested, not when it completes.
        mImageLoaderHelper.displayImage(image.getId(), mImageView, null, null);

        mIsLoaded = true;
    }

    /**
     * Puts the placeholder back and lets the next loadImage call load again.
     */
    public void unloadImage() {
        mImageView.setImageResource(R.drawable.flags_m_pic);
        mIsLoaded = false;
    }

    private CustomFontTextView createDateOverlayTextView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return (CustomFontTextView) inflater.inflate(R.layout.image_tile_date_overlay, this, false).findViewById(R.id.text_date);
    }

    @Override
    public boolean isMatchingSearchTerm() {
        return getSearchTerms() == null || getImage() != null;
    }

}
