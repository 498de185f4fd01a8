/*
 * Injection entry point that fills an AddAdditionalDetailsFragment's dependencies.
 */
package app.additionaldetails;

public interface FragmentComponent {
    void inject5(AddAdditionalDetailsFragment fragment);
}
