/*
 * Runs the picture-guessing level where the player spells an answer from letter tiles. A
 * GuessPresenter built for the TV category supplies the current entry, and its onShowCurTvActor
 * callback loads the image, a row of empty answer slots and a grid of tiles. Tapping a tile moves
 * it into the first empty slot, tapping a slot sends its tile back, and the tip button fills one
 * slot correctly. Once every slot is filled, the joined text goes to the presenter, and
 * onCheckAnswerRet colors the slots with the result. The two adapters share GuessOption objects,
 * so a tile's selected flag and the slot holding it must always change together.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.GuessPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import flc.ast.adapter.OptionAdapter;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.databinding.ActivityGame1Binding;

import hfbs.wodju.jsfvk.R;

import java.util.List;

import listener.BackClickListener;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class Game1Activity extends BaseMvpActivity<GuessPresenter, ActivityGame1Binding> implements GuessImgView {

    /**
     * Holds the answer slots. Its status field sets how they are drawn: this class uses 0 for
     * neutral, 1 after a right answer and 2 after a wrong one.
     */
    private SelOptionAdapter mSelOptionAdapter;
    /**
     * Holds the letter tiles. A tile's selected flag marks that some slot currently holds it.
     */
    private OptionAdapter mOptionAdapter;

    private TvActorBean actorBean;

    @Override
    public void onCheckAnswerRet(boolean isRight) {
        if (isRight) {
            mSelOptionAdapter.status = 1;
            mSelOptionAdapter.notifyDataSetChanged();
            mDataBinding.tvGame1Result.setText(getString(R.string.answer_right));
            mDataBinding.tvGame1Result.setTextColor(Color.parseColor("#4DFF61"));
            mDataBinding.tvGame1Result.setVisibility(View.VISIBLE);
            mDataBinding.ivGame1Next.setVisibility(View.VISIBLE);
        } else {
            mSelOptionAdapter.status = 2;
            mSelOptionAdapter.notifyDataSetChanged();
            mDataBinding.tvGame1Result.setText(getString(R.string.answer_error));
            mDataBinding.tvGame1Result.setTextColor(Color.parseColor("#FF4D4D"));
            mDataBinding.tvGame1Result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof OptionAdapter) {
            // Once every slot is filled, further tile taps are ignored until a slot is emptied.
            if (mSelOptionAdapter.hasAllOptions()) {
                return;
            }
            GuessOption option = mOptionAdapter.getItem(position);
            // A tile already placed in a slot can't be placed again.
            if (option.isSelected()) {
                return;
            }
            option.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);
            //放入第一个空位
            for (GuessSelOption selOption : mSelOptionAdapter.getData()) {
                if (selOption != null && selOption.option == null) {
                    selOption.option = option;
                    break;
                }
            }
            // The whole list is refreshed because the loop finds the changed slot, so its position
            // is not known here.
            mSelOptionAdapter.notifyDataSetChanged();
            //已经有所有选项，判断答案
            if (mSelOptionAdapter.hasAllOptions()) {
                String answer = mSelOptionAdapter.joinOptionContents();
                mPresenter.checkAnswer(answer);
            }
        } else if (adapter instanceof SelOptionAdapter) {
            // Any slot tap resets the right/wrong coloring and hides the result text, even when
            // the tapped slot is empty.
            mSelOptionAdapter.status = 0;
            mSelOptionAdapter.notifyDataSetChanged();
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            // Removing the tile empties the slot and also clears the tile's selected flag, so the
            // tile can be tapped again in the grid.
            if (selOption.hasFilled()) {
                selOption.option.setSelected(false);
                selOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
            mDataBinding.tvGame1Result.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivGame1Next: {
                mSelOptionAdapter.status = 0;
                mSelOptionAdapter.notifyDataSetChanged();
                mDataBinding.tvGame1Result.setVisibility(View.INVISIBLE);
                mDataBinding.ivGame1Next.setVisibility(View.GONE);
                List<TvActorBean> tvData;
                int tvPass;
                // The level list and the saved unlock count come from the category the presenter
                // was built with.
                if (mPresenter.type == GuessType.TV) {
                    tvData = GtDataProvider.getTvData();
                    tvPass = GtPrefUtil.getTvPass();
                } else {
                    tvData = GtDataProvider.getActorData();
                    tvPass = GtPrefUtil.getActorPass();
                }
                // Finds the position of the current entry in the list. At the final position the
                // game ends instead of advancing.
                int index = tvData.indexOf(mPresenter.curTvActor);
                if (index == tvData.size() - 1) {
                    if (mPresenter.isViewAttached()) {
                        mPresenter.view.onCompleteAllPass();
                    }
                    break;
                }
                //下一关尚未解锁
                if (mPresenter.curTvActor.id + 1 > tvPass) {
                    ToastUtils.showShort(R.string.gt_cur_pass_no_lock);
                    break;
                }
                // Moves the presenter to the following entry and shows it through the presenter.
                mPresenter.curTvActor = tvData.get(index + 1);
                mPresenter.showCurTvActor();
                break;
            }
            case R.id.ivGame1Tip:
                mSelOptionAdapter.status = 0;
                mSelOptionAdapter.notifyDataSetChanged();
                mDataBinding.tvGame1Result.setVisibility(View.INVISIBLE);
                mDataBinding.ivGame1Next.setVisibility(View.GONE);
                handleClickTip();
                break;
        }
    }

    /**
     * Gives one correct letter. The first pass empties every slot holding a wrong tile and
     * remembers the first slot that is empty or was wrong. For example, with answer ABC and slots
     * A, X and empty, X goes back to the grid and the middle slot becomes the target. The first
     * unselected tile whose text equals that slot's right content is then placed in it.
     */
    private void handleClickTip() {
        GuessSelOption tipOption = null;
        List<GuessSelOption> validData = mSelOptionAdapter.getValidData();
        for (GuessSelOption selOption : validData) {
            if (selOption.hasFilled()) {
                if (!selOption.isFillRight()) {
                    selOption.option.setSelected(false);
                    selOption.option = null;
                    if (tipOption == null) {
                        tipOption = selOption;
                    }
                }
            } else { //还未选上
                if (tipOption == null) {
                    tipOption = selOption;
                }
            }
        }

        //存在待提示的位置
        if (tipOption != null) {
            List<GuessOption> data = mOptionAdapter.getValidData();
            for (GuessOption option : data) {
                // The selected check stops a tile already in another slot from being taken twice
                // when the answer repeats a letter.
                if (tipOption.rightContent.equals(option.content) && !option.isSelected()) {
                    tipOption.option = option;
                    option.setSelected(true);
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
        }

        //此时已经有所有选项，判断答案
        if (mSelOptionAdapter.hasAllOptions()) {
            String answer = mSelOptionAdapter.joinOptionContents();
            mPresenter.checkAnswer(answer);
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean tvActorBean, @NonNull List<GuessOption> options) {
        mDataBinding.ivGame1Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(tvActorBean));
        mOptionAdapter.setNewInstance(options);
    }

    /**
     * A static hook that takes the activity as an argument and only delegates to its back
     * handling.
     */
    public static void onBackClick(Game1Activity cur, View v) {
        cur.handleBackClick(v);
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    @Override
    public GuessPresenter createPresenter() {
        int tvPass = GtPrefUtil.getTvPass();
        List<TvActorBean> tvData = GtDataProvider.getTvData();
        // The saved TV count is one-based, so a saved 1 opens the first level.
        return new GuessPresenter(GuessType.TV, tvData.get(tvPass - 1));
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initData() {
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivGame1Back.setOnClickListener(new BackClickListener(this));

        mDataBinding.rvGame1SelOption.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mSelOptionAdapter = new SelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvGame1SelOption.setAdapter(mSelOptionAdapter);

        // The tile grid has 7 columns, and the adapter is given the same number.
        mDataBinding.rvGame1Option.setLayoutManager(new GridLayoutManager(mContext, 7));
        mOptionAdapter = new OptionAdapter(7);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvGame1Option.setAdapter(mOptionAdapter);

        mDataBinding.ivGame1Tip.setOnClickListener(this);
        mDataBinding.ivGame1Next.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_game1;
    }
}
