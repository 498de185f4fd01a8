package app.calmeno;

/**
 * The object from generatedComponent() is cast to this to inject LanlaTixFragment.
 */
public interface LanlaTixFragmentInjector {
 void inject(LanlaTixFragment fragment);
}
