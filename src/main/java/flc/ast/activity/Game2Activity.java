/*
 * Runs a four-choice quiz: an actor picture is shown and the player picks the matching name from
 * four boxes. initData builds the pool of all names and resumes at the furthest unlocked level.
 * setData fills the boxes and records in rightNum which box, 1 to 4, holds the right name. Answer
 * taps and the tip button both go through isRight. It colors the box and, on a right answer at the
 * furthest unlocked level, raises the saved unlock count.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame2Binding;

import hfbs.wodju.jsfvk.R;

import java.util.ArrayList;
import java.util.List;

import listener.BackClickListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class Game2Activity extends BaseAc<ActivityGame2Binding> {
    /**
     * The zero-based index into listGame of the level being shown. initData replaces the initial 1
     * with the saved count minus one.
     */
    private int level = 1;
    private List<TvActorBean> listGame;
    /**
     * The box number, 1 to 4, that holds the right name for the current level. It stays 0 until
     * setData first finds a match.
     */
    private int rightNum;
    /**
     * Holds one name per entry of listGame, in the same order, and serves as the pool of choices.
     */
    private List<String> listAnswer = new ArrayList<>();

    /**
     * Plain string equality, so answer1 must not be null.
     */
    private boolean checkAnswer(String answer1, String answer2) {
        if (answer1.equals(answer2)) {
            return true;
        }
        return false;
    }

    /**
     * Resets all four boxes to the unanswered background so the next level starts uncolored.
     */
    private void clearView() {
        mDataBinding.rlGame2OptionA.setBackgroundColor(Color.parseColor("#271F0C"));
        mDataBinding.rlGame2OptionB.setBackgroundColor(Color.parseColor("#271F0C"));
        mDataBinding.rlGame2OptionC.setBackgroundColor(Color.parseColor("#271F0C"));
        mDataBinding.rlGame2OptionD.setBackgroundColor(Color.parseColor("#271F0C"));
    }

    @Override
    public void initData() {
        listGame = GtDataProvider.getActorData();
        // With no data nothing is shown and rightNum stays 0, so the tip button does nothing.
        if (listGame == null || listGame.size() == 0) {
            return;
        }
        for (TvActorBean actorBean : listGame) {
            listAnswer.add(actorBean.name);
        }
        // The saved count is one-based, so a saved 3 resumes at index 2.
        level = GtPrefUtil.getActorPass() - 1;
        setData(listGame.get(level));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivGame2Back.setOnClickListener(new BackClickListener(this));

        mDataBinding.rlGame2OptionA.setOnClickListener(this);
        mDataBinding.rlGame2OptionB.setOnClickListener(this);
        mDataBinding.rlGame2OptionC.setOnClickListener(this);
        mDataBinding.rlGame2OptionD.setOnClickListener(this);
        mDataBinding.ivGame2Next.setOnClickListener(this);
        mDataBinding.ivGame2Tip.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game2;
    }

    public static void onBackClick(Game2Activity cur, View v) {
        cur.handleBackClick(v);
    }

    /**
     * Colors the tapped box and reports the result. flag is the box number, and it is compared
     * with rightNum.
     */
    private void isRight(int flag, StkRelativeLayout rl, String string) {
        if (flag == rightNum) {
            rl.setBackgroundColor(Color.parseColor("#4DFF61"));
            // Progress is saved only when this is not the last level and it is the furthest one
            // unlocked. For example, at index 4 with a saved count of 5 the count becomes 6, while
            // replaying index 2 leaves the count unchanged.
            if (level < listGame.size() - 1) {
                int passIndex = GtPrefUtil.getActorPass();
                if (level == passIndex - 1) {
                    ++passIndex;
                    GtPrefUtil.saveActorPass(passIndex);
                }
            }
            ToastUtils.showShort(getString(R.string.answer_right));
            mDataBinding.ivGame2Next.setVisibility(View.VISIBLE);
        } else {
            rl.setBackgroundColor(Color.parseColor("#FF4D4D"));
            ToastUtils.showShort(getString(R.string.answer_error));
            // A wrong box turns back to the unanswered background after 500 ms so the player can
            // try again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl.setBackgroundColor(Color.parseColor("#271F0C"));
                }
            }, 500);
        }
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    private void setData(TvActorBean actorBean) {
        mDataBinding.ivGame2Next.setVisibility(View.GONE);
        mDataBinding.ivGame2Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(actorBean.imgName));
        // The code reads four names from the result, so it expects the right name plus three
        // others in some order.
        List<String> listGenerateAnswer = RandomUtil.randomGetItems(listAnswer, actorBean.name, 3);
        mDataBinding.tvGame2OptionA.setText(listGenerateAnswer.get(0));
        mDataBinding.tvGame2OptionB.setText(listGenerateAnswer.get(1));
        mDataBinding.tvGame2OptionC.setText(listGenerateAnswer.get(2));
        mDataBinding.tvGame2OptionD.setText(listGenerateAnswer.get(3));
        boolean a = checkAnswer(listGenerateAnswer.get(0), actorBean.name);
        boolean b = checkAnswer(listGenerateAnswer.get(1), actorBean.name);
        boolean c = checkAnswer(listGenerateAnswer.get(2), actorBean.name);
        boolean d = checkAnswer(listGenerateAnswer.get(3), actorBean.name);
        // Each match overwrites rightNum, so if several boxes held the right name, the last one's
        // number is kept.
        if (a) {
            rightNum = 1;
        }
        if (b) {
            rightNum = 2;
        }
        if (c) {
            rightNum = 3;
        }
        if (d) {
            rightNum = 4;
        }
    }


    /**
     * Reveals the answer by treating the right box as tapped. It therefore also shows the next
     * button and can save progress, just like a right tap.
     */
    private void tip() {
        StkRelativeLayout rl;
        TextView tvOption;
        switch (rightNum) {
            case 1:
                rl = mDataBinding.rlGame2OptionA;
                tvOption = mDataBinding.tvGame2OptionA;
                break;
            case 2:
                rl = mDataBinding.rlGame2OptionB;
                tvOption = mDataBinding.tvGame2OptionB;
                break;
            case 3:
                rl = mDataBinding.rlGame2OptionC;
                tvOption = mDataBinding.tvGame2OptionC;
                break;
            case 4:
                rl = mDataBinding.rlGame2OptionD;
                tvOption = mDataBinding.tvGame2OptionD;
                break;
            default:
                return;
        }
        String string = tvOption.getText().toString();
        isRight(rightNum, rl, string);
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that follow too closely are dropped before any box or button is handled.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rlGame2OptionA:
                isRight(1, mDataBinding.rlGame2OptionA, mDataBinding.tvGame2OptionA.getText().toString());
                break;
            case R.id.rlGame2OptionB:
                isRight(2, mDataBinding.rlGame2OptionB, mDataBinding.tvGame2OptionB.getText().toString());
                break;
            case R.id.rlGame2OptionC:
                isRight(3, mDataBinding.rlGame2OptionC, mDataBinding.tvGame2OptionC.getText().toString());
                break;
            case R.id.rlGame2OptionD:
                isRight(4, mDataBinding.rlGame2OptionD, mDataBinding.tvGame2OptionD.getText().toString());
                break;
            case R.id.ivGame2Next:
                // listAnswer has one name per level, so this index is the last level.
                if (level == listAnswer.size() - 1) {
                    ToastUtils.showShort(R.string.it_is_already_the_last_level);
                    return;
                }
                clearView();
                // level is incremented before use, so the next entry is shown and level now points
                // at it.
                setData(listGame.get(++level));
                break;
            case R.id.ivGame2Tip:
                tip();
                break;
        }
    }
}
