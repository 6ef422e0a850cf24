/*
 * Shows a square, center-cropped camera preview using the legacy android.hardware.Camera API and
 * saves square JPEG photos of PICTURE_SIZE pixels to up to two files. initialize picks one of two
 * preview paths: a plain SurfaceView driven by the SurfaceHolder callbacks, or, when filtering is
 * requested and enabled in preferences, a GLSurfaceView fed by GPUImage with a fixed filter chain
 * and started from onLayout and onResume. setCamera must run before measuring so the camera id and
 * orientation are known, and onMeasure computes the preview and picture sizes before the camera is
 * configured. takeAPicture either shoots at once or waits for the nested AutofocusManager, which
 * refocuses when the accelerometer reports movement and fires the saved callback after a
 * successful focus. The captured JPEG is rotated using the last device orientation, cropped,
 * scaled, optionally filtered and written out.
 */
package com.meldalio.logbook.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * A ViewGroup whose single child, the preview surface, is measured larger than this square view
 * and centered, so the overflow falls outside the view; the SurfaceHolder.Callback methods run
 * only on the unfiltered path, because the GL path registers no callback.
 */
public class CameraView extends ViewGroup implements SurfaceHolder.Callback {

    /**
     * Flash choices accepted by setFlash; FLASH_NONE makes setFlash return without touching the
     * camera parameters.
     */
    public static final String FLASH_AUTO = "FLASH_AUTO";
    public static final String FLASH_ON = "FLASH_ON";
    public static final String FLASH_OFF = "FLASH_OFF";
    public static final String FLASH_NONE = "FLASH_NONE";
    /**
     * Compared with Build.MODEL in getRotationForNormalization to add an extra 180 degrees for the
     * back camera on that model.
     */
    public static final String NEXUS5X = "Nexus 5X";

    /**
     * Side length in pixels of the saved square image; picture-size selection also uses it,
     * requiring both sides to exceed it minus 80.
     */
    public static final int PICTURE_SIZE = 640;

    private static final String TAG = CameraView.class.getSimpleName();

    /**
     * Null after release; surfaceCreated, onResume and calculateOptimalSizes reopen it through
     * openCamera when it is null.
     */
    private Camera mCamera;

    private final Context mContext;
    private SurfaceView mSurfaceView;
    private GPUImage mGPUImage;
    private OrientationEventListener myOrientationEventListener;
    private AutofocusManager mAutofocusManager;
    private OnCameraOpenErrorListener mErrorListener;

    /**
     * Set by calculateOptimalSizes during onMeasure and read by setParamsAndSetSensor, so a
     * measure pass has to happen before the camera is configured.
     */
    private Camera.Size optimalPreviewSize;
    private Camera.Size optimalPictureSize;
    private boolean backCamera;
    private int cameraId;
    /**
     * Sensor mounting angle passed in via setCamera; 90 or 270 makes onMeasure swap preview width
     * and height, and it also drives display rotation and mirroring of saved images.
     */
    private int cameraOrientation;
    /**
     * Latest device orientation in degrees from the OrientationEventListener; it keeps its last
     * known value when orientation is unknown and is read when a photo is processed.
     */
    private int fetchedOrientation;
    private boolean isFilterOn;
    /**
     * Focus state shared with AutofocusManager: focused holds the last autofocus result,
     * waitForFocus marks a shot requested before focus succeeded, and startAutofocus is true only
     * for the macro and auto focus modes, which need explicit autoFocus calls.
     */
    public boolean focused = false;
    boolean startAutofocus = false;
    public boolean waitForFocus = false;
    /**
     * True when the camera reports at least one flash mode and the list is not just a lone "off";
     * computed in setCamera.
     */
    boolean flashSupported = false;

    private MediaPlayer _shootMP;
    /**
     * Kept so takeAPictureUsingSavedCallbacks can shoot later, after focus succeeds, with the same
     * destination files and listener.
     */
    private Camera.PictureCallback mPictureCallback;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Must be called once before the view is measured, since onMeasure and onLayout use
     * mSurfaceView. Filtering requires both the argument and the enhance-photo preference. The
     * plain SurfaceView registers this view as its holder callback; the GL view instead gets
     * GPUImage with the filter group and no callback, so its camera setup waits for onLayout to
     * call onResume.
     */
    public void initialize(boolean isFilterOn) {

        this.isFilterOn = isFilterOn && PreferencesHelperCore.isEnhancePhoto(mContext);

        if (!this.isFilterOn) {
            mSurfaceView = new SurfaceView(mContext);
            mSurfaceView.getHolder().addCallback(this);
        } else {
            mSurfaceView = new GLSurfaceView(mContext);
            mGPUImage = new GPUImage(mContext);
            mGPUImage.setGLSurfaceView((GLSurfaceView) mSurfaceView);
            mGPUImage.setFilter(getFilterGroupForGPUImage());
        }
        addView(mSurfaceView);
    }

    /**
     * Builds the enhancement chain that GPUImage applies in order: contrast, sharpen, brightness,
     * saturation, a slight blue boost and a vignette centered in the frame. The same GPUImage
     * instance later applies it to the captured bitmap in processImage.
     */
    private static GPUImageFilterGroup getFilterGroupForGPUImage() {
        List<GPUImageFilter> filters = new ArrayList<>();

        GPUImageContrastFilter cf = new GPUImageContrastFilter();
        cf.setContrast(1.4f);
        filters.add(cf);

        GPUImageSharpenFilter sf = new GPUImageSharpenFilter();
        sf.setSharpness(0.45f);
        filters.add(sf);

        GPUImageBrightnessFilter bf = new GPUImageBrightnessFilter();
        bf.setBrightness(0.15f);
        filters.add(bf);

        GPUImageSaturationFilter saf = new GPUImageSaturationFilter();
        saf.setSaturation(1.5f);
        filters.add(saf);

        GPUImageRGBFilter gf = new GPUImageRGBFilter();
        gf.setBlue(1.05f);
        filters.add(gf);

        // The vignette center is given in normalized coordinates, so (0.5, 0.5) is the middle of
        // the image.
        PointF centerPoint = new PointF();
        centerPoint.x = 0.5f;
        centerPoint.y = 0.5f;
        GPUImageFilter vf = new GPUImageVignetteFilter(centerPoint, new float[]{0.2f, 0.2f, 0.2f}, 0.2f, 0.75f);
        filters.add(vf);

        return new GPUImageFilterGroup(filters);
    }

    /**
     * Stores the camera choice and opens the camera right away to read its flash modes. If opening
     * fails, the error listener is notified and flashSupported keeps its previous value.
     */
    public void setCamera(int id, int cameraOrientation, boolean backCam) {
        cameraId = id;
        this.cameraOrientation = cameraOrientation;
        backCamera = backCam;

        if (openCamera()) {
            Camera.Parameters params = mCamera.getParameters();
            List<String> flashModes = params.getSupportedFlashModes();
            if (flashModes != null && !flashModes.isEmpty()) {
                // A list holding only "off" means no usable flash; for example ["off", "torch"]
                // gives true and ["off"] gives false.
                flashSupported = flashModes.size() != 1 || !"off".equals(flashModes.get(0));
            } else {
                flashSupported = false;
            }
        }
    }

    /**
     * Holds back onResume on the filtered path until the first layout, because the camera
     * parameters need the sizes computed in onMeasure.
     */
    private boolean waitForMeasure = true;

    /**
     * Forces a square view as wide as the given width, then measures the preview child larger than
     * the square so it keeps the preview's aspect ratio. Example: width 720 with a 640x480 preview
     * at orientation 90 starts as 480x640 and is scaled by 1.5 to 720x960.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMS = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(wMS, wMS);
        calculateOptimalSizes(wMS);
        if (optimalPreviewSize == null) {
            return;
        }

        MLog.d(TAG, "optimalPreviewSize, w:" + optimalPreviewSize.width + ", h:" + optimalPreviewSize.height);
        MLog.d(TAG, "cameraOrientation:" + cameraOrientation);

        int pw, ph;

        // At 90 or 270 degrees the preview is shown rotated a quarter turn, so its width and
        // height swap on screen.
        if (cameraOrientation == 90 || cameraOrientation == 270) {
            pw = optimalPreviewSize.height;
            ph = optimalPreviewSize.width;
        } else {
            pw = optimalPreviewSize.width;
            ph = optimalPreviewSize.height;
        }

        // Scales up so both dimensions cover the square; the second check catches a height still
        // short after the first scaling. Compound assignment truncates each float product to an
        // int.
        if (pw < wMS) {
            float factor = wMS * 1.0f / pw;
            pw *= factor;
            ph *= factor;
        }

        if (ph < wMS) {
            float factor = wMS * 1.0f / ph;
            pw *= factor;
            ph *= factor;
        }

        int widthSpec = MeasureSpec.makeMeasureSpec(pw, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(ph, MeasureSpec.EXACTLY);

        mSurfaceView.measure(widthSpec, heightSpec);
    }

    /**
     * Centers the oversized child using negative offsets. Example: a 1080x1920 child in a
     * 1080x1080 view gets left 0, top -420, right 1080, bottom 1500. It runs only when the layout
     * changed.
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed && getChildCount() > 0) {
            View child = getChildAt(0);

            int w = mSurfaceView.getMeasuredWidth();
            int h = mSurfaceView.getMeasuredHeight();

            int cl = -(w - getWidth()) / 2;
            int cr = cl + w;
            int ct = -(h - getHeight()) / 2;
            int cb = ct + h;

            MLog.d(TAG, ">>> child layout(" + cl + ", " + ct + ", " + cr + ", " + cb + ")");

            child.layout(cl, ct, cr, cb);

            // On the filtered path the first layout is the earliest point where sizes are known,
            // so the camera is started here once; later starts come from the host calling
            // onResume.
            if (waitForMeasure && isFilterOn) {
                waitForMeasure = false;
                onResume();
            }
        }

    }

    /**
     * Unfiltered path: reuses an open camera or opens one, then configures it; the preview itself
     * starts later in surfaceChanged.
     */
    @Override public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null || openCamera()) {
            setParamsAndSetSensor();
        }
    }

    /**
     * Applies focus mode, JPEG settings, and preview and picture sizes to the open camera, relying
     * on sizes from a prior onMeasure. On the unfiltered path it also sets the display orientation
     * and attaches the holder; if attaching fails it returns before setParameters, so none of
     * these parameters are applied.
     */
    private void setParamsAndSetSensor() {
        if (mCamera != null) {

            Camera.Parameters params = mCamera.getParameters();

            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null) {
                MLog.v(TAG, "FocusModes: " + focusModes);

                String focusMode = "";
                // Focus modes are tried in this order of preference; continuous modes focus on
                // their own, while macro and auto set startAutofocus so AutofocusManager drives
                // focus and takeAPicture waits for it. If none match, the camera keeps its default
                // focus mode.
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    startAutofocus = false;
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    startAutofocus = false;
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_MACRO;
                    startAutofocus = true;
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    startAutofocus = true;
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_EDOF)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_EDOF;
                    startAutofocus = false;
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_FIXED;
                    startAutofocus = false;
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_INFINITY;
                    startAutofocus = false;
                }
                if (!"".equals(focusMode)) {
                    MLog.d(TAG, "Setting FocusMode : " + focusMode);
                    params.setFocusMode(focusMode);
                }
            }

            // Quality 80 applies to the camera's own JPEG; the saved file is recompressed at 75 in
            // writeBitmapToFile.
            params.setPictureFormat(ImageFormat.JPEG);
            int jpegQuality = 80;
            params.setJpegQuality(jpegQuality);

            params.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);
            params.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);

            MLog.v(TAG, "previewSize, w:" + params.getPreviewSize().width + ", h:" + params.getPreviewSize().height);
            MLog.v(TAG, "pictureSize, w:" + params.getPictureSize().width + ", h:" + params.getPictureSize().height);

            // On the filtered path GPUImage receives the camera in onResume and handles
            // orientation and display, so these steps are skipped there.
            if (!isFilterOn) {
                setCameraDisplayOrientation();

                try {
                    mCamera.setPreviewDisplay(mSurfaceView.getHolder());
                } catch (IOException exception) {
                    MLog.e(TAG, "IOException caused by setPreviewDisplay()", exception);
                    return;
                }
            }

            mCamera.setParameters(params);
        }
    }

    /**
     * Releases the camera when the surface goes away and stops the orientation listener and
     * autofocus manager, so a new surface reopens the camera in surfaceCreated.
     */
    @Override public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        stopOrientationSensorAndAutoFocusManager();
    }

    /**
     * Replaces any earlier orientation listener, disabling it first so only the newest one updates
     * fetchedOrientation. When the focus mode needs it, a fresh AutofocusManager is started 300 ms
     * later on the UI thread; the delayed task rechecks mCamera because the camera may be released
     * in between, and it stops the previous manager first. The new manager starts a focus pass in
     * its constructor and is also passed to autoFocus here.
     */
    private void startOrientationSensorAndAutoFocusManager() {
        if (myOrientationEventListener != null) {
            myOrientationEventListener.disable();
        }
        myOrientationEventListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // An unknown orientation is ignored, so the last known angle is used for the next
                // photo.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                fetchedOrientation = orientation;
            }
        };

        if (myOrientationEventListener.canDetectOrientation()) {
            MLog.v(TAG, "Can DetectOrientation");
            myOrientationEventListener.enable();
        } else {
            MLog.v(TAG, "Can't DetectOrientation");
        }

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
                    mCamera.autoFocus(mAutofocusManager = new AutofocusManager(CameraView.this, mContext, mCamera));
                }
            }, 300);
        }
    }

    /**
     * Each part is null-checked, so this can run before anything was started, for example from
     * onPause or surfaceDestroyed.
     */
    private void stopOrientationSensorAndAutoFocusManager() {
        if (mAutofocusManager != null) {
            mAutofocusManager.stop();
        }

        if (myOrientationEventListener != null) {
            myOrientationEventListener.disable();
        }
    }

    /**
     * Starts the preview on every surface change and restarts the sensors and autofocus; it does
     * not reapply the sizes.
     */
    @Override public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (mCamera != null) {
            mCamera.startPreview();
            startOrientationSensorAndAutoFocusManager();
        }
    }

    /**
     * Computes the preview rotation for the unfiltered path: cameraOrientation is brought into 0
     * to 359 and the front camera gets an extra 180. Example: a front camera at 270 gives 90.
     */
    private void setCameraDisplayOrientation() {
        MLog.d(TAG, "setCameraDisplayOrientation");

        // rotate the preview by the camera orientation
        int result = (cameraOrientation + 360) % 360;

        // rotation necessary for front camera to have a non-mirrored preview as user expects
        if (!backCamera) {
            result = (result + 180) % 360;
            MLog.v(TAG, "!backCamera, result:" + result);
        }

        mCamera.setDisplayOrientation(result);
    }

    public void setErrorListener(OnCameraOpenErrorListener mErrorListener) {
        this.mErrorListener = mErrorListener;
    }

    /**
     * Filtered-path start that does nothing until the first layout has cleared waitForMeasure. It
     * then opens and configures the camera, hands it to GPUImage with the front camera flagged for
     * a horizontal flip, and starts the sensors. mGPUImage exists only when initialize chose the
     * filtered path.
     */
    public void onResume() {
        if (waitForMeasure) {
            return;
        }

        if (mCamera != null || openCamera()) {
            setParamsAndSetSensor();
            mGPUImage.setUpCamera(mCamera, cameraOrientation, !backCamera, false);
            startOrientationSensorAndAutoFocusManager();
        }
    }

    /**
     * Sensors and autofocus are stopped before the release, and the preview callback is cleared
     * before the preview stops. Afterwards mCamera is null until onResume or surfaceCreated
     * reopens it.
     */
    public void onPause() {
        stopOrientationSensorAndAutoFocusManager();

        if (mCamera == null) {
            return;
        }
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * Camera.open throws a RuntimeException when the camera is unavailable or in use; the failure
     * goes to the error listener and is returned as false, so callers skip configuration.
     */
    private boolean openCamera() {
        boolean success = true;
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            success = false;
            if (mErrorListener != null) {
                mErrorListener.onCameraOpenError(e);
            }
        }
        return success;
    }

    /**
     * Chooses the preview size whose height is closest to the view width w, then a picture size
     * with a similar aspect ratio. Example: w 1080 with previews 1920x1080 and 1280x720 picks
     * 1920x1080, a target ratio of about 1.78.
     */
    private void calculateOptimalSizes(int w) {
        if (mCamera != null || openCamera()) {
            Camera.Parameters parameters = mCamera.getParameters();
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();

            Camera.Size optimalSize = null;
            double minDiff = Double.MAX_VALUE;
            for (Camera.Size size : previewSizes) {
                // Strict less-than keeps the earlier size in list order when two are equally
                // close.
                if (Math.abs(size.height - w) < minDiff) {
                    optimalSize = size;
                    MLog.d(TAG, "new optimal size");
                    minDiff = Math.abs(size.height - w);
                }
            }
            MLog.d(TAG, "returned, w:" + optimalSize.width + ", h:" + optimalSize.height);

            optimalPreviewSize = optimalSize;

            final float previewTargetRatio = optimalPreviewSize.width * 1.0f / optimalPreviewSize.height;
            final float sizeTolerance = 0.33333f;
            final int squareTolerance = 80;
            List<Camera.Size> candidates = new ArrayList<>();
            SortedMap<Float, Camera.Size> badCandidates = new TreeMap<>();

            // A picture size qualifies when its ratio is within 0.33333 of the preview ratio and
            // both sides exceed 560 (PICTURE_SIZE minus 80). With target 1.78, 1920x1080 qualifies
            // and 4032x3024 at 1.33 does not. Rejected landscape sizes are kept keyed by ratio, so
            // sizes sharing a ratio overwrite each other.
            for (Camera.Size size : pictureSizes) {
                float ratio = size.width * 1.0f / size.height;
                if (isInRange(previewTargetRatio, ratio, sizeTolerance) && isAcceptableSize(size, PICTURE_SIZE, squareTolerance)) {
                    candidates.add(size);
                } else {
                    if (ratio > 1) {
                        badCandidates.put(ratio, size);
                    }
                }
            }

            int index = 0;
            float minDiffRatioFromPreview = 2.1474836E9f;
            // Among the qualifying sizes, picks the one whose ratio is closest to the preview; the
            // earliest wins on ties.
            for (int i = 0; i < candidates.size(); i++) {
                float ratio = 1f * candidates.get(i).width / candidates.get(i).height;
                float diff = Math.abs(previewTargetRatio - ratio);
                if (diff < minDiffRatioFromPreview) {
                    minDiffRatioFromPreview = diff;
                    index = i;
                }
            }

            // With no qualifying size, falls back to the rejected landscape size with the smallest
            // ratio.
            Camera.Size bestSize = candidates.isEmpty() ? badCandidates.get(badCandidates.firstKey()) : candidates.get(index);

            MLog.d(TAG, "Best preview sizes: w " + optimalPreviewSize.width + " h " + optimalPreviewSize.height + " ratio: " + previewTargetRatio);
            MLog.d(TAG, "Best pic sizes: w " + bestSize.width + " h " + bestSize.height + " ratio: " + (bestSize.width * 1.0f / bestSize.height));
            optimalPictureSize = bestSize;
        }
    }

    /**
     * Both bounds are exclusive, so a ratio exactly the tolerance away is rejected.
     */
    private static boolean isInRange(float target, float actual, float tollerance) {
        return actual < target + tollerance && actual > target - tollerance;
    }

    /**
     * Checks width and height against the same minimum, targetWidth minus margin, with strict
     * comparisons; for 640 and 80 both sides must be at least 561.
     */
    private boolean isAcceptableSize(Camera.Size size, int targetWidth, int margin) {
        boolean isWidthGood = size.width > targetWidth - margin;
        boolean isHeightGood = size.height > targetWidth - margin;
        return isWidthGood && isHeightGood;
    }

    public boolean isFlashSupported() {
        return flashSupported;
    }

    /**
     * Applies the requested flash mode only when the camera lists it; a request the camera does
     * not list still calls setParameters with the parameters unchanged, and FLASH_NONE returns
     * first. Without detected flash support it does nothing, and without an open camera it only
     * logs.
     */
    public void setFlash(String turnOn) {
        if (flashSupported) {
            if (mCamera == null) {
                MLog.e(TAG, "mCamera == null");
            } else {
                Camera.Parameters params = mCamera.getParameters();
                List<String> supportedFlashMode = params.getSupportedFlashModes();

                if (turnOn.equals(FLASH_AUTO) && supportedFlashMode.contains("auto")) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                } else if (turnOn.equals(FLASH_ON) && supportedFlashMode.contains("on")) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                } else if (turnOn.equals(FLASH_OFF) && supportedFlashMode.contains("off")) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else if (turnOn.equals(FLASH_NONE)) {
                    return;
                }

                mCamera.setParameters(params);
            }
        }
    }

    /**
     * Stores the picture callback, then shoots now or defers. With explicit autofocus and no
     * successful focus yet, it only sets waitForFocus, and AutofocusManager.onAutoFocus later
     * shoots through takeAPictureUsingSavedCallbacks once focus succeeds. With continuous or fixed
     * focus it shoots immediately.
     */
    public void takeAPicture(final OnPictureTakenListener onPicTaken, final File privateImage, final File publicImage) {
        mPictureCallback = new Camera.PictureCallback() {
            @Override public void onPictureTaken(byte[] data, Camera camera) {
                // Sensors and autofocus stop before saving, so no refocus runs while the image is
                // processed; the listener is called after the files are written or the write
                // failed.
                stopOrientationSensorAndAutoFocusManager();
                processImage(data, privateImage, publicImage);
                if (onPicTaken != null) {
                    onPicTaken.onPictureTaken();
                }
            }
        };

        MLog.d(TAG, "takeAPicture: startAutofocus:" + startAutofocus);

        if (startAutofocus) {
            MLog.d(TAG, "focused:" + focused);
            if (focused) {
                MLog.d(TAG, "waitForFocus:" + waitForFocus);
                if (waitForFocus) {
                    waitForFocus = false;
                }
                mCamera.takePicture(null, null, mPictureCallback);
            } else {
                MLog.d(TAG, "takeAPicture - setting waitForFocus = true");
                waitForFocus = true;
            }
        } else {
            mCamera.takePicture(null, null, mPictureCallback);
        }

    }

    /**
     * Called by AutofocusManager after a successful focus; mCamera and mPictureCallback must
     * already be set by takeAPicture.
     */
    public void takeAPictureUsingSavedCallbacks() {
        mCamera.takePicture(null, null, mPictureCallback);
    }

    public interface OnPictureTakenListener {
        void onPictureTaken();
    }

    public interface OnCameraOpenErrorListener {
        void onCameraOpenError(Exception e);
    }

    /**
     * Keeps autofocus running for the macro and auto focus modes: it retries after a failed focus
     * and refocuses when the accelerometer shows movement while focused. stop() ends both and
     * marks the instance stopped, after which sensor events are ignored; each sensor restart
     * creates a new instance.
     */
    static final class AutofocusManager implements Camera.AutoFocusCallback, SensorEventListener {

        private final String TAG = AutofocusManager.class.getSimpleName();
        private final CameraView view;
        private final Camera camera;
        /**
         * Baseline accelerometer readings and the time of the first reading.
         */
        private float lastX, lastY, lastZ;
        private long lastCheck;
        private boolean sensorInitialized = false;
        private boolean stopped = false;
        private SensorManager sensorManager;

        AutofocusManager(CameraView view, Context context, Camera camera) {
            this.view = view;
            this.camera = camera;
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            start();
        }

        /**
         * Records the result in view.focused. On success a pending shot is taken; on failure focus
         * starts again, so a scene that never focuses keeps retrying until stop.
         */
        @Override
        public synchronized void onAutoFocus(boolean success, Camera theCamera) {
            MLog.v(TAG, "onAutoFocus: success:" + success);
            view.focused = success;

            if (success) {
                if (view.waitForFocus) {
                    MLog.v(TAG, "onAutoFocus - view.waitForFocus:" + view.waitForFocus);
                    view.takeAPictureUsingSavedCallbacks();
                    view.waitForFocus = false;
                }
            } else {
                start();
            }
        }

        /**
         * If the last focus succeeded, it is cancelled before a new pass is requested so the
         * camera refocuses; runtime errors from the camera are logged and dropped.
         */
        synchronized void start() {
            MLog.d(TAG, "start");

            try {
                if (view.focused) {
                    view.focused = false;
                    camera.cancelAutoFocus();
                }
                camera.autoFocus(this);
            } catch (RuntimeException re) {
                MLog.w(TAG, "Unexpected exception while focusing, " + re.getMessage());
            }
        }

        /**
         * Unregisters the accelerometer once and nulls the manager so repeated calls skip that
         * step; cancelling focus is attempted on every call.
         */
        synchronized void stop() {
            MLog.d(TAG, "stop");
            if (sensorManager != null) {
                sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
                sensorManager = null;
            }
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

        /**
         * Compares each reading with the stored baseline once at least 200 ms have passed since
         * lastCheck, which is set only on the first event. If focused and any axis moved more than
         * 0.5, focus restarts; for example X going from 0.1 to 0.7 differs by 0.6. The baseline is
         * then updated.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (stopped) {
                return;
            }
            long current = System.currentTimeMillis();
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            if (!sensorInitialized) {
                lastX = x;
                lastY = y;
                lastZ = z;
                lastCheck = current;
                sensorInitialized = true;
            }

            long timeDiff = current - lastCheck;

            if (timeDiff >= 200) {
                if (view.focused) {
                    float diffX = Math.abs(lastX - x);
                    float diffY = Math.abs(lastY - y);
                    float diffZ = Math.abs(lastZ - z);

                    if (diffX > 0.5 || diffY > 0.5 || diffZ > 0.5) {
                        MLog.v(TAG, "   deltaX:" + diffX + ", deltaY:" + diffY + ", deltaZ:" + diffZ);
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

    /**
     * Maps the last device orientation to the rotation applied to the saved image. 46 to 135 and
     * 226 to 315 give plus or minus 90 depending on the camera side, 136 to 225 gives 180, other
     * angles give 0, and 90 is then added. Example: back camera at 90 gives 180, front camera at
     * 90 gives 0.
     */
    private int getRotationForNormalization() {
        int rotation = 0;
        int of = fetchedOrientation;
        if ((of >= 46 && of <= 135 && backCamera) || (of >= 226 && of <= 315 && !backCamera)) {
            rotation = 90;
        } else if ((of >= 226 && of <= 315 && backCamera) || (of >= 46 && of <= 135 && !backCamera)) {
            rotation = -90;
        } else if (of >= 136 && of <= 225) {
            rotation = 180;
        }

        rotation += 90;
        if (NEXUS5X.equals(Build.MODEL) && backCamera) {
            rotation += 180;
        }

        return rotation;
    }

    /**
     * Deletes old destination files, decodes the JPEG, crops and rotates it into a square, applies
     * the GPU filter on the filtered path, then writes it and asks the media scanner to index only
     * the public file. A write failure is logged, not thrown.
     */
    private void processImage(final byte[] jpeg, final File privateImage, final File publicImage) {
        File[] fs = new File[]{privateImage, publicImage};
        for (File f : fs) {
            if (f != null && f.exists()) {
                f.delete();
            }
        }

        int rotation = getRotationForNormalization();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        // Front camera images are mirrored horizontally unless the sensor sits at 270, in which
        // case they are mirrored vertically instead; back camera images are not mirrored.
        Bitmap tmpbmp = makeSquareBitmap(bmp, rotation, !backCamera && cameraOrientation != 270,
                !backCamera && cameraOrientation == 270);
        if (tmpbmp != bmp) { // a new bitmap was created, the original one is no longer needed
            bmp.recycle();
            bmp = tmpbmp;
        }

        // Apply filter
        if (isFilterOn) {
            ((GLSurfaceView) mSurfaceView).setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY); // stop animating
            // The render mode was switched to on-demand just before, so the live preview stops
            // redrawing; the unfiltered input is recycled once the filtered bitmap is returned.
            Bitmap res = mGPUImage.getBitmapWithFilterApplied(bmp);
            bmp.recycle();
            bmp = res;
        }

        try {
            writeBitmapToFile(bmp, fs);
            bmp.recycle();

            if (publicImage != null) {
                MediaScannerConnection.scanFile(mContext, new String[]{publicImage.toString()}, null, null);
            }
        } catch (IOException e) {
            MLog.e(TAG, "Exception while saving picture", e);
        }
    }

    /**
     * Writes the same bitmap as JPEG quality 75 to each non-null file in turn; each stream is
     * closed even if compress throws, and the first IOException stops the remaining files.
     */
    public static void writeBitmapToFile(Bitmap bmp, File... destFiles) throws IOException {
        for (File destFile : destFiles) {
            if (destFile != null) {
                FileOutputStream fos1 = new FileOutputStream(destFile);
                try {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 75, fos1);
                    fos1.flush();
                } finally {
                    fos1.close();
                }
            }
        }
    }

    /**
     * Takes the centered square of side min(width, height), rotates it and scales it to
     * PICTURE_SIZE, using a negative scale for mirroring. Example: 1920x1080 gives side 1080,
     * offsetX 420 and factor about 0.593, so the result is 640x640. processImage compares the
     * result with the input before recycling, since createBitmap may return its source unchanged.
     */
    public static Bitmap makeSquareBitmap(Bitmap original, int rotation, boolean isMirroredX, boolean isMirroredY) {
        int height = original.getHeight(), width = original.getWidth();

        MLog.d(TAG, "original - width:" + width + ", height:" + height);

        int newImageLength, offsetX = 0, offsetY = 0;

        if (original.getWidth() > original.getHeight()) {
            newImageLength = original.getHeight();
            offsetX = (original.getWidth() / 2) - (original.getHeight() / 2);
        } else if (original.getHeight() > original.getWidth()) {
            newImageLength = original.getWidth();
            offsetY = (original.getHeight() / 2) - (original.getWidth() / 2);
        } else {
            newImageLength = original.getWidth();
        }

        final Matrix matrix = new Matrix();
        float factor = PICTURE_SIZE / (float) newImageLength;

        MLog.d(TAG, "doRotate - rotation:" + rotation);
        matrix.postRotate(rotation);

        MLog.d(TAG, "doScale - factor:" + factor);
        matrix.postScale(isMirroredX ? -factor : factor, isMirroredY ? -factor : factor);

        MLog.d(TAG, "before transform w:" + original.getWidth() + ", h:" + original.getHeight());
        Bitmap resizedBmp = Bitmap.createBitmap(original, offsetX, offsetY, newImageLength, newImageLength, matrix, false);
        return resizedBmp;
    }

}
