/*
 * Builds the list row and the category header view for a glucometer that is not yet active, and
 * carries its data through Android Parcels. createView fills the row from resource ids held by the
 * parent class. It then asks RocheOrderStateUtil and ActiveHardwareDevices whether to show a
 * pairing hint and an order-for-free label. setupDeviceCompatibility relies on the image field
 * that createView assigns just before calling it. The Parcel constructor reads values in exactly
 * the order writeToParcel writes them.
 */
package com.meldalio.logbook.hardware.hardwaredata;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.logbook.R;
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil;
import com.meldalio.logbook.objectgraph.Injector;

import javax.inject.Inject;

/**
 * This list element represents a not active glucometer.
 */
public final class InactiveGlucometerElement extends GlucometerElement {

    @Inject
    RocheOrderStateUtil rocheOrderStateUtil;

    //region static members

    public static final Parcelable.Creator<InactiveGlucometerElement> CREATOR = new Parcelable.Creator<InactiveGlucometerElement>() {

        public InactiveGlucometerElement createFromParcel(Parcel in) {
            return new InactiveGlucometerElement(in);
        }

        public InactiveGlucometerElement[] newArray(int size) {
            return new InactiveGlucometerElement[size];
        }
    };

    //endregion

    //region members

    // Kept as a field so that setupDeviceCompatibility can adjust its alpha.
    private ImageView image;

    //endregion

    //region constructor

    public InactiveGlucometerElement(String deviceId, int imageSourcePath, int manufacturer, int modelName, int metaDescription, int activationInstructions, boolean bluetoothCapable, int category, String deviceBluetoothIdentifier, String macAddress, int sortingOrder, boolean orderForFree, boolean isCompatible, String compatibilitySupportUrl) {
        // This class uses imageSourcePath, manufacturer, modelName and category as Android
        // resource ids, and a zero imageSourcePath makes createView throw.
        super(deviceId, imageSourcePath, manufacturer, modelName, metaDescription, activationInstructions, bluetoothCapable, category, deviceBluetoothIdentifier, macAddress, sortingOrder, orderForFree, isCompatible, compatibilitySupportUrl);
    }

    public InactiveGlucometerElement(Parcel in) {
        // Reads strings, ints and one-byte booleans (1 means true) in the same sequence
        // writeToParcel writes them; a change to either method must be mirrored in the other, or
        // every later value is read from the wrong position.
        super(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readByte() == 1, in.readInt(), in.readString(), in.readString(), in.readInt(), in.readByte() == 1, in.readByte() == 1, in.readString());
    }

    //endregion

    //region public methods

    @Override
    public View createView(LayoutInflater layoutInflater, View view) {

        // Injection runs on every createView call, so the field is set again each time a row is
        // built.
        Injector.INSTANCE.getViewComponent().inject(this);

        // Inflated with no parent, so layout params declared on the root of the layout file are
        // not applied to the returned row.
        View v = layoutInflater.inflate(R.layout.hardware_list_entry, null);

        TextView manufacturerText = (TextView) v.findViewById(R.id.hardware_list_entry_manufacturer);
        TextView modelText = (TextView) v.findViewById(R.id.hardware_list_entry_model);
        TextView pairingHint = (TextView) v.findViewById(R.id.pairing_hint);

        RocheOrderStateUtil rocheOrderStateUtil = Injector.INSTANCE.getHardwareComponent().getRocheOrderStateUtil();
        // True only when the device's first matching order was created at least 10 and less than
        // 180 days ago.
        boolean isOrdered = rocheOrderStateUtil.hasDeviceHaveBeenOrderedBetween(RocheOrderStateUtil.ORDERED_FOR_MINUMUM, RocheOrderStateUtil.ORDERED_FOR_MAXIMUM, deviceId);

        ActiveHardwareDevices activeHardwareDevices = Injector.INSTANCE.getHardwareComponent().getActiveHardwareDevices();
        // The hint is only ever made visible here, never hidden, and only for a device ordered in
        // that window that has not been paired.
        if (isOrdered && !activeHardwareDevices.hasDeviceBeenPaired(deviceId)) {
            pairingHint.setVisibility(View.VISIBLE);
        }

        // Must be assigned before setupDeviceCompatibility runs, because that method sets this
        // image's alpha.
        image = (ImageView) v.findViewById(R.id.hardware_list_entry_image);

        View orderForFreeLabel = v.findViewById(R.id.hardware_order_for_free);
        // The label needs both this element's free-order flag and every condition checked in
        // shouldReceiveRocheAds.
        orderForFreeLabel.setVisibility(orderForFree && rocheOrderStateUtil.shouldReceiveRocheAds() ? View.VISIBLE : View.GONE);

        manufacturerText.setText(manufacturer);
        modelText.setText(modelName);

        setupDeviceCompatibility(v);

        // Android resource ids are never zero, so zero marks a missing image; the exception is
        // raised only after the rest of the row has been filled.
        if (imageSourcePath == 0) {
            throw new Resources.NotFoundException(String.format("Image with id: %s not found", imageSourcePath));
        }

        image.setImageResource(imageSourcePath);

        return v;
    }

    private void setupDeviceCompatibility(View resultingView) {

        Resources res = resultingView.getResources();

        // Setup the text for the "incompatible device" label
        TextView incompatibleDeviceText = (TextView) resultingView.findViewById(R.id.hardware_list_entry_incompatible_device_text);
        // The format string takes two arguments, the manufacturer and model texts resolved from
        // their resource ids.
        incompatibleDeviceText.setText(String.format(res.getText(R.string.hardware_list_entry_incompatible_device_text).toString(),
                res.getText(manufacturer),
                res.getText(modelName)));

        // Show either the compatible or the incompatible container.
        resultingView.findViewById(R.id.hardware_list_compatible_container).setVisibility(isCompatible() ? View.VISIBLE : View.GONE);
        // For any isCompatible result exactly one of the two containers is visible.
        resultingView.findViewById(R.id.hardware_list_incompatible_container).setVisibility(!isCompatible() ? View.VISIBLE : View.GONE);

        // Incompatible devices get a half-transparent image, compatible ones a fully opaque one.
        image.setAlpha(isCompatible() ? 1.0f : 0.5f);
    }

    //endregion

    //region overridden public methods

    @Override
    public View createHeaderView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {

        // Inflated against the parent so its layout params apply, but not attached; attaching is
        // left to the caller.
        View headerView = layoutInflater.inflate(R.layout.hardware_list_category_header, viewGroup, false);

        TextView headerTextView = (TextView) headerView.findViewById(R.id.Integrated_hardware_list_head_text);
        String categoryString = headerView.getContext().getString(category);
        // category is a string resource id, and the text is upper-cased using the default locale.
        headerTextView.setText(categoryString.toUpperCase());

        return headerView;
    }

    //endregion

    //region Parcelable

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the Parcel layout that the Parcel constructor reads
        // back.
        dest.writeString(deviceId);
        dest.writeInt(imageSourcePath);
        dest.writeInt(manufacturer);
        dest.writeInt(modelName);
        dest.writeInt(metaDescription);
        dest.writeInt(activationInstructions);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (bluetoothCapable ? 1 : 0));
        dest.writeInt(category);
        dest.writeString(deviceBluetoothIdentifier);
        dest.writeString(macAddress);
        dest.writeInt(sortingOrder);
        dest.writeByte((byte) (orderForFree ? 1 : 0));
        dest.writeByte((byte) (isCompatible ? 1 : 0));
        dest.writeString(compatibilitySupportUrl);
    }

    //endregion

}
