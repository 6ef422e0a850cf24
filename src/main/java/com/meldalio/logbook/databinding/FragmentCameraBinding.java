/*
 * Holds typed references into the fragment_camera layout: a ConstraintLayout root with a
 * CameraView from the fotoapparat library, a preview frame, a button bar and two buttons, plus an
 * included overlay that gets its own ProOverlayBinding. inflate builds the tree and hands the root
 * to bind. bind resolves each child by id in order, binds the included overlay as a nested holder,
 * and returns an immutable holder or throws naming the first missing id.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

import io.fotoapparat.view.CameraView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cameraButtonsBar;

  /**
   * Must be fotoapparat's CameraView or a subclass in the layout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Holds the nested binding that bind builds from the view found under includeProOverlay, not
   * that view itself.
   */
  @NonNull
  public final ProOverlayBinding includeProOverlay;

  @NonNull
  public final FrameLayout photoPreview;

  @NonNull
  public final Button switchCamerasButton;

  @NonNull
  public final Button takePictureButton;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cameraButtonsBar, @NonNull CameraView cameraView,
      @NonNull ProOverlayBinding includeProOverlay, @NonNull FrameLayout photoPreview,
      @NonNull Button switchCamerasButton, @NonNull Button takePictureButton) {
    this.rootView = rootView;
    this.cameraButtonsBar = cameraButtonsBar;
    this.cameraView = cameraView;
    this.includeProOverlay = includeProOverlay;
    this.photoPreview = photoPreview;
    this.switchCamerasButton = switchCamerasButton;
    this.takePictureButton = takePictureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the camera root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow field order; if cameraButtonsBar is missing, the break fires at once and
      // nothing else, including the overlay, is searched or bound.
      RelativeLayout cameraButtonsBar = ViewBindings.findChildViewById(rootView, R.id.cameraButtonsBar);
      if (cameraButtonsBar == null) {
        id = R.id.cameraButtonsBar;
        break missingId;
      }

      CameraView cameraView = ViewBindings.findChildViewById(rootView, R.id.cameraView);
      if (cameraView == null) {
        id = R.id.cameraView;
        break missingId;
      }

      // Fetched as a plain View because here only its presence matters; its inner views are bound
      // next by ProOverlayBinding.bind.
      View includeProOverlay = ViewBindings.findChildViewById(rootView, R.id.includeProOverlay);
      if (includeProOverlay == null) {
        id = R.id.includeProOverlay;
        break missingId;
      }
      // The nested bind runs before photoPreview and the two buttons are searched, so anything it
      // throws surfaces ahead of a missing-view error for those.
      ProOverlayBinding includeProOverlayBinding = ProOverlayBinding.bind(includeProOverlay);

      FrameLayout photoPreview = ViewBindings.findChildViewById(rootView, R.id.photoPreview);
      if (photoPreview == null) {
        id = R.id.photoPreview;
        break missingId;
      }

      Button switchCamerasButton = ViewBindings.findChildViewById(rootView, R.id.switchCamerasButton);
      if (switchCamerasButton == null) {
        id = R.id.switchCamerasButton;
        break missingId;
      }

      Button takePictureButton = ViewBindings.findChildViewById(rootView, R.id.takePictureButton);
      if (takePictureButton == null) {
        id = R.id.takePictureButton;
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed; the root is then cast to
      // ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraButtonsBar, cameraView,
          includeProOverlayBinding, photoPreview, switchCamerasButton, takePictureButton);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
