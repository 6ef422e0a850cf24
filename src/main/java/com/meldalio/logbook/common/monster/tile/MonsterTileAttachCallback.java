/*
 * Exposes as a Kotlin Function0 a call whose invoke returns
 * MonsterTile$onAttachedToWindow$1$1.invokeLambda()'s result.
 */
package com.meldalio.logbook.common.monster.tile;

import kotlin.jvm.functions.Function0;

public final class MonsterTileAttachCallback implements Function0 {

    @Override
    public final Object invoke() {
        return MonsterTile$onAttachedToWindow$1$1.invokeLambda();
    }
}
