package app.personaldetails4;

import android.transition.Transition;

import app.util3.ViewHelper;

/** Brings the expanded list of more courses into view once it has animated in. */
class CourseTransitionListener extends FormTransitionListener {
    CourseTransitionListener(PersonalDetailsFragment fragment) {
        super(fragment);
    }

    @Override public void onTransitionEnd(Transition transition) {
        if (fragment.binding != null) {
            ViewHelper.scrollToView(fragment.binding.scrollView, fragment.binding.toolbar.moreCoursesLayout);
        }
    }
}
