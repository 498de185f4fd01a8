/*
 * Stand-in for the reCAPTCHA SDK's RecaptchaAction (not served): an action name.
 */
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
