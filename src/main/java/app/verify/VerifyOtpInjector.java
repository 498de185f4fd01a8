/*
 * Cast target that HiltVerifyOtpBase uses to inject a VerifyOtpFragment once.
 */
package app.verify;

public interface VerifyOtpInjector {
    void inject(VerifyOtpFragment fragment);
}
