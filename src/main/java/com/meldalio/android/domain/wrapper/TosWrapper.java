package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.Tos;

/**
 * JSON wrapper for one terms-of-service version ("tos").
 */
public class TosWrapper {

    private Tos tos;

    public Tos getTos() {
        return tos;
    }

    public void setTos(Tos tos) {
        this.tos = tos;
    }
}
