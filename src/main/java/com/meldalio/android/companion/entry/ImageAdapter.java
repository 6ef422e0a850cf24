/*
 * Feeds a view pager one ImageFragment per picture id. Each page gets, as fragment arguments, its
 * position, the full id array and the click and full-screen flags.
 */
package com.meldalio.android.companion.entry;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ImageAdapter extends FragmentStatePagerAdapter {

  private FragmentActivity mActivity;

  private String[] mImages;

  private boolean clickAllowed;
  
  private boolean viewFullImage;

  public ImageAdapter(FragmentActivity activity, String[] pictureIds, boolean clickAllowed, boolean viewFullImage) {
    // The pages are hosted by the activity's support fragment manager, so the adapter needs a
    // FragmentActivity.
    super(activity.getSupportFragmentManager());
    this.mActivity = activity;
    this.mImages = pictureIds;
    this.clickAllowed = clickAllowed;
    this.viewFullImage = viewFullImage;
    
  }

  @Override
  public Fragment getItem(int position) {
    Bundle args = new Bundle();
    args.putBoolean(ImageFragment.ARG_VIEW_FULLSCREEN, this.viewFullImage);
    args.putInt(ImageFragment.ARG_IMAGE_POSITION, position);
    // Every page carries the whole array, so a tapped image can open the viewer over all pictures
    // rather than only its own.
    args.putStringArray(ImageFragment.ARG_IMAGE_ARRAY, mImages);
    args.putBoolean(ImageFragment.ARG_CLICK_ALLOWED, this.clickAllowed);
    return Fragment.instantiate(mActivity, ImageFragment.class.getName(), args);
  }

  @Override
  public int getCount() {
    return mImages.length;
  }

}
