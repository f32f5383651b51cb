/*
 * Binds StkResBean items into movie recommendation rows, each showing a Glide-loaded thumbnail and
 * the name. A StkSingleSpanProvider(126) is registered before the item provider, which serves view
 * type 1 with item_movie_rec.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MovieRecAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MovieRecAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new MovieRecItemProvider());
    }
    /*电影推荐*/
    public class MovieRecItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie_rec;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object obj) {
            // The cast assumes every item this provider receives is a StkResBean.
            StkResBean item = (StkResBean) obj;
            Glide.with(getContext()).load(item.getThumbUrl()).into(helper.getView(R.id.ivMovieRecItemImg));
            helper.setText(R.id.tvMovieRecItemName, item.getName());
        }
    }
}
