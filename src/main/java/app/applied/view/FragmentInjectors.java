package app.applied.view;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

/**
 * Static setters that each write one dependency straight into a field of an
 * AppliedApplicationFragment: the DialogHelper, the ResumeView stored as presenter, and the
 * ViewHelper stored as textLinkHelper.
 */
public final class FragmentInjectors {
  public static void setEntryPoint(AppliedApplicationFragment unsafeCastedView,
      DialogHelper dialogHelper) {
    unsafeCastedView.dialogHelper = dialogHelper;
  }

  public static void setView(AppliedApplicationFragment unsafeCastedView, ResumeView presenter) {
    unsafeCastedView.presenter = presenter;
  }

  public static void setPresenter(AppliedApplicationFragment unsafeCastedView,
      ViewHelper textLinkHelper) {
    unsafeCastedView.textLinkHelper = textLinkHelper;
  }
}
