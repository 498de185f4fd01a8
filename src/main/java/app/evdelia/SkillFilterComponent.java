/*
 * Injection entry point that HiltInjectedFragment.inject calls on a SkillFilterFragment.
 */
package app.evdelia;

public interface SkillFilterComponent {
    void injectInto(SkillFilterFragment fragment);
}
