/*
 * Mutable holder for one monster reaction: an animation name, a raw sound resource id and a string
 * resource id; the one-argument constructor sets both ids to 0.
 */
package com.meldalio.android.companion.tiles.monster;

public class MonsterAnimationModel {

    public String name;
    public int soundId;
    public int textId;

    public MonsterAnimationModel() {
    }

    public MonsterAnimationModel(String name) {

        this(name, 0, 0);
    }

    public MonsterAnimationModel(String name, int soundId, int textId) {

        this.name = name;
        this.soundId = soundId;
        this.textId = textId;
    }


}
