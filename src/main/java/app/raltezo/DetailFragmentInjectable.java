/*
 * Declares one hook that takes an InternshipDetailFragment to inject into.
 */
package app.raltezo;

public interface DetailFragmentInjectable {
    void injectFragment4(InternshipDetailFragment detailFragment);
}
