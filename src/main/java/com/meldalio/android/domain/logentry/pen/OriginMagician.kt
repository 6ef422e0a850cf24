package com.meldalio.android.domain.logentry.pen

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin

object OriginMagician {
    /**
     * Only this exact internal state turns MISSING origins into APP_MANUAL. A null or any other
     * value keeps the vendor-derived origins.
     */
    private const val STATE_FIXED = 1

    enum class Source { NOVO, LILLY_RICKY }

    // Vendor state flags of Lilly pens.
    object LillyRicky {
        const val BASE_TIME_ERROR: Int = 4096         // Bit 12
        const val INJECTED_UNITS_ERROR: Int = 2048   // Bit 11
        const val VENDOR_MEDICATION_ERROR: Int = 1024 // Bit 10
    }

    // Vendor state flags of Novo pens.
    object Novo  {
        const val SENSOR_ERROR: Int = 0x0002          // Bit 1
        const val INTERRUPTED_DOSE: Int = 0x0004      // Bit 2
        const val RECOVERABLE_ERROR: Int = 0x0008     // Bit 3
        const val BIG_DOSE: Int = 0x0020              // Bit 5
        const val CRC_CORRUPTED_ERROR: Int = 0x0100   // Bit 8
    }

    /**
     * The brand decides the source, and a null brand counts as Lilly. Only unknown brands fall
     * back to vendor bits: 0x0400 set gives Lilly, 0 gives Novo. The when must list every
     * InsulinType, so a new type fails to compile until it is mapped.
     */
    private fun deriveVendor(vendor: Int, brand: InsulinType?): Source {
        return when (brand) {
            InsulinType.LYUMJEV_U100, InsulinType.BASAGLARU_100,
            InsulinType.HUMALOGU_100, null -> Source.LILLY_RICKY

            InsulinType.NOVORAPID, InsulinType.FIASP, InsulinType.LEVEMIR, InsulinType.TRESIBA,
            InsulinType.ACTRAPID, InsulinType.INSULATARD, InsulinType.PROTAPHANE -> Source.NOVO

            InsulinType.UNKNOWN_BASAL, InsulinType.UNKNOWN_BOLUS -> {
                when {
                    vendor == 0 -> Source.NOVO
                    vendor.hasFlag(LillyRicky.VENDOR_MEDICATION_ERROR) -> Source.LILLY_RICKY
                    else -> Source.NOVO
                }
            }
        }
    }

    /**
     * Infix and binds tighter than !=, so this reads (this and flag) != 0; 0x1400.hasFlag(0x0400)
     * is true.
     */
    private fun Int.hasFlag(flag: Int) = this and flag != 0

    /**
     * Lilly vendor state -> initial origin:
     * - base_time_error (0x1000) => time missing, else device_sensor
     * - injected_units_error (0x0800) => amount missing, else device_sensor
     * - vendor_medication_error (0x0400) => brand missing, else device_sensor
     */
    private fun mapLillyRickyInitial(vendor: Int): InsulinPropertyOrigin {
        val time = if (vendor.hasFlag(LillyRicky.BASE_TIME_ERROR)) PropertyOrigin.MISSING
        else PropertyOrigin.DEVICE_SENSOR
        val amount = if (vendor.hasFlag(LillyRicky.INJECTED_UNITS_ERROR)) PropertyOrigin.MISSING
        else PropertyOrigin.DEVICE_SENSOR
        val brand = if (vendor.hasFlag(LillyRicky.VENDOR_MEDICATION_ERROR)) PropertyOrigin.MISSING
        else PropertyOrigin.DEVICE_SENSOR
        // E.g. 0x1800 gives time MISSING, amount MISSING and brand DEVICE_SENSOR.
        return InsulinPropertyOrigin(time, amount, brand)
    }

    /**
     * Novo vendor state -> initial origin:
     * - time = missing if crc_corrupted_error or recoverable_error, else device_sensor
     * - amount = missing if any of big_dose/sensor_error/interrupted_dose/crc/recoverable; else device_sensor
     * - brand = app_setting
     */
    private fun mapNovoInitial(vendor: Int): InsulinPropertyOrigin {
        val time = if (vendor.hasFlag(Novo.CRC_CORRUPTED_ERROR) || vendor.hasFlag(Novo.RECOVERABLE_ERROR)) {
            PropertyOrigin.MISSING
        } else {
            PropertyOrigin.DEVICE_SENSOR
        }
        val isMissing = vendor.hasFlag(Novo.BIG_DOSE) || vendor.hasFlag(Novo.CRC_CORRUPTED_ERROR) ||
            vendor.hasFlag(Novo.RECOVERABLE_ERROR) || vendor.hasFlag(Novo.INTERRUPTED_DOSE) ||
            vendor.hasFlag(Novo.SENSOR_ERROR)

        // E.g. 0x0020 alone gives time DEVICE_SENSOR but amount MISSING.
        val amount = if(isMissing) PropertyOrigin.MISSING else PropertyOrigin.DEVICE_SENSOR
        // Novo brand origin never comes from the device, so this mapping never yields a MISSING
        // brand.
        return InsulinPropertyOrigin(time, amount, PropertyOrigin.APP_SETTING)
    }

    /**
     * Derive current origin from internal and vendor states plus brand.
     * - internal == 1:
     *   - time: missing -> app_manual; otherwise kept
     *   - amount: same as time
     *   - brand: if missing OR brand is UNKNOWN -> app_manual; otherwise kept
     * - internal != 1 (or null):
     *   - time/amount: as derived from vendor
     *   - brand: if brand is UNKNOWN -> app_manual; else as derived from vendor
     */
    fun deriveCurrentOrigin(
        internal: Int?,
        vendor: Int,
        brand: InsulinType?,
    ): InsulinPropertyOrigin {
        val initialFromVendor = deriveInitialOrigin(vendor, brand)

        // Unknown brands force the brand origin to APP_MANUAL in both branches, whatever the
        // vendor bits say.
        val isUnknownBrand = brand in arrayOf(InsulinType.UNKNOWN_BASAL, InsulinType.UNKNOWN_BOLUS)

        // E.g. internal 1, HUMALOGU_100, vendor 0x0800: amount MISSING becomes APP_MANUAL, while
        // time and brand stay DEVICE_SENSOR.
        return if (internal == STATE_FIXED) {
            // internal == 1
            val time = if (initialFromVendor.timeOrigin == PropertyOrigin.MISSING)
                PropertyOrigin.APP_MANUAL
            else initialFromVendor.timeOrigin
            val amount = if (initialFromVendor.amountOrigin == PropertyOrigin.MISSING)
                PropertyOrigin.APP_MANUAL
            else initialFromVendor.amountOrigin
            val brandOrigin = if (initialFromVendor.brandOrigin == PropertyOrigin.MISSING || isUnknownBrand)
                PropertyOrigin.APP_MANUAL
            else initialFromVendor.brandOrigin
            InsulinPropertyOrigin(time, amount, brandOrigin)
        } else {
            // internal != 1 or null
            InsulinPropertyOrigin(
                initialFromVendor.timeOrigin,
                initialFromVendor.amountOrigin,
                if(isUnknownBrand) PropertyOrigin.APP_MANUAL else initialFromVendor.brandOrigin
            )
        }
    }

    /**
     * Derive the initial origin from the vendor state and brand.
     */
    fun deriveInitialOrigin(
        vendor: Int,
        brand: InsulinType?,
    ): InsulinPropertyOrigin {
        return when (deriveVendor(vendor, brand)) {
            Source.NOVO -> mapNovoInitial(vendor)
            Source.LILLY_RICKY -> mapLillyRickyInitial(vendor)
        }
    }
}
