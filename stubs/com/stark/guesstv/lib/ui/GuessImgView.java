/*
 * Stand-in for the guess-TV library's GuessImgView (not served here): the screen side of
 * GuessPresenter.
 */
package com.stark.guesstv.lib.ui;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {
    void onCheckAnswerRet(boolean isRight);

    void onCompleteAllPass();

    void onShowCurTvActor(TvActorBean tvActorBean, List<GuessOption> options);
}
