/*
 * Routes a back-button click to the static back handler of the game screen it was built with:
 * Game1Activity's when cur is one, otherwise Game2Activity's.
 */
package listener;

import android.view.View;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;

/**
 * The back button of the two game screens.
 */
public class BackClickListener implements View.OnClickListener {
    private final Object cur;

    public BackClickListener(Object cur) {
        this.cur = cur;
    }

    @Override
    public void onClick(View v) {
        if (cur instanceof Game1Activity) {
            Game1Activity.onBackClick((Game1Activity) cur, v);
        } else {
            Game2Activity.onBackClick((Game2Activity) cur, v);
        }
    }
}
