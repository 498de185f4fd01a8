/*
 * Component type that HiltForgotPasswordBaseFragment.inject casts its generated component to, in
 * order to fill a ForgotPasswordFragment's fields.
 */
package app.forgotpassword;

public interface ForgotPasswordFragmentComponent {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
