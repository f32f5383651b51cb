/*
 * Stand-in for the stark base library's presenter base (not served here): holds the attached view.
 */
package stark.common.basic.base;

public class BasePresenter<V extends IView> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
