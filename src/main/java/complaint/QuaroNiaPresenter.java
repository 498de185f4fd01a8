package complaint;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.MvpPresenter;

public interface QuaroNiaPresenter extends MvpPresenter<QuaroNiaView> {

  void handleArguments(Bundle arguments);

  /**
   * Receives the fragment's live attachment list, not a copy.
   */
  void submitAttachments(ArrayList<String> attachments);
}
