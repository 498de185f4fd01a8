package app.account.password;

import com.zalvinix.app.response.updatePassword.UpdatePasswordResponse;

import java.util.Map;

import q3.t_2;

public interface PasswordUpdateContract {

    interface PasswordUpdateCallback {
        void deliverResponse(UpdatePasswordResponse response);
        void notifyError(t_2 error);
    }

    void load(Map<String, String> params, PasswordUpdateCallback callback);
}
