/*
 * Converts between raw Android GATT and connection status integers and the library's GattStatus
 * and ConnectionStatus types, in both directions. The Int-to-type functions check named codes from
 * BluetoothGatt and ExtendedGatt. Any other value is kept inside an Unknown, UnknownState or
 * ApplicationSpecific case, so the type-to-Int functions can hand the same number back.
 * mapGattStatus(Int) also logs the message of any status whose failure flag is set before
 * returning it.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.ConnectionStatus
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.monitoring.log.Log

@InternalBluecandyApi
public fun mapGattStatus(androidGattStatus: Int): GattStatus {
    // The first matching branch wins, so the range test near the end only catches codes that none
    // of the named constants above match; a code that is both named and inside
    // APPLICATION_ERROR_RANGE gets the named status.
    val status = when (androidGattStatus) {
        BluetoothGatt.GATT_SUCCESS -> GattStatus.Success
        BluetoothGatt.GATT_READ_NOT_PERMITTED -> GattStatus.GattReadNotPermitted
        BluetoothGatt.GATT_WRITE_NOT_PERMITTED -> GattStatus.GattWriteNotPermitted
        BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION -> GattStatus.GattInsufficientAuthentication
        BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> GattStatus.GattRequestNotSupported
        BluetoothGatt.GATT_INVALID_OFFSET -> GattStatus.GattInvalidOffset
        BluetoothGatt.GATT_INSUFFICIENT_AUTHORIZATION -> GattStatus.GattInsufficientAuthorization
        BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH -> GattStatus.GattInvalidAttributeLength
        BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION -> GattStatus.GattInsufficientEncryption
        // Codes with no BluetoothGatt constant here come from ExtendedGatt;
        // mapGattStatus(GattStatus) must return the same number, or a round trip changes the code.
        ExtendedGatt.GATT_INTERNAL_ERROR -> GattStatus.GattInternalError
        ExtendedGatt.GATT_ERROR -> GattStatus.GattError
        BluetoothGatt.GATT_CONNECTION_CONGESTED -> GattStatus.GattConnectionCongested
        ExtendedGatt.ATT_CCCD_IMPROPERLY_CONFIGURED -> GattStatus.GattCccdImproperlyConfigured
        in ExtendedGatt.APPLICATION_ERROR_RANGE -> GattStatus.ApplicationSpecific(androidGattStatus)
        else -> GattStatus.UnknownState(androidGattStatus)
    }

    // Only this direction logs; converting a GattStatus back to an Int logs nothing.
    if (status.failure) {
        Log.i(status.message)
    }

    return status
}

@InternalBluecandyApi
public fun mapConnectionStatus(androidStatus: Int): ConnectionStatus =
    when (androidStatus) {
        // Unlisted codes fall to Unknown with the raw value kept, so
        // mapConnectionStatus(Unknown(n)) returns n again.
        BluetoothGatt.GATT_SUCCESS -> ConnectionStatus.Success
        // GATT_INTERNAL_ERROR and GATT_ERROR match the GATT table, but the HCI codes appear only in
        // connection statuses; keep the reverse mapping in step.
        ExtendedGatt.HCI_CONNECTION_TIMEOUT -> ConnectionStatus.ConnectionTimeout
        ExtendedGatt.HCI_CONNECTION_TERMINATED_BY_PEER_USER -> ConnectionStatus.ConnectionTerminatedByPeerUser
        ExtendedGatt.GATT_INTERNAL_ERROR -> ConnectionStatus.InternalError
        ExtendedGatt.GATT_ERROR -> ConnectionStatus.Error
        ExtendedGatt.HCI_CONNECTION_TERMINATED_BY_LOCAL_HOST -> ConnectionStatus.ConnectionTerminatedByLocalHost
        else -> ConnectionStatus.Unknown(androidStatus)
    }

@InternalBluecandyApi
public fun mapConnectionStatus(connectionStatus: ConnectionStatus): Int =
    when (connectionStatus) {
        // This when has no else branch, so as an expression it must cover every ConnectionStatus
        // case; a new case fails to compile until it is added here.
        ConnectionStatus.Success -> BluetoothGatt.GATT_SUCCESS
        ConnectionStatus.ConnectionTimeout -> ExtendedGatt.HCI_CONNECTION_TIMEOUT
        ConnectionStatus.ConnectionTerminatedByPeerUser -> ExtendedGatt.HCI_CONNECTION_TERMINATED_BY_PEER_USER
        ConnectionStatus.ConnectionTerminatedByLocalHost -> ExtendedGatt.HCI_CONNECTION_TERMINATED_BY_LOCAL_HOST
        ConnectionStatus.InternalError -> ExtendedGatt.GATT_INTERNAL_ERROR
        ConnectionStatus.Error -> ExtendedGatt.GATT_ERROR
        is ConnectionStatus.Unknown -> connectionStatus.code
    }

@InternalBluecandyApi
public fun mapGattStatus(gattStatus: GattStatus): Int =
    when (gattStatus) {
        // Each named GattStatus returns the constant that its Int-side branch matches, and
        // ApplicationSpecific and UnknownState return their stored code. For example, a raw status
        // decoded as UnknownState(n) converts back to n. With no else branch, a new GattStatus
        // case must be added here too.
        GattStatus.Success -> BluetoothGatt.GATT_SUCCESS
        GattStatus.GattReadNotPermitted -> BluetoothGatt.GATT_READ_NOT_PERMITTED
        GattStatus.GattWriteNotPermitted -> BluetoothGatt.GATT_WRITE_NOT_PERMITTED
        GattStatus.GattInsufficientAuthentication -> BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
        GattStatus.GattRequestNotSupported -> BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
        GattStatus.GattInvalidOffset -> BluetoothGatt.GATT_INVALID_OFFSET
        GattStatus.GattInsufficientAuthorization -> BluetoothGatt.GATT_INSUFFICIENT_AUTHORIZATION
        GattStatus.GattInvalidAttributeLength -> BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH
        GattStatus.GattInsufficientEncryption -> BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION
        GattStatus.GattInternalError -> ExtendedGatt.GATT_INTERNAL_ERROR
        GattStatus.GattError -> ExtendedGatt.GATT_ERROR
        GattStatus.GattConnectionCongested -> BluetoothGatt.GATT_CONNECTION_CONGESTED
        GattStatus.GattCccdImproperlyConfigured -> ExtendedGatt.ATT_CCCD_IMPROPERLY_CONFIGURED
        is GattStatus.ApplicationSpecific -> gattStatus.code
        is GattStatus.UnknownState -> gattStatus.code
    }
