package app.experience.por;

/**
 * HiltBaseFragment casts its component to this type to inject OtherExperiencePorFragment.
 */
public interface PorFragmentComponent {
    void inject(OtherExperiencePorFragment fragment);
}
