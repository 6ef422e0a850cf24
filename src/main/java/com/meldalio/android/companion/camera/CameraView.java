package com.meldalio.android.companion.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

public class CameraView extends ViewGroup implements SurfaceHolder.Callback {

	private static final String TAG = CameraView.class.getSimpleName();

	// picture size 640 x 640 px
	public static final int PICTURE_SIZE = 640;

	public static final String FLASH_AUTO = "FLASH_AUTO";
	public static final String FLASH_NONE = "FLASH_NONE";
	public static final String FLASH_OFF = "FLASH_OFF";
	public static final String FLASH_ON = "FLASH_ON";

	public boolean focused = false;
	boolean startAutofocus = false;
	public boolean waitForFocus = false;
	boolean flashSupported = false;
	private boolean mPendingCameraOpen = true;

	private Context mContext;
	private SurfaceView mSurfaceView;
	private AutofocusManager mAutofocusManager;
	private OnCameraOpenErrorListener mErrorListener;
	private OrientationEventListener myOrientationEventListener;

	private List<Camera.Size> mSupportedPreviewSizes;
	private List<Camera.Size> mSupportedPictureSizes;

	private Camera mCamera;
	private Camera.Size optimalPreviewSize;
	private Camera.Size optimalPictureSize;
	private Camera.PictureCallback mPictureCallback;

	private int cameraId;
	private int cameraOrientation;
	private boolean backCamera;
	private int fetchedOrientation;
	private Paint bp;

	private GPUImage mGPUImage;
	private boolean isFilterOn;

	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;

		// Read once per view: the surface type and the camera start path are fixed for the life of
		// this view.
		isFilterOn = PreferencesHelper.isEnhancePhoto(context);

		if (!isFilterOn) {
			mSurfaceView = new SurfaceView(context);

			// Only the plain SurfaceView registers the surface callbacks. With the GL surface,
			// surfaceCreated/Changed/Destroyed are never called here, and the camera is started
			// through onLayout and onResume instead.
			mSurfaceView.getHolder().addCallback(CameraView.this);

		} else {
			mSurfaceView = new GLSurfaceView(context);

			mGPUImage = new GPUImage(context);

			mGPUImage.setGLSurfaceView((GLSurfaceView) mSurfaceView);

			mGPUImage.setFilter(getFilterGroupForGPUImage());
		}

		addView(mSurfaceView);

		bp = new Paint();

		// semi-transparent white
		bp.setColor(0x80FFFFFF);

		float scale = getResources().getDisplayMetrics().density;

		// make border 6dp wide -> device independent
		bp.setStrokeWidth(6 * scale);
		bp.setStyle(Paint.Style.STROKE);
	}

	/**
	 * The group applies the filters one after another in list order, so reordering changes the
	 * result.
	 */
	private GPUImageFilterGroup getFilterGroupForGPUImage() {

		List<GPUImageFilter> filters = new ArrayList<>();

		//contrast
		GPUImageContrastFilter cf = new GPUImageContrastFilter();
		cf.setContrast(1.4f);
		filters.add(cf);

		// Sharpen
		GPUImageSharpenFilter sf = new GPUImageSharpenFilter();
		sf.setSharpness(0.45f);
		filters.add(sf);

		// Brightness
		GPUImageBrightnessFilter bf = new GPUImageBrightnessFilter();
		bf.setBrightness(0.15f);
		filters.add(bf);

		// Saturation
		GPUImageSaturationFilter saf = new GPUImageSaturationFilter();
		saf.setSaturation(1.5f);
		filters.add(saf);

		// Color Scaling -> blue
		GPUImageRGBFilter gf = new GPUImageRGBFilter();
		gf.setBlue(1.05f);
		filters.add(gf);

		// Vignette
		PointF centerPoint = new PointF();
		centerPoint.x = 0.5f;
		centerPoint.y = 0.5f;
		// Centre (0.5, 0.5) is the image middle in normalized coordinates. The vignette starts at
		// 0.2 and ends at 0.75 from the centre.
		GPUImageFilter vf = new GPUImageVignetteFilter(centerPoint, new float[] { 0.2f, 0.2f, 0.2f }, 0.2f, 0.75f);
		filters.add(vf);

		return new GPUImageFilterGroup(filters);
	}

	private float calcSharpnessValue() {
		return 0;
	}

	/**
	 * Opens the camera and caches its supported sizes. calculateOptimalSizes does nothing until
	 * this has run.
	 */
	public void setCamera(int id, int orientation, boolean backFlag) {
		cameraId = id;
		cameraOrientation = orientation;
		backCamera = backFlag;
		if (openCamera()) {
			Camera.Parameters parameters = mCamera.getParameters();
			mSupportedPreviewSizes = parameters.getSupportedPreviewSizes();
			mSupportedPictureSizes = parameters.getSupportedPictureSizes();

			List<String> flashModes = parameters.getSupportedFlashModes();
			if (flashModes == null || flashModes.size() == 0) {
				flashSupported = false;
			} else {
				// A list holding only "off" counts as no flash.
				if (flashModes.size() == 1 && Camera.Parameters.FLASH_MODE_OFF.equals(flashModes.get(0))) {
					flashSupported = false;
				} else {
					flashSupported = true;
				}
			}
		}
	}

	/**
	 * The height spec is ignored: the view is always a square as wide as the width it is offered.
	 * Sizes are recomputed on each measure pass.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// calculate squared dimensions
		int squareLength = MeasureSpec.getSize(widthMeasureSpec);
		int squareMeasure = MeasureSpec.makeMeasureSpec(squareLength, MeasureSpec.EXACTLY);

		super.onMeasure(squareMeasure, squareMeasure);

		calculateOptimalSizes(squareLength);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		MLog.v(TAG, ">>> onLayout: changed:" + changed + ", l:" + l + ", t:" + t + ", r:" + r + ", b:" + b);
		if (changed && getChildCount() > 0) {

		    final View child = getChildAt(0);

		    int width = r - l;
		    int height = b - t;

			int previewWidth = width;
			int previewHeight = height;

			if (optimalPreviewSize != null) {
				MLog.v(TAG, "optimalPreviewSize, w:" + optimalPreviewSize.width + ", h:" + optimalPreviewSize.height);
				MLog.v(TAG, "cameraOrientation:" + cameraOrientation);
				// A back camera mounted at 90 or a front camera at 270 delivers landscape sizes,
				// so width and height swap to fit the portrait square.
				if ((backCamera && cameraOrientation == 90) || (!backCamera && (cameraOrientation - 180) == 90)) {
					previewWidth = optimalPreviewSize.height;
					previewHeight = optimalPreviewSize.width;
				} else {
					previewWidth = optimalPreviewSize.width;
					previewHeight = optimalPreviewSize.height;
				}
			}

			MLog.v(TAG, "previewWidth:" + previewWidth + ", previewHeight:" + previewHeight);

			// Ratio of view width to preview width. Example: a 720 px wide view with a 480 px wide
			// preview gives 1.5.
			float scale = (float)width / (float)previewWidth;
			MLog.v(TAG, "scale:" + scale);

			int cl = 0;
			int ct = 0;
			int cr = width;
			int cb = 0;

			if (previewWidth == previewHeight) {
				// picture is already quadratic, apply no offset for the top and bottom borders
				ct = 0;
				cb = height;

			} else {
				// correct offset for scaled preview
				// scale of height due to fixed width
				ct = (int) ((height - previewHeight * scale) / 2);
			    cb = (int) (ct + previewHeight * scale);
			}

			// cut camera picture by applying correct camera preview offset -> picture is quadratic in practically any device
		    MLog.v(TAG, "child.layout(" + cl + ", " + ct + ", " + cr + ", " + cb + ")");
            // The child always spans the full view width; only top and bottom depend on the
            // preview size.
            child.layout(cl, ct, cr, cb);

            // with the filter on, the camera is started once the first layout is done
            if (mPendingCameraOpen && isFilterOn) {
				mPendingCameraOpen = false;
				onResume();
            }
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {

		int canvasW = canvas.getWidth();
		int canvasH = canvas.getHeight();

		MLog.v(TAG, ">>> dispatchDraw");
		MLog.v(TAG, "canvas, w:" + canvasW + ", h:" + canvasH);

		super.dispatchDraw(canvas);

		// The border is drawn over the children, and only when the canvas is square.
		if (canvas.getWidth() == canvas.getHeight()) {
			MLog.v(TAG, "drawing border at 0, 0, " + canvasW + ", " + canvasH);
			canvas.drawRect(0, 0, canvasW, canvasH, bp);
		}
	}

	// The surface has been created, now tell the camera where to draw the preview.
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The surface has been created, acquire the camera and tell it
		// where to draw.
		if (mCamera != null || openCamera()) {
			setParamsAndSetSensor();
		}
	}

	/**
	 * Expects onMeasure to have run after setCamera, so that both optimal sizes are set before
	 * they are dereferenced here.
	 */
	private void setParamsAndSetSensor() {

		if (mCamera != null) {
			// Set the camera parameters for the picture
			Camera.Parameters parameters = mCamera.getParameters();

			// set the focus mode for the take a picture functionality
			List<String> focusModes = parameters.getSupportedFocusModes();
			if (focusModes != null) {
				MLog.v(TAG, "FocusModes: " + focusModes);
				String mode = "";
				// Modes are tried in order of preference. The continuous modes focus by
				// themselves; macro and auto need explicit autoFocus calls, which startAutofocus
				// requests. If nothing matches, the focus mode and startAutofocus stay as they
				// were.
				if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
					// In focus mode 'continuous-picture' the camera automatically triggers the focus as required
					startAutofocus = false;
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
					mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
					startAutofocus = false;
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
					mode = Camera.Parameters.FOCUS_MODE_MACRO;
					startAutofocus = true;
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					mode = Camera.Parameters.FOCUS_MODE_AUTO;
					startAutofocus = true;
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_EDOF)) {
					mode = Camera.Parameters.FOCUS_MODE_EDOF;
					startAutofocus = false;
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
					mode = Camera.Parameters.FOCUS_MODE_FIXED;
					startAutofocus = false;
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
					mode = Camera.Parameters.FOCUS_MODE_INFINITY;
					startAutofocus = false;
				}

				if (!mode.equals("")) {
					MLog.v(TAG, "Setting FocusMode : " + mode);
					parameters.setFocusMode(mode);
				}
			}

			parameters.setPictureFormat(ImageFormat.JPEG);
			parameters.setJpegQuality(80);
			// make a good guess about best parameters
			parameters.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);
			parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);

			MLog.v(TAG, "previewSize, w:" + parameters.getPreviewSize().width + ", h:" + parameters.getPreviewSize().height);
			MLog.v(TAG, "pictureSize, w:" + parameters.getPictureSize().width + ", h:" + parameters.getPictureSize().height);

			// With the filter on, GPUImage.setUpCamera in onResume takes over orientation and
			// preview output, so only the plain surface gets them here. An IOException returns
			// before setParameters, so the new sizes are not applied.
			if (!isFilterOn) {
				// to make sure the camera is in right position / direction
				setCameraDisplayOrientation();
				try {
					mCamera.setPreviewDisplay(mSurfaceView.getHolder());
				} catch (IOException exception) {
					MLog.e(TAG, "IOException caused by setPreviewDisplay()", exception);
					return;
				}
			}

			mCamera.setParameters(parameters);
		}
	}

	// Surface will be destroyed when we return, so stop the preview.
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The camera is released here, so the next surfaceCreated opens it again.
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
		stopOrientationSensorAndAutoFocusManager();
	}

	private void startOrientationSensorAndAutoFocusManager() {
		if (myOrientationEventListener != null) {
			myOrientationEventListener.disable();
		}
		myOrientationEventListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL) {
			@Override
			public void onOrientationChanged(int orientation) {
				// -1 is ORIENTATION_UNKNOWN (device lying flat); the last known orientation is
				// kept.
				if (orientation != -1) {
					fetchedOrientation = orientation;
				}
			}
		};
		if (myOrientationEventListener.canDetectOrientation()) {
			MLog.v(TAG, "Can DetectOrientation");
			myOrientationEventListener.enable();
		} else {
			MLog.v(TAG, "Can't DetectOrientation");
		}

		// The manager is stored so that stopOrientationSensorAndAutoFocusManager can unregister
		// its sensor and cancel focusing.
		if (startAutofocus) {
			postDelayed(new Runnable() {
				@Override public void run() {
					if (mCamera == null) {
						return;
					}
					if (mAutofocusManager != null) {
						mAutofocusManager.stop();
					}
					MLog.v(TAG, "starting AutofocusManager");
					mCamera.autoFocus(
							mAutofocusManager = new AutofocusManager(
									CameraView.this,
									mContext,
									mCamera
							)
					);
				}
			}, 300);
		}

	}

	private void stopOrientationSensorAndAutoFocusManager() {
		if (mAutofocusManager != null) {
			mAutofocusManager.stop();
		}
		if (myOrientationEventListener != null) {
			myOrientationEventListener.disable();
		}
	}

	// The Surface has changed, start the preview.
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (mCamera != null) {
			mCamera.startPreview();
			startOrientationSensorAndAutoFocusManager();
		}
	}

	private void setCameraDisplayOrientation() {

		MLog.v(TAG, "setCameraDisplayOrientation");

		int result;

		// Adding 360 before the modulo keeps negative mount angles in 0..359. Example: a front
		// camera at 270 gives (270 + 180) % 360 = 90.
		result = ( cameraOrientation + 360 ) % 360;

		// the front camera is mirrored, turn it by 180 degrees
		if (!backCamera) {
			result = ( result + 180 ) % 360;
			MLog.v(TAG, "!backCamera, result:" + result);
		}

		mCamera.setDisplayOrientation(result);
	}

	public void setmErrorListener(OnCameraOpenErrorListener mErrorListener) {
		this.mErrorListener = mErrorListener;
	}

	/**
	 * The body runs only once mPendingCameraOpen has been cleared, which happens only in onLayout
	 * with the filter on. With the filter off this method does nothing, and mGPUImage is only
	 * created when the filter is on.
	 */
	public void onResume() {
		if (!mPendingCameraOpen && (mCamera != null || openCamera())) {

			setParamsAndSetSensor();

			// Rotation is fixed at 90 degrees, and the front camera image is flipped horizontally.
			mGPUImage.setUpCamera(mCamera, 90, !backCamera, false);

			startOrientationSensorAndAutoFocusManager();
		}
	}

	/**
	 * Must only be called while the camera is open; it ends with mCamera set to null.
	 */
	public void onPause() {
		stopOrientationSensorAndAutoFocusManager();
		mCamera.setPreviewCallback(null);
		mCamera.stopPreview();
		mCamera.release();
		mCamera = null;
	}

	/**
	 * Any exception from Camera.open, such as a busy camera or missing permission, is passed to
	 * the listener. mCamera then keeps its previous value.
	 */
	private boolean openCamera() {
		boolean opened = true;

		try {
			mCamera = Camera.open(cameraId);
		} catch (Exception e) {
			if (mErrorListener != null) {
				mErrorListener.onCameraOpenError(e);
			}
			opened = false;
		}

		return opened;
	}

	/**
	 * Picks the preview size first, then keeps picture sizes whose width/height ratio lies within
	 * 1/3 of the preview ratio and whose sides are both above 560. Example: preview 640x480 has
	 * ratio 1.333, so 1280x960 (1.333) is kept and 1920x1080 (1.778, off by 0.444) is dropped.
	 * With no candidate, possiblePictureSizes.get(0) throws IndexOutOfBoundsException.
	 */
	private void calculateOptimalSizes(int squareLength) {

		if (mSupportedPreviewSizes != null && mSupportedPictureSizes != null) {

			//  Choose optimal preview size
			optimalPreviewSize = getOptimalPreviewSize(squareLength);
			float previewSizeRatio =  optimalPreviewSize.width * 1.f /  optimalPreviewSize.height;

			///////////////

			// Setup tolerances for choosing best picture size

			/** Tolerance for picture size of w / h */
			float pictureSizeRatioTolerance = 0.33333f;

			/**
			 * Tolerance for picture size, value means how many pixels below the main limit are acceptable
			 *
			 * Example: limit is 640, this means only pictures with a width or height of 560 or below will be rejected
			 */
			int pictureSizeTolerance = 80;

			/**
			 * List of possible picture sizes
			 * All of them are ratio appropriate and size appropriate
			 */
			List<Camera.Size> possiblePictureSizes = new ArrayList<Camera.Size>();

			for (Camera.Size pictureSize : mSupportedPictureSizes) {

				float pictureSizeRatio =  pictureSize.width * 1.f /  pictureSize.height;

				if (isInRange(previewSizeRatio,  pictureSizeRatio, pictureSizeRatioTolerance) &&  isAcceptableSize(pictureSize, PICTURE_SIZE, pictureSizeTolerance)) {
					// The preview ratio is appropriate for the given ratio tolerance, and the picture is appropriate
					possiblePictureSizes.add(pictureSize);
				}
			}

			///////////////

			// Choose the best option
			int posOfClosestPictureSize = 0;
			float pictureDifference = Integer.MAX_VALUE;
			// Strict "<" keeps the first candidate with the smallest ratio difference, so list
			// order breaks ties, not pixel count.
			for (int i = 0; i < possiblePictureSizes.size(); i++) {

				// Calculating ratio for each possible size
				float pictureSizeRatio =  1.f * possiblePictureSizes.get(i).width / possiblePictureSizes.get(i).height;

				// Calcuating differnce between preview ratio and picture ratio
				float differnce = Math.abs( previewSizeRatio - pictureSizeRatio);

				// Looking for the smallest difference
				if (differnce < pictureDifference) {
					pictureDifference = differnce;
					posOfClosestPictureSize = i;
				}
			}

			Camera.Size bestPictureSize = possiblePictureSizes.get(posOfClosestPictureSize);

			MLog.i(TAG, "Best preview sizes: w " + optimalPreviewSize.width + " h " + optimalPreviewSize.height + " ratio: " + previewSizeRatio);
			MLog.i(TAG, "Best pic sizes: w " + bestPictureSize.width + " h " + bestPictureSize.height + " ratio: " + (bestPictureSize.width * 1.f / bestPictureSize.height));

			optimalPictureSize = bestPictureSize;
		}
	}

	private boolean isInRange(float should, float is, float tolerance) {
		// Both bounds are strict, so a ratio exactly at the tolerance edge is rejected.
		return ( ( is < ( should + tolerance ) ) && ( is > ( should - tolerance ) ) );
	}

	/**
	 * Returns if both width and height are above the given limit minus the tolerance.
	 *
	 * @param size Size to be checked
	 * @param limit Acccepatable size
	 * @param tolerance Tolerance for size, based on limit, to accept size
	 * @return true if width and height are acceptable
	 */
	private boolean isAcceptableSize(Camera.Size size, int limit, int tolerance) {

		// Strict ">": with limit 640 and tolerance 80, a side of 561 passes and 560 fails.
		boolean widthOK = size.width > (limit - tolerance);
		boolean heightOK = size.height > (limit - tolerance);

		return widthOK && heightOK;
	}

	/**
	 * Matches on height only, because the portrait preview shows the sensor height across the
	 * square. Equal differences keep the earlier size. An empty list leaves optimalSize null and
	 * the log line below then throws.
	 */
	private Camera.Size getOptimalPreviewSize(int squareLength) {
		if (mSupportedPreviewSizes == null) {
			return null;
		} else {

			Camera.Size optimalSize = null;

			// Find the size whose height is closest to the requested canvas length
			double minDifference = Double.MAX_VALUE;
			MLog.v(TAG, "optimal size == null");
			if(optimalSize == null){
				for (Camera.Size size : mSupportedPreviewSizes) {
					if (Math.abs(size.height - squareLength) < minDifference) {
						optimalSize = size;
						MLog.v(TAG, "new optimal size");
						minDifference = Math.abs(size.height - squareLength);
					}
				}
			}
			MLog.v(TAG,"returned, w:"+optimalSize.width+", h:"+optimalSize.height);
			return optimalSize;
		}
	}

	public boolean isFlashSupported() {
		return flashSupported;
	}

	// Controlling the camera hardware flash modes
	public void setFlash(String flashMode) {

		// Without flash support every call is ignored, even with no open camera. Unknown strings
		// fall through and reapply the current parameters unchanged.
		if (flashSupported) {
			if (mCamera == null) {
				MLog.e(TAG, "mCamera == null");
				return;
			}
			Camera.Parameters cameraParams = mCamera.getParameters();

			if (flashMode.equals(FLASH_AUTO)) {
				cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			} else if (flashMode.equals(FLASH_ON)) {
				cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			} else if (flashMode.equals(FLASH_OFF)) {
				cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			} else if(flashMode.equals(FLASH_NONE)){ //Flash change not required
				return; //to avoid setCameraParameters
			}

			mCamera.setParameters(cameraParams);
		}
		// Otherwise no support for setting the flash

	}

	/**
	 * The callback is stored so the autofocus manager can fire it later through
	 * takeAPictureUsingSavedCallbacks. When not yet focused, this call only sets waitForFocus, and
	 * the shot happens in onAutoFocus on success.
	 */
	public void takeAPicture(final OnPictureTakenListener onPicTaken, final File privateImage, final File publicImage) {

		mPictureCallback = new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				// Stops focus restarts and orientation updates before saving, so
				// fetchedOrientation no longer changes while the image is processed.
				stopOrientationSensorAndAutoFocusManager();
				processImage(data, privateImage, publicImage);

				if (onPicTaken != null) {
					onPicTaken.onPictureTaken();
				}
			}
		};

		// without autofocus (fixed focus cams) the picture is taken right away
		MLog.v(TAG, "takeAPicture: startAutofocus:" + startAutofocus);
		if (startAutofocus) {
			// check if focus is already available
			MLog.v(TAG, "focused:" + focused);
			if (focused) {
				MLog.v(TAG, "waitForFocus:" + waitForFocus);
				if (waitForFocus) {
					// execution was stopped in onAutoFocus() -> continue execution
					waitForFocus = false;
				}
				// execute picture taking logic
				mCamera.takePicture(null, null, mPictureCallback);
			} else {
				// it is not focused
				// - stop execution
				// - activate flag to continue execution in onAutoFocus()
				// wait for focus -> execute capture after focus has occurred
				MLog.v(TAG, "takeAPicture - setting waitForFocus = true");
				waitForFocus = true;
			}

		} else {
			// execute picture taking logic if auto-focus is not supported
			mCamera.takePicture(null, null, mPictureCallback);
		}
	}

	public void takeAPictureUsingSavedCallbacks() {
		MLog.v(TAG, "takeAPictureUsingSavedCallbacks");
		mCamera.takePicture(null, null, mPictureCallback);
	}

	private void processImage(byte[] data, File privateImage, File publicImage) {

		int rotation = 0;

		// use latest fetched orientation
		int currentOrientation = fetchedOrientation;
		MLog.v(TAG, "current Orientation: " + currentOrientation);

		if (currentOrientation >= 316 && currentOrientation <= 45) {
			rotation = 0;
		} else if (currentOrientation >= 46 && currentOrientation <= 135) {
			rotation = 90;
		} else if (currentOrientation >= 136 && currentOrientation <= 225) {
			rotation = 180;
		} else if (currentOrientation >= 226 && currentOrientation <= 315) {
			rotation = 270;
		}

		MLog.v(TAG, "rotation:" + rotation);

		if (!backCamera) {
			// Java's % keeps the sign, so this can be negative (90 gives -90). Matrix.postRotate
			// accepts negative degrees.
			rotation = ( rotation - 180 ) % 360;
			MLog.v(TAG, "!backCamera, rotation:" + rotation);
		}

		File[] files = new File[]{privateImage, publicImage};

		for(File file: files){
			// Old files are removed before writing, so a failed write leaves no stale picture
			// behind.
			if(file!=null && file.exists() ){ //delete earlier files
				file.delete();
			}
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable=true;

		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);

		MLog.v(TAG, "bitmap before w:" + bmp.getWidth() + ", h:" + bmp.getHeight());

		// one more rotation because of the landscape orientation in which the image is stored
		if (bmp.getWidth() > bmp.getHeight()) {
			rotation += 90;
		}

		// rotate and crop stored image to a square format
		Bitmap tmpbmp = makeSquareBitmap(bmp, rotation);

		// if tmpbmp original bitmap props did not change (no transformation happened) no recycling
		if (tmpbmp != bmp) {
			// recycle old bitmap
			// free resources, help the garbage collector
			bmp.recycle();
			// set new rotated bitmap to the old reference
			bmp = tmpbmp;
		}

		MLog.v(TAG, "bitmap after w:" + bmp.getWidth() + ", h:" + bmp.getHeight());

		if (isFilterOn) {
			((GLSurfaceView) mSurfaceView).setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

			Bitmap res = mGPUImage.getBitmapWithFilterApplied(bmp);
			bmp.recycle();
			bmp = res;
		}

		try {
			writeBitmapToFile(bmp, files);
			bmp.recycle();

			if(publicImage != null) {
				// Only the public copy goes to the media scanner, so only it shows up in the media
				// store.
				MediaScannerConnection.scanFile(mContext, new String[]{publicImage.toString()}, null, null);
			}

		} catch (IOException e) {
			MLog.e(CameraView.class.getSimpleName(), "Exception while saving picture", e);
		}
	}

	/**
	 * Centre-crops to the shorter side, scales down to PICTURE_SIZE when larger, then rotates.
	 * Example: 1280x960 crops from x=160 to 960x960, then scales by 0.667 to 640x640. Callers
	 * compare the result with the argument by reference: the same instance means nothing was
	 * changed and it must not be recycled twice.
	 */
	public static Bitmap makeSquareBitmap(Bitmap originalBitmap, int rotation) {

		boolean doCrop = false;
		boolean doRotate = false;
		boolean doScale = false;

		Bitmap squareBitmap = null;

		int originalWidth = originalBitmap.getWidth();
		int originalHeight = originalBitmap.getHeight();

		MLog.v(TAG, "original - width:" + originalWidth + ", height:" + originalHeight);

		int cropLength = 0; //this will be the length of the final square bitmap
		int x = 0; //the initial starting x coordinate of the origigal bitmap
		int y = 0; //the initial starting y coordinate of the origigal bitmap

		if (originalWidth > originalHeight) {
			doCrop = true;

			// image is in landscape -> it has the width of the screen, will be cropped later
			// as we fetch the portrait mode part for the final picture
			cropLength = originalHeight;
			// take the part that is displayed in the surface view
			x = originalWidth / 2 - originalHeight / 2; //set starting point further into the image where to crop
			y = 0; //the starting y coord of the orignal bitmap

		} else if (originalHeight > originalWidth) {
			doCrop = true;

			// image is in portrait -> it has the height of the screen. Crop vertically.
			cropLength = originalWidth;

			x = 0; //the starting x coord of the original bitmap

			//set starting point further down in order to crop vertically and get only the square amount of pixels
			y = originalHeight / 2 - originalWidth / 2;

		} else {
			// originalWidth == originalHeight
			cropLength = originalWidth;

			if (cropLength > PICTURE_SIZE) {
				// already square -> no crop needed here
				squareBitmap = Bitmap.createBitmap(originalBitmap);
			} else {

				// cropLength is not above max picture size.
				// No crop, no scale down. Only rotation needed, otherwise return original bitmap because no changes need to be applied
				if (rotation == 0) {
					// no changes have been applied, return original bitmap
					return originalBitmap;
				} else {
					// no scale down, no crop needed here -> use original bitmap for rotation
					squareBitmap = originalBitmap;
				}
			}
		}

		if (doCrop) {
			squareBitmap = Bitmap.createBitmap(originalBitmap, x, y, cropLength, cropLength);
		}

		MLog.v(TAG, "after crop w:" + squareBitmap.getWidth() + ", h:" + squareBitmap.getHeight());

		Matrix matrix = null;

		// Only shrinks; a crop side of PICTURE_SIZE or less is never enlarged.
		if (cropLength > PICTURE_SIZE) {
			// its above 640 -> scale down!
			doScale = true;
		}

		if (rotation != 0) {
			doRotate = true;
		}

		if (doScale || doRotate) {
			// one for all transformations
			matrix = new Matrix();
		} else {
			// no transformations need to happen
			return squareBitmap;
		}

		if (doScale) {

			float factor = PICTURE_SIZE * 1.f / cropLength;

			MLog.v(TAG, "doScale - factor:" + factor);

			// set scale transformation to matrix
			matrix.postScale(factor, factor);

		}

		if (doRotate) {

			MLog.v(TAG, "doRotate - rotation:" + rotation);

			// set rotation transformation to matrix
			matrix.postRotate(rotation);
		}

		if (doScale || doRotate) {

			MLog.v(TAG, "before transform w:" + squareBitmap.getWidth() + ", h:" + squareBitmap.getHeight());

			// perform the queued transformations altogether
			Bitmap rotatedScaledBitmap = Bitmap.createBitmap(squareBitmap, 0, 0, squareBitmap.getWidth(), squareBitmap.getHeight(), matrix, false);

			// if the result is a new bitmap, the source bitmap is not needed anymore
			if (rotatedScaledBitmap != squareBitmap) {

				// get rid of the untransformed source bitmap
				squareBitmap.recycle();
			}
			return rotatedScaledBitmap;
		}

		return originalBitmap;
	}

	/**
	 * The same bitmap is written as JPEG at quality 75 to every non-null file. Null entries are
	 * skipped.
	 */
	public static void writeBitmapToFile(Bitmap bitmap, File... files) throws IOException {

		for(File file: files){
			if(file!=null) {
				FileOutputStream fos = new FileOutputStream(file);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
					fos.flush();
				} finally {
					fos.close();
				}
			}
		}
	}

	public interface OnCameraOpenErrorListener {
		void onCameraOpenError(Exception exception);
	}

	public interface OnPictureTakenListener {
		void onPictureTaken();
	}

	// Restarts the autofocus whenever the accelerometer reports that the device was moved
	final class AutofocusManager implements Camera.AutoFocusCallback, SensorEventListener {

		private final String TAG = AutofocusManager.class.getSimpleName();

		private CameraView view;
		private final Camera camera;
		private SensorManager sensorManager;
		private boolean sensorInitialized = false;
		private float lastX;
		private float lastY;
		private float lastZ;
		private long lastCheck;
		private boolean stopped = false;

		AutofocusManager(CameraView view, Context context, Camera camera) {
			this.view = view;
			this.camera = camera;
			sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
			start();
		}

		@Override
		public synchronized void onAutoFocus(boolean success, Camera theCamera) {
			MLog.v(TAG, "onAutoFocus: success:" + success);
			// Shared with takeAPicture, which only shoots directly while this is true.
			view.focused = success;

			if (success) {
				// take the picture now, if the user wanted to take one before the focus was found
				if (view.waitForFocus) {
					// take picture
					MLog.v(TAG, "onAutoFocus - view.waitForFocus:" + view.waitForFocus);
					view.takeAPictureUsingSavedCallbacks();
					view.waitForFocus = false;
				}
			} else if (!stopped) {
				// focused is false
				start();
			}
		}

		synchronized void start() {
			MLog.v(TAG, "start");
			try {
				// A held focus is cancelled and cleared first, so takeAPicture waits for the new
				// result.
				if (view.focused) {
					view.focused = false;
					camera.cancelAutoFocus();
				}
				camera.autoFocus(this);
			} catch (RuntimeException re) {
				MLog.w(TAG, "Unexpected exception while focusing, " + re.getMessage());
			}
		}

		synchronized void stop() {
			MLog.v(TAG, "stop");
			if (sensorManager != null) {
				sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				sensorManager = null;
			}
			// Set after unregistering, so sensor events that were already queued are ignored.
			stopped = true;
			try {
				if (camera != null) {
					camera.cancelAutoFocus();
				}
			} catch (RuntimeException re) {
				MLog.w(TAG, "Unexpected exception while cancelling focusing: " + re.getMessage());
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {

			if (!stopped) {
				long currentTime = System.currentTimeMillis();
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				// The first event only records a baseline.
				if (!sensorInitialized) {
					lastX = x; lastY = y; lastZ = z; lastCheck = currentTime;
					sensorInitialized = true;
					return;
				}

				// trying to reduce the overhead -> check at most every 200 ms
				if (currentTime - lastCheck < 200) return;

				float deltaX;
				float deltaY;
				float deltaZ;

				if (view.focused) {
					deltaX = Math.abs(lastX - x);
					deltaY = Math.abs(lastY - y);
					deltaZ = Math.abs(lastZ - z);

					// try to call focus() as less as possible but frequently enough for the sensor-based autofocus
					if (deltaX > 0.5 || deltaY > 0.5 || deltaZ > 0.5) {
						MLog.v(TAG, "   deltaX:" + deltaX + ", deltaY:" + deltaY + ", deltaZ:" + deltaZ);

						MLog.v(TAG, "calling start()");
						start();
					}
				}

				// The baseline moves on every check, even while not focused, so only movement
				// since the last check counts.
				lastX = x;
				lastY = y;
				lastZ = z;
				lastCheck = currentTime;
			}

		}

	}
}
