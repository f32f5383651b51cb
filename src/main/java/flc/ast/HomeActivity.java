/*
 * Hosts two fragments in one container and switches between them by showing one and hiding the
 * other, recolouring the tab labels to match. The other labels open further screens. Before a
 * ranking screen starts, its static hashId is set to the matching tag, so the assignment must come
 * before startActivity.
 */
package flc.ast;

import android.app.Fragment;
import android.view.View;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.MovieRankActivity;
import flc.ast.activity.PlayletRankActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CommunityFragment;
import flc.ast.fragment.VideoFragment;

import hfbs.wodju.jsfvk.R;

/**
 * The start: the community and video tabs, and the entries to the categories, the two rankings and
 * the collection.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The tags of the resource server that the film and short-play rankings list.
     */
    public static final String MOVIE_RANK_TAG = "Qm3rKx7VbNa";
    /**
     * Assigned to PlayletRankActivity.hashId when the short-play ranking entry is clicked.
     */
    public static final String PLAYLET_RANK_TAG = "Lp9sTz2WcYe";

    /**
     * Both fragments are created once with the activity and afterwards only shown or hidden, so
     * switching tabs keeps each fragment's views instead of rebuilding them.
     */
    private final Fragment communityFragment = new CommunityFragment();
    private final Fragment videoFragment = new VideoFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeCategory.setOnClickListener(this);
        mDataBinding.tvHomeMovieRank.setOnClickListener(this);
        mDataBinding.tvHomePlayletRank.setOnClickListener(this);
        mDataBinding.tvHomeCollect.setOnClickListener(this);
        mDataBinding.tvTabCommunity.setOnClickListener(this);
        mDataBinding.tvTabVideo.setOnClickListener(this);
        // Both fragments are added to the same container once. commitNow applies the adds before
        // showTab's own transaction, which therefore finds both fragments already added.
        getFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, communityFragment)
                .add(R.id.flHomeContainer, videoFragment)
                .commitNow();
        // The screen opens on the community tab.
        showTab(true);
    }

    @Override
    public void initData() {
    }

    private void showTab(boolean community) {
        getFragmentManager().beginTransaction()
                .show(community ? communityFragment : videoFragment)
                .hide(community ? videoFragment : communityFragment)
                .commitNow();
        // The selected tab gets accent and the other gets sub_text. For showTab(false), the video
        // fragment is shown, the community fragment is hidden, the video label turns accent and
        // the community label turns sub_text.
        mDataBinding.tvTabCommunity.setTextColor(getColor(community ? R.color.accent : R.color.sub_text));
        mDataBinding.tvTabVideo.setTextColor(getColor(community ? R.color.sub_text : R.color.accent));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeCategory:
                startActivity(CategoryActivity.class);
                break;
            case R.id.tvHomeMovieRank:
                // hashId is a static field, so it must be set before the start and keeps its value
                // until the next assignment.
                MovieRankActivity.hashId = MOVIE_RANK_TAG;
                startActivity(MovieRankActivity.class);
                break;
            case R.id.tvHomePlayletRank:
                PlayletRankActivity.hashId = PLAYLET_RANK_TAG;
                startActivity(PlayletRankActivity.class);
                break;
            case R.id.tvHomeCollect:
                startActivity(CollectActivity.class);
                break;
            case R.id.tvTabCommunity:
                showTab(true);
                break;
            case R.id.tvTabVideo:
                showTab(false);
                break;
        }
    }
}
