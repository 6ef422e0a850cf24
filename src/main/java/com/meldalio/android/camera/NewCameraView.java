/*
 * Shows a live camera preview as a square view and saves square JPEG pictures from it. setCamera
 * opens the chosen camera and caches its supported sizes and flash modes; onMeasure then squares
 * the view and picks preview and picture sizes. The surface callbacks configure the camera when
 * the surface is created, start preview, orientation tracking and autofocus when it changes, and
 * release the camera when it is destroyed. takeAPicture fires either at once or, for macro and
 * auto focus modes, after the nested autofocus helper reports success, which the two sides signal
 * through the shared focused and waitForFocus flags. The captured JPEG is cropped to a centred
 * square, scaled down to PICTURE_SIZE, rotated from the last device orientation and written to one
 * or two files.
 */
package com.meldalio.android.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out its single SurfaceView child as wide as the view and vertically centred, so a preview
 * of another aspect ratio extends past the square's top and bottom edges.
 */
public class NewCameraView extends ViewGroup implements SurfaceHolder.Callback {

	/**
	 * Notified after the captured picture has been processed and written.
	 */
	public static interface OnPictureTakenListener {
		public void onPictureTaken();
	}

	/**
	 * Receives the exception thrown when Camera.open fails, whether from setCamera or from
	 * surfaceCreated.
	 */
	public static interface OnCameraOpenErrorListener {
		public void onCameraOpenError(Exception e);
	}

	/**
	 * Keeps a camera that needs explicit focus passes refocusing: it starts a pass on creation,
	 * repeats it after each failed pass, and restarts it when the accelerometer shows the device
	 * moved after focus was reached. When focus succeeds while waitForFocus is set, it completes
	 * the pending picture by calling back into the view.
	 */
	final class AutofocusManager implements
			Camera.AutoFocusCallback, SensorEventListener {

		private NewCameraView view;

		private final String TAG = AutofocusManager.class.getSimpleName();

		private final Camera camera;

		private boolean sensorInitialized = false;
		/**
		 * Set by stop; afterwards accelerometer events no longer start focus passes.
		 */
		private boolean stopped = false;
		/**
		 * Time of the first accelerometer reading; only assigned while sensorInitialized is false.
		 */
		private long lastCheck;
		private float lastX;
		private float lastY;
		private float lastZ;

		private SensorManager sensorManager;

		/**
		 * Registers for accelerometer events at normal rate and immediately starts a first focus
		 * pass, so constructing one has side effects on both the sensor service and the camera.
		 */
		AutofocusManager(NewCameraView view, Context context, Camera camera) {

			this.view = view;

			this.camera = camera;

			sensorManager = ((SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE));
			sensorManager.registerListener(this, sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);

			start();
		}

		/**
		 * Runs after each finished focus pass. focused mirrors the result so takeAPicture and
		 * onSensorChanged can read it; a failure loops straight into another pass, while success
		 * with a pending request fires the saved picture callback and only then clears
		 * waitForFocus.
		 */
		@Override
		public synchronized void onAutoFocus(boolean success,
				Camera theCamera) {

			MLog.v(TAG, "onAutoFocus: success:" + success);

			this.view.focused = success;

			if (!success) {
			
				start();

			} else {
				
				if (this.view.waitForFocus) {
					
					MLog.v(TAG, "onAutoFocus - view.waitForFocus:" + this.view.waitForFocus);
					
					this.view.takeAPictureUsingSavedCallbacks();
					
					this.view.waitForFocus = false;
				}
			}
		}

		/**
		 * If the view is currently focused, the flag is cleared and the running focus is cancelled
		 * first, so the new pass starts from scratch. Runtime exceptions from the camera are
		 * logged and swallowed, leaving focused false.
		 */
		synchronized void start() {
			
			MLog.v(TAG, "start");
			
			try {

				if (this.view.focused) {

					this.view.focused = false;

					this.camera.cancelAutoFocus();
				}

				this.camera.autoFocus(this);

			} catch (RuntimeException re) {
				// some devices throw while (re)starting autofocus
				MLog.w(TAG, "Unexpected exception while focusing, "
						+ re.getMessage());
			}
		}

		/**
		 * Unregisters the accelerometer listener once, since sensorManager is nulled and a second
		 * call skips it, then marks the manager stopped and cancels any focus pass. Called before
		 * a replacement manager is created, when the surface is destroyed and when a picture
		 * arrives.
		 */
		synchronized void stop() {
			
			MLog.v(TAG, "stop");
			
			if (sensorManager != null) {
				sensorManager.unregisterListener(this, sensorManager
						.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				sensorManager = null;
			}

			stopped = true;
			
			try {
				if (this.camera != null) {
					this.camera.cancelAutoFocus();
				}
			} catch (RuntimeException re) {
				// some devices throw while cancelling autofocus
				MLog.w(TAG,
						"Unexpected exception while cancelling focusing: "
								+ re.getMessage());
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			// Do nothing
		}

		/**
		 * Compares each reading with the stored one once at least 200 ms have passed since the
		 * first reading. Example: stored z 9.8 and new z 10.5 give deltaZ 0.7, above 0.5, so a
		 * focused camera refocuses; the stored values are replaced either way. Nothing happens
		 * while not focused, so a pass already running is not interrupted.
		 */
		@Override
		public void onSensorChanged(SensorEvent event) {
			
			if (!stopped) {

				long currentTime = System.currentTimeMillis();
				
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				// The first event only seeds the stored values and timestamp; its time difference
				// is 0, so it can never trigger a refocus.
				if (!sensorInitialized) {
					lastX = x;
					lastY = y;
					lastZ = z;
					lastCheck = currentTime;
					sensorInitialized = true;
				}

				if (currentTime - lastCheck >= 200) {

					if (this.view.focused) {
						
						float deltaX = Math.abs(lastX - x);
						float deltaY = Math.abs(lastY - y);
						float deltaZ = Math.abs(lastZ - z);

						// refocus when the device has been moved noticeably
						if ((deltaX > 0.5) || (deltaY > 0.5) || (deltaZ > 0.5)) {

							MLog.v(TAG, "   deltaX:" + deltaX + ", deltaY:" + deltaY + ", deltaZ:" + deltaZ);
							MLog.v(TAG, "calling start()");
							
							start();
						}
					}
					
					lastX = x;
					lastY = y;
					lastZ = z;
				}
			}

		}

	}

	private static final String TAG = CameraView.class.getSimpleName();

	/** Side length in pixels of the saved square picture */
	public static final int PICTURE_SIZE = 640;

	/**
	 * Flash choices accepted by setFlash; FLASH_NONE leaves the camera's flash mode unchanged.
	 */
	public static final String FLASH_AUTO = "FLASH_AUTO";
	public static final String FLASH_ON = "FLASH_ON";
	public static final String FLASH_OFF = "FLASH_OFF";
	public static final String FLASH_NONE = "FLASH_NONE";
	
	private SurfaceView mSurfaceView;

	private List<Camera.Size> mSupportedPreviewSizes;

	private List<Camera.Size> mSupportedPictureSizes;

	/**
	 * Null until opened and again after surfaceDestroyed releases it; the delayed autofocus task
	 * checks for this.
	 */
	private Camera mCamera;
	/**
	 * Kept between takeAPicture and a later successful focus so AutofocusManager can take the
	 * picture with the same callback.
	 */
	private Camera.PictureCallback mPictureCallback;

	private OnCameraOpenErrorListener mErrorListener;

	private Context mContext;

	/**
	 * Both are computed by calculateOptimalSizes during measurement and read by onLayout and
	 * setParamsAndSetSensor.
	 */
	private Camera.Size optimalPreviewSize;
	private Camera.Size optimalPictureSize;
	
	private int cameraId;
	/**
	 * Sensor mount angle in degrees as supplied by the caller; drives the display orientation and
	 * whether onLayout swaps the preview dimensions.
	 */
	private int cameraOrientation;
	private boolean backCamera;
	
	private AutofocusManager mAutofocusManager;
	
	/**
	 * Written by AutofocusManager after each focus pass and cleared when a new pass starts;
	 * takeAPicture shoots immediately only while it is true.
	 */
	public boolean focused = false;
	/**
	 * True only when the chosen focus mode is macro or auto, which need explicit focus passes;
	 * every other mode takes pictures directly.
	 */
	boolean startAutofocus = false;
	/**
	 * Set when a picture is requested before focus succeeded; AutofocusManager takes the picture
	 * and clears it.
	 */
	public boolean waitForFocus = false;
	
	boolean flashSupported = false;
	
	/**
	 * Last known device orientation in degrees, starting at 0; it keeps its previous value when
	 * the listener reports -1.
	 */
	private int fetchedOrientation;
	private OrientationEventListener myOrientationEventListener;

	/**
	 * Border paint: a half-transparent white stroke drawn over the preview when the view is
	 * square.
	 */
	private Paint bp;

	/**
	 * Adds the SurfaceView as child 0, which onLayout positions, and registers for its surface
	 * callbacks; the camera itself is opened later by setCamera or surfaceCreated.
	 */
	public NewCameraView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		
		this.mContext = context;
		
		this.mSurfaceView = new SurfaceView(context);
		addView(this.mSurfaceView);

		this.mSurfaceView.getHolder().addCallback(this);
		bp = new Paint() ;
		bp.setColor(0x80FFFFFF) ;
		final float scale = getResources().getDisplayMetrics().density ;
		// 3*2*scale converts 6 density-independent pixels to pixels, e.g. density 2 gives a 12 px
		// stroke.
		bp.setStrokeWidth(3*2*scale);
		bp.setStyle(Paint.Style.STROKE) ;		
	}

	/**
	 * Stores which camera to use and how its sensor is mounted, then opens it. On success the
	 * supported sizes are cached for calculateOptimalSizes; on failure they stay null, so no
	 * optimal sizes get computed. Flash counts as supported unless the device lists no modes or
	 * only "off". Set the error listener before calling this for an open failure here to be
	 * reported.
	 */
	public void setCamera(final int cameraId, final int cameraOrientation, final boolean backCamera) {
		
		this.cameraId = cameraId;
		this.cameraOrientation = cameraOrientation;
		this.backCamera = backCamera;
		
		if (openCamera()) {

			final Camera.Parameters parameters = this.mCamera.getParameters();
	
			this.mSupportedPreviewSizes = parameters.getSupportedPreviewSizes();
	
			this.mSupportedPictureSizes = parameters.getSupportedPictureSizes();
			
			final List<String> supportedFlashModes = parameters.getSupportedFlashModes();
			
			if (supportedFlashModes == null || supportedFlashModes.size() == 0) {
				
				this.flashSupported = false;
				
			} else if (supportedFlashModes.size() == 1 && "off".equals(supportedFlashModes.get(0))) {
				
				this.flashSupported = false;
				
			} else {
				
				this.flashSupported = true;
				
			}
		}

	}

	/**
	 * Measures the view as a square of the offered width, ignoring the height spec, then chooses
	 * preview and picture sizes for that width.
	 */
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		
		final int width = MeasureSpec.getSize(widthMeasureSpec);

		// set the dimensions + force height to be same as width
		final int widthMS = MeasureSpec.makeMeasureSpec(width,
				MeasureSpec.EXACTLY);
		
		super.onMeasure(widthMS, widthMS);

		calculateOptimalSizes(width);
	}

	/**
	 * Runs only when the bounds changed. The preview dimensions are taken swapped for a back
	 * camera mounted at 90 degrees or a front camera at 270, matching the display rotation, and as
	 * reported otherwise. The child is as wide as the view and its height is scaled by the same
	 * factor.
	 */
	@Override
	protected void onLayout(final boolean changed, int l, int t, int r, int b) {

		MLog.v(TAG, ">>> onLayout: changed:" + changed + ", l:" + l + ", t:"
				+ t + ", r:" + r + ", b:" + b);
		
		if (changed && getChildCount() > 0) {
			
			final View child = getChildAt(0);
			
			int width = r - l;
			int height = b - t;

			int previewWidth = width;
			int previewHeight = height;
			if (optimalPreviewSize != null) {
				
				MLog.v(TAG, "optimalPreviewSize, w:" + optimalPreviewSize.width + ", h:" + optimalPreviewSize.height);
				
				MLog.v(TAG, "cameraOrientation:" + cameraOrientation);
				
				// For a front camera, cameraOrientation - 180 == 90 holds only when it is reported
				// at 270 degrees.
				if ((backCamera && cameraOrientation == 90) || (!backCamera && (cameraOrientation - 180) == 90)) {
					
					previewWidth = optimalPreviewSize.height;
					previewHeight = optimalPreviewSize.width;
					
				} else {
					
					previewWidth = optimalPreviewSize.width;
					previewHeight = optimalPreviewSize.height;
					
				}
				
			}
			
			MLog.v(TAG, "previewWidth:" + previewWidth + ", previewHeight:" + previewHeight);

			// Example: a 1080x1080 view with a 720x1280 swapped preview gives scale 1.5, ct =
			// (1080 - 1280 * 1.5) / 2 = -420 and cb = 1500.
			final float scale = (float)width/previewWidth;
			
			MLog.v(TAG, "scale:" + scale);
			
			int cl = 0;
			int cr = width;
			int ct;
			int cb;

			// if aspect ratio of preview is not the same as the aspect ratio of the phone, make the image fit on width (so that cut-off is on left/right and not top/bottom)
			if (previewWidth == previewHeight) {
				
				ct = 0;
				cb = height;
										
			} else {
				
				ct = (int)((height - previewHeight * scale)/2);
				cb = (int)(ct + previewHeight * scale);
				
			}
				
			MLog.v(TAG, "child.layout(" + cl + ", " + ct + ", " + cr + ", " + cb  + ")");
			child.layout(cl, ct, cr, cb);
			
		}
		
	}

	/**
	 * Draws the children first so the border stays on top of the preview; the border is skipped
	 * when the canvas is not square.
	 */
	@Override
	protected void dispatchDraw(final Canvas canvas) {
		final int w = canvas.getWidth();
		final int h = canvas.getHeight();
		MLog.v(TAG, ">>> dispatchDraw");
		MLog.v(TAG, "canvas, w:" + w + ", h:" + h);
		super.dispatchDraw(canvas);

		if (canvas.getWidth() == canvas.getHeight()) {
			MLog.v(TAG, "drawing border at " + 0 + ", " + 0 + ", " + w + ", " + h);
			canvas.drawRect(0, 0, w, h, bp);
		}
		
	}

	/**
	 * Reuses the camera opened by setCamera, or reopens it, as happens when the surface is
	 * recreated after surfaceDestroyed released it; parameters are applied only when a camera is
	 * available.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (mCamera != null || openCamera()) {
			setParamsAndSetSensor();
		}
	}

	/**
	 * Chooses the first available focus mode in a fixed order of preference, sets JPEG output at
	 * quality 80 and the optimal sizes, fixes the display orientation and attaches the preview
	 * surface before committing the parameters. It relies on onMeasure having computed both
	 * optimal sizes; if attaching the surface fails, none of the parameter changes are applied.
	 */
	private void setParamsAndSetSensor() {
		if (this.mCamera != null) {
			final Camera.Parameters parameters = this.mCamera.getParameters();

			List<String> focusModes = parameters.getSupportedFocusModes();

			if (focusModes != null) {
				MLog.v(TAG, "FocusModes: " + focusModes);

				String focusMode = "";

				// Continuous modes focus by themselves, so startAutofocus stays false; only macro
				// and auto set it to true.
				if (focusModes.contains("continuous-picture")) {

					focusMode = "continuous-picture";
					this.startAutofocus = false;

				} else if (focusModes.contains("continuous-video")) {

					focusMode = "continuous-video";
					this.startAutofocus = false;

				} else if (focusModes.contains("macro")) {

					focusMode = "macro";
					this.startAutofocus = true;

				} else if (focusModes.contains("auto")) {

					focusMode = "auto";
					this.startAutofocus = true;

				} else if (focusModes.contains("edof")) {

					focusMode = "edof";
					this.startAutofocus = false;

				} else if (focusModes.contains("fixed")) {

					focusMode = "fixed";
					this.startAutofocus = false;

				} else if (focusModes.contains("infinity")) {

					focusMode = "infinity";
					this.startAutofocus = false;

				}

				// An empty string means no known mode was listed, and the camera's current focus
				// mode is kept.
				if (!focusMode.equals("")) {
					MLog.v(TAG, "Setting FocusMode : " + focusMode);

					parameters.setFocusMode(focusMode);

				}

			}

			parameters.setPictureFormat(ImageFormat.JPEG);
			parameters.setJpegQuality(80);

			parameters.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);
			parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);
			
			MLog.v(TAG, "previewSize, w:" + parameters.getPreviewSize().width + ", h:" + parameters.getPreviewSize().height);
			MLog.v(TAG, "pictureSize, w:" + parameters.getPictureSize().width + ", h:" + parameters.getPictureSize().height);

			setCameraDisplayOrientation();
			
			try {
				this.mCamera.setPreviewDisplay(this.mSurfaceView.getHolder());
			} catch (IOException exception) {
				MLog.e(TAG,
						"IOException caused by setPreviewDisplay()",
						exception);
				
				return;
			}
			
			this.mCamera.setParameters(parameters);
			
		}
		
	}

	/**
	 * The camera is nulled so the delayed autofocus task and a later surfaceCreated see it gone;
	 * orientation tracking and the autofocus manager are then stopped.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (this.mCamera != null) {
			this.mCamera.stopPreview();
			this.mCamera.release();
			this.mCamera = null;
		}
		
		stopOrientationSensorAndAutoFocusManager();
	}

	/**
	 * Creates a new orientation listener each time, recording the latest orientation for
	 * processImage. When explicit focusing is needed, a new AutofocusManager is created 300 ms
	 * later, after stopping the previous one.
	 */
	private void startOrientationSensorAndAutoFocusManager() {
		
		myOrientationEventListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL) {
			/**
			 * @param arg0
			 *            device orientation in degrees from 0 to 359, or -1
			 *            if it cannot be determined
			 */
			@Override
			public void onOrientationChanged(int arg0) {
				if(arg0 != -1){
					fetchedOrientation = arg0;
				}
			}
		};
		
		if (myOrientationEventListener.canDetectOrientation()) {
			MLog.v(TAG, "Can DetectOrientation");
			myOrientationEventListener.enable();
		}
		else 
			MLog.v(TAG, "Can't DetectOrientation");
		
		if (this.startAutofocus) {
			postDelayed(new Runnable() {
				@Override
				public void run() {

					// The surface may have been destroyed meanwhile, releasing the camera.
					if (mCamera == null) {
						return;
					}
					if (mAutofocusManager != null) {
						mAutofocusManager.stop();
					}

					MLog.v(TAG, "starting AutofocusManager");

					mCamera.autoFocus(mAutofocusManager = new AutofocusManager(
							NewCameraView.this, mContext, mCamera));

				}
			}, 300L);
		}
	}
	
	/**
	 * Both null checks allow calling this when neither the autofocus manager nor the orientation
	 * listener was started.
	 */
	private void stopOrientationSensorAndAutoFocusManager() {

		if (this.mAutofocusManager != null) {
			this.mAutofocusManager.stop();
		}
		
		if (myOrientationEventListener != null) {
			myOrientationEventListener.disable();
		}
		
	}
	
	/**
	 * Starts the preview on every surface change, then restarts orientation tracking and, where
	 * needed, autofocus.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (this.mCamera != null) {
			this.mCamera.startPreview();

			startOrientationSensorAndAutoFocusManager();
		}
		
	}
	
	/**
	 * Normalises the mount angle into 0–359 and turns a front camera by a further 180 degrees.
	 * Example: a back camera at 90 gives 90; a front camera at 270 gives (270 + 180) % 360 = 90.
	 */
	private void setCameraDisplayOrientation() {
		
		MLog.v(TAG, "setCameraDisplayOrientation");
		
		int result = (this.cameraOrientation+360) % 360;
		
		if (this.backCamera == false) {
			result = (result+180) % 360;
			MLog.v(TAG, "!backCamera, result:" + result);
		}
		
		this.mCamera.setDisplayOrientation(result);
		
	}

	public void setmErrorListener(OnCameraOpenErrorListener mErrorListener) {
		this.mErrorListener = mErrorListener;
	}

	/**
	 * @return true if opening was successful
	 */
	private boolean openCamera() {
		// Any exception from Camera.open goes to the error listener if one is set and leaves
		// mCamera as it was.
		try {
			this.mCamera = Camera.open(this.cameraId);
		} catch (Exception exception) {
			if (this.mErrorListener != null) {
				this.mErrorListener.onCameraOpenError(exception);
			}
			return false;
		}
		return true;
	}

	/**
	 * Picks the preview size whose height is closest to the view width, then keeps picture sizes
	 * within ±0.333 of its aspect ratio with both sides above 560 pixels, choosing the closest
	 * ratio and the first on ties. Example: preview 1920x1080 (ratio 1.778) rejects 1280x960
	 * (1.333, off by 0.444) and accepts 1920x1080. Does nothing until setCamera has cached both
	 * size lists.
	 */
	private void calculateOptimalSizes(final int width) {
		
		if (this.mSupportedPreviewSizes != null && this.mSupportedPictureSizes != null) {
			
			optimalPreviewSize = getOptimalPreviewSize(width);
			
			final float previewSizeRatio = 1.f * optimalPreviewSize.width / optimalPreviewSize.height;
			
			final float rangeRatio = 0.33333f;
			
			// With PICTURE_SIZE 640 this accepts sides above 560 pixels, so the shorter side,
			// which becomes the square crop in makeSquareBitmap, exceeds 560.
			final int rangeSize = 80;
			
			List<Camera.Size> listOfOptimalPictureSizes = new ArrayList<Camera.Size>();
			
			for (Camera.Size size : this.mSupportedPictureSizes) {
				final float ratio = 1.f * size.width / size.height;
				if (this.isInRange(previewSizeRatio, ratio, rangeRatio)
						&& this.isAcceptableSize(size, PICTURE_SIZE, rangeSize)) {
					listOfOptimalPictureSizes.add(size);
				}
			}

			// Starts from a huge difference so the first candidate always wins the first
			// comparison.
			float lowestRatio = (float) Integer.MAX_VALUE;
			int lowestRatioIndex = 0;

			int index = 0;
			while (index < listOfOptimalPictureSizes.size()) {
				final float ratio = 1.f * listOfOptimalPictureSizes.get(index).width
						/ listOfOptimalPictureSizes.get(index).height;
				final float temp = Math.abs(previewSizeRatio - ratio);
				if (temp < lowestRatio) {
					lowestRatio = temp;
					lowestRatioIndex = index;
				}
				index++;
			}
			
			Camera.Size s = listOfOptimalPictureSizes.get(lowestRatioIndex);

			MLog.i(TAG, "Best preview sizes: w " + optimalPreviewSize.width + " h "
					+ optimalPreviewSize.height + " ratio: " + previewSizeRatio);

			MLog.i(TAG, "Best pic sizes: w " + s.width + " h " + s.height + " ratio: "
					+ (1.f * s.width / s.height));
			
			optimalPictureSize = s;
			
		}
		
	}

	/**
	 * If is is within the limits set by should +- range the method will return
	 * true
	 * 
	 * @param should
	 *            length/span/value the original should have
	 * @param is
	 *            length/span/value the current length/span/value
	 * @param range
	 *            Range of value Tolerance, if is is within should +- range the
	 *            method will return true
	 * @return true if should - range < is < should + range
	 */
	private boolean isInRange(final float should, final float is,
			final float range) {
		// Both bounds are exclusive, so a value exactly at should ± range is rejected.
		return is < should + range && is > should - range;
	}

	/*
	 * Checks if both sides of the size are greater than base minus the tolerance
	 */
	private boolean isAcceptableSize(final Camera.Size size, final int base, final int tolerance) {
		// Strictly greater: with base 640 and tolerance 80, a 560-pixel side fails and 561 passes.
		final boolean w = size.width > base - tolerance;
		final boolean h = size.height > base - tolerance;
		return w && h;
	}

	/**
	 * Strict < keeps the earliest size among equal distances. Example: for width 1080 and sizes
	 * 1280x720 and 1920x1080, differences of 360 and 0 pick 1920x1080.
	 */
	private Camera.Size getOptimalPreviewSize(final int w) {
		if (this.mSupportedPreviewSizes == null) {
			return null;
		}

		Camera.Size optimalSize = null;

		final int targetHeight = w;

		/*
		 * Pick the supported preview size whose height is nearest to the
		 * target height
		 */
		MLog.v(TAG, "optimal size == null");
		if (optimalSize == null) {
			double minDiff = Double.MAX_VALUE;
			for (Camera.Size size : this.mSupportedPreviewSizes) {
				if (Math.abs(size.height - targetHeight) < minDiff) {
					optimalSize = size;
					MLog.v(TAG, "new optimal size");
					minDiff = Math.abs(size.height - targetHeight);
				}
			}
		}

		MLog.v(TAG, "returned, w:" + optimalSize.width + ", h:" + optimalSize.height);
		
		return optimalSize;
	}

	public boolean isFlashSupported() {
		return flashSupported;
	}

	/**
	 * Changes flash only when setCamera found flash support and a camera is open. FLASH_NONE
	 * returns without touching the camera, and an unrecognised string writes the parameters back
	 * unchanged.
	 */
	public void setFlash(final String flash) {
		
		if (flashSupported) {
			
			if (mCamera == null) {
				MLog.e(TAG, "mCamera == null");
				return;
			}
			
			final Camera.Parameters parameters = mCamera.getParameters();

			if (flash.equals(FLASH_AUTO)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			} else if (flash.equals(FLASH_ON)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			} else if (flash.equals(FLASH_OFF)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			} else if (flash.equals(FLASH_NONE)) {
				return;
			}
			
			mCamera.setParameters(parameters);
			
		}
		
	}

	/**
	 * Saves a picture callback that stops sensors and autofocus, processes the JPEG into the given
	 * files and then notifies the listener. With explicit focusing and no focus yet, no picture is
	 * taken here: waitForFocus is set and AutofocusManager takes the picture after the next
	 * successful pass. Taking a picture directly requires an open camera.
	 */
	public void takeAPicture(final OnPictureTakenListener onPicTaken, 
			final File privateImage, 
			final File publicImage) {
		
		mPictureCallback = new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(final byte[] data, final Camera camera) {

				stopOrientationSensorAndAutoFocusManager();
				
				processImage(data, privateImage, publicImage);

				if (onPicTaken != null) {
					onPicTaken.onPictureTaken();
				}
				
			}
		};
		
		MLog.v(TAG, "takeAPicture: startAutofocus:" + startAutofocus);
		
		if (startAutofocus) {
			
			MLog.v(TAG, "focused:" + focused);
			
			if (focused) {
				
				MLog.v(TAG, "waitForFocus:" + waitForFocus);
				
				// Clears a request left pending by an earlier call, so the focus callback does not
				// take a second picture.
				if (waitForFocus) {
					waitForFocus = false;
				}
				
				mCamera.takePicture(null, null, mPictureCallback);
				
			} else {
				
				// the picture is taken once autofocus succeeds
				MLog.v(TAG, "takeAPicture - setting waitForFocus = true");
				
				waitForFocus = true;
				
			}
			
		} else {
			
			mCamera.takePicture(null, null, mPictureCallback);
			
		}
		
	}
	
	/**
	 * Reuses the callback stored by the latest takeAPicture; AutofocusManager.onAutoFocus calls
	 * this.
	 */
	public void takeAPictureUsingSavedCallbacks() {
		
		MLog.v(TAG, "takeAPictureUsingSavedCallbacks");
		
		mCamera.takePicture(null, null, mPictureCallback);
		
	}
	
	/**
	 * Runs from the picture callback. Maps the last orientation to a quarter turn, removes old
	 * target files, decodes the JPEG, squares, scales and rotates it, writes it to every non-null
	 * file and registers the public file with the media scanner.
	 */
	private void processImage(final byte[] data, File privateImage, File publicImage) {
		
		final int currentOrientation = fetchedOrientation;
		
		MLog.v(TAG,	"current Orientation: " + currentOrientation);
		final int rotation;
		if (currentOrientation >= 316 && currentOrientation <= 45) {
			rotation = 0;
		} else if (currentOrientation >= 46 && currentOrientation <= 135) {
			rotation = 90;
		} else if (currentOrientation >= 136 && currentOrientation <= 225) {
			rotation = 180;
		} else if (currentOrientation >= 226 && currentOrientation <= 315) {
			rotation = 270;
		} else {
			rotation = 0;
		}
		MLog.v(TAG, "rotation:" + rotation);
		
		int fixedRotation = rotation;
		
		// A front camera turns the other way: 270 becomes 90, while 90 becomes -90 because Java's
		// % keeps the sign, which Matrix.postRotate treats the same as 270.
		if (this.backCamera == false) {
			fixedRotation = (fixedRotation-180) % 360;
			MLog.v(TAG, "!backCamera, rotation:" + fixedRotation);
		}

		// Existing files are deleted first so the new JPEG replaces them; the same array is later
		// passed to writeBitmapToFile.
		File [] fileToDelete = {privateImage, publicImage};
		
		for (File f : fileToDelete) {
						
			if (f != null) {
				if (f.exists()) {
					f.delete();
				}
			}
		
		}
			
		// Decode the image bitmap
		final BitmapFactory.Options options = new BitmapFactory.Options();
		
		// Lets the decoded pixels be purged under memory pressure on platform versions that honour
		// this option.
		options.inPurgeable = true;
		
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		
		MLog.v(TAG, "bitmap before w:" + bmp.getWidth() + ", h:" + bmp.getHeight());

		int rotationToMakeSquareBitmap = fixedRotation;
		
		// Example: rotation 0 with a 1920x1080 image rotates by 90, and rotation 270 gives 360.
		if (bmp.getWidth() > bmp.getHeight()) {
			rotationToMakeSquareBitmap += 90;
		}
		
		Bitmap tmpbmp = makeSquareBitmap(bmp, rotationToMakeSquareBitmap);

		// makeSquareBitmap returns the same object only when nothing had to change, so the
		// original is recycled just when a new bitmap replaced it.
		if (tmpbmp != bmp) {
			bmp.recycle();
			
			bmp = tmpbmp;
		}
				
		MLog.v(TAG, "bitmap after w:" + bmp.getWidth() + ", h:" + bmp.getHeight());
		
		// Write the image in a file (in jpeg format)
		try {
			
			writeBitmapToFile(bmp, fileToDelete);
			
			bmp.recycle();
			
			// Only the public file is handed to the media scanner; the private one is not indexed.
			if (publicImage != null) {
				MediaScannerConnection.scanFile(mContext,
						new String[] { publicImage.toString() }, null, null);
			}
			
		} catch (final IOException exception) {
			MLog.e(CameraView.class.getSimpleName(),
					"Exception while saving picture", exception);
		}
		
	}
	
	/**
	 * Crops the centred square of the shorter side, scales it down to PICTURE_SIZE when larger,
	 * and rotates it, with the scale applied before the rotation in the matrix. Example: 1920x1080
	 * gives x = 960 - 540 = 420 and a 1080 square, then factor 640/1080 ≈ 0.593 yields 640x640.
	 * The original comes back untouched only when it is already square, at most 640 pixels and
	 * rotation is 0.
	 */
	public static Bitmap makeSquareBitmap(final Bitmap originalBitmap, final int rotation) {
	
		boolean doCrop = false;
		boolean doRotate = false;
		boolean doScale = false;
		
		Bitmap squareBitmap = null;
		
		int cropLength = 0;
	
		final int originalWidth = originalBitmap.getWidth();
		final int originalHeight = originalBitmap.getHeight();
	
		MLog.v(TAG, "original - width:" + originalWidth + ", height:" + originalHeight);
		
		int x = 0;
		int y = 0;
		
		if (originalWidth > originalHeight) { // landscape mode
	
			doCrop = true;
			
			cropLength = originalHeight;
	
			x = (originalWidth / 2) - (originalHeight / 2);
			y = 0;
	
		} else if (originalHeight > originalWidth) { // portrait mode
	
			doCrop = true;
			
			cropLength = originalWidth;
			
			x = 0;
			y = (originalHeight / 2) - (originalWidth / 2);
	
		} else {
	
			// A square larger than PICTURE_SIZE is copied without cropping; setting cropLength
			// makes it get scaled below.
			if (originalWidth > NewCameraView.PICTURE_SIZE) {
				
				cropLength = originalWidth;
				
				squareBitmap = Bitmap.createBitmap(originalBitmap);
				
			} else { // already square and small enough
				
				if (rotation == 0) {
					return originalBitmap;
				} else {
					squareBitmap = originalBitmap;
				}
				
			}
			
		}

		if (doCrop) {
			squareBitmap = Bitmap.createBitmap(originalBitmap, x, y,
					cropLength, cropLength);
		}	
				
		MLog.v(TAG, "after crop w:" + squareBitmap.getWidth() + ", h:" + squareBitmap.getHeight());
	
		if (cropLength > NewCameraView.PICTURE_SIZE) {
	
			doScale = true;
			
		}

		if (rotation != 0) {
			
			doRotate = true;
			
		}
		
		if (doScale || doRotate) {
	
			// Prepare transformation Matrix
			final Matrix matrix = new Matrix();
	
			if (doScale) {
				
				final float factor = (float) NewCameraView.PICTURE_SIZE / cropLength;
				
				MLog.v(TAG, "doScale - factor:" + factor);
				
				matrix.postScale(factor, factor);
			}
	
			if (doRotate) {
				
				MLog.v(TAG, "doRotate - rotation:" + rotation);
				
				matrix.postRotate(rotation);
				
			}
			
			if (doScale || doRotate) { // this "if" is completely pointless, but makes things a little more obvious
				
				MLog.v(TAG, "before transform w:" + squareBitmap.getWidth() + ", h:" + squareBitmap.getHeight());
				
				Bitmap tmpBitmap = Bitmap.createBitmap(squareBitmap, 0, 0,
						squareBitmap.getWidth(), squareBitmap.getHeight(),
						matrix, false);
				
				// createBitmap can return its source when nothing changes, so the intermediate is
				// recycled only when a new bitmap was produced.
				if (tmpBitmap != squareBitmap) {
					squareBitmap.recycle();
					squareBitmap = tmpBitmap;
				}
				
			}
			
		}
	
		return squareBitmap;
		
	}
	
    /**
     * Compresses the same bitmap as JPEG at quality 75 into each non-null file in turn, closing
     * each stream even on failure; an IOException on one file stops the remaining ones.
     */
    public static void writeBitmapToFile(final Bitmap bitmap, final File ...files) throws IOException
    {
    	for (final File file : files) {
    		if (file == null) {
    			continue;
    		}
	        FileOutputStream fileOutputStream = new FileOutputStream(file);
	        try {
	        	bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
	        	fileOutputStream.flush();
	        } finally {
	        	fileOutputStream.close();
	        }
    	}
    }
    
}
