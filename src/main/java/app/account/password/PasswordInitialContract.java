package app.account.password;

import com.zalvinix.app.response.updatePassword.UpdatePasswordInitialResponse;

import q3.t_2;

public interface PasswordInitialContract {

    interface PasswordInitialCallback {
        void deliverResponse(UpdatePasswordInitialResponse response);
        void notifyError(t_2 error);
    }

    void load(PasswordInitialCallback callback);
}
