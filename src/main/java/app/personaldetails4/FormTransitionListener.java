package app.personaldetails4;

import android.transition.Transition;

/**
 * Base of the personal details screen's layout-change listeners: holds the fragment and ignores
 * the transition events a subclass does not need.
 */
abstract class FormTransitionListener implements Transition.TransitionListener {
    final PersonalDetailsFragment fragment;

    FormTransitionListener(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTransitionStart(Transition transition) {}

    @Override public void onTransitionEnd(Transition transition) {}

    @Override public void onTransitionCancel(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override public void onTransitionPause(Transition transition) {}

    @Override public void onTransitionResume(Transition transition) {}
}
