/*
 * Shows the Facebook and Twitter share buttons and a share label, and passes each click to the
 * hosting activity, which onAttach requires to implement both click listener interfaces. After
 * layout, a posted task shrinks the label's text so that it fits within 70% of the label's
 * measured width less 50 pixels. The host switches both buttons on or off through the two setters
 * once the image to share is ready or has failed.
 */
package com.meldalio.logbook.social.view;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.ViewComponent;

public class SharingButtonFragment extends BaseFragment {

    private static final String TAG = SharingButtonFragment.class.getSimpleName();

    /**
     * Set in onAttach to the host activity. The click handlers call them without a null check, so
     * onAttach must have run before any click.
     */
    private OnFacebookClickedListener facebookClickedListener;
    private OnTwitterClickedListener twitterClickedListener;

    private TextView ibShareFacebook;
    private TextView ibShareTwitter;
    private TextView shareSeperator;

    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(R.layout.fragment_sharing_buttons, null);
        ibShareFacebook = (TextView) rootView.findViewById(R.id.btn_share_facebook);
        ibShareTwitter = (TextView) rootView.findViewById(R.id.btn_share_twitter);
        shareSeperator = (TextView) rootView.findViewById(R.id.share_seperator);
        // Posting defers the sizing so that the label has been measured by the time
        // getMeasuredWidth is read.
        shareSeperator.post(new Runnable(){
                                @Override
                                public void run() {
                                    String str = getResources().getString(R.string.entriesItemActionShare);
                                    // Shrinks the share label starting from 16sp (in pixels), keeping
                                    // 30% of the width free.
                                    int startSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                                    float size = SharingButtonFragment.adjustTextSizeToFitBound(shareSeperator, 0.3f, str, startSize);
                                    shareSeperator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                                }
                            }
        );

        ibShareFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facebookClickedListener.onFacebookButtonClicked();
            }
        });
        ibShareTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twitterClickedListener.onTwitterButtonClicked();
            }
        });
        return rootView;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //make sure the activity implements callback
        if (activity instanceof OnFacebookClickedListener) {
            facebookClickedListener = (OnFacebookClickedListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + " must implement SharingImageFragment.OnSharingBitmapGeneratedCallback");
        }
        if (activity instanceof OnTwitterClickedListener) {
            twitterClickedListener = (OnTwitterClickedListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + " must implement SharingImageFragment.OnSharingBitmapGeneratedCallback");
        }
    }

    /**
     * Called by the activity's enableSharingButtons. The view fields are set in onCreateView, so
     * these setters must not run before the view exists.
     */
    public void setFacebookButtonEnabled(boolean enabled) {
        ibShareFacebook.setEnabled(enabled);
    }

    public void setTwitterButtonEnabled(boolean enabled) {
        ibShareTwitter.setEnabled(enabled);
    }

    // to fit text into container
    private static float adjustTextSizeToFitBound(View target, final float xtentOffset, final String s, final int trySize) {
        // Measures s with a new Paint and lowers the size in 1px steps while the text is wider
        // than (1 - xtentOffset) times the measured width, minus 50. For example, a label 1000px
        // wide with offset 0.3 gives a maxWidth of 650. If the text is 700 wide at 48, still above
        // 650 at 47 and 46, and 640 wide at 45, the sizes 48, 47, 46 and 45 are measured and the
        // method returns 44. If even size 1 is too wide, it returns 0.
        float extent = xtentOffset;
        float targetWidth = 0;
        final Paint paint = new Paint();
        Rect bounds = new Rect();
        target.getDrawingRect(bounds);

        paint.setTextSize(trySize);
        targetWidth = paint.measureText(s, 0, s.length());

        float maxWidth = (1 - extent) * target.getMeasuredWidth() - 50; //its a deal to fit in
        float size = trySize;
        // The size is decremented after each measurement, so the returned size is one below the
        // last size that was measured. If trySize is already within maxWidth, it is returned unchanged.
        while (targetWidth > maxWidth && size > 0) {
            paint.setTextSize(size);
            targetWidth = paint.measureText(s, 0, s.length());
            maxWidth = (1 - extent) * target.getMeasuredWidth() - 50; //its a deal to fit in
            size = size - 1.0f;
        }

        return size;
    }

    public interface OnFacebookClickedListener {

        void onFacebookButtonClicked();
    }

    public interface OnTwitterClickedListener {

        void onTwitterButtonClicked();
    }
}
