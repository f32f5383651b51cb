/*
 * Lists the saved resources from CollectStore in a three-column grid and opens the detail screen
 * for a tapped item. The store is read again on every onResume, so the grid matches the store each
 * time the screen returns to the front. A null or empty store hides the grid and shows the no-data
 * text instead.
 */
package flc.ast.activity;

import store.CollectStore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MovieRecAdapter;
import flc.ast.databinding.ActivityCollectBinding;

import hfbs.wodju.jsfvk.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    /**
     * Buffer that is refilled from the store on each reload.
     */
    private List<StkResBean> listShow = new ArrayList<>();
    private MovieRecAdapter collectAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivCollectBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvCollectList.setLayoutManager(new GridLayoutManager(mContext, 3));
        collectAdapter = new MovieRecAdapter();
        mDataBinding.rvCollectList.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is handed over through MovieDetailActivity's static field before that activity
        // starts.
        MovieDetailActivity.stkResBean = collectAdapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData repeats the read on every resume.
        getData();
    }

    private void getData() {
        // Cleared first so repeated resumes do not stack copies of the same items.
        listShow.clear();
        List<StkResBean> dataSource = CollectStore.getCollectList();
        if (dataSource != null && dataSource.size() > 0) {
            listShow.addAll(dataSource);
            collectAdapter.setList(listShow);
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.tvCollectNoData.setVisibility(View.GONE);
        } else {
            // For a null or empty store only visibility changes; the adapter is not given a new
            // list.
            mDataBinding.rvCollectList.setVisibility(View.GONE);
            mDataBinding.tvCollectNoData.setVisibility(View.VISIBLE);
        }
    }
}
