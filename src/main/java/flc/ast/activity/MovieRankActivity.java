/*
 * Displays a ranking screen with a main list that supports pull-to-refresh and load-more, filled
 * from the tag resource endpoint for hashId, plus two short lists from two fixed tag ids. initView
 * wires three RecyclerViews and the refresh layout, and initData then fires all three requests.
 * Each callback fills only its own adapter, and only when the request succeeded with a non-empty
 * list. The page field is shared between the refresh listener and getData's callback, which reads
 * it when the reply arrives to choose between replacing and appending. Tapping a row in any list
 * hands its item to MovieDetailActivity through a static field and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.adapter.TagRankAdapter;
import flc.ast.databinding.ActivityMovieRankBinding;

import hfbs.wodju.jsfvk.R;

import refresh.RefreshLayout;
import refresh.footer.RefreshFooter;
import refresh.header.RefreshHeader;
import refresh.listener.OnRefreshLoadMoreListener;

import java.util.List;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * Shows one paged ranking list for the tag id in the static hashId plus two fixed five-item tag
 * lists. hashId must be set before this activity starts, or the request path ends in "null".
 */
public class MovieRankActivity extends BaseAc<ActivityMovieRankBinding> {

    /**
     * Read each time getData builds its URL, so a new value takes effect on the next refresh or
     * load-more.
     */
    public static String hashId;

    private RankAdapter rankAdapter;
    private TagRankAdapter tvRankAdapter;
    private TagRankAdapter movieRankAdapter;

    /**
     * One-based page number of the main list; refresh resets it to 1 and load-more increments it
     * before getData runs.
     */
    private int page = 1;
    /**
     * Delay in milliseconds handed to finishRefresh and finishLoadMore right after each request is
     * started.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_rank;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivMovieRankBack.setOnClickListener(this::goBack);

        mDataBinding.rvRankList.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new RankAdapter();
        mDataBinding.rvRankList.setAdapter(rankAdapter);
        // The activity listens to all three adapters, so onItemClickCallback receives rows from
        // each of them.
        rankAdapter.setOnItemClickListener(this);

        mDataBinding.rvTvRankList.setLayoutManager(new LinearLayoutManager(mContext));
        tvRankAdapter = new TagRankAdapter();
        mDataBinding.rvTvRankList.setAdapter(tvRankAdapter);
        tvRankAdapter.setOnItemClickListener(this);

        mDataBinding.rvMovieRankList.setLayoutManager(new LinearLayoutManager(mContext));
        movieRankAdapter = new TagRankAdapter();
        mDataBinding.rvMovieRankList.setAdapter(movieRankAdapter);
        movieRankAdapter.setOnItemClickListener(this);

        mDataBinding.refreshRankItem.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshRankItem.setRefreshFooter(new RefreshFooter(mContext));
        mDataBinding.refreshRankItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before getData so its callback sees page 1 and replaces the list rather
                // than appending.
                page = 1;
                getData();
                mDataBinding.refreshRankItem.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so going from page 1 to 2 asks for zero-based
                // page 1, which is items 11 to 20.
                page++;
                getData();
                mDataBinding.refreshRankItem.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initData() {
        // The three requests are independent, and each callback writes to only its own adapter.
        getData();
        getTvData();
        getMovieData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because every adapter here is filled with StkResBean lists, and the
        // detail screen reads the item from this static field, so it is set before startActivity.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    private void getTvData() {
        // Fixed tag id; createParamMap(0, 5) asks for the first page of five items.
        String url = "http://api.tagrank.example/api/tag/getTagResourceList/" + "WCqmL0HpKZx";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 5), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> tempData) {
                // A failed or empty reply leaves the list showing whatever it had.
                if (success && tempData != null && tempData.size() > 0) {
                    tvRankAdapter.setList(tempData);
                }
            }
        });
    }

    private void getMovieData() {
        // Same request as the TV list, against a different fixed tag id and feeding
        // movieRankAdapter.
        String url = "http://api.tagrank.example/api/tag/getTagResourceList/" + "zvq8DDEuUaT";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 5), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> tempData) {
                if (success && tempData != null && tempData.size() > 0) {
                    movieRankAdapter.setList(tempData);
                }
            }
        });
    }

    /**
     * Asks for the ten items of the current page; page 1 replaces the list and later pages append.
     */
    private void getData() {
        String urlData = "http://api.tagrank.example/api/tag/getTagResourceList/" + hashId;
        // createParamMap takes a zero-based page and a page size, so page 3 requests items 21 to
        // 30.
        StkResApi.getTagResourceList(this, urlData, StkResApi.createParamMap(page - 1, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> tempData) {
                if (success && tempData != null && tempData.size() > 0) {
                    // page is read when the reply arrives, not when the request was sent, so a
                    // refresh made in between changes which branch runs.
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
