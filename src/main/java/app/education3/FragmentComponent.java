package app.education3;

/**
 * Called once per fragment instance from BaseInjectedFragment.inject to set its dependencies.
 */
public interface FragmentComponent {

    /**
     * Inject the {@link EducationDetailsFragment}.
     */
    void injectFragment(EducationDetailsFragment item);
}
