/*
 * Presenter side of the complaint form: it receives the screen arguments and submits the
 * attachment paths.
 */
package complaint;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.MvpPresenter;

public interface ReportComplaintPresenter extends MvpPresenter<ReportComplaintView> {

  void handleArguments(Bundle arguments);

  void submitAttachments(ArrayList<String> attachments);
}
