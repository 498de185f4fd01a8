/*
 * Component contract that injects a CareerObjectiveFragment; HiltBaseFragment casts its generated
 * component to this type.
 */
package meldador;

public interface CareerObjectiveFragmentComponent {
    void inject4(CareerObjectiveFragment fragment);
}
