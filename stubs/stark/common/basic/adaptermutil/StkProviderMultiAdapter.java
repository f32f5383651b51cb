/*
 * Stand-in for the stark base library's StkProviderMultiAdapter (not served here): an adapter whose
 * items are drawn by registered item providers, each inflating its own layout. Every item takes the
 * type of the provider registered last, the adapter's own item provider.
 */
package stark.common.basic.adaptermutil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import provider.ItemProvider;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final List<ItemProvider> mProviders = new ArrayList<>();

    public StkProviderMultiAdapter() {
    }

    public StkProviderMultiAdapter(int spanCount) {
    }

    public void addItemProvider(ItemProvider provider) {
        mProviders.add(provider);
    }

    /**
     * The items that are not null.
     */
    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                valid.add(item);
            }
        }
        return valid;
    }

    @Override
    public int getItemViewType(int position) {
        return mProviders.get(mProviders.size() - 1).getItemViewType();
    }

    private ItemProvider provider(int viewType) {
        for (ItemProvider provider : mProviders) {
            if (provider.getItemViewType() == viewType) {
                return provider;
            }
        }
        throw new IllegalStateException("no provider for view type " + viewType);
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemProvider provider = provider(viewType);
        provider.setContext(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        provider(getItemViewType(holder.getBindingAdapterPosition())).convert(holder, item);
    }
}
