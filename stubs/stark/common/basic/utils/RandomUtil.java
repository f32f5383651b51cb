/*
 * Stand-in for the stark base library's RandomUtil (not served here): the given item together with
 * count others drawn at random from a pool, in random order.
 */
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {
    public static <T> List<T> randomGetItems(List<T> pool, T item, int count) {
        List<T> others = new ArrayList<>(pool);
        others.removeAll(Collections.singleton(item));
        Collections.shuffle(others);
        List<T> result = new ArrayList<>(others.subList(0, Math.min(count, others.size())));
        result.add(item);
        Collections.shuffle(result);
        return result;
    }
}
