/*
 * Static setters that assign the helper, presenter, adapter and adapterHelper fields of a
 * SkillDetailsFragment directly. The fragment's onCreate creates new helper and adapterHelper
 * objects, which replace any values assigned earlier.
 */
package skilldetails;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

public final class SkillDetailsInjections {

  public static void setHelper(SkillDetailsFragment receiver, DialogHelper helper) {
    receiver.helper = helper;
  }

  public static void setPresenter(SkillDetailsFragment receiver, SkillDetailsPresenter presenter) {
    receiver.presenter = presenter;
  }

  public static void setAdapter(SkillDetailsFragment receiver, SkillsAdapter adapter) {
    receiver.adapter = adapter;
  }

  public static void setAdapterHelper(SkillDetailsFragment receiver, ViewHelper adapterHelper) {
    receiver.adapterHelper = adapterHelper;
  }
}
