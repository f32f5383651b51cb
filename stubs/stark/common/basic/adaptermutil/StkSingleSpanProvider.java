/*
 * Stand-in for the stark base library's StkSingleSpanProvider (not served here): the provider of a
 * view type that takes a whole row; no item of this app has that type, so it draws nothing.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProvider;

public class StkSingleSpanProvider extends ItemProvider {
    private final int mViewType;

    public StkSingleSpanProvider(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return mViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
    }
}
