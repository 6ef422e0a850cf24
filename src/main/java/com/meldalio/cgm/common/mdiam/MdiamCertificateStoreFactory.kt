/*
 * Declares a single-method factory that builds a MdiamCertificateStore for a given HdTypeId.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.hd.HdTypeId

public interface MdiamCertificateStoreFactory {
    public fun create(hdTypeId: HdTypeId): MdiamCertificateStore
}
