package store;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The list type of the stored resources, for parsing them back from JSON.
 */
public class StkResBeanListType extends TypeToken<List<StkResBean>> {
}
