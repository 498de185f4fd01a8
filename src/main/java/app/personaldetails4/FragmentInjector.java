/*
 * Component contract that fills a PersonalDetailsFragment's fields; BaseInjectFragment calls
 * inject once on attach.
 */
package app.personaldetails4;

public interface FragmentInjector {
    void inject(PersonalDetailsFragment fragment);
}
