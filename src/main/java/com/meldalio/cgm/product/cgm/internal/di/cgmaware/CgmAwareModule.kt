/*
 * Supplies the CGM id a CGM-aware graph is built for, and the paired CGM looked up for that id.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm

public class CgmAwareModule(
    private val cgmId: CgmId,
) {

    public fun providesCgmId(): CgmId = cgmId

    @CgmAwareScope
    public fun providesPairedCgm(pairedCgmRepository: PairedCgmRepository): PairedCgm? {
        return pairedCgmRepository.get(cgmId)
    }
}
