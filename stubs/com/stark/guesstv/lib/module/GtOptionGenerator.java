/*
 * Stand-in for the guess-TV library's option generator (not served here): the empty answer slots of
 * a title, and 21 option tiles holding its characters among characters of the other titles and
 * fillers.
 */
package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GtOptionGenerator {
    private static final int OPTION_COUNT = 21;
    private static final String FILLERS = "春夏秋冬风花雪月天地星辰云";

    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> list = new ArrayList<>();
        for (int i = 0; i < bean.name.length(); i++) {
            list.add(new GuessSelOption(String.valueOf(bean.name.charAt(i))));
        }
        return list;
    }

    public static List<GuessOption> generateOptions(TvActorBean bean, List<TvActorBean> all) {
        List<String> others = new ArrayList<>();
        for (TvActorBean other : all) {
            for (int i = 0; other != bean && i < other.name.length(); i++) {
                others.add(String.valueOf(other.name.charAt(i)));
            }
        }
        Collections.shuffle(others);
        for (int i = 0; i < FILLERS.length(); i++) {
            others.add(String.valueOf(FILLERS.charAt(i)));
        }
        List<GuessOption> options = new ArrayList<>();
        for (int i = 0; i < bean.name.length(); i++) {
            options.add(new GuessOption(String.valueOf(bean.name.charAt(i))));
        }
        for (int i = 0; options.size() < OPTION_COUNT && i < others.size(); i++) {
            options.add(new GuessOption(others.get(i)));
        }
        Collections.shuffle(options);
        return options;
    }
}
