/*
 * Lets the user take a square photo with the device camera or pick one from the gallery, saves it
 * under a random UUID, and returns that UUID as the activity result. onCreate selects a camera,
 * preferring a back-facing one over a front-facing one, or, when none is usable, opens the gallery
 * picker straight away without any layout. With a camera, the take-picture button first checks pro
 * status and either shows the go-pro overlay or lets CameraView write the image; setupCamera wires
 * error handling and restores the saved flash mode. Gallery results go through onActivityResult,
 * which decodes, rotates by EXIF, squares and writes the image before returnPicture finishes with
 * the UUID.
 */
package com.meldalio.android.companion.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class CameraActivity extends BaseActivity implements ProInterface {

	private static final String TAG = "CameraActivity";

	/**
	 * Result code set when the user taps the go-pro button in the overlay instead of returning a
	 * picture.
	 */
	public static final int GO_PRO_RESULT = 2;

	private TextView mButtonFlash;

	/**
	 * Holds "FLASH_AUTO", "FLASH_OFF" or "FLASH_ON" after setupCamera when flash is supported, and
	 * stays null otherwise.
	 */
	private String currentFlash;
	private CameraView mCameraView;
	private ImageButton mTakePictureButton;
	/**
	 * Read once in onCreate; when false, pause and resume are not forwarded to the camera view.
	 */
	private boolean isFilterOn;
	/**
	 * Sensor orientation in degrees of the chosen camera, taken from Camera.CameraInfo.
	 */
	private int cameraOrientation;
	private int selectedCameraId;
	/**
	 * True unless only a front-facing camera is found.
	 */
	private boolean backCamera;
	/**
	 * When true, each saved image is also written to a public file and handed to the media
	 * scanner.
	 */
	private boolean storePublic;
	/**
	 * Request code of the gallery picker, matched in onActivityResult.
	 */
	private static final int SELECT_PHOTO = 100;
	/**
	 * True when no usable camera exists; the activity then works only as a gallery picker and
	 * closes if the pick is cancelled.
	 */
	private boolean showGallery = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		backCamera = true;
		super.onCreate(savedInstanceState);

		storePublic = PreferencesHelper.getSaveImageToStorage(this);

		int numCameras = Camera.getNumberOfCameras();

		isFilterOn = PreferencesHelper.isEnhancePhoto(this);
		// find the camera
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		if (numCameras == 0) {
			showGallery = true;
		} else {
			int selectedCameraIdBack = -1;
			int selectedCameraIdFront = -1;
			int cameraOrientationBack = 0;
			int cameraOrientationFront = 0;
			// Each camera overwrites an earlier one of the same facing, so with several back
			// cameras the one with the highest index is used.
			for (int i = 0; i < numCameras; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					selectedCameraIdBack = i;
					cameraOrientationBack = cameraInfo.orientation;
				} else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					selectedCameraIdFront = i;
					cameraOrientationFront = cameraInfo.orientation;
				}
			}

			// A front camera is used only when no back camera was found; cameras facing neither
			// way lead to the gallery.
			if (selectedCameraIdBack != -1) {
				cameraOrientation = cameraOrientationBack;
				selectedCameraId = selectedCameraIdBack;
			} else if (selectedCameraIdFront != -1) {
				cameraOrientation = cameraOrientationFront;
				selectedCameraId = selectedCameraIdFront;
				backCamera = false;
			} else {
				showGallery = true;
			}
		}
		// Gallery-only mode sets no content view, so mCameraView and all buttons stay null.
		if (showGallery) {

			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent, SELECT_PHOTO);
		} else {

			setContentView(R.layout.activity_camera);
			mCameraView = (CameraView) findViewById(R.id.camera_view);

			mTakePictureButton = (ImageButton) findViewById(R.id.ib_take_picture);
			mTakePictureButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Disabled at once so a second tap cannot start another capture; in the
					// non-pro case only the overlay timer enables it again, and on success the
					// activity finishes.
					mTakePictureButton.setEnabled(false);

					if (!((CompanionApplication) getApplication()).isUserPro()) {
						MLog.v(TAG, "!isUserPro");
						handleProOrNotProUI();
					} else {
						// The random UUID names both the private file and the optional public
						// copy, and is the value returned to the caller.
						final String uuid = UUID.randomUUID().toString();
						final File imageFile = PreferencesHelperCore
								.getImageFileFromId(CameraActivity.this, uuid);

						File publicImageFile = null;
						if (storePublic) {
							publicImageFile = PreferencesHelper
									.getImageFilePublicFromId(
											CameraActivity.this, uuid);
						}
						mCameraView.takeAPicture(
								new CameraView.OnPictureTakenListener() {

									@Override
									public void onPictureTaken() {

										returnPicture(uuid);
									}
								}, imageFile, publicImageFile);
					}
				}
			});

			// Stays disabled until setupCamera has installed the error listener and configured the
			// camera.
			mTakePictureButton.setEnabled(false);
			mButtonFlash = (TextView) findViewById(R.id.text_icon_flash);
			final CameraView cameraView = mCameraView;
			mButtonFlash.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView tv = (TextView) v;

					// no flash mode is set when flash is not supported
					if (currentFlash == null) {
						return;
					}
					// Taps cycle AUTO to OFF to ON and back to AUTO; each new mode is applied to
					// the camera and saved so the next start restores it.
					if (currentFlash.equals("FLASH_AUTO")) {
						tv.setText(getResources().getString(R.string.icon_flashoff));
						currentFlash = "FLASH_OFF";
					} else if (currentFlash.equals("FLASH_OFF")) {

						tv.setText(getResources().getString(R.string.icon_flashon));
						currentFlash = "FLASH_ON";
					} else if (currentFlash.equals("FLASH_ON")) {

						tv.setText(getResources().getString(R.string.icon_flashauto));
						currentFlash = "FLASH_AUTO";
					} else if (currentFlash.equals("FLASH_NONE")) {
						return;
					}
					cameraView.setFlash(currentFlash);
					PreferencesHelper.saveFlashMode(getBaseContext(), currentFlash);
				}
			});

			TextView mButtonGallery = (TextView) findViewById(R.id.text_icon_gallery);
			mButtonGallery.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
					photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					photoPickerIntent.setType("image/*");
					startActivityForResult(photoPickerIntent, SELECT_PHOTO);

				}
			});

			TextView mButtonOk = (TextView) findViewById(R.id.text_icon_ok);
			mButtonOk.setVisibility(View.GONE);

			TextView mButtonCancel = (TextView) findViewById(R.id.text_icon_cancel);
			mButtonCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SoundUtil.playSound(CameraActivity.this, R.raw.previouspage);
					CameraActivity.this.finish();
				}
			});

			setupCamera();
		}
	}

	@Override
	protected void onPause() {
		MLog.v(TAG, "onPause");

		// the camera view is missing when only the gallery is shown
		if (isFilterOn && mCameraView != null) {

			mCameraView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {

		MLog.v(TAG, "onResume");
		super.onResume();
		if (isFilterOn && mCameraView != null) {

			mCameraView.onResume();
		}
	}

	private void setupCamera() {

		// The listener is set before setCamera so that a failure while opening the camera shows
		// the non-cancelable dialog, whose button closes the activity.
		mCameraView.setmErrorListener(new com.meldalio.android.companion.camera.CameraView.OnCameraOpenErrorListener() {

			@Override
			public void onCameraOpenError(Exception e) {
				MLog.e(TAG, "Error while opening camera.", e);
				final AlertDialog.Builder builder = new AlertDialog.Builder(
						CameraActivity.this);
				builder.setCancelable(false);
				builder.setMessage(R.string.errorNoCameraAvailable);
				builder.setNeutralButton(R.string.OK,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								finish();
							}
						});
				builder.show();
			}
		});
		mTakePictureButton.setEnabled(true);

		mCameraView.setCamera(selectedCameraId, cameraOrientation, backCamera);

		if (!mCameraView.isFlashSupported()) {
			MLog.v(TAG, "flash NOT supported, hide button");
			// Transparent text hides the flash icon while it stays clickable; the null
			// currentFlash makes its clicks do nothing.
			mButtonFlash.setTextColor(Color.TRANSPARENT);
		} else {
			currentFlash = PreferencesHelper.getSavedFlashMode(this);
			if(currentFlash ==null){
				currentFlash = "FLASH_AUTO";
			}
			// Only the three known modes update the icon; any other saved string is still passed
			// to setFlash.
			if (currentFlash.equals("FLASH_AUTO")) {

				mButtonFlash.setText(getResources().getString(R.string.icon_flashauto));

			} else if (currentFlash.equals("FLASH_OFF")) {

				mButtonFlash.setText(getResources().getString(R.string.icon_flashoff));
			} else if (currentFlash.equals("FLASH_ON")) {

				mButtonFlash.setText(getResources().getString(R.string.icon_flashon));
			}
			mCameraView.setFlash(currentFlash);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		switch (requestCode) {
			case SELECT_PHOTO:
				if (resultCode == RESULT_OK) {
					Uri selectedImage = imageReturnedIntent.getData();
					MLog.v(TAG, "uri:" + selectedImage.toString());

					// lets try to fix orientation, if it is actually a file
					String realPath = getRealPathFromURI(selectedImage);
					MLog.v(TAG, "path:" + realPath);

					Bitmap bitmap = null;

					int orientation = 0;
					// Stream decoding keeps orientation at 0, so the image is squared without
					// rotation.
					if (realPath == null) {
						InputStream imageStream = null;
						try {
							imageStream = getBaseContext()
									.getContentResolver().openInputStream(
											selectedImage);
							bitmap = BitmapFactory
									.decodeStream(imageStream);
						} catch (FileNotFoundException e) {
							MLog.e(TAG, "openInputStream(" + selectedImage + ")", e);
						} finally {
							if (imageStream != null) {
								try {
									imageStream.close();
								} catch (IOException e) {
									MLog.e(TAG, "close(" + selectedImage + ")", e);
								}
							}
						}
					} else {

						ExifInterface exif = null;
						try {
							exif = new ExifInterface(realPath);
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (exif != null) {
							int exifOrientation = exif.getAttributeInt(
									ExifInterface.TAG_ORIENTATION,
									ExifInterface.ORIENTATION_NORMAL);
							MLog.v(TAG, "exif.orient:" + exifOrientation);
							// Only the three plain rotations are mapped; normal, undefined and
							// mirrored values leave orientation at 0.
							switch (exifOrientation) {
								case ExifInterface.ORIENTATION_ROTATE_180:
									orientation = 180;
									break;
								case ExifInterface.ORIENTATION_ROTATE_90:
									orientation = 90;
									break;
								case ExifInterface.ORIENTATION_ROTATE_270:
									orientation = 270;
									break;
							}
						}

						// decode the whole image
						BitmapFactory.Options bmOptions = new BitmapFactory.Options();
						bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

						bitmap = BitmapFactory.decodeFile(realPath, bmOptions);
					}
					if (bitmap != null) {
						Bitmap squareBitmap = CameraView.makeSquareBitmap(bitmap,
								orientation);
						// makeSquareBitmap may return its input, so the source is recycled only
						// when a new bitmap was produced and the one to be written stays valid.
						if (squareBitmap != bitmap) {

							bitmap.recycle();
						}
						final String uuid = UUID.randomUUID().toString();
						File publicImageFile = null;
						if (storePublic) {
							publicImageFile = PreferencesHelperCore
									.getImageFilePublicFromId(this, uuid);
						}
						final File imageFile = PreferencesHelperCore
								.getImageFileFromId(this, uuid);
						try {
							CameraView.writeBitmapToFile(squareBitmap, imageFile, publicImageFile);
							squareBitmap.recycle();
							// The public copy is passed to the media scanner so it shows up in
							// gallery apps.
							if (storePublic) {
								MediaScannerConnection
										.scanFile(
												this,
												new String[] { publicImageFile.toString() },
												null, null);
							}
							returnPicture(uuid);
						} catch (IOException e) {
							// A write failure finishes without calling setResult, so the caller
							// gets the default RESULT_CANCELED.
							CameraActivity.this.finish();
						}
					} else {
						MLog.e(TAG, "bitmap == null");
						CameraActivity.this.finish();
					}
				} else {
					// A cancelled pick closes the activity only in gallery-only mode; over the
					// camera preview the user stays on the camera screen.
					if (showGallery) {
						CameraActivity.this.finish();
					}
				}
				break;
		}
	}

	/**
	 * Returns the file path from the media store DATA column, or null when the query gives no
	 * cursor, the column is missing or there are no rows; the orientation column is only logged.
	 */
	private String getRealPathFromURI(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA,
				MediaStore.Images.ImageColumns.ORIENTATION };

		Cursor cursor = getContentResolver().query(contentUri, proj, null,
				null, null);
		if (cursor == null) {
			return null;
		}
		try {
			int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			int column_index_orientation = cursor
					.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
			if (column_index == -1 || !cursor.moveToFirst()) {
				return null;
			}
			String path = cursor.getString(column_index);
			if (column_index_orientation != -1) {
				int orientation = cursor.getInt(column_index_orientation);

				MLog.v(TAG, "orientation:" + orientation);
			}
			return path;
		} finally {
			// Runs on every return path, including the early null returns, so the cursor is always
			// closed.
			cursor.close();
		}
	}

	/**
	 * The caller receives the UUID under the "RESULT_TAKE_PICTURE" extra with RESULT_OK and finds
	 * the image file again from that id.
	 */
	private void returnPicture(String uuid) {

		Intent intent = new Intent();
		intent.putExtra("RESULT_TAKE_PICTURE", uuid);
		setResult(RESULT_OK, intent);
		CameraActivity.this.finish();
	}

	/**
	 * Runs for non-pro users after the take-picture button was disabled: it shows the go-pro
	 * layout, fades the overlay in over the camera view, and either finishes with GO_PRO_RESULT
	 * when go-pro is tapped or enables the button again after the 3000 ms blur-out timer.
	 */
	@Override
	public void handleProOrNotProUI() {

		// set not pro UI
		BlurOverlayView blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay);
		View goProLayout = blurOverlayView
				.findViewById(R.id.show_pro_layout);
		goProLayout.setVisibility(View.VISIBLE);
		ViewGroup originalView = (ViewGroup) findViewById(R.id.camera_view);

		if (blurOverlayView != null) {

			blurOverlayView.fadeViewInAndOtherOutCamera(originalView);
			blurOverlayView
					.setCustomGoProOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							CameraActivity.this.setResult(GO_PRO_RESULT);
							CameraActivity.this.finish();
						}
					});

			blurOverlayView.registerBlurOutTimer(3000, originalView,
					new BlurOverlayView.TimeoutCallBack() {

						@Override
						public void onFinishedTimeout() {
							findViewById(R.id.ib_take_picture).setEnabled(
									true);
						}
					});
		}

	}

}
