/*
 * Feeds a pager with one ImageFragment per string in an image array. Each page gets its index, the
 * whole array and two display flags through a Bundle. The pager calls getItem to create pages, and
 * getCount reports the array's length.
 */
package com.meldalio.logbook.editentry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ImageAdapter extends FragmentStatePagerAdapter {


    private final FragmentActivity mActivity;
    private final String[] mImages;
    private final boolean clickAllowed;
    private final boolean viewFullImage;

    public ImageAdapter(FragmentActivity activity, String[] images, boolean allowClicks, boolean viewFullImage) {
        super(activity.getSupportFragmentManager());

        mActivity = activity;
        // The array is kept by reference, not copied. A null array makes getCount throw a
        // NullPointerException.
        mImages = images;
        clickAllowed = allowClicks;
        this.viewFullImage = viewFullImage;
    }

    // ======================================================================================================
    // BASE OVERRIDE
    // ======================================================================================================
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putBoolean("ARG_VIEW_FULLSCREEN", viewFullImage);
        // Every page receives the full array plus its own index. For example, page 2 of a
        // five-image array gets position 2 and all five strings.
        args.putInt("ARG_IMAGE_POSITION", position);
        args.putStringArray("ARG_IMAGE_ARRAY", mImages);
        args.putBoolean("ARG_CLICK_ALLOWED", clickAllowed);
        // Fragment.instantiate creates the fragment by reflection through its public no-argument
        // constructor and then attaches args.
        return Fragment.instantiate(mActivity, ImageFragment.class.getName(), args);
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

}
