/*
 * Shows one remote resource handed over in the static stkResBean: cover, name, description,
 * director and actor names drawn from its extra data, a score with a star rating, and a random
 * like count. Like and collect states come from stored lists when the screen opens. Tapping their
 * icons flips the state and saves the whole list back. A horizontal row of related items is
 * fetched from the resource API, and tapping one swaps the static bean, opens a fresh detail
 * screen and closes this one.
 */
package flc.ast.activity;

import store.StkResBeanListType;
import store.CollectStore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import util.JsonUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.HotAdapter;
import flc.ast.databinding.ActivityMovieDetailBinding;

import hfbs.wodju.jsfvk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class MovieDetailActivity extends BaseAc<ActivityMovieDetailBinding> {
    /**
     * Callers must set this before starting the activity; initData reads it without a null check.
     */
    public static StkResBean stkResBean;

    private HotAdapter likeAdapter;
    /**
     * The liked and collected lists as loaded from storage; the toggles edit these same lists and
     * save them back.
     */
    private List<StkResBean> listSpLike;
    private List<StkResBean> listSpCollect;
    /**
     * isLike and isCollect record whether the stored list holds an entry equal to stkResBean by
     * StkResBean.equals.
     */
    private boolean isLike;
    private boolean isCollect;
    /**
     * Shown like count: a random base that the like toggle moves up or down by one.
     */
    private int num;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivDetail.setOnClickListener(this);
        mDataBinding.ivLike.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.rvLikeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        likeAdapter = new HotAdapter();
        mDataBinding.rvLikeList.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The related-items request completes later; everything below fills the screen at once.
        getData();
        Glide.with(mContext).load(stkResBean.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(stkResBean.getName());
        mDataBinding.tvDesc.setText(stkResBean.getDesc());
        // Extra is turned into JSON with Gson and read back with org.json, so actorList can be
        // walked whatever type extra has.
        String extraJson = new Gson().toJson(stkResBean.getExtra());
        String director = getString(R.string.director);
        String actor = getString(R.string.actor);
        try {
            JSONObject jsonObject = new JSONObject(extraJson);
            JSONArray jsonArray = jsonObject.optJSONArray("actorList");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonItem = jsonArray.getJSONObject(i);
                    String name = jsonItem.optString("name");
                    String role = jsonItem.optString("role");
                    // Names whose role equals this fixed string go after the director label and
                    // all others after the actor label, each followed by a space, so two directors
                    // A and B give the label text plus "A B ".
                    if (role.equals("导演")) {
                        director = director + name + " ";
                    } else {
                        actor = actor + name + " ";
                    }
                }
            }
        } catch (JSONException e) {
            // Extra data that is not a JSON object, such as null, leaves the labels with no names.
        }
        mDataBinding.tvDirector.setText(director);
        mDataBinding.tvActor.setText(actor);
        int scoreCount = stkResBean.getScore_count();
        int scoreTotal = stkResBean.getScore_total();
        // With no ratings the total is divided by 1, which avoids division by zero; the score then
        // equals the total.
        if (scoreCount == 0) {
            scoreCount = 1;
        }
        // For example, a total of 45 over 6 ratings gives 7.5, shown as "7.5" and drawn as 4
        // stars.
        double score = (double) scoreTotal / scoreCount;
        // String.format uses the default locale, so the decimal separator may be a comma.
        String s = String.format("%.1f", score);
        mDataBinding.tvScore.setText(s);
        // The bounds are strict: exactly 8.0 gets 4 stars, and 2.0 or less gets 1.
        if (score > 8) {
            mDataBinding.ratingBar.setRating(5);
        } else if (score > 6) {
            mDataBinding.ratingBar.setRating(4);
        } else if (score > 4) {
            mDataBinding.ratingBar.setRating(3);
        } else if (score > 2) {
            mDataBinding.ratingBar.setRating(2);
        } else {
            mDataBinding.ratingBar.setRating(1);
        }
        Random random = new Random();
        // A value from 1000 to 1999, drawn again on every open and never stored.
        num = random.nextInt(1000) + 1000;
        mDataBinding.tvLikeNum.setText(getString(R.string.like_num, num));
        setLikeData();
        setCollectData();
    }

    private void setLikeData() {
        // Likes are parsed directly from the key_like_list preference, while collects come from
        // CollectStore.getCollectList; either list may be null, which the check below handles.
        listSpLike = JsonUtils.fromJson(CollectStore.prefs.sharedPreferences.getString("key_like_list", ""), new StkResBeanListType().getType());
        // The flag and icon are reset before the search, and the loop stops at the first match.
        isLike = false;
        mDataBinding.ivLike.setImageResource(R.drawable.adianzan);
        if (listSpLike != null && listSpLike.size() != 0) {
            for (StkResBean item : listSpLike) {
                if (item.equals(stkResBean)) {
                    isLike = true;
                    mDataBinding.ivLike.setImageResource(R.drawable.ayidianz);
                    return;
                }
            }
        }
    }

    private void setCollectData() {
        listSpCollect = CollectStore.getCollectList();
        isCollect = false;
        mDataBinding.ivCollect.setImageResource(R.drawable.ashoucang);
        if (listSpCollect != null && listSpCollect.size() != 0) {
            for (StkResBean item : listSpCollect) {
                if (item.equals(stkResBean)) {
                    isCollect = true;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ayishouc);
                    return;
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivLike:
                if (isLike) {
                    // List.remove(Object) drops the first equal entry; the list is non-null here
                    // because isLike is only set when a match was found in it.
                    listSpLike.remove(stkResBean);
                    CollectStore.saveLikeList(listSpLike);
                    isLike = false;
                    num--;
                    mDataBinding.tvLikeNum.setText(getString(R.string.like_num, num));
                    mDataBinding.ivLike.setImageResource(R.drawable.adianzan);
                } else {
                    // With no stored likes a new one-item list is saved; otherwise the bean is
                    // appended to the stored list. listSpLike is updated either way, so a later
                    // unlike edits the list that was saved.
                    List<StkResBean> saveList = new ArrayList<>();
                    saveList.add(stkResBean);
                    if (listSpLike != null && listSpLike.size() != 0) {
                        listSpLike.addAll(saveList);
                        saveList = listSpLike;
                    }
                    listSpLike = saveList;
                    CollectStore.saveLikeList(saveList);
                    isLike = true;
                    // The count moves by one per toggle and is not saved, so reopening the screen
                    // draws a new base.
                    num++;
                    mDataBinding.tvLikeNum.setText(getString(R.string.like_num, num));
                    mDataBinding.ivLike.setImageResource(R.drawable.ayidianz);
                }
                break;
            case R.id.ivCollect:
                if (isCollect) {
                    listSpCollect.remove(stkResBean);
                    CollectStore.saveCollectList(listSpCollect);
                    isCollect = false;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ashoucang);
                } else {
                    List<StkResBean> saveList = new ArrayList<>();
                    saveList.add(stkResBean);
                    // Works like the like toggle: the bean is appended to the stored list, or a
                    // one-item list is saved when none exists.
                    if (listSpCollect != null && listSpCollect.size() != 0) {
                        listSpCollect.addAll(saveList);
                        saveList = listSpCollect;
                    }
                    listSpCollect = saveList;
                    CollectStore.saveCollectList(saveList);
                    isCollect = true;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ayishouc);
                }
                break;
            case R.id.ivShare:
                // Share and detail both use the resource's URL; detail opens it in the web view
                // screen with the name as title.
                IntentUtil.shareText(mContext, stkResBean.getUrl());
                break;
            case R.id.ivDetail:
                BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
                break;
        }
    }

    private void getData() {
        Map<String, String> map = StkResApi.createParamMap(0, 5);
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/gDtJSIcbVRB", map, false, new callback.ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // Only a successful, non-empty result fills the row; otherwise it stays as it was.
                if (success && list != null) {
                    if (list.size() > 0) {
                        likeAdapter.setList(list);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field is replaced before starting, and finish keeps only the new detail
        // screen on the stack.
        stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
        finish();
    }

}
