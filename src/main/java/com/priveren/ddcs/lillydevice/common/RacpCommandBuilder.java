package com.priveren.ddcs.lillydevice.common;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Constructs a command to send to a device by adding information into the value for the RACP
 * characteristic
 */
public class RacpCommandBuilder {

  /**
   * Build the RACP command using the four parameters below.
   *
   * @param opCode...see {@link RecordAccessControl.OpCode}
   * @param operator...see {@link RecordAccessControl.Operator}
   * @param filterType...which type of filter to use...
   * @param filterParams...params required by the {@link LillyBleDevice.FilterType}
   */
  public byte[] build(
      int opCode,
      int operator,
      LillyBleDevice.FilterType filterType,
      Integer... filterParams) {

    // Zero, one or two filter values are accepted; the sequence layout has room for a start and an
    // end.
    if (filterParams.length > 2) {
      throw new IllegalArgumentException("more than two params provided");
    }
    // Used only as a byte buffer for its little-endian setValue encoding; this method sends
    // nothing to a device.
    BluetoothGattCharacteristic bluetoothGattCharacteristic =
        new BluetoothGattCharacteristic(
            LillyBleDeviceUUIDs.READING_RACP_CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_INDICATE
                | BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS,
            0);

    int valueFormat;

    // setting params...
    switch (filterType) {
        // no filter: only opCode and operator
      case NOT_APPLICABLE:
        bluetoothGattCharacteristic.setValue(new byte[2]);
        valueFormat = BluetoothGattCharacteristic.FORMAT_UINT8;
        break;

        // pick 2 record numbers ((SEQ number to start, SEQ number to end)
      case SEQUENCE_NUMBER:
        int offset = 3;
        // Layout is op code, operator, filter type, then each value as a little-endian UINT16.
        // Values 10 and 20 give 7 bytes: op, operator, type, 0A 00 14 00.
        bluetoothGattCharacteristic.setValue(new byte[filterParams.length * 2 + 3]);
        bluetoothGattCharacteristic.setValue(filterType.filterTypeValue(), BluetoothGattCharacteristic.FORMAT_UINT8, 2);
        for (Integer param : filterParams) {
          bluetoothGattCharacteristic.setValue(param, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
          offset += 2;
        }
        valueFormat = BluetoothGattCharacteristic.FORMAT_UINT8;
        break;

      case USER_FACING_TIME:
        // Timestamp filters are rejected before any bytes are set.
        throw new IllegalStateException("timestamp filtering not supported");

      default:
        throw new IllegalStateException("unexpected filterType");
    }

    // set opCode and operator
    bluetoothGattCharacteristic.setValue(opCode, valueFormat, 0);
    // Op code and operator are written after the switch because setValue(byte[]) in each case
    // replaces the whole buffer.
    bluetoothGattCharacteristic.setValue(operator, valueFormat, 1);
    return bluetoothGattCharacteristic.getValue();
  }
}
