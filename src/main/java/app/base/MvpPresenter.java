/*
 * Presenter contract: bind to a view, then release it.
 */
package app.base;

public interface MvpPresenter<T extends MvpView> {
    void attachView(T view);

    void detachView();
}
