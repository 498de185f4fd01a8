/*
 * Actions the company page fragment asks of its presenter: loading, opening listings, and copying
 * or sharing the link.
 */
package app.base2;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface CompanyPagesPresenter extends MvpPresenter<CompanyPagesView> {
  void loadCompanyPage(Bundle bundle);
  void openFilteredList(String employmentType,String apiUrl, String jobsApiUrl);
  void copyLink();
  void shareToApp(String packageName);
}
