/*
 * Shows one picture from an id array inside a pager page, reading its position, the array and two
 * flags from the arguments ImageAdapter sets. The view is inflated first. Once the activity
 * exists, the image is loaded by id into the R.id.image view. If clicks are allowed, a tap plays a
 * sound and opens ViewImageActivity with the same array.
 */
package com.meldalio.android.companion.entry;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.util.ImageLoaderHelper;

public class ImageFragment extends Fragment {

  public static final String ARG_IMAGE_POSITION = "ARG_IMAGE_POSITION";

  public static final String ARG_IMAGE_ARRAY = "ARG_IMAGE_ARRAY";

  public static final String ARG_CLICK_ALLOWED = "ARG_CLICK_ALLOWED";
  
  public static final String ARG_VIEW_FULLSCREEN = "ARG_VIEW_FULLSCREEN";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.image, container, false);
    
    Bundle args = getArguments();
    // getArguments() must be non-null here. FIT_CENTER is applied only when full-screen is
    // requested and the inflated root view is itself an ImageView.
    if (args.containsKey(ARG_VIEW_FULLSCREEN)) {
      boolean viewFullImage= args.getBoolean(ARG_VIEW_FULLSCREEN);
      if (viewFullImage && view instanceof ImageView) {
        ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_CENTER);
      }
    }

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    final Bundle args = getArguments();

    final String[] idArray = args.getStringArray(ARG_IMAGE_ARRAY);
    final int position = args.getInt(ARG_IMAGE_POSITION, 0);

    final boolean clickAllowed = args.getBoolean(ARG_CLICK_ALLOWED, false);

    // The position must index into idArray; a null array or an out-of-range position throws here.
    String imageId = idArray[position];
    ImageView iv = (ImageView) getView().findViewById(R.id.image);

    if (clickAllowed) {
      iv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          SoundUtil.playSound(getActivity(), R.raw.tiles);
          showPicture(position, idArray);
        }
      });
    }

    ImageLoaderHelper imageLoaderHelper = new ImageLoaderHelper(getActivity());

    imageLoaderHelper.displayImage(imageId, iv, null, null);

  }
  
  public void showPicture(int position, String[] idArray) {
    try {
      Intent intent = new Intent(getActivity(), ViewImageActivity.class);
      // The viewer receives the chosen id and the full array, with deletion turned off. Request
      // code 7 identifies its result.
      intent.putExtra("EXTRA_PICTURE_ID", idArray[position]);
      intent.putExtra("EXTRA_PICTURE_DELETE_ALLOWED", false);
      intent.putExtra("EXTRA_PICTURE_ARRAY", idArray);
      startActivityForResult(intent, 7);

    } catch (ActivityNotFoundException e) {
      // If no matching activity exists, the tap only logs the stack trace.
      e.printStackTrace();
    }
  }
  
}
