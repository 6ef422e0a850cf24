package com.meldalio.android.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
@Deprecated
public class CameraView extends ViewGroup implements SurfaceHolder.Callback {

	/**
	 * Flash options - NONE is no flash, AUTO is auto-flash, ON means flash is
	 * on, OFF means no flash
	 * 
	 */
	public static enum Flash { NONE, AUTO, ON, OFF };

	/** Used to tag debug messages written to the logs. */
	private static final String TAG = "CameraView";

	public interface OnCameraOpenErrorListener {
		public void onCameraOpenError(Exception exception);
	}

	public interface OnPictureTakenListener {
		public void onPictureTaken();
	}

	SurfaceView mSurfaceView;
	private SurfaceHolder mHolder;

	/**
	 * The camera which is associated with this CameraView.
	 */
	public Camera mCamera;

	boolean previewStarted = false;

	List<Camera.Size> mSupportedPreviewSizes;
	List<Camera.Size> mSupportedPictureSizes;
	Camera.Size mPreviewSize;
	Camera.Size mPictureSize;

	int cameraOrientation;
	boolean backCamera;

	private OnCameraOpenErrorListener onCameraOpenError;

	Camera.PictureCallback mPictureCallback;
	Camera.ShutterCallback shutterCallback;

	int fetchedOrientation;
	OrientationEventListener myOrientationEventListener;

	private Paint bp;
	private Context mContext;

	private AutofocusManager mAutofocusManager;

	public boolean focused = false;
	boolean startAutofocus = false;
	public boolean waitForFocus = false;
	boolean flashSupported = false;

	/**
	 * Constructor
	 */
	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);

		MLog.v(TAG, ">>> constructor");
		mContext = context;

		mSurfaceView = new SurfaceView(context);
		addView(mSurfaceView);
		logSurfaceDetails("initial");

		// block/border paint
		bp = new Paint();
		bp.setColor(Color.argb(128, 255, 255, 255));
		float scale = getResources().getDisplayMetrics().density;
		float strokeWidth = 6.0f * scale;
		MLog.v(TAG, "scale:" + scale + ", strokeWidth:" + strokeWidth);
		bp.setStrokeWidth(strokeWidth);
		bp.setStyle(Paint.Style.STROKE);
	}

	/**
	 * Set the camera for use in this CameraView.
	 * 
	 * This method must be called prior to onResume().
	 * 
	 * @param cam
	 *            the camera
	 */
	public void setCamera(Camera cam, int orientation, boolean backCam) {
		MLog.v(TAG, "setCamera, cameraOrientation:" + orientation + ", backCamera:" + backCam);
		mCamera = cam;
		if (mCamera != null) {
			this.cameraOrientation = orientation;
			this.backCamera = backCam;
			Parameters params = mCamera.getParameters();
			mSupportedPreviewSizes = params.getSupportedPreviewSizes();
			mSupportedPictureSizes = params.getSupportedPictureSizes();

			// Is flash supported?
			List<String> supportedFlashModes = params.getSupportedFlashModes();
			// Flash counts as supported only if some mode other than a lone "off" is listed.
			if (supportedFlashModes == null || supportedFlashModes.size() == 0) {
				flashSupported = false;
			}
			// If only 1 flash mode, and it is OFF, then no flash is supported
			else if (supportedFlashModes.size() == 1 && "off".equals(supportedFlashModes.get(0))) {
				flashSupported = false;
			}
			else {
				flashSupported = true;
			}

			// Check which focus modes are supported
			List<String> FocusModes = params.getSupportedFocusModes();
			if (FocusModes != null) {
				MLog.v(TAG, "FocusModes: " + FocusModes);
				// Pick the first supported focus mode in order of preference;
				// macro and auto modes need an explicit autofocus run.

				String focusMode = "";
				if (FocusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					focusMode = Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
					startAutofocus = false;
				}
				else if (FocusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
					focusMode = Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
					startAutofocus = false;
				}
				else if (FocusModes.contains(Parameters.FOCUS_MODE_MACRO)) {
					// Only the macro and auto modes set startAutofocus, which makes startPreview
					// run an explicit autofocus pass.
					focusMode = Parameters.FOCUS_MODE_MACRO;
					// Allocate a new Autofocus Manager in case
					// we need to autofocus
					startAutofocus = true;
				}
				else if (FocusModes.contains(Parameters.FOCUS_MODE_AUTO)) {
					focusMode = Parameters.FOCUS_MODE_AUTO;
					startAutofocus = true;
				}
				else if (FocusModes.contains(Parameters.FOCUS_MODE_EDOF)) {
					focusMode = Parameters.FOCUS_MODE_EDOF;
					startAutofocus = false;
				}
				else if (FocusModes.contains(Parameters.FOCUS_MODE_FIXED)) {
					focusMode = Parameters.FOCUS_MODE_FIXED;
					startAutofocus = false;
				}
				else if (FocusModes.contains(Parameters.FOCUS_MODE_INFINITY)) {
					focusMode = Parameters.FOCUS_MODE_INFINITY;
					startAutofocus = false;
				}

				if (!focusMode.equals("")) {
					MLog.v(TAG, "Setting FocusMode : " + focusMode);
					params.setFocusMode(focusMode);
				}
			}

			// Capture pictures as JPEG
			params.setPictureFormat(ImageFormat.JPEG);

			// set compression quality for the JPEG image
			// JPEG quality range value is 1-100, 100 being best quality
			params.setJpegQuality(80);

			// Setting up-flash, if supported
			if (flashSupported) {
				MLog.v(TAG, "flashSupported");
				params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			}

			// A rejected parameter set is only logged. flashSupported and startAutofocus keep the
			// values chosen above either way.
			try {
				mCamera.setParameters(params);
			}
			catch (RuntimeException exception) {
				MLog.e(TAG, "setting camera parameters", exception);

			}

		}

	}

	/**
	 * Stop the preview, the autofocus manager and the orientation listener.
	 * This method should be called when the app is paused (onPause).
	 */
	public void onPause() {
		// The camera is not released here. It stays with whoever passed it to setCamera.
		MLog.v(TAG, "onPause");
		if (mCamera != null) {
			stopPreview();
		}
		if (mAutofocusManager != null) {
			mAutofocusManager.stop();
		}
		if (myOrientationEventListener != null) {
			myOrientationEventListener.disable();
		}
	}

	/**
	 * Start the preview. This method should be called when the camera becomes
	 * visible to the user (onResume).
	 */
	public void onResume() {
		MLog.v(TAG, "onResume");

		if (mCamera != null) {
			try {
				// Install a SurfaceHolder.Callback so we get notified when the
				// underlying surface is created and destroyed.
				mHolder = mSurfaceView.getHolder();
				mHolder.addCallback(this);

				// Push buffers are the surface type the camera preview needs on older Android
				// versions.
				mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

				mCamera.setPreviewDisplay(mHolder);

				setCameraDisplayOrientation();

				startPreview();
			}
			catch (IOException e) {
				MLog.e(TAG, "IOException caused by setPreviewDisplay()", e);
			}
		}

	}

	/**
	 * @see android.view.View#measure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// We purposely disregard child measurements because act as a
		// wrapper to a SurfaceView that centers the camera preview instead
		// of stretching it.
		final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

		MLog.v(TAG, ">>> onMeasure: w:" + width + ", h:" + height);

		// make the view square
		int measuredWidth, measuredHeight;
		// The view is a square of the smaller side, so 1080x1920 is measured as 1080x1080. Preview
		// and picture sizes are chosen again on every measure.
		if (height < width) {
			measuredWidth = height;
			measuredHeight = height;
		}
		else {
			measuredWidth = width;
			measuredHeight = width;
		}

		MLog.v(TAG, "calling setMeasuredDimension(" + measuredWidth + "," + measuredHeight + ")");
		setMeasuredDimension(measuredWidth, measuredHeight);

		if (mSupportedPreviewSizes != null) {
			mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, measuredWidth, measuredHeight);
		}

		if (mSupportedPictureSizes != null) {
			mPictureSize = getOptimalPictureSize(mSupportedPictureSizes, measuredWidth, measuredHeight);
		}
	}

	/**
	 * Lays out the child SurfaceView according to the preview size.
	 * 
	 * @see android.view.View#layout(int, int, int, int)
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		MLog.v(TAG, ">>> onLayout: changed:" + changed + ", l:" + l + ", t:" + t + ", r:" + r + ", b:" + b);
		if (changed && getChildCount() > 0) {
			final View child = getChildAt(0);

			final int width = r - l;
			final int height = b - t;
			int previewWidth = width;
			int previewHeight = height;
			if (mPreviewSize != null) {
				MLog.v(TAG, "mPreviewSize, w:" + mPreviewSize.width + ", h:" + mPreviewSize.height);
				MLog.v(TAG, "cameraOrientation:" + cameraOrientation);
				// The camera image is delivered rotated when the back sensor is mounted at 90 or
				// the front one at 270 (270 - 180 = 90). In that case the preview width and height
				// are swapped to match the screen.
				if ((backCamera && cameraOrientation == 90) || (!backCamera && (cameraOrientation - 180) == 90)) {
					previewWidth = mPreviewSize.height;
					previewHeight = mPreviewSize.width;
				}
				else {
					previewWidth = mPreviewSize.width;
					previewHeight = mPreviewSize.height;
				}
			}

			MLog.v(TAG, "previewWidth:" + previewWidth + ", previewHeight:" + previewHeight);
			logSurfaceDetails("current");

			// scale width-sized preview to width
			float scale = (float) width / previewWidth;
			MLog.v(TAG, "scale:" + scale);

			// offset the child SurfaceView vertically within the parent
			int cl = 0;
			int cr = width;
			int ct;
			int cb;
			if (previewWidth == previewHeight) {
				ct = 0;
				cb = height;
			}
			else {
				// This centres the preview vertically. In a 720x720 view with a swapped 720x1280
				// preview, scale is 1, ct = (720 - 1280) / 2 = -280 and cb = 1000. The overflow is
				// clipped equally at top and bottom.
				ct = (int) ((height - previewHeight * scale) / 2);
				cb = (int) (ct + previewHeight * scale);
			}

			MLog.v(TAG, "child.layout(" + cl + ", " + ct + ", " + cr + ", " + cb + ")");
			child.layout(cl, ct, cr, cb);

			logSurfaceDetails("new");
			logPreviewDetails("new");

		}
	}

	/**
	 * @see android.view.ViewGroup#dispatchDraw(android.graphics.Canvas)
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		int canvasW = canvas.getWidth();
		int canvasH = canvas.getHeight();
		MLog.v(TAG, ">>> dispatchDraw");

		MLog.v(TAG, "canvas, w:" + canvasW + ", h:" + canvasH);

		super.dispatchDraw(canvas);

		// The border is drawn only on a square canvas and after the children, so it sits on top of
		// the preview. The stroke is 6 dp, for example 18 px at density 3, and half of it falls
		// outside the canvas.
		if (canvas.getWidth() == canvas.getHeight()) {
			MLog.v(TAG, "drawing border at 0, 0, " + canvasW + ", " + canvasH);
			// draw the border around the square preview
			canvas.drawRect(0, 0, canvasW, canvasH, bp);
		}
	}

	private void startPreview() {
		// The previewStarted flag makes repeated calls from onResume and surfaceChanged start the
		// preview only once.
		if (!previewStarted && (mCamera != null)) {
			mCamera.startPreview();
			previewStarted = true;
			MLog.v(TAG, "preview started");
			if (startAutofocus) {
				// post with a delay to give autofocus manager
				// a chance to work
				postDelayed(new Runnable() {

					@Override
					public void run() {
						// Passing the calling camera view to
						// AutofocusManager object
						// so that it can set the focused
						// parameter accordingly
						// after a call to notify focus
						MLog.v(TAG, "starting AutofocusManager");
						mCamera.autoFocus(mAutofocusManager = new AutofocusManager(CameraView.this, mContext, mCamera));
					}
				}, 100);
			}
		}
	}

	private void stopPreview() {
		if (previewStarted && (mCamera != null)) {
			mCamera.stopPreview();
			previewStarted = false;
			MLog.v(TAG, "preview stopped");
		}
	}

	/**
	 * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder
	 *      )
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		MLog.v(TAG, ">>> surfaceCreated");
		// The Surface has been created, tell the camera where to draw.
		try {
			if (mCamera != null) {
				mCamera.setPreviewDisplay(holder);
			}

		}
		catch (IOException exception) {
			MLog.e(TAG, "IOException caused by setPreviewDisplay()", exception);
			return;
		}

		myOrientationEventListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL) {

			@Override
			public void onOrientationChanged(int orientation) {
				// ORIENTATION_UNKNOWN is skipped, so the last valid angle is kept while the device
				// lies flat.
				if (orientation != ORIENTATION_UNKNOWN) {
					fetchedOrientation = orientation;
				}
			}
		};

		if (myOrientationEventListener.canDetectOrientation()) {
			MLog.v(TAG, "Can DetectOrientation");
			myOrientationEventListener.enable();
		}
		else {
			MLog.v(TAG, "Can't DetectOrientation");
		}
	}

	/**
	 * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder
	 *      )
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		MLog.v(TAG, ">>> surfaceDestroyed");
	}

	/**
	 * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder
	 *      , int, int, int)
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		MLog.v(TAG, ">>> surfaceChanged, f:" + format + ", w:" + w + ", h:" + h);
		if (mCamera != null) {
			Parameters params = mCamera.getParameters();
			// mPreviewSize and mPictureSize come from onMeasure and must be set before the surface
			// reports a size.
			params.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
			params.setPictureSize(mPictureSize.width, mPictureSize.height);
			MLog.v(TAG, "previewSize, w:" + params.getPreviewSize().width + ", h:" + params.getPreviewSize().height);
			MLog.v(TAG, "pictureSize, w:" + params.getPictureSize().width + ", h:" + params.getPictureSize().height);

			// The preview is stopped before setParameters and restarted afterwards, because a new
			// preview size is applied while no preview is running.
			if (previewStarted) {
				stopPreview();
			}
			mCamera.setParameters(params);
			if (!previewStarted) {
				startPreview();
			}
		}
	}

	private void setCameraDisplayOrientation() {
		MLog.v(TAG, "setCameraDisplayOrientation");
		// The context passed to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		Activity activity = (Activity) mContext;
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0:
				degrees = 0;
				break;
			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
		}

		// For example, a sensor at 90 on a display at rotation 0 gives 90. Adding 360 keeps the
		// value non-negative before %.
		int result = (cameraOrientation - degrees + 360) % 360;
		MLog.v(TAG, "cameraOrientation:" + cameraOrientation + ", rotation:" + rotation + ", degrees:" + degrees + ", result:" + result);

		// The front-camera result is shifted by 180 degrees. Adding 180 keeps the value
		// non-negative.
		if (!backCamera) {
			result = (result + 180) % 360;
			MLog.v(TAG, "!backCamera, result:" + result);
		}
		mCamera.setDisplayOrientation(result);
	}

	private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
		MLog.v(TAG, ">>> getOptimalPreviewSize, w:" + w + ", h:" + h + ", ratio:" + ((double) w / h));

		if (sizes == null) {
			return null;
		}

		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;

		int targetHeight = h;

		MLog.v(TAG, "optimal size == null");
		// pick the size whose height is closest to the target height
		for (Camera.Size size : sizes) {
			MLog.v(TAG, "size, w:" + size.width + ", h:" + size.height);
			// The strict < keeps the earlier of two sizes that are equally close. Only height is
			// compared; aspect ratio is ignored.
			if (Math.abs(size.height - targetHeight) < minDiff) {
				optimalSize = size;
				MLog.v(TAG, "new optimal size");

				minDiff = Math.abs(size.height - targetHeight);
			}
		}

		MLog.v(TAG, "returned, w:" + optimalSize.width + ", h:" + optimalSize.height);
		return optimalSize;
	}

	private Camera.Size getOptimalPictureSize(List<Camera.Size> sizes, int w, int h) {
		MLog.v(TAG, ">>> getOptimalPictureSize, w:" + w + ", h:" + h + ", ratio:" + ((double) w / h));

		if (sizes == null) {
			return null;
		}

		Camera.Size optimalSize = null;

		boolean first = true;
		// take any size that is larger in width or height than the current choice
		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			MLog.v(TAG, "size, w:" + size.width + ", h:" + size.height + ", ratio:" + ratio);
			if (first) {
				MLog.v(TAG, "new optimal size");
				optimalSize = size;
				first = false;
			}
			else {
				// A size replaces the current choice if either side is larger, so the result
				// depends on list order. After 640x480, a later 320x960 wins on height alone.
				if ((size.width > optimalSize.width) || (size.height > optimalSize.height)) {
					MLog.v(TAG, "new optimal size");
					optimalSize = size;
				}
			}
		}

		MLog.v(TAG, "returned, w:" + optimalSize.width + ", h:" + optimalSize.height);
		return optimalSize;
	}

	public void setOnCemaeraOpenErrorListener(OnCameraOpenErrorListener camOpenError) {
		onCameraOpenError = camOpenError;
	}

	/**
	 * Is flash supported?
	 * 
	 * @return true if the camera supports a flash mode other than off
	 */
	public boolean isFlashSupported() {
		return flashSupported;
	}

	/**
	 * Set the flash mode
	 * 
	 * @param flash
	 *            the flash mode to use
	 */
	public void setFlash(Flash flash) {
		// Without flash support this method does nothing. NONE returns without changing the
		// parameters.
		if (flashSupported) {
			if (mCamera == null) {
				MLog.e(TAG, "mCamera == null");
			}
			else {
				// Turning on the flash before taking the photo
				Parameters params = mCamera.getParameters();
				if (flash == Flash.AUTO) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
				}
				else if (flash == Flash.ON) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				}
				else if (flash == Flash.OFF) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				}
				else if (flash == Flash.NONE) { 
					return; // no flash to do
				}
				mCamera.setParameters(params);
			}
		}
	}

	public void takeAPicture(final File file, final OnPictureTakenListener onPicTaken) {

		mPictureCallback = new Camera.PictureCallback() {

			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				// Autofocus is stopped before the image is processed, and the listener is told
				// only after the file has been written or the write has failed.
				if (mAutofocusManager != null) {
					mAutofocusManager.stop();
				}
				processImage(file, data);
				if (onPicTaken != null) {
					onPicTaken.onPictureTaken();
				}
			}
		};

		shutterCallback = new Camera.ShutterCallback() {

			@Override
			public void onShutter() {
			}
		};

		MLog.v(TAG, "takeAPicture: startAutofocus:" + startAutofocus);
		// In the auto and macro focus modes, a picture is taken only once focused is true.
		// Otherwise waitForFocus is set and no picture is taken now.
		if (startAutofocus) {
			MLog.v(TAG, "focused:" + focused);
			if (focused) {
				MLog.v(TAG, "waitForFocus:" + waitForFocus);
				if (waitForFocus) {
					waitForFocus = false;
				}
				mCamera.takePicture(shutterCallback, null, mPictureCallback);
			}
			else {
				MLog.v(TAG, "takeAPicture - setting waitForFocus = true");
				waitForFocus = true;
			}
		}
		else {
			mCamera.takePicture(shutterCallback, null, mPictureCallback);
		}
	}

	/**
	 * This reuses the callbacks stored by the latest takeAPicture call. Before any such call they
	 * are null.
	 */
	public void takeAPictureUsingSavedCallbacks() {
		MLog.v(TAG, "takeAPictureUsingSavedCallbacks");
		mCamera.takePicture(shutterCallback, null, mPictureCallback);
	}

	private void processImage(File file, byte[] data) {
		MLog.v(TAG, "processImage");
		int rotation;

		if (myOrientationEventListener != null) {
			myOrientationEventListener.disable();
		}
		int currentOrientation = fetchedOrientation;
		if (myOrientationEventListener != null && myOrientationEventListener.canDetectOrientation()) {
			myOrientationEventListener.enable();
		}

		MLog.v(TAG, "current Orientation: " + currentOrientation);

		// fetchedOrientation holds the last known device angle from 0 to 359, which is 0 if the
		// sensor never reported. The listener is disabled first so the value cannot change while
		// it is read.
		if ((currentOrientation >= 316) && (currentOrientation <= 45)) {
			rotation = 0;
		}
		else if ((currentOrientation >= 46) && (currentOrientation <= 135)) {
			rotation = 90;
		}
		else if ((currentOrientation >= 136) && (currentOrientation <= 225)) {
			rotation = 180;
		}
		else if ((currentOrientation >= 226) && (currentOrientation <= 315)) {
			rotation = 270;
		}
		else {
			rotation = 0;
		}
		MLog.v(TAG, "rotation:" + rotation);

		if (!backCamera) {
			// Java's % keeps the sign, so a rotation of 0 becomes -180, 90 becomes -90 and 270
			// becomes 90.
			rotation = (rotation - 180) % 360;
			MLog.v(TAG, "!backCamera, rotation:" + rotation);
		}

		// Any existing file is removed first, so a failed save leaves no earlier picture under
		// this name.
		if (file.exists()) {
			file.delete();
		}

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPurgeable = true;
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, o);
		MLog.v(TAG, "bitmap before w:" + bmp.getWidth() + ", h:" + bmp.getHeight());
		// A landscape camera frame gets an extra quarter turn, so a sensed rotation of 270 becomes
		// 360, a full turn.
		if (bmp.getWidth() > bmp.getHeight()) {
			rotation += 90;
		}
		Bitmap tmpbmp = makeSquareBitmap(bmp, rotation);

		// makeSquareBitmap returns its input unchanged only for a square image of at most 640 px
		// with no rotation. Only a new bitmap lets the decoded one be recycled.
		if (tmpbmp != bmp) {
			bmp.recycle();
			bmp = tmpbmp;
		}
		MLog.v(TAG, "bitmap after w:" + bmp.getWidth() + ", h:" + bmp.getHeight());

		try {
			writeBitmapToFile(bmp, file);
			// The bitmap is recycled only after a successful write.
			bmp.recycle();
		}
		catch (IOException e) {
			// Continue despite failing to save the file
			MLog.e(CameraView.class.getSimpleName(), "Exception while saving picture", e);
		}

	}

	public static Bitmap makeSquareBitmap(Bitmap originalBitmap, int rotation) {
		boolean doCrop = false;
		boolean doRotate = false;
		boolean doScale = false;
		Bitmap squareBitmap = null;

		final int originalWidth = originalBitmap.getWidth();
		final int originalHeight = originalBitmap.getHeight();

		MLog.v(TAG, "original - width:" + originalWidth + ", height:" + originalHeight);

		int x = 0;
		int y = 0;
		int cropLength = 0;

		// The crop is a centred square of the short side. For 1920x1080 it gives cropLength 1080
		// and x = 960 - 540 = 420.
		if (originalWidth > originalHeight) {
			doCrop = true;
			cropLength = originalHeight;
			x = originalWidth / 2 - originalHeight / 2;
			y = 0;
		}
		else if (originalHeight > originalWidth) {
			doCrop = true;
			cropLength = originalWidth;
			x = 0;
			y = originalHeight / 2 - originalWidth / 2;
		}
		else if (originalWidth > 640) {
			// no cropping necessary, but image is too large
			// - copy the original bitmap
			cropLength = originalWidth;
			squareBitmap = Bitmap.createBitmap(originalBitmap);
		}
		else {
			// no cropping and image is the preferred size
			if (rotation == 0) {
				// no rotation either - just return original
				return originalBitmap;
			}
			else {
				squareBitmap = originalBitmap;
			}
		}

		if (doCrop) {
			squareBitmap = Bitmap.createBitmap(originalBitmap, x, y, cropLength, cropLength);
		}

		MLog.v(TAG, "after crop w:" + squareBitmap.getWidth() + ", h:" + squareBitmap.getHeight());

		Bitmap transformedBitmap = null;
		// Anything over 640 px is scaled down. For a 1080 crop the factor is 640 / 1080, about
		// 0.593, giving 640x640.
		if (cropLength > 640) {
			doScale = true;
		}

		if (rotation != 0) {
			doRotate = true;
		}

		if (doScale || doRotate) {
			Matrix mat = new Matrix();

			if (doScale) {
				// scale to 640 if needed
				float factor = 640f / cropLength;
				MLog.v(TAG, "doScale - factor:" + factor);
				mat.postScale(factor, factor);
			}
			if (doRotate) {
				MLog.v(TAG, "doRotate - rotation:" + rotation);
				// postRotate runs after the scale, and createBitmap with a matrix places the
				// rotated result at the origin, so the order of the two steps does not change the
				// output size.
				mat.postRotate(rotation);
			}

			if (doScale || doRotate) {
				MLog.v(TAG, "before transform w:" + squareBitmap.getWidth() + ", h:" + squareBitmap.getHeight());
				transformedBitmap = Bitmap.createBitmap(squareBitmap, 0, 0, squareBitmap.getWidth(), squareBitmap.getHeight(), mat, false);

				// Don't need the interim bitmap any more if it is not the orig -
				// assuming this causes a memory recycle
				if (transformedBitmap != squareBitmap) {
					squareBitmap.recycle();
				}
			}
			else {
				transformedBitmap = squareBitmap;
			}
		}
		else {
			transformedBitmap = squareBitmap;
		}
		return transformedBitmap;

	}

	public static void writeBitmapToFile(Bitmap b, File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			// The saved JPEG is recompressed at quality 75, independent of the camera's quality of 80.
			b.compress(CompressFormat.JPEG, 75, out);
			out.flush();
		}
		finally {
			out.close();
		}
	}

	private static void writeBytesToFile(final byte[] data, File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.flush();
		out.close();
	}

	private void logSurfaceDetails(final String text) {
		MLog.v(TAG, ("surfaceView " + (text == null ? "" : text) + " size: w:" + mSurfaceView.getWidth() + ", h:" + mSurfaceView.getHeight()));
	}

	private void logPreviewDetails(final String text) {
		MLog.v(TAG, ("preview " + (text == null ? "" : text) + " size: w:" + getWidth() + ", h:" + getHeight()));
	}

	/**
	 * Class for helping in Sorting a List of picture sizes
	 * 
	 */
	private class SizeHelper implements Comparable<SizeHelper> {
		public int index;
		public int areaSize;
		public float ratioDiff;

		@Override
		public int compareTo(SizeHelper another) {
			// Sizes sort by ascending area. Among equal areas, the one with the larger ratioDiff
			// sorts first.
			if (areaSize != another.areaSize) {
				return areaSize - another.areaSize;
			}
			else if (ratioDiff > another.ratioDiff) {
				return -1;
			}
			else if (ratioDiff < another.ratioDiff) {
				return 1;
			}
			else {
				return 0;
			}
		}

		@Override
		public boolean equals(Object object) {
			boolean result = false;

			if (object instanceof SizeHelper) {

				SizeHelper anotherOne = (SizeHelper) object;
				result = true;
				result &= (anotherOne.index == index);
				result &= (anotherOne.areaSize == areaSize);
				result &= (anotherOne.ratioDiff == ratioDiff);
			}

			return result;
		}
	}

}
