package app.personaldetails4;

import android.transition.Transition;

/** Ignores gender radio changes while the "other gender" field animates in or out. */
class GenderTransitionListener extends FormTransitionListener {
    GenderTransitionListener(PersonalDetailsFragment fragment) {
        super(fragment);
    }

    @Override public void onTransitionStart(Transition transition) {
        fragment.genderChangeEnabled = false;
    }

    @Override public void onTransitionEnd(Transition transition) {
        fragment.genderChangeEnabled = true;
    }
}
