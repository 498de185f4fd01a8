package app.personaldetails4;

import android.transition.Transition;

/** Ignores user type chip taps while the sections of the newly chosen type animate in. */
class UserTypeTransitionListener extends FormTransitionListener {
    UserTypeTransitionListener(PersonalDetailsFragment fragment) {
        super(fragment);
    }

    @Override public void onTransitionStart(Transition transition) {
        fragment.userTypeChangeEnabled = false;
    }

    @Override public void onTransitionEnd(Transition transition) {
        fragment.userTypeChangeEnabled = true;
    }
}
