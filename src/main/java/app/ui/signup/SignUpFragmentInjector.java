/*
 * Injection contract that SignUpBaseFragment casts its Hilt component to before filling a
 * GoogleSignUpFragment.
 */
package app.ui.signup;

public interface SignUpFragmentInjector {
    void inject(GoogleSignUpFragment fragment);
}
