/*
 * Shows a two-column grid of resources for one tag, chosen from one of two tag groups fetched at
 * start. initData requests both groups' child tags, but only the first group's reply triggers a
 * load, so the screen opens on that group's first tag. The group headers set type and the four tag
 * buttons set selPosition. Each click resets page and calls goToGetData, which looks up the tag's
 * hashid and has getData fetch one page. Pull-to-refresh returns to page 1 and load-more moves on
 * a page; the value of page when an answer arrives decides whether it replaces or extends the
 * grid.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CategoryAdapter;
import flc.ast.databinding.ActivityCategoryBinding;

import hfbs.wodju.jsfvk.R;

import refresh.RefreshLayout;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refresh.footer.RefreshFooter;

import refresh.header.RefreshHeader;

import refresh.listener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class CategoryActivity extends BaseAc<ActivityCategoryBinding> {

    /**
     * Child tags of the type 0 group, filled by getMovieData's reply and indexed by selPosition.
     */
    private List<StkTagResBean> listMovie = new ArrayList<>();
    /**
     * Child tags of the other group; its reply only stores them, and nothing loads from this list
     * until its header is tapped.
     */
    private List<StkTagResBean> listPlaylet = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    /**
     * page counts from 1 and is sent to the server as page - 1; refreshTime is passed to
     * finishRefresh and finishLoadMore.
     */
    private int page = 1, refreshTime = 200;
    /**
     * 0 selects listMovie and any other value selects listPlaylet; the header clicks only ever set
     * 0 or 1.
     */
    private int type = 0;
    /**
     * Index of the selected tag button, 0 to 3, kept when the group changes.
     */
    private int selPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_category;
    }

    @Override
    public void initData() {
        // Both requests run independently; the first group's reply calls goToGetData, which reads
        // type and selPosition as they are at that moment.
        getMovieData();
        getPlayletData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.layoutTitle);
        mDataBinding.ivTitleBack.setOnClickListener(v -> onBackPressed());
        // The two group headers and four tag buttons use the activity as their listener;
        // onClickCallback tells them apart by view id.
        mDataBinding.tvCategoryMovie.setOnClickListener(this);
        mDataBinding.tvCategoryPlaylet.setOnClickListener(this);
        mDataBinding.tvCategory1.setOnClickListener(this);
        mDataBinding.tvCategory2.setOnClickListener(this);
        mDataBinding.tvCategory3.setOnClickListener(this);
        mDataBinding.tvCategory4.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        categoryAdapter = new CategoryAdapter();
        mDataBinding.rvList.setAdapter(categoryAdapter);
        // Taps on grid items arrive in onItemClickCallback.
        categoryAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so that the answer replaces the grid through setList.
                page = 1;
                goToGetData();
                // The indicator is closed with refreshTime right after the request is sent,
                // without waiting for its answer.
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page's items are appended.
                page++;
                goToGetData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped bean is handed over through MovieDetailActivity's static field, so it has to
        // be set before that activity starts.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        // Each case resets page to 1, directly or through clearCategorySelection, before the
        // shared goToGetData call at the end; unknown ids return without loading.
        switch (view.getId()) {
            case R.id.tvCategoryMovie:
                // Switching the group starts its list afresh, with the same tag index in the other
                // group.
                type = 0;
                page = 1;
                // Both headers are greyed first, then the chosen one is drawn white at size 18;
                // clearSelection leaves the tag buttons and selPosition alone.
                clearSelection();
                mDataBinding.tvCategoryMovie.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCategoryMovie.setTextSize(18);
                break;
            case R.id.tvCategoryPlaylet:
                type = 1;
                page = 1;
                clearSelection();
                mDataBinding.tvCategoryPlaylet.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCategoryPlaylet.setTextSize(18);
                break;
            // Tag buttons change only selPosition and keep type; for example, tapping tvCategory3
            // while type is 1 sets selPosition to 2 and loads listPlaylet.get(2) from page 1.
            case R.id.tvCategory1:
                selPosition = 0;
                clearCategorySelection();
                mDataBinding.tvCategory1.setBackgroundResource(R.drawable.axuanzhong);
                break;
            case R.id.tvCategory2:
                selPosition = 1;
                clearCategorySelection();
                mDataBinding.tvCategory2.setBackgroundResource(R.drawable.axuanzhong);
                break;
            case R.id.tvCategory3:
                selPosition = 2;
                clearCategorySelection();
                mDataBinding.tvCategory3.setBackgroundResource(R.drawable.axuanzhong);
                break;
            case R.id.tvCategory4:
                selPosition = 3;
                clearCategorySelection();
                mDataBinding.tvCategory4.setBackgroundResource(R.drawable.axuanzhong);
                break;
            default:
                return;
        }
        goToGetData();
    }

    private void clearSelection() {
        mDataBinding.tvCategoryMovie.setTextColor(Color.parseColor("#979590"));
        mDataBinding.tvCategoryMovie.setTextSize(15);
        mDataBinding.tvCategoryPlaylet.setTextColor(Color.parseColor("#979590"));
        mDataBinding.tvCategoryPlaylet.setTextSize(15);
    }

    /**
     * Besides clearing the four backgrounds, where 0 removes them, this resets page so the next
     * answer replaces the grid.
     */
    private void clearCategorySelection() {
        page = 1;
        mDataBinding.tvCategory1.setBackgroundResource(0);
        mDataBinding.tvCategory2.setBackgroundResource(0);
        mDataBinding.tvCategory3.setBackgroundResource(0);
        mDataBinding.tvCategory4.setBackgroundResource(0);
    }

    private void getMovieData() {
        String url = "http://resapi.example/api/tag/getChildTagList/450vYH24Zbn";
        // These are the same arguments getData uses for page 1, so only that first window of tags
        // is requested.
        Map<String, String> paramMap = StkResApi.createParamMap(0, 10);
        StkResApi.getChildTagList(this, url, paramMap, false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                if (success && obj != null && obj.size() > 0) {
                    // The list starts empty and is filled once; the load that follows uses
                    // whatever type and selPosition hold by then.
                    listMovie.addAll(obj);
                    goToGetData();
                }
            }
        });
    }

    private void getPlayletData() {
        String url = "http://resapi.example/api/tag/getChildTagList/vb03wwWEfgf";
        Map<String, String> paramMap = StkResApi.createParamMap(0, 10);
        StkResApi.getChildTagList(this, url, paramMap, false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> obj) {
                if (success && obj != null && obj.size() > 0) {
                    // No load starts here; this group's grid first loads when its header is
                    // tapped.
                    listPlaylet.addAll(obj);
                }
            }
        });
    }

    private void goToGetData() {
        // Reads the stored tag list directly; a tag that has not loaded, or that the server did
        // not send, loads nothing.
        List<StkTagResBean> sourceList = type == 0 ? listMovie : listPlaylet;
        if (selPosition >= sourceList.size()) {
            return;
        }
        StkTagResBean stkTagResBean = sourceList.get(selPosition);

        // The tag's hashid becomes the last path segment of the resource-list request in getData.
        String hashId = stkTagResBean.getHashid();
        getData(hashId);
    }

    private void getData(String hashId) {
        String url = "http://resapi.example/api/tag/getTagResourceList/" + hashId;
        // Page 1 is sent as 0 and page 3 as 2, with 10 as the second argument each time.
        Map<String, String> param = StkResApi.createParamMap(page - 1, 10);
        StkResApi.getTagResourceList(this, url, param, false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> obj) {
                if (success && obj != null && obj.size() > 0) {
                    // page is read when the answer arrives: 1 replaces the grid and anything
                    // higher appends; a failed or empty answer leaves the grid as it was.
                    if (page == 1) {
                        categoryAdapter.setList(obj);
                    } else {
                        categoryAdapter.addData(obj);
                    }
                }
            }
        });
    }
}
