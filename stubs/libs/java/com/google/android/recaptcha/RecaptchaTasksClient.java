/*
 * Stand-in for the reCAPTCHA SDK's RecaptchaTasksClient (not served): executeTask answers with a
 * token "recaptcha-standin.<siteKey>.<action>" instead of asking Google.
 */
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {
    private final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forResult("recaptcha-standin." + siteKey + "." + action.getAction());
    }
}
