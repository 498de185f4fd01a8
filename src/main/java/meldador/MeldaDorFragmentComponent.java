package meldador;

/**
 * HiltBaseFragment casts its generated component to this type in order to inject the fragment.
 */
public interface MeldaDorFragmentComponent {
    void inject4(MeldaDorFragment fragment);
}
