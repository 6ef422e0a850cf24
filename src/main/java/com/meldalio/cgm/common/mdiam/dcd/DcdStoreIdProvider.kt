/*
 * Builds store IDs and key aliases scoped to one instance ID and one HdTypeId, so entries for
 * different instances or types get distinct keys.
 */
package com.meldalio.cgm.common.mdiam.dcd

import com.meldalio.cgm.common.mdiam.hd.HdTypeId

class DcdStoreIdProvider(private val dcdInstanceId: String) {
    /**
     * For example, name "X" and id 3 give "X_3". Each builder appends this after its own prefix
     * and the instance ID.
     */
    private fun getIdentifier(hdTypeId: HdTypeId) = "${hdTypeId.name}_${hdTypeId.id}"

    fun getCaSerialNumberStoreId(hdTypeId: HdTypeId) = "CGMGC_CaSerialNumberStore_${dcdInstanceId}_${
        getIdentifier(hdTypeId)
    }"

    fun getConstrainedKeyAlias(hdTypeId: HdTypeId) = "CGMGC_DcdHdConstrainedCertificate_${dcdInstanceId}_${
        getIdentifier(hdTypeId)
    }"

    fun getDcdHdWildcardCertificateStoreId(hdTypeId: HdTypeId) =
        "CGMGC_DcdHdWildcardCertificateStore_${dcdInstanceId}_${
            getIdentifier(hdTypeId)
        }"
}
