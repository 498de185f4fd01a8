/*
 * Contract that the dependency component fulfils to populate an UpdatePasswordFragment.
 */
package app.updatepassword;

public interface FragmentInjector {
    void inject(UpdatePasswordFragment fragment);
}
