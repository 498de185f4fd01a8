/*
 * View contract; showIsPro receives only successful responses to render.
 */
package ispro;

import app.base.MvpView;

import com.zalvinix.app.response.isPro.IsProResponse;

public interface IsProView extends MvpView<IsProPresenter> {

    void showIsPro(IsProResponse response);
}
