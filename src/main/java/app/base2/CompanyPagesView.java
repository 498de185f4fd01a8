/*
 * Callbacks the presenter uses to render company info and each jobs section, to navigate with a
 * tag and bundle, and to share a link to a package.
 */
package app.base2;

import android.os.Bundle;

import app.base.MvpView;
import app.homefeed.item.ListItem;

import com.zalvinix.app.response.velteVio.CompanyPagesResponse;

import java.util.ArrayList;

public interface CompanyPagesView extends MvpView<CompanyPagesPresenter> {
  void showCompanyInfo(CompanyPagesResponse.CompanyInfoDTO companyInfo);
  void showJobsSection(String heading, ArrayList<ListItem> items);
  void applyJob(String tag, boolean b, Bundle bundle);
  void shareLink(String shareUrl, String packageName);
}
