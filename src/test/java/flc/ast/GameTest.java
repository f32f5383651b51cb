/*
 * Robolectric tests of the two guessing games, driven through their views. The title game is
 * played by tapping option tiles and answer slots, checking the tip text, slot colours, the hint
 * and stored progress. The actor game picks among four named rows, checking row colours, toasts
 * and progress. Progress lives in GtPrefUtil and carries over to screens opened later in the same
 * test, which is how the reopened and last-level cases are reached.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import hfbs.wodju.jsfvk.R;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static String slots(Game1Activity game) {
        StringBuilder sb = new StringBuilder();
        RecyclerView rv = game.findViewById(R.id.rvSelOption);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            sb.append(((TextView) AppRun.item(game, R.id.rvSelOption, i).findViewById(R.id.tvOption)).getText());
        }
        return sb.toString();
    }

    private static int slotColor(Game1Activity game, int slot) {
        return ((ColorDrawable) AppRun.item(game, R.id.rvSelOption, slot).findViewById(R.id.tvOption).getBackground()).getColor();
    }

    /**
     * Taps the first free tile holding the character, and returns its position.
     */
    @SuppressWarnings("unchecked")
    private static int tap(Game1Activity game, char c) {
        // Reads the option adapter's data directly, so a tile can be found by its character.
        // Selected tiles are skipped, so a repeated character picks its next free copy.
        List<GuessOption> tiles = (List<GuessOption>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) game.findViewById(R.id.rvOption)).getAdapter()).getData();
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).content.equals(String.valueOf(c)) && !tiles.get(i).isSelected()) {
                AppRun.item(game, R.id.rvOption, i).performClick();
                return i;
            }
        }
        throw new AssertionError("no free tile " + c);
    }

    @Test
    public void game1FillsChecksAndUnlocks() {
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        String title = GtDataProvider.getTvData().get(0).name;
        assertEquals(21, AppRun.count(game, R.id.rvOption));
        assertEquals(title.length(), AppRun.count(game, R.id.rvSelOption));

        int first = tap(game, title.charAt(1));
        // Clicking the already used tile again must leave the slots unchanged, so only one copy of
        // the character is placed.
        AppRun.item(game, R.id.rvOption, first).performClick();
        assertEquals(String.valueOf(title.charAt(1)), slots(game));
        tap(game, title.charAt(0));
        // These taps fill the slots in the order 1, 0, 2, so the answer is judged wrong and slot 0
        // turns red. The test relies on the first title having three characters.
        tap(game, title.charAt(2));
        TextView result = game.findViewById(R.id.tvGame1Tip);
        assertEquals("回答错误", result.getText().toString());
        assertEquals(0xFFFF4D4D, slotColor(game, 0));

        // Tapping the filled slot 2 gives its character back, leaving characters 1 and 0.
        AppRun.item(game, R.id.rvSelOption, 2).performClick();
        assertEquals(title.substring(1, 2) + title.charAt(0), slots(game));
        // The hint clears the slots and places the first correct character.
        game.findViewById(R.id.ivGame1Tip).performClick();
        assertEquals(title.substring(0, 1), slots(game));
        tap(game, title.charAt(1));
        tap(game, title.charAt(2));
        // The slots now hold characters 0, 1, 2, so the answer is right: slot 0 turns green, the
        // next button shows and the stored pass rises to 2.
        assertEquals("回答正确", result.getText().toString());
        assertEquals(0xFF4DFF61, slotColor(game, 0));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivGame1Next).getVisibility());
        assertEquals(2, GtPrefUtil.getTvPass());

        game.findViewById(R.id.ivGame1Next).performClick();
        assertEquals(GtDataProvider.getTvData().get(1).name.length(), AppRun.count(game, R.id.rvSelOption));
        // Level 2 is not solved yet, so a second next is refused with a toast.
        game.findViewById(R.id.ivGame1Next).performClick();
        assertEquals("当前关卡未解锁", ShadowToast.getTextOfLatestToast());

        // A fresh screen opens at the stored pass, level 2, so its title can be filled in
        // directly. Solving it raises the pass to 3.
        Game1Activity reopened = Robolectric.buildActivity(Game1Activity.class).setup().get();
        String second = GtDataProvider.getTvData().get(1).name;
        for (char c : second.toCharArray()) {
            tap(reopened, c);
        }
        assertEquals("回答正确", ((TextView) reopened.findViewById(R.id.tvGame1Tip)).getText().toString());
        assertEquals(3, GtPrefUtil.getTvPass());

        // With the pass at 6 the screen opens on its last level, so next has nowhere to go.
        GtPrefUtil.saveTvPass(6);
        Game1Activity last = Robolectric.buildActivity(Game1Activity.class).setup().get();
        last.findViewById(R.id.ivGame1Next).performClick();
        assertEquals("已经没有下一关了", ShadowToast.getTextOfLatestToast());
    }

    private static int background(Game2Activity game, int id) {
        return ((ColorDrawable) game.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void game2PicksTheActor() {
        Game2Activity game = Robolectric.buildActivity(Game2Activity.class).setup().get();
        int[] rows = {R.id.rlGame2OptionA, R.id.rlGame2OptionB, R.id.rlGame2OptionC, R.id.rlGame2OptionD};
        int[] names = {R.id.tvGame2OptionA, R.id.tvGame2OptionB, R.id.tvGame2OptionC, R.id.tvGame2OptionD};
        String actor = GtDataProvider.getActorData().get(0).name;
        int right = -1;
        // Finds which of the four rows shows the current actor. The wrong pick is the next row
        // round; for example, right 3 gives wrong 0.
        for (int i = 0; i < 4; i++) {
            if (((TextView) game.findViewById(names[i])).getText().toString().equals(actor)) {
                right = i;
            }
        }
        assertTrue(right >= 0);
        int wrong = (right + 1) % 4;
        // Each 600 ms idle lets the screen's delayed main-looper work finish before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        game.findViewById(rows[wrong]).performClick();
        assertEquals(0xFFFF4D4D, background(game, rows[wrong]));
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After the delay, the wrong row's red highlight goes back to its normal background
        // colour.
        assertEquals(0xFF271F0C, background(game, rows[wrong]));

        game.findViewById(rows[right]).performClick();
        assertEquals(0xFF4DFF61, background(game, rows[right]));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivGame2Next).getVisibility());
        assertEquals(2, GtPrefUtil.getActorPass());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        game.findViewById(R.id.ivGame2Next).performClick();
        // Moving on hides the next button again until the new level is answered.
        assertEquals(View.GONE, game.findViewById(R.id.ivGame2Next).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        game.findViewById(R.id.ivGame2Tip).performClick();
        // The tip answers the level for the player, which counts as a correct answer and raises
        // the pass to 3.
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        assertEquals(3, GtPrefUtil.getActorPass());

        GtPrefUtil.saveActorPass(6);
        Game2Activity last = Robolectric.buildActivity(Game2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        last.findViewById(R.id.ivGame2Next).performClick();
        assertEquals("已经是最后一关了", ShadowToast.getTextOfLatestToast());
    }
}
