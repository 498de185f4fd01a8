package app.calmeno;

/**
 * The object from generatedComponent() is cast to this to inject WorkSamplesFragment.
 */
public interface WorkSamplesFragmentInjector {
 void inject(WorkSamplesFragment fragment);
}
