/*
 * Stand-in for the guess-TV library's data set (not served here): a few TV titles and actors, each
 * with a placeholder image in the app's assets under guess/.
 */
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GtDataProvider {
    private static final List<TvActorBean> TV = Collections.unmodifiableList(Arrays.asList(
            new TvActorBean(1, "山海情", "tv1"),
            new TvActorBean(2, "人世间", "tv2"),
            new TvActorBean(3, "大江大河", "tv3"),
            new TvActorBean(4, "觉醒年代", "tv4"),
            new TvActorBean(5, "父母爱情", "tv5"),
            new TvActorBean(6, "知否", "tv6")));
    private static final List<TvActorBean> ACTOR = Collections.unmodifiableList(Arrays.asList(
            new TvActorBean(1, "林晓阳", "actor1"),
            new TvActorBean(2, "陈思雨", "actor2"),
            new TvActorBean(3, "王子豪", "actor3"),
            new TvActorBean(4, "赵雅琳", "actor4"),
            new TvActorBean(5, "周明轩", "actor5"),
            new TvActorBean(6, "孙若溪", "actor6")));

    public static List<TvActorBean> getTvData() {
        return TV;
    }

    public static List<TvActorBean> getActorData() {
        return ACTOR;
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open("guess/" + imgName + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
