/*
 * Builds a LoginPresenterImpl from a context, login API and error handler; its profileStore field
 * is left for separate injection.
 */
package app.login;

import android.content.Context;

import app.common.ErrorHandler;
import login.LoginApi;

public final class LoginPresenterFactory {

    public static LoginPresenterImpl newInstance(Context context, LoginApi repository,
                                               ErrorHandler session) {
        return new LoginPresenterImpl(context, repository,session);
    }
}
