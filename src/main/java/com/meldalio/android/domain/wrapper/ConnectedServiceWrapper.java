/*
 * Mutable holder for one ConnectedServiceDTO; the no-argument constructor leaves it null, so
 * getConnectedService returns null until the setter or the other constructor supplies a value.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.ConnectedServiceDTO;

public class ConnectedServiceWrapper {

    private ConnectedServiceDTO dto;

    public ConnectedServiceWrapper() {}

    public ConnectedServiceWrapper(ConnectedServiceDTO dto) {
        this.dto = dto;
    }

    public ConnectedServiceDTO getConnectedService() {
        return dto;
    }

    public void setConnectedService(ConnectedServiceDTO dto) {
        this.dto = dto;
    }
}
