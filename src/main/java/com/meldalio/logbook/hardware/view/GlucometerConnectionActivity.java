/*
 * Runs the pairing screen for one glucometer. It reads the meter description from the launching
 * intent and asks for coarse location permission. LeDevices then finds the matching device, the
 * activity connects to it, and it waits for the device to report a bond. Device callbacks are
 * posted with runOnUiThread before they touch any view. A bond records the device as activated,
 * sets RESULT_OK and enables the confirm button, while an error disposes of the device and shows
 * the failure state. Every exit goes through onFinished, which returns the meter data with the
 * stored result code.
 */
package com.meldalio.logbook.hardware.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.ResolvedEntities;
import com.meldalio.android.util.MLog;
import com.meldalio.android.util.PermissionsHandler;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.BaseActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.logbook.hardware.deviceactivation.ActiveDeviceEntry;
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;
import com.meldalio.logbook.hardware.glucometers.GlucometerDevice;
import com.meldalio.logbook.hardware.glucometers.GlucometerDeviceEventListener;
import com.meldalio.logbook.hardware.glucometers.LeDevices;
import com.meldalio.logbook.hardware.glucometers.LeDevicesImpl;
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElement;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.objectgraph.ViewComponent;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class GlucometerConnectionActivity extends BaseActivity implements GlucometerDeviceEventListener {

    /**
     * Set by the members injector before onCreate runs. It supplies device lookup, stopScan and
     * the registry that keeps a paired device.
     */
    @Inject LeDevices leDevices;

    @Bind(R.id.activity_hardware_connecting_indicator) CustomFontTextView connectingIndicator;

    @Bind(R.id.activity_hardware_connecting_confirm) View confirmButton;

    @Bind(R.id.activity_hardware_connecting_errorIcon) View errorIcon;

    @Bind(R.id.activity_hardware_connecting_successIcon) View successIcon;

    @Bind(R.id.activity_hardware_connecting_description) CustomFontTextView descriptionText;

    /**
     * Set only once a device has been found. It is null before that and after
     * destroyGlucometerDevice.
     */
    private GlucometerDevice glucometerDevice;

    /**
     * Stays RESULT_CANCELED until onSuccess. The back and destroy paths read it to decide whether
     * the device still needs tearing down.
     */
    private int activityResult = RESULT_CANCELED;

    private GlucometerElement glucometerElement;

    /**
     * Guards onScanSuccess so that only the first device reported connects. It is cleared only on
     * the cancelled back and destroy paths.
     */
    private boolean isConnected;

    /**
     * Created lazily in scanForDevice and kept so that onRequestPermissionsResult can forward the
     * system's answer to it.
     */
    private PermissionsHandler permissionsHandler;

    @OnClick(R.id.activity_hardware_connecting_back)
    void onClickBackButton() {

        onBackPressed();
    }

    @OnClick(R.id.activity_hardware_connecting_confirm)
    void onClickConfirmButton() {

        onFinished();
    }

    /**
     * Packs the meter data into the result intent, including any MAC address set by onSuccess, so
     * the caller gets it even on cancel.
     */
    private void onFinished() {

        Intent intent = new Intent();
        intent.putExtra("EXTRA_METER_DATA", glucometerElement);
        setResult(activityResult, intent);
        finish();
    }

    @Override
    protected void satisfyInjections(ViewComponent component) {

        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isConnected = false;

        // The meter description must be present, because the instructions text and every later
        // pairing call read from it.
        glucometerElement = getIntent().getParcelableExtra("EXTRA_METER_DATA");

        setContentView(R.layout.activity_hardware_connecting);
        ButterKnife.bind(this);

        connectingIndicator.setVisibility(View.GONE);
        errorIcon.setVisibility(View.GONE);
        successIcon.setVisibility(View.GONE);
        // The confirm button stays disabled until onSuccess, so confirming is only possible after
        // a bond.
        confirmButton.setEnabled(false);

        descriptionText.setText(glucometerElement.getActivationInstructions());

        showConnectingIndicator();
        scanForDevice();
    }

    /**
     * Scanning starts only from onAllowed. If permission is denied, the dialog's dismiss closes
     * the screen through onBackPressed.
     */
    private void scanForDevice() {

        if (permissionsHandler == null) {
            permissionsHandler = new PermissionsHandler(this);
        }

        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

        permissionsHandler.checkAndRequestPermissionsIfNecessary(permissions, new PermissionsHandler.PermissionListener() {
            @Override
            public void onAllowed() {


                // Both outcomes are posted to the main thread before any view changes.
                leDevices.getDevice(GlucometerConnectionActivity.this, glucometerElement, new LeDevicesImpl.LeDevicesListener() {

                    @Override
                    public void onDeviceObtained(final GlucometerDevice device) {

                        MLog.d(TAG, "Found device: " + device.getName());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onScanSuccess(device);
                            }
                        });
                    }

                    @Override
                    public void onError() {

                        MLog.e(TAG, "Could not find device");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onFailure();
                            }
                        });
                    }
                });
            }

            @Override
            public void onDenied() {

                // Both the OK button and a cancel dismiss the dialog, and its dismiss listener
                // then leaves the screen as a cancel.
                Dialogs.newAlertDialog(GlucometerConnectionActivity.this)
                       .setCancelable(true)
                       .setMessage(R.string.permissionBluetoothLocationDenied)
                       .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                           }
                       })
                       .setOnDismissListener(new DialogInterface.OnDismissListener() {
                           @Override
                           public void onDismiss(DialogInterface dialog) {
                               GlucometerConnectionActivity.this.onBackPressed();
                           }
                       })
                       .create()
                       .show();
            }

            @NotNull
            @Override
            public String showExplanationString(@NotNull List<String> permissions) {

                return getString(R.string.permissionBluetoothLocation);
            }
        });
    }

    private void showConnectingIndicator() {

        connectingIndicator.setVisibility(View.VISIBLE);

        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        connectingIndicator.startAnimation(blinkAnimation);
    }

    /**
     * Stops the blink and pins full opacity so the indicator ends steady rather than at a mid-fade
     * alpha, then turns it green.
     */
    private void setConnectingIndicatorSuccess() {

        connectingIndicator.clearAnimation();
        connectingIndicator.setAlpha(1);
        connectingIndicator.setTextColor(ContextCompat.getColor(this, R.color.bgc_green));
    }

    private void setConnectingIndicatorFail() {

        connectingIndicator.clearAnimation();
        connectingIndicator.setVisibility(View.GONE);
    }

    /**
     * A device found while already connected is ignored, so a second report cannot replace or
     * reconnect the first one.
     */
    private void onScanSuccess(GlucometerDevice device) {

        setConnectingIndicatorSuccess();

        if (!isConnected) {
            descriptionText.setText(getResources().getText(R.string.hardwarePairingWaitForKey));
            isConnected = true;

            glucometerDevice = device;
            // Registering before connect lets this activity receive onDeviceBonded and onError for
            // the connect attempt.
            glucometerDevice.registerGlucometerDeviceListener(this);
            glucometerDevice.connect();
        }
    }

    /**
     * The listener is removed but the device is not disposed of, because activateDevice has
     * already handed it to leDevices. RESULT_OK also makes onBackPressed and onDestroy skip
     * teardown.
     */
    private void onSuccess() {

        activityResult = RESULT_OK;
        glucometerElement.setMacAddress(glucometerDevice.getMacAddress());
        glucometerDevice.unregisterGlucometerDeviceListener(this);
        successIcon.setVisibility(View.VISIBLE);
        descriptionText.setText(R.string.hardwarePairingSuccess);
        connectingIndicator.setVisibility(View.GONE);
        errorIcon.setVisibility(View.GONE);
        confirmButton.setEnabled(true);
    }

    /**
     * Reached both from the scan listener and from the device's onError. The null check in
     * destroyGlucometerDevice makes repeated calls harmless.
     */
    public void onFailure() {

        destroyGlucometerDevice();
        setConnectingIndicatorFail();
        descriptionText.setText(R.string.hardwareMeterPairingFailed);
        errorIcon.setVisibility(View.VISIBLE);
        successIcon.setVisibility(View.GONE);
    }

    private void destroyGlucometerDevice() {
        if (glucometerDevice != null) {
            glucometerDevice.unregisterGlucometerDeviceListener(this);
            glucometerDevice.dispose();
            glucometerDevice = null;
        }
    }

    /**
     * Does not call super, because onFinished sets the result and finishes. Teardown runs only
     * while the result is still cancelled, so a paired device is kept.
     */
    @Override
    public void onBackPressed() {
        if (activityResult == RESULT_CANCELED) {
            destroyGlucometerDevice();
            leDevices.stopScan();
            isConnected = false;
        }
        onFinished();
    }

    @Override
    protected void onDestroy() {
        // Same teardown as onBackPressed, covering exits that bypass it. If it already ran,
        // glucometerDevice is null and only stopScan repeats.
        if (activityResult == RESULT_CANCELED) {
            destroyGlucometerDevice();
            leDevices.stopScan();
            isConnected = false;
        }
        super.onDestroy();
    }

    /**
     * Import results are only logged here. The pairing flow reacts to onDeviceBonded and onError.
     */
    @Override
    public void onDataReceived(ResolvedEntities<LogEntry> importedLogEntries, String deviceId) {

        MLog.d(TAG, String.format("data received: %d new, %d merged", importedLogEntries.getImportedCount(), importedLogEntries.getUpdatedCount()));

    }

    @Override
    public void onError() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onFailure();
            }
        });
    }

    @Override
    public void onDeviceBonded() {

        // activateDevice runs on the callback's thread before onSuccess is posted, so the device
        // is registered before the screen shows success.
        activateDevice(glucometerElement.getId());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSuccess();
            }
        });
    }

    private void activateDevice(String staticDataId) {

        // The activation time is stored in whole seconds, for example 5,250 ms becomes 5 through
        // integer division.
        ActiveDeviceEntry activeDeviceEntry = new ActiveDeviceEntry(staticDataId, System.currentTimeMillis() / 1000, glucometerDevice.getMacAddress());
        ActiveHardwareDevices activeHardwareDevices = Injector.INSTANCE.getHardwareComponent().getActiveHardwareDevices();
        activeHardwareDevices.addActivatedDevice(activeDeviceEntry);

        leDevices.addDevice(glucometerDevice);
    }

    /**
     * Results are forwarded only once scanForDevice has created the handler. Before that, only the
     * base class sees them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsHandler != null) {
            permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
