/*
 * Drives the resource screens (category, movie rank, playlet rank, detail and collection) against
 * servers that AppRun starts once for the class. Each list is read through its BaseQuickAdapter,
 * and loading is awaited with AppRun.waitFor on item counts. Paging is triggered by positioning
 * the refresh layout's scroll view and pulling with AppRun.pull. assertOpensDetail links an item
 * click to the started MovieDetailActivity and to the static MovieDetailActivity.stkResBean.
 * detailLikesAndCollects also sets that static field directly before it builds detail screens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.MovieRankActivity;
import flc.ast.activity.PlayletRankActivity;
import hfbs.wodju.jsfvk.R;
import me.zhouzhuo.zzratingbar.ZzRatingBar;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ResourceScreensTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the whole class; every test builds its own activities against these
        // servers.
        AppRun.startServers();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int listId) {
        // Expects the view with listId to be a RecyclerView whose adapter is a BaseQuickAdapter;
        // any other view makes the cast throw.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    private static void assertDistinct(BaseQuickAdapter<?, ?> adapter) {
        // A set collapses items that are equal, so any duplicate left by paging makes its size
        // smaller than the item count.
        assertEquals(adapter.getItemCount(), new HashSet<>(adapter.getData()).size());
    }

    /**
     * Scrolls the list's scroll view to its end and pulls up there.
     */
    private static void loadMore(Activity activity, int refreshId) {
        pull(activity, refreshId, -300);
    }

    private static void refresh(Activity activity, int refreshId) {
        // A positive dy with the scroll view at its top acts as pull-to-refresh.
        pull(activity, refreshId, 300);
    }

    private static void pull(Activity activity, int refreshId, int dy) {
        View refresh = activity.findViewById(refreshId);
        // Lays the activity out first, so that the scroll view has a size and scrollTo can move
        // it.
        AppRun.layout(activity);
        // Takes the refresh layout's second-to-last child as the list's scroll view, so this
        // depends on that layout's child order.
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) refresh).getChildAt(((android.view.ViewGroup) refresh).getChildCount() - 2);
        // The value 100000 exceeds any content height, and ScrollView clamps it to the bottom.
        scroll.scrollTo(0, dy < 0 ? 100000 : 0);
        AppRun.pull(refresh, dy);
    }

    private static void assertOpensDetail(Activity activity, int listId, int position) {
        AppRun.item(activity, listId, position).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activities started since the previous call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        // The click must also store the clicked item in the static MovieDetailActivity.stkResBean.
        assertEquals(adapter(activity, listId).getItem(position), MovieDetailActivity.stkResBean);
    }

    @Test
    public void categoryPagesAndSwitchesGroups() {
        // The address is swapped only while the first screen is built, so that screen's initial
        // load fails. The saved address is restored before any later screen is created.
        String server = System.getProperty(StkResApi.BASE_URL_PROPERTY);
        System.setProperty(StkResApi.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        CategoryActivity offline = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        System.setProperty(StkResApi.BASE_URL_PROPERTY, server);
        offline.findViewById(R.id.tvCategoryPlaylet).performClick();
        offline.findViewById(R.id.tvCategory4).performClick();
        assertEquals(0, AppRun.count(offline, R.id.rvCategoryList));

        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = adapter(activity, R.id.rvCategoryList);
        // The first page holds 10 items, and loading more brings the list to 14, so the second
        // page adds 4.
        AppRun.waitFor(() -> list.getItemCount() == 10);
        Object firstFilm = list.getItem(0);

        loadMore(activity, R.id.refreshCategoryItem);
        AppRun.waitFor(() -> list.getItemCount() == 14);
        assertDistinct(list);

        activity.findViewById(R.id.tvCategoryPlaylet).performClick();
        // Switching group reloads from the first page: 10 items again, with a different first
        // item.
        AppRun.waitFor(() -> list.getItemCount() == 10 && !list.getItem(0).equals(firstFilm));
        assertDistinct(list);
        Object firstPlaylet = list.getItem(0);

        activity.findViewById(R.id.tvCategory2).performClick();
        AppRun.waitFor(() -> list.getItemCount() == 10 && !list.getItem(0).equals(firstPlaylet));

        refresh(activity, R.id.refreshCategoryItem);
        // The refresh must reset the list to the 10-item first page rather than append to it.
        AppRun.waitFor(() -> true);
        assertEquals(10, list.getItemCount());
        assertOpensDetail(activity, R.id.rvCategoryList, 3);
    }

    @Test
    public void movieRankShowsRanksAndPages() {
        // hashId is static, so it is set before the activity is built.
        MovieRankActivity.hashId = HomeActivity.MOVIE_RANK_TAG;
        MovieRankActivity activity = Robolectric.buildActivity(MovieRankActivity.class).setup().get();
        BaseQuickAdapter<?, ?> ranks = adapter(activity, R.id.rvRankList);
        // The main rank list and the two side lists, 5 items each, fill separately, so all three
        // counts are awaited together.
        AppRun.waitFor(() -> ranks.getItemCount() == 10 && AppRun.count(activity, R.id.rvTvRankList) == 5
                && AppRun.count(activity, R.id.rvMovieRankList) == 5);

        View first = ((RecyclerView) activity.findViewById(R.id.rvRankList)).getChildAt(0);
        TextView num = first.findViewById(R.id.tvRankItemNum);
        assertEquals("1", num.getText().toString());
        // Rank 1 and rank 4 must use different text colors, the two values asserted here.
        assertEquals(0xFFED3266, num.getCurrentTextColor());
        assertTrue(((TextView) first.findViewById(R.id.tvRankItemDirector)).getText().toString().startsWith("导演："));
        TextView fourth = AppRun.item(activity, R.id.rvRankList, 3).findViewById(R.id.tvRankItemNum);
        assertEquals(0xFF585A5E, fourth.getCurrentTextColor());
        TextView tvName = ((RecyclerView) activity.findViewById(R.id.rvTvRankList)).getChildAt(0).findViewById(R.id.tvTagRankItemName);
        // Names in the TV rank list carry the underline paint flag.
        assertTrue((tvName.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        loadMore(activity, R.id.refreshRankItem);
        // For this rank, loading more adds 8 items: 10 after the first page, 18 after the second.
        AppRun.waitFor(() -> ranks.getItemCount() == 18);
        assertDistinct(ranks);
        refresh(activity, R.id.refreshRankItem);
        AppRun.waitFor(() -> ranks.getItemCount() == 10);
        assertOpensDetail(activity, R.id.rvTvRankList, 2);
        assertOpensDetail(activity, R.id.rvRankList, 0);

        ((BaseQuickAdapter<StkResBean, ?>) ranks).setList(java.util.Collections.singletonList(new StkResBean()));
        AppRun.layout(activity);
        assertEquals("导演：", ((TextView) AppRun.item(activity, R.id.rvRankList, 0).findViewById(R.id.tvRankItemDirector)).getText().toString());
    }

    @Test
    public void playletRankPages() {
        PlayletRankActivity.hashId = HomeActivity.PLAYLET_RANK_TAG;
        PlayletRankActivity activity = Robolectric.buildActivity(PlayletRankActivity.class).setup().get();
        BaseQuickAdapter<?, ?> ranks = adapter(activity, R.id.rvRankList);
        AppRun.waitFor(() -> ranks.getItemCount() == 10);
        loadMore(activity, R.id.refreshRankItem);
        // The second page adds 4 items to give 14, so position 11 lies in that second page.
        AppRun.waitFor(() -> ranks.getItemCount() == 14);
        assertDistinct(ranks);
        assertOpensDetail(activity, R.id.rvRankList, 11);
    }

    /**
     * Fetches movie-rank resources through StkResApi with createParamMap(0, 10), blocking until
     * the callback stores the list.
     */
    private static StkResBean fetchItem(int index) {
        AtomicReference<List<StkResBean>> items = new AtomicReference<>();
        StkResApi.getTagResourceList(null, "http://x.example/api/tag/getTagResourceList/" + HomeActivity.MOVIE_RANK_TAG,
                StkResApi.createParamMap(0, 10), false, (success, msg, list) -> items.set(list));
        AppRun.waitFor(() -> items.get() != null);
        return items.get().get(index);
    }

    private static int resId(ImageView view) {
        // Reads which drawable resource the view's current drawable was created from, so icon
        // state can be checked by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailLikesAndCollects() {
        // An empty bean checks that the detail screen binds with no names, showing only the
        // director prefix.
        MovieDetailActivity.stkResBean = new StkResBean();
        MovieDetailActivity bare = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        assertEquals("导演：", ((TextView) bare.findViewById(R.id.tvDetailDirector)).getText().toString());

        StkResBean bean = fetchItem(0);
        MovieDetailActivity.stkResBean = bean;
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        // The like list fills asynchronously with 5 related items.
        AppRun.waitFor(() -> AppRun.count(detail, R.id.rvLikeList) == 5);
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(bean.getName()) && shown.contains(bean.getDesc()));
        String director = ((TextView) detail.findViewById(R.id.tvDetailDirector)).getText().toString();
        String actor = ((TextView) detail.findViewById(R.id.tvDetailActor)).getText().toString();
        // The director line is the prefix followed by one or more names, each ending in a space;
        // the actor line holds exactly two.
        assertTrue(director, director.matches("导演：(\\S+ )+"));
        assertTrue(actor, actor.matches("主演：(\\S+ ){2}"));
        // The score is total divided by count as a double, shown with one decimal. For example, 85
        // over 10 gives 8.5, which is above 8 and expects 5 stars; 7.0 expects 4; 6.0 or less
        // expects 3.
        double score = (double) bean.getScore_total() / bean.getScore_count();
        assertEquals(String.format("%.1f", score), ((TextView) detail.findViewById(R.id.tvDetailScore)).getText().toString());
        assertEquals(score > 8 ? 5 : score > 6 ? 4 : 3, ((ZzRatingBar) detail.findViewById(R.id.zzratingbar)).getRating());

        TextView likeNum = detail.findViewById(R.id.tvLikeNum);
        // Every non-digit is stripped, so the count parses whatever text surrounds it.
        int likes = Integer.parseInt(likeNum.getText().toString().replaceAll("\\D", ""));
        detail.findViewById(R.id.ivLike).performClick();
        // A like adds 1 to the count and swaps the icon; collecting afterwards must leave the like
        // count unchanged.
        assertEquals(likes + 1 + "人点赞", likeNum.getText().toString());
        assertEquals(R.drawable.ayidianz, resId(detail.findViewById(R.id.ivLike)));
        detail.findViewById(R.id.ivCollect).performClick();
        assertEquals(R.drawable.ayishouc, resId(detail.findViewById(R.id.ivCollect)));
        assertEquals(likes + 1 + "人点赞", likeNum.getText().toString());

        detail.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser whose wrapped intent carries the bean's URL as its text.
        assertEquals(bean.getUrl(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        detail.findViewById(R.id.ivDetail).performClick();
        assertEquals(BaseWebviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // A new screen for the same static bean must show both the like and the collect state
        // again, so both outlive the first activity.
        MovieDetailActivity again = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        assertEquals(R.drawable.ayidianz, resId(again.findViewById(R.id.ivLike)));
        assertEquals(R.drawable.ayishouc, resId(again.findViewById(R.id.ivCollect)));

        org.robolectric.android.controller.ActivityController<CollectActivity> collectScreen =
                Robolectric.buildActivity(CollectActivity.class).setup();
        CollectActivity collect = collectScreen.get();
        // The collected bean is the only entry on the collection screen.
        assertEquals(1, AppRun.count(collect, R.id.rvCollectList));
        assertOpensDetail(collect, R.id.rvCollectList, 0);

        again.findViewById(R.id.ivCollect).performClick();
        assertEquals(R.drawable.ashoucang, resId(again.findViewById(R.id.ivCollect)));
        // After a pause and resume, the collection screen no longer lists the un-collected bean:
        // it shows its empty message and hides the list.
        collectScreen.pause().resume();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvCollectNoData).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.rvCollectList).getVisibility());

        AppRun.waitFor(() -> AppRun.count(again, R.id.rvLikeList) == 5);
        AppRun.item(again, R.id.rvLikeList, 1).performClick();
        assertEquals(adapter(again, R.id.rvLikeList).getItem(1), MovieDetailActivity.stkResBean);
        // Clicking a related item replaces the static bean and finishes the current detail screen.
        assertTrue(again.isFinishing());
        assertNotEquals(bean, MovieDetailActivity.stkResBean);
    }
}
