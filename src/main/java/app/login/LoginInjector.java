/*
 * Hilt entry point whose inject method fills a LoginFragment's fields.
 */
package app.login;

public interface LoginInjector {

    void inject(LoginFragment fragment);

}
