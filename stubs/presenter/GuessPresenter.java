/*
 * Stand-in for the guess-TV library's presenter (not served here): shows the current level with
 * its option tiles, checks an answer, and on a right answer at the newest level unlocks the next
 * one (the saved pass count, counted from 1, never passes the last level).
 */
package presenter;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import java.util.List;

import stark.common.basic.base.BasePresenter;

public class GuessPresenter extends BasePresenter<GuessImgView> {
    public final GuessType type;
    public TvActorBean curTvActor;

    public GuessPresenter(GuessType type, TvActorBean curTvActor) {
        this.type = type;
        this.curTvActor = curTvActor;
    }

    private List<TvActorBean> data() {
        return type == GuessType.TV ? GtDataProvider.getTvData() : GtDataProvider.getActorData();
    }

    public void showCurTvActor() {
        if (isViewAttached()) {
            view.onShowCurTvActor(curTvActor, GtOptionGenerator.generateOptions(curTvActor, data()));
        }
    }

    public void checkAnswer(String answer) {
        boolean right = curTvActor.name.equals(answer);
        if (right) {
            int pass = type == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();
            if (curTvActor.id == pass && pass < data().size()) {
                if (type == GuessType.TV) {
                    GtPrefUtil.saveTvPass(pass + 1);
                } else {
                    GtPrefUtil.saveActorPass(pass + 1);
                }
            }
        }
        if (isViewAttached()) {
            view.onCheckAnswerRet(right);
        }
    }
}
