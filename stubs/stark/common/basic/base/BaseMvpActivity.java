/*
 * Stand-in for the stark base library's BaseMvpActivity (not served here): a screen of the app's
 * base that creates its presenter and attaches the screen's view to it before the screen is built.
 */
package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import flc.ast.BaseAc;

public abstract class BaseMvpActivity<P extends BasePresenter, DB extends ViewDataBinding> extends BaseAc<DB> {
    protected P mPresenter;

    public abstract P createPresenter();

    public abstract IView getIView();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }
}
