package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;
import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexConfiguration;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexExtensions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data structure for required pen data. Upon nfc read initialised with relevant data used to start the
 * pen sync process is also used to store the results.
 */
@Deprecated
public class RalneNexNfc implements RalneNex {
	public final static long serialVersionUID = 3L;
	private final long uid;
	private final ByteArray systemIdByteArray;
	private final int companyCode;
	private final int productCode;
	private final String extensionId;
	private final Date lastInternalClockStart;
	private final RalneNexConfiguration ralneNexConfiguration;
	private final ValtaVexNfc valtaVex;
	private final DoseEntry valtaVexErrorDose;

	private RalneNexNfc(long uid, ByteArray systemIdByteArray, int companyCode, int productCode, String extensionId) {
		// Starts with no configuration, no clock start and an empty dose log, so the software
		// revision is null and the relative time is 0 until setRalneNexConfiguration is called.
		this(uid, systemIdByteArray, companyCode, productCode, extensionId, null, null, new ValtaVexNfc(new ArrayList<>(), null), null);
	}

	private RalneNexNfc(long uid, ByteArray systemIdByteArray, int companyCode, int productCode, String extensionId, Date lastInternalClockStart, RalneNexConfiguration ralneNexConfiguration, ValtaVexNfc valtaVex, DoseEntry valtaVexErrorDose) {
		this.uid = uid;
		this.systemIdByteArray = systemIdByteArray;
		this.companyCode = companyCode;
		this.productCode = productCode;
		this.extensionId = extensionId;
		this.lastInternalClockStart = lastInternalClockStart;
		this.ralneNexConfiguration = ralneNexConfiguration;
		this.valtaVex = valtaVex;
		this.valtaVexErrorDose = valtaVexErrorDose;
	}

	public String getExtensionId() {
		return extensionId;
	}

	@Override
	public long getSystemId() {
		return uid;
	}

	@Override
	public String getSerialNumber() {
		// The serial number is the extension ID built in fromByteArray.
		return this.getExtensionId();
	}

	@Override
	public String getSoftwareRevision() {
		// Null until a configuration has been set.
		return ralneNexConfiguration == null ? null : ralneNexConfiguration.getSoftwareRevision();
	}

	@Override
	public int getRelativeTime() {
		// 0 until a configuration has been set.
		return ralneNexConfiguration == null ? 0 : ralneNexConfiguration.getRtc();
	}

	@Override
	public Date getLastInternalClockStart() {
		return lastInternalClockStart;
	}

	@Override
	public DoseEntry getValtaVexErrorDose() {
		return valtaVexErrorDose;
	}

	@Override
	public List<InvalidatedLogsPeriod> getValtaVexInvalidPeriods() {
		// A new empty list is returned on each call, so changes to it are not kept.
		return new ArrayList<>();
	}

	/**
	 * Returns a new instance and leaves this one unchanged. This and setValtaVex both list every
	 * field, so a new field must be added to both.
	 */
	RalneNexNfc setRalneNexConfiguration(RalneNexConfiguration ralneNexConfiguration, Date lastInternalClockStart) {
		return new RalneNexNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, ralneNexConfiguration, valtaVex, valtaVexErrorDose);
	}

	RalneNexNfc setValtaVex(ValtaVexNfc valtaVex) {
		return new RalneNexNfc(uid, systemIdByteArray, companyCode, productCode, extensionId, lastInternalClockStart, ralneNexConfiguration, valtaVex, valtaVexErrorDose);
	}

	@Override
	public ValtaVex getValtaVex() {
		return valtaVex;
	}

	static RalneNexNfc fromByteArray(ByteArray systemIdByteArray) {
		// Rejects null and any length other than 8 before reading any ranges.
		if (systemIdByteArray == null || systemIdByteArray.getLength() !=8) throw new IllegalArgumentException("systemIdByteArray must have length 8");
		int companyCode = systemIdByteArray.copyOfRange(0, 3).asBigEndian();
		// Drops the low 6 bits; for example, 0x0140 (320) shifted right by 6 gives 5.
		int productCode = systemIdByteArray.copyOfRange(3, 5).asBigEndian() >> 6;
		int serialNumberInteger = systemIdByteArray.copyOfRange(4).asBigEndian();
		// Split the serial number into six 5-bit characters, most significant first
		byte[] bytes = new byte[6];
		// Only the low 30 bits are used. For example, 33 (0b100001) gives {0,0,0,0,1,1}.
		for (int i = 0 ; i < bytes.length; i++) {
			bytes[bytes.length-1-i] = (byte)((serialNumberInteger >> (i*5))&0b11111);
		}
		ByteArray serialNumberCharacters = ByteArray.of(bytes);

		String extensionId = serialNumberCharacters.toBase32();
		// A Java long is signed, so a first byte of 0x80 or higher gives a negative system ID.
		long systemIdAsULong = ByteBuffer.wrap(systemIdByteArray.getBytes()).order(ByteOrder.BIG_ENDIAN).getLong();
		return new RalneNexNfc(systemIdAsULong, systemIdByteArray, companyCode, productCode, extensionId);
	}

	@Override
	public RalneNexExtensions getExtensions() {
		// Always null for this class, so callers must handle a null result.
		return null;
	}
}
