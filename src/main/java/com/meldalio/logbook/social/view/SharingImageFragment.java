/*
 * Builds and shows the image to share, chosen by the EXTRA_SHARING_TYPE in its arguments, and
 * keeps it for getSharingBitmap. A recommendation uses a fixed drawable. An entry is loaded from
 * the DataService by id and drawn by SocialImageUtil when it has shareable content, or replaced by
 * a default drawable when it has none. Both the recommendation path and the entry path end by
 * calling the host's enableSharingButtons, which onAttach requires the host to implement.
 */
package com.meldalio.logbook.social.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.social.SocialImageUtil;

import java.sql.SQLException;

public class SharingImageFragment extends BaseFragment {

    public static final String TAG = SharingImageFragment.class.getSimpleName();
    private ImageView socialImage;
    /**
     * Null until an image has been set, so getSharingBitmap returns null before then or after a
     * failed generation.
     */
    private Bitmap bitmapSharing;

    private OnSharingBitmapGeneratedCallback sharingBitmapGeneratedCallback;

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_sharing_image, null);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //the bitmap is only generated when the activity passed arguments
        final Bundle arguments = getArguments();
        // With no arguments, or with any type other than TYPE_RECOMMEND or TYPE_ENTRY, no image is
        // set and enableSharingButtons is never called. This includes TYPE_SUMMARY and a missing
        // type, which reads as 0.
        if (arguments != null) {
            // set entry if available and shareable
            Integer logType = arguments.getInt(SharingActivity.EXTRA_SHARING_TYPE, 0);
            socialImage = (ImageView) findViewById(R.id.shared_image);
            SocialImageUtil.OnBitmapGeneratedListener bitmapGeneratedListener = new SocialImageUtil.OnBitmapGeneratedListener() {
                @Override
                public void onBitmapGenerated(Bitmap bitmap) {
                    // SocialImageUtil reports failure with a null bitmap, which disables the
                    // buttons. On success the bitmap is stored before the buttons are enabled, so
                    // getSharingBitmap already returns it when a button becomes usable.
                    if(bitmap == null) {
                        MLog.e(TAG, "Error while creating bitmapSharing for sharing");
                        sharingBitmapGeneratedCallback.enableSharingButtons(false);
                    } else {
                        bitmapSharing = bitmap;
                        MLog.i(TAG, "sharing image dimension - width: "+bitmapSharing.getWidth()+" height: "+bitmapSharing.getHeight());
                        MLog.i(TAG, "sharing container - width: "+ socialImage.getWidth()+" height: "+ socialImage.getHeight());
                        socialImage.setBackground(new BitmapDrawable(getResources(),bitmap));
                        socialImage.setVisibility(View.VISIBLE);
                        sharingBitmapGeneratedCallback.enableSharingButtons(true);
                    }
                }
            };

            if(logType == SharingActivity.TYPE_RECOMMEND) {
                setRecommendImage();
            } else if(logType == SharingActivity.TYPE_ENTRY) {
                // A null id, an SQLException or a missing row all leave logEntry null. That case
                // is logged, and the buttons are disabled.
                String logEntryId = arguments.getString(SharingActivity.EXTRA_LOGENTRY, null);
                LogEntry logEntry = null;
                if(logEntryId != null) {
                    try {
                        DataService dataService = CoreInjector.INSTANCE.getCoreComponent().getDataService();
                        // The query runs synchronously inside onActivityCreated.
                        logEntry = dataService.getLogEntriesDao().queryForId(logEntryId);
                    } catch (SQLException e) {
                        MLog.e(TAG, "error while querying for log entry with id: " + logEntryId);
                    }
                }
                if (logEntry == null) {
                    MLog.e(TAG, "error while getting parcel log entry");
                    sharingBitmapGeneratedCallback.enableSharingButtons(false);
                }
                else if(!SharingActivity.isEntryShareAble(logEntry)) setDefaultImage();
                else {

                    // The bitmap arrives through bitmapGeneratedListener above, which then updates
                    // the view and the buttons.
                    SocialImageUtil socialImageUtil = new SocialImageUtil(getActivity(), logEntry);
                    socialImageUtil.getSocialImageFromEntry(bitmapGeneratedListener);
                }
            }
        }
    }

    private void setRecommendImage() {
        Bitmap bitmapImageOverlay = BitmapFactory.decodeResource(activity.getResources(), R.drawable.recommend_image);
        // The fixed image is scaled to 640x640 without filtering, whatever the drawable's own
        // size.
        bitmapImageOverlay = Bitmap.createScaledBitmap(bitmapImageOverlay,
                640, 640, false);

        bitmapSharing = bitmapImageOverlay;
        socialImage.setBackground(new BitmapDrawable(getResources(), bitmapImageOverlay));
        socialImage.setVisibility(View.VISIBLE);
        sharingBitmapGeneratedCallback.enableSharingButtons(true);

    }

    /**
     * Used for entries that have none of the fields isEntryShareAble looks for. It follows the
     * same steps as setRecommendImage with a different drawable.
     */
    private void setDefaultImage() {
        int id = R.drawable.default_social_shareimage_productive;

        Bitmap bitmapImageOverlay = BitmapFactory.decodeResource(activity.getResources(), id);
        bitmapImageOverlay = Bitmap.createScaledBitmap(bitmapImageOverlay,
                640, 640, false);

        bitmapSharing = bitmapImageOverlay;
        socialImage.setBackground(new BitmapDrawable(getResources(), bitmapImageOverlay));
        socialImage.setVisibility(View.VISIBLE);
        sharingBitmapGeneratedCallback.enableSharingButtons(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //make sure the activity implements callback
        if (activity instanceof OnSharingBitmapGeneratedCallback) {
            sharingBitmapGeneratedCallback = (OnSharingBitmapGeneratedCallback) activity;
        } else {
            throw new ClassCastException(activity.toString() + " must implement SharingImageFragment.OnSharingBitmapGeneratedCallback");
        }
    }

    /**
     * Read by SharingActivity on each share click. It returns the last bitmap set, or null.
     */
    public Bitmap getSharingBitmap() {
        return bitmapSharing;
    }


    public interface OnSharingBitmapGeneratedCallback {

        void enableSharingButtons(boolean enabled);
    }
}
