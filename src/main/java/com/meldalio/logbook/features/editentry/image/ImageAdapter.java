/*
 * Feeds a ViewPager with one ImageFragment per string in the images array, and hands every page
 * the whole array, its own index and the two display flags as fragment arguments.
 */
package com.meldalio.logbook.features.editentry.image;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ImageAdapter extends FragmentStatePagerAdapter {

    private final String[] mImages;
    private final FragmentActivity mActivity;
    private final boolean clickAllowed;
    private final boolean viewFullImage;

    public ImageAdapter(@NonNull FragmentActivity activity, String[] images, boolean clickAllowed, boolean viewFullImage) {
        super(activity.getSupportFragmentManager());
        this.mActivity = activity;
        this.mImages = images;
        this.clickAllowed = clickAllowed;
        this.viewFullImage = viewFullImage;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page gets the full array plus its position rather than a single entry, so the
        // fragment picks its image by index; these keys must match the ones ImageFragment reads.
        Bundle args = new Bundle();
        args.putBoolean("ARG_VIEW_FULLSCREEN", viewFullImage);
        args.putInt("ARG_IMAGE_POSITION", position);
        args.putStringArray("ARG_IMAGE_ARRAY", mImages);
        args.putBoolean("ARG_CLICK_ALLOWED", clickAllowed);
        return Fragment.instantiate(mActivity, ImageFragment.class.getName(), args);
    }

    @Override
    public int getCount() {
        // Page count equals the array length: an empty array shows no pages, and a null array
        // makes this throw.
        return mImages.length;
    }

}
