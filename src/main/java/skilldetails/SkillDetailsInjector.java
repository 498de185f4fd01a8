/*
 * Declares the single method through which HiltBaseFragment.inject hands over the fragment.
 */
package skilldetails;

public interface SkillDetailsInjector {
    void injectFragment2(SkillDetailsFragment fragment);
}
