/*
 * Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha, not served): only what
 * the forgot-password screens call. No Google service is reached; the tasks client is handed out
 * at once and its tokens name the site key and the action, so a test backend can check them.
 */
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("reCAPTCHA site key is empty"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
