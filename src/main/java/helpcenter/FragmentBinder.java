/*
 * Declares one callback, bind, that receives a FurtherAssistanceFragment instance.
 */
package helpcenter;

public interface FragmentBinder {
    void bind(FurtherAssistanceFragment fragment);
}
