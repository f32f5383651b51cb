/*
 * Binds StkResBean items into a community feed row with thumbnail, name, description, a director
 * line and an average score. The director line starts from the R.string.director label, and names
 * are appended from the item's extra data: Gson turns that data into JSON text, which org.json
 * parses back to walk its "actorList" array. The score is score_total divided by score_count,
 * printed with one decimal.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import hfbs.wodju.jsfvk.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class CommunityRecAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CommunityRecAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new CommunityRecItemProvider());
    }

    /*社区信息流*/
    public class CommunityRecItemProvider extends provider.ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_community_rec;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            StkResBean item = (StkResBean) obj;
            Glide.with(helper.itemView).load(item.getThumbUrl()).into(helper.getView(R.id.ivCommunityRecItemImg));
            helper.setText(R.id.tvCommunityRecItemName, item.getName());
            helper.setText(R.id.tvCommunityRecItemDesc, item.getDesc());

            // The extra object is round-tripped through JSON text so that its fields can be read
            // by key, whatever type getExtra returns.
            String extraJson = new Gson().toJson(item.getExtra());
            String director = getContext().getString(R.string.director);
            try {
                JSONObject object = new JSONObject(extraJson);
                JSONArray jsonArray = object.optJSONArray("actorList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Only entries whose "role" equals this literal add their name, each
                        // followed by a space: two matching entries named A and B give the label
                        // plus "A B ".
                        if (jsonObject.optString("role").equals("导演")) {
                            director = director + jsonObject.optString("name") + " ";
                        }
                    }
                }
            } catch (JSONException e) {
                // Extra data that is not a JSON object, such as null, leaves just the label.
            }
            helper.setText(R.id.tvCommunityRecItemDirector, director);
            // A count of 0 is treated as 1 to avoid dividing by zero: total 87 and count 10 show
            // "8.7", while total 0 and count 0 show "0.0". String.format uses the default locale,
            // so the decimal mark follows the device.
            int total = item.getScore_count() == 0 ? 1 : item.getScore_count();
            double score = ((double) item.getScore_total() / total);
            helper.setText(R.id.tvCommunityRecItemScore, String.format("%.1f", score));
        }
    }
}
