/*
 * Shows the identity fields of a connected device and offers a confirmed way to disconnect it. The
 * layout is inflated and every view is looked up once, from the constructor, so all fields are set
 * before setLillyBleDevice is called. setLillyBleDevice stores the device and copies its
 * DeviceInformation into the text views right away. The disconnect button opens a confirmation
 * dialog; confirming calls disconnect on the stored device and then hides the whole widget.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class DeviceInfoWidget extends FrameLayout
{
    private static final String TAG = "DeviceInfoWidget";
    
    private TextView   manufacturerNameTV;
    private TextView   modelNumberTV;
    private TextView   serialNumberTV;
    private TextView   hardwareRevisionTV;
    private TextView   firmwareRevisionTV;
    private TextView   softwareRevisionTV;
    private TextView   systemIdTV;
    private TextView   pnpIdTV;
    private Button     disconnectButton;
    private Context    context;
    /**
     * Package-private and null until setLillyBleDevice runs; disconnect() checks for that case.
     */
    LillyBleDevice     lillyBleDevice;
    
    public DeviceInfoWidget(Context context_, AttributeSet attrs)
    {
        super(context_, attrs);
        context = context_;
        init(context);
    }
    
    private void disconnect()
    {
        // The dialog can be confirmed before any device has been set, so a null device is skipped
        // rather than dereferenced.
        if (null == lillyBleDevice) return;
        lillyBleDevice.disconnect();
    }
    
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.device_info_widget, this);
        manufacturerNameTV = findById(R.id.manufacturer_name);
        modelNumberTV = findById(R.id.model_number);
        serialNumberTV = findById(R.id.serial_number);
        hardwareRevisionTV = findById(R.id.hardware_revision);
        firmwareRevisionTV = findById(R.id.firmware_revision);
        softwareRevisionTV = findById(R.id.software_revision);
        systemIdTV = findById(R.id.system_id);
        pnpIdTV = findById(R.id.pnp_id);
        disconnectButton = findById(R.id.disconnect);
        // The click only opens the confirmation dialog; the disconnect itself happens in the
        // dialog's positive button.
        disconnectButton.setOnClickListener((v) -> showDisconnectConfirmation());
    }
    
    private void populateDeviceInfoFields(DeviceInformation deviceInformation)
    {
        // If no information was retrieved, the views keep whatever text the layout gave them and
        // only a warning is logged.
        if (null == deviceInformation)
        {
            Log.w(TAG, "deviceInformation not retrieved");
            return;
        }
        manufacturerNameTV.setText(deviceInformation.getManufacturer());
        modelNumberTV.setText(deviceInformation.getModelNumber());
        serialNumberTV.setText(deviceInformation.getSerialNumber());
        hardwareRevisionTV.setText(deviceInformation.getHardwareRevision());
        firmwareRevisionTV.setText(deviceInformation.getFirmwareRevision());
        softwareRevisionTV.setText(deviceInformation.getSoftwareRevision());
        // getSystemId() and getPnpId() must be non-null here because toString() is called on them.
        // A value whose text is "unavailable" is replaced by the localized string resource.
        String systemId = deviceInformation.getSystemId().toString();
        systemIdTV.setText("unavailable".equals(systemId) ?
                context.getString(R.string.unavailable) : systemId);
        String pnpId = deviceInformation.getPnpId().toString();
        pnpIdTV.setText("unavailable".equals(pnpId) ?
                context.getString(R.string.unavailable) : pnpId);
    }
    
    private void showDisconnectConfirmation()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.disconnect_confirmation_message));
        builder.setPositiveButton(context.getString(R.string.disconnect), (dialog, which) ->
        {
            disconnect();
            // The widget hides itself after disconnecting; nothing shown here makes it visible
            // again.
            setVisibility(GONE);
        } );
        builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.show();
    }
    
    /**
     * Fails fast with a RuntimeException if the layout lacks the id, so a missing view surfaces at
     * construction. Because T is erased, a view of the wrong type raises ClassCastException at the
     * caller's assignment, not inside this method.
     */
    @SuppressWarnings({ "WeakerAccess" })
    <T extends View> T findById(int id)
    {
        View view = this.findViewById(id);
        if (null == view) throw new RuntimeException("View must not be null");
        @SuppressWarnings("unchecked") // we're forced to cast since Android's findViewById returns a View
        T t = (T) view;
        return t;
    }
    
    public void setLillyBleDevice(LillyBleDevice lillyBleDevice)
    {
        this.lillyBleDevice = lillyBleDevice;
        // lillyBleDevice must not be null, since getDeviceInformation() is called on it directly.
        populateDeviceInfoFields(lillyBleDevice.getDeviceInformation());
    }
    
}
