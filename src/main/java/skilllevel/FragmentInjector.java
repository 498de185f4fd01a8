/*
 * Implemented by the generated component; InjectedFragment.injectOnce casts its component to this
 * and calls inject.
 */
package skilllevel;

public interface FragmentInjector {
    void inject(SkillLevelDetailsFragment fragment);
}
