package app.applied.view;

import util.DialogHelper;
import util.UiHelper;

/**
 * Each setter assigns one fragment field directly.
 */
public final class FragmentInjectors {
  /**
   * The field written follows the parameter, not the method name: this one sets dialogHelper.
   */
  public static void setEntryPoint(WellaNoFragment unsafeCastedView,
      DialogHelper dialogHelper) {
    unsafeCastedView.dialogHelper = dialogHelper;
  }

  public static void setView(WellaNoFragment unsafeCastedView, ResumeView presenter) {
    unsafeCastedView.presenter = presenter;
  }

  public static void setPresenter(WellaNoFragment unsafeCastedView,
      UiHelper textLinkHelper) {
    unsafeCastedView.textLinkHelper = textLinkHelper;
  }
}
