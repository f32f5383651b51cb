/*
 * Displays one ranking list from the tag resource endpoint for hashId, with pull-to-refresh and
 * load-more paging. initView sets up the list and the refresh layout, and initData loads page 1.
 * The refresh listener changes page before calling getData, whose callback replaces the list on
 * page 1 and appends on later pages. Tapping a row passes its StkResBean to MovieDetailActivity
 * through a static field and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.ActivityPlayletRankBinding;

import hfbs.wodju.jsfvk.R;

import refresh.RefreshLayout;
import refresh.footer.RefreshFooter;
import refresh.header.RefreshHeader;
import refresh.listener.OnRefreshLoadMoreListener;

import java.util.List;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Single paged ranking list for the tag id in the static hashId, which must be set before launch.
 * Paging follows the same rules as MovieRankActivity.
 */
public class PlayletRankActivity extends BaseAc<ActivityPlayletRankBinding> {

    /**
     * Read on every getData call, including each refresh and each load-more.
     */
    public static String hashId;
    private RankAdapter rankAdapter;

    private int page = 1;
    /**
     * Milliseconds passed to finishRefresh and finishLoadMore once the request has been started.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_playlet_rank;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayletRankBack.setOnClickListener(this::goBack);

        mDataBinding.rvRankList.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new RankAdapter();
        mDataBinding.rvRankList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);

        mDataBinding.refreshRankItem.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshRankItem.setRefreshFooter(new RefreshFooter(mContext));
        mDataBinding.refreshRankItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so that the reply replaces the list instead of adding to it.
                page = 1;
                getData();
                mDataBinding.refreshRankItem.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so each load-more asks for the page after the last
                // one requested.
                page++;
                getData();
                mDataBinding.refreshRankItem.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen picks the item up from this static field, so it is set before the
        // activity starts.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    private void getData() {
        String urlData = "http://api.tagrank.example/api/tag/getTagResourceList/" + hashId;
        // The request's page counts from 0, so page 2 asks for the second ten items.
        StkResApi.getTagResourceList(this, urlData, StkResApi.createParamMap(page - 1, 10), false , new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> tempData) {
                // Failed or empty replies leave the list unchanged, and this also covers paging
                // past the end of the ranking.
                if (success && tempData != null && tempData.size() > 0) {
                    if (page == 1) {
                        rankAdapter.setList(tempData);
                    } else {
                        rankAdapter.addData(tempData);
                    }
                }
            }
        });
    }

    /**
     * Target of the back icon's method reference; the View argument is not used.
     */
    private void goBack(View view) {
        onBackPressed();
    }
}
