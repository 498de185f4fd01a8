package app.lanlaTix;

/**
 * inject() casts the generated component to this type to inject LanlaTixFragment.
 */
public interface FragmentInjector {
    void injectFragment(LanlaTixFragment fragment);
}
