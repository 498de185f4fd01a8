package app.evdelia;

/**
 * Its injectInto is called at most once per fragment, from HiltInjectedFragment.inject().
 */
public interface EvdeLiaComponent {
    void injectInto(EvdeLiaFragment fragment);
}
