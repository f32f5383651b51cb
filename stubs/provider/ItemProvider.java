/*
 * Stand-in for BaseRecyclerViewAdapterHelper's item provider (not served here): one view type of a
 * multi-type adapter, with its layout and the code that binds an item to it.
 */
package provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class ItemProvider {
    private Context mContext;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, Object item);

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
