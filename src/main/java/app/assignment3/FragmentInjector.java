/*
 * Static setters that fill the fragment's public collaborator fields from outside. They must all
 * run before the fragment's onCreateView, where the presenter is first used.
 */
package app.assignment3;

import app.util3.UiHelper;

import app.common.FileHelper;
import app.common.FormValidator;

public final class FragmentInjector {

   public static void setPresenter(AssignmentSubmissionFragment fragment, ChatPresenter presenter) {
        fragment.presenter = presenter;
    }

   public static void setMediaHelper(AssignmentSubmissionFragment fragment, FileHelper helper) {
        fragment.mediaHelper = helper;
    }

   public static void setLinkHelper(AssignmentSubmissionFragment fragment,
                                     FormValidator formValidator) {
        fragment.linkHelper = formValidator;
    }


    public static void setUtils(AssignmentSubmissionFragment fragment,
                                UiHelper uiHelper) {
        fragment.utils = uiHelper;
    }
}
