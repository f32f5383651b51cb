/*
 * Stand-in for the stark API library's call statistics service (not rebuilt): records each call's
 * key type and outcome.
 */
package stark.common.apis.stk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(Object owner, KeyType keyType, boolean success, int count, Object callback) {
        calls.add(keyType + ":" + success);
    }
}
