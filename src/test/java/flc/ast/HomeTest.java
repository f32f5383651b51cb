/*
 * Robolectric tests of the home screen against the local resource server, started once for the
 * class. They check the feed's contents and its paging when pulled up at the bottom. They also
 * check refreshing when pulled down at the top, and the screens and extras that items and entries
 * launch. Scrolling back to the top and switching to the video tab are covered too.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.MovieRankActivity;
import flc.ast.activity.PlayletRankActivity;
import hfbs.wodju.jsfvk.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void servers() throws Exception {
        AppRun.startServers();
    }

    private HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The feed and topics load on worker threads, so each test waits until both lists have
        // rows before touching them.
        AppRun.waitFor(() -> AppRun.count(home, R.id.rvRecommend) > 0 && AppRun.count(home, R.id.rvTopic) > 0);
        return home;
    }

    @Test
    public void launcherShowsCommunityFeed() {
        HomeActivity home = startHome();
        String shown = AppRun.texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("#年度最佳国产片#"));
        assertTrue(shown, shown.contains("长河落日"));
        assertTrue(shown, shown.contains("导演：张一鸣 李向东"));
        assertTrue(shown, shown.contains("8.0"));
        assertEquals(4, AppRun.count(home, R.id.rvTopic));
        assertEquals(10, AppRun.count(home, R.id.rvRecommend));
    }

    @Test
    public void feedPagesAndOpensItems() {
        HomeActivity home = startHome();
        View refresh = home.findViewById(R.id.refreshLayout);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rvRecommend)).getAdapter();
        StkResBean first = (StkResBean) adapter.getItem(0);

        ScrollView scroll = home.findViewById(R.id.scrollView);
        AppRun.pull(refresh, -300);
        // A pull up while the scroll view is at the top must not load more. waitFor(() -> true)
        // only idles the looper once before the count is checked.
        AppRun.waitFor(() -> true);
        assertEquals(10, adapter.getItemCount());
        scroll.scrollTo(0, 100000);
        AppRun.pull(refresh, -300);
        // From the bottom, the same pull appends the next page, taking 10 rows to 16, and no row
        // from the first page is repeated.
        AppRun.waitFor(() -> adapter.getItemCount() == 16);
        assertTrue(adapter.getData().indexOf(first) == adapter.getData().lastIndexOf(first));

        scroll.scrollTo(0, 0);
        AppRun.pull(refresh, 300);
        // Pulling down at the top replaces the list with the first page again.
        AppRun.waitFor(() -> adapter.getItemCount() == 10);
        assertEquals(first, adapter.getItem(0));

        ((RecyclerView) home.findViewById(R.id.rvRecommend)).getChildAt(1).performClick();
        // A feed row opens the web screen with the row's url as the url extra.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(((StkResBean) adapter.getItem(1)).getUrl(), web.getStringExtra("url"));

        ((RecyclerView) home.findViewById(R.id.rvTopic)).getChildAt(0).performClick();
        assertEquals("#年度最佳国产片#", shadowOf(home).getNextStartedActivity().getStringExtra("title"));

        ((BaseQuickAdapter<StkResBean, ?>) adapter).setList(java.util.Collections.singletonList(new StkResBean()));
        AppRun.layout(home);
        assertTrue(AppRun.texts(AppRun.item(home, R.id.rvRecommend, 0)).contains("导演：\n"));
    }

    @Test
    public void entriesOpenTheirScreens() {
        HomeActivity home = startHome();
        int[] ids = {R.id.ivGame1, R.id.ivGame2, R.id.tvHomeCategory, R.id.tvHomeMovieRank, R.id.tvHomePlayletRank, R.id.tvHomeCollect};
        Class<?>[] screens = {Game1Activity.class, Game2Activity.class, CategoryActivity.class, MovieRankActivity.class,
                PlayletRankActivity.class, CollectActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Opening the movie ranking sets its static hashId to the home screen's movie tag.
        assertEquals(HomeActivity.MOVIE_RANK_TAG, MovieRankActivity.hashId);

        ScrollView scroll = home.findViewById(R.id.scrollView);
        // The window is laid out first, because a scroll view with no measured content cannot move
        // from 0.
        AppRun.layout(home);
        scroll.scrollTo(0, 500);
        assertTrue(scroll.getScrollY() > 0);
        home.findViewById(R.id.ivTop).performClick();
        assertEquals(0, scroll.getScrollY());

        home.findViewById(R.id.tvTabVideo).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvLocalVideo).getVisibility());
        // The video tab shows the local video entry and takes the feed off screen.
        assertTrue(!home.findViewById(R.id.rvRecommend).isShown());
    }
}
