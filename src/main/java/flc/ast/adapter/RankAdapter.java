/*
 * Binds StkResBean items into a leaderboard row with rank number and color, thumbnail, name,
 * director line, average score and a hot number. The director names come from the "actorList"
 * array in the extra data, which Gson serializes and org.json parses. The rank, its color and the
 * hot number all come from the row's adapter position rather than from the item.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import hfbs.wodju.jsfvk.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RankAdapter extends StkProviderMultiAdapter<StkResBean> {
    public RankAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new RankItemProvider());
    }
    /*排行榜*/
    public class RankItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rank;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            StkResBean item = (StkResBean) obj;
            // The first three positions get three distinct colors, and all later rows share a
            // fourth.
            helper.setTextColor(R.id.tvRankItemNum, Color.parseColor(helper.getBindingAdapterPosition() == 0 ? "#ED3266"
                    : helper.getBindingAdapterPosition() == 1 ? "#F18314"
                    : helper.getBindingAdapterPosition() == 2 ? "#FFD126" : "#585A5E"));
            helper.setText(R.id.tvRankItemNum, "" + (helper.getBindingAdapterPosition() + 1));
            Glide.with(getContext()).load(item.getThumbUrl()).into(helper.getView(R.id.ivRankItemImg));
            helper.setText(R.id.tvRankItemName, item.getName());

            // Gson turns the extra data into JSON text so that org.json can read the actor entries
            // by key.
            String extraJson = new Gson().toJson(item.getExtra());
            String director = getContext().getString(R.string.director);
            try {
                JSONObject object = new JSONObject(extraJson);
                // As in the community feed, a missing "actorList" shows the label with no names.
                JSONArray jsonArray = object.optJSONArray("actorList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each entry whose role equals this literal appends its name and a space
                        // to the label.
                        if (jsonObject.optString("role").equals("导演")) {
                            director = director + jsonObject.optString("name") + " ";
                        }
                    }
                }
            } catch (JSONException e) {
                // Extra data that is not a JSON object, such as null, leaves just the label.
            }
            helper.setText(R.id.tvRankItemDirector, director);

            // A score_count of 0 is treated as 1, so an unrated item shows "0.0" instead of
            // dividing by zero.
            int total = item.getScore_count() == 0 ? 1 : item.getScore_count();
            double score = ((double) item.getScore_total() / total);
            helper.setText(R.id.tvRankItemScore, String.format("%.1f", score));

            // A new Random is made on every bind, so the hot number changes each time a row is
            // rebound, for example while scrolling.
            Random ran = new Random();
            String text = "0";
            // For positions 0 through 50 the value is (50 - position) * 100 plus a random 0 to 99:
            // position 0 shows 5000 to 5099, position 10 shows 4000 to 4099, and position 50 shows
            // 0 to 99. Rows past position 50 show "0".
            if (helper.getBindingAdapterPosition() <= 50) {
                text = "" + ((50 - helper.getBindingAdapterPosition()) * 100 + ran.nextInt(100));
            }
            helper.setText(R.id.tvRankItemHot, text);
        }
    }
}
