/*
 * Shows a community screen with a short topic list and a paged recommendation list, both filled
 * from a resource API, plus two game shortcuts and a scroll-to-top button. initView builds both
 * lists, their adapters and the refresh layout, and the request callbacks write into those
 * adapters, so initView must have run before initData. The page field is shared by
 * pull-to-refresh, load-more and the recommendation request. Tapping an item in either list opens
 * its URL in a web view titled with its name.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.adapter.CommunityRecAdapter;
import flc.ast.adapter.TopicAdapter;
import flc.ast.databinding.FragmentCommunityBinding;

import hfbs.wodju.jsfvk.R;

import refresh.RefreshLayout;

import callback.ResultCallback;

import java.util.List;

import refresh.footer.RefreshFooter;

import refresh.header.RefreshHeader;

import refresh.listener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CommunityFragment extends BaseNoModelFragment<FragmentCommunityBinding> {

    /**
     * One-based page of the recommendation list: refresh sets it back to 1 and each load-more adds
     * one.
     */
    private int page = 1;
    private CommunityRecAdapter recAdapter;
    /**
     * Milliseconds the refresh layout waits before closing its header or footer, counted
     * independently of when the request returns.
     */
    private int refreshTime = 200;
    private TopicAdapter topicAdapter;

    /**
     * Requests the ten recommendation items of the current page. A failed, null or empty result changes nothing, so
     * the items already shown stay.
     */
    private void getRecData() {
        // The page is sent as a zero-based index with page size 10, so page 1 asks for index 0 and
        // page 3 for index 2.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/gDtJSIcbVRB",
                StkResApi.createParamMap(page - 1, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String message, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() > 0) {
                    // The first page replaces the whole list, so a refresh drops the pages loaded
                    // before it, while any later page is appended after them.
                    if (page == 1) {
                        recAdapter.setList(list);
                    } else {
                        recAdapter.addData(list);
                    }
                }
            }
        });
    }

    /**
     * Fetches the first four topic entries (index 0, size 4) once, when initData runs; a failed,
     * null or empty result leaves the topic list unchanged.
     */
    private void getTopicData() {
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/deJnfBiHnT0",
                StkResApi.createParamMap(0, 4), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String message, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() > 0) {
                    topicAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void initData() {
        getTopicData();
        getRecData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // The fragment itself is the click listener for these three views, and onClickCallback
        // tells them apart by view id.
        mDataBinding.ivGame1.setOnClickListener(this);
        mDataBinding.ivGame2.setOnClickListener(this);
        mDataBinding.ivTop.setOnClickListener(this);
        mDataBinding.rvTopic.setLayoutManager(new LinearLayoutManager(mContext));
        topicAdapter = new TopicAdapter();
        mDataBinding.rvTopic.setAdapter(topicAdapter);
        // Both adapters share the fragment as item listener, so onItemClickCallback handles taps
        // from either list; this works because both lists hold StkResBean items.
        topicAdapter.setOnItemClickListener(this);
        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        recAdapter = new CommunityRecAdapter();
        mDataBinding.rvRecommend.setAdapter(recAdapter);
        recAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next result replace the list instead of appending
                // to it.
                page = 1;
                getRecData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After two load-mores page is 3, so the request asks for index 2.
                page++;
                getRecData();
                // The footer closes after refreshTime whether or not the request has answered or
                // succeeded.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        Class<?> targetActivity;
        // Only the two game images reach startActivity; the top button scrolls and returns early,
        // and any other id returns without doing anything.
        if (id == R.id.ivGame1) {
            targetActivity = Game1Activity.class;
        } else if (id == R.id.ivGame2) {
            targetActivity = Game2Activity.class;
        } else {
            if (id == R.id.ivTop) {
                // FOCUS_UP scrolls the ScrollView all the way to its top.
                mDataBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
            return;
        }
        startActivity(targetActivity);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_community;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The tapped adapter supplies the item, cast to StkResBean; its URL and name become the
        // web view's page and title.
        StkResBean resBean = (StkResBean) baseQuickAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
    }
}
