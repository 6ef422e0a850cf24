/*
 * Builds the layered pump link (Bluetooth layer, SaTL, application layer) for a paired device from
 * stored connection properties, and also unpairs devices, checks bonds and creates pairing flows.
 * connect loads the properties by UUID, resolves the Bluetooth device, then creates and connects
 * each layer on top of the one below it before wrapping all three in a connection. The connection
 * properties repository is shared state: connect and unpair read it, unpair deletes from it, and
 * the pairing flow receives it together with this factory.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.DefaultServiceFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ServiceFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.DefaultPolygonPairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.PolygonPairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL
import com.meldalio.securestorage.StorageException
import java.util.UUID

internal class DefaultPolygonStackFactory(
	private val bluetoothAdapter: BluetoothAdapter,
	private val polygonLayerFactory: PolygonLayerFactory,
	private val connectionPropertiesRepository: ConnectionPropertiesRepository,
	private val serviceFactory: ServiceFactory = DefaultServiceFactory()
) : PolygonStackFactory {

	@Throws(CommunicationException::class)
	override suspend fun connect(uuid: UUID): PolygonStackConnection {
		// Storage failures are rewrapped so that callers of connect only have to handle
		// CommunicationException.
		val connectionProperties = try {
			connectionPropertiesRepository.load(uuid)
		} catch (e: StorageException) {
			throw CommunicationException("No connection possible, cannot load ConnectionProperties.", e)
		}
		// Each lookup failure gets its own message; an IllegalStateException here is reported as
		// the pump having been unpaired.
		val bluetoothDevice = try {
			bluetoothAdapter.getBluetoothDevice(connectionProperties.bluetoothAddress)
		} catch (e: StorageException) {
			throw CommunicationException("No connection possible, cannot read bluetoothAddress.", e)
		} catch (e: IllegalStateException) {
			throw CommunicationException("No connection possible, pump already unpaired", e)
		}

		// Creation only builds objects, so a failure here has no open layer that needs to be
		// closed.
		val bluetoothLayer = polygonLayerFactory.createBluetoothLayer(bluetoothDevice)
		val satl = polygonLayerFactory.createSaTL(connectionProperties, bluetoothLayer)
		// Layers are connected bottom-up: the application layer is created and connected only
		// after the SaTL beneath it is connected. A failed connect closes the layers already open
		// beneath it, as no connection is returned to close them later; their own teardown errors
		// are dropped, so the connect failure is the one that surfaces.
		try {
			satl.connect()
		} catch (e: Exception) {
			runCatching { bluetoothLayer.disconnect() }
			throw e
		}
		val applicationLayer = polygonLayerFactory.createApplicationLayer(connectionProperties, satl)
		try {
			applicationLayer.connect()
		} catch (e: Exception) {
			runCatching { satl.disconnect() }
			runCatching { bluetoothLayer.disconnect() }
			throw e
		}

		// The returned connection holds all three layers, which are already connected at this
		// point.
		return createConnectionByLayers(applicationLayer, satl, bluetoothLayer)
	}

	/**
	 * Wraps the given layers as they are and makes no connect call, so the caller decides what
	 * state they are in.
	 */
	override suspend fun createConnectionByLayers(
		applicationLayer: ApplicationLayer,
		satl: SaTL,
		bluetoothLayer: BluetoothLayer
	): PolygonStackConnection {
		return DefaultPolygonStackConnection(
			applicationLayer,
			satl,
			bluetoothLayer
		)
	}

	override fun createPairingFlow(
		device: BluetoothDevice,
		peerModelNumber: String,
		applicationClass: ApplicationClass
	): PolygonPairingFlow {
		// Passes this factory in, so the flow can use this factory's methods, including
		// createConnectionByLayers.
		return DefaultPolygonPairingFlow(
			connectionPropertiesRepository,
			this,
			polygonLayerFactory,
			serviceFactory,
			device,
			peerModelNumber,
			applicationClass
		)
	}

	/**
	 * Unlike connect, failures from loading or from the device lookup are not rewrapped; they
	 * propagate as thrown, and the stored properties then stay in place.
	 */
	override suspend fun unpair(uuid: UUID) {
		val connectionProperties = connectionPropertiesRepository.load(uuid)
		val bluetoothDevice = bluetoothAdapter.getBluetoothDevice(connectionProperties.bluetoothAddress)
		// a failed bond removal must not keep the stored properties from being deleted
		runCatching {
			bluetoothDevice.removeBond()
		}
		// This runs even if removeBond threw, so unpair can succeed while the system bond remains.
		connectionPropertiesRepository.delete(uuid)
	}

	override fun verifyBondExists(bluetoothAddress: String): PolygonStackFactory.BondState {
		// This returns early without looking up the device. For example, an adapter that is
		// enabled but not allowed to connect yields CANNOT_CHECK.
		if (!bluetoothAdapter.isEnabled || !bluetoothAdapter.isAllowedToConnect) {
			return PolygonStackFactory.BondState.CANNOT_CHECK
		}

		val device = bluetoothAdapter.getBluetoothDevice(bluetoothAddress)
		val bondState = device.bondState

		// Only BONDED maps to BONDED; every other library bond state reports NOT_BONDED.
		return when (bondState) {
			com.meldalio.bluecandy.api.BondState.BONDED -> PolygonStackFactory.BondState.BONDED
			else -> PolygonStackFactory.BondState.NOT_BONDED
		}
	}
}
