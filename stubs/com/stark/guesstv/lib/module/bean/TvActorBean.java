/*
 * Stand-in for the guess-TV library's TvActorBean (not served here): one level, a TV title or an
 * actor, with its id counted from 1 and the name of its image.
 */
package com.stark.guesstv.lib.module.bean;

public class TvActorBean {
    public final int id;
    public final String name;
    public final String imgName;

    public TvActorBean(int id, String name, String imgName) {
        this.id = id;
        this.name = name;
        this.imgName = imgName;
    }
}
