package com.meldalio.logbook.common.monster.tile;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke() forwards to getBrandDarkColorRes and returns its result through the raw Function0
 * signature as Object.
 */
public final class MonsterTileOnAttachedAction implements Function0 {
    @Override
    public final Object invoke() {
        return MonsterTile$onAttachedToWindow$1$1.getBrandDarkColorRes();
    }
}
