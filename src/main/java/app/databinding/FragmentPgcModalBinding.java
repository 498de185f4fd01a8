package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the PGC application modal (fragment_pgc_modal): the offer card, the carousel and the form.
 */
public abstract class FragmentPgcModalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final AutoCompleteTextView cityInput;

  @NonNull
  public final TextView countView;

  @NonNull
  public final EditText countryInput;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final AutoCompleteTextView stateInput;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  protected FragmentPgcModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, RecyclerView carouselList, AutoCompleteTextView cityInput, TextView countView, EditText countryInput, TextView detailView, EditText editInput, TextView errorView, TextView footerView, LinearLayout formLayout, TextView hintView, TextView labelView, TextView noteView, AutoCompleteTextView stateInput, TextView statusView, Button submitButton, TextView subtitleView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.carouselList = carouselList;
    this.cityInput = cityInput;
    this.countView = countView;
    this.countryInput = countryInput;
    this.detailView = detailView;
    this.editInput = editInput;
    this.errorView = errorView;
    this.footerView = footerView;
    this.formLayout = formLayout;
    this.hintView = hintView;
    this.labelView = labelView;
    this.noteView = noteView;
    this.stateInput = stateInput;
    this.statusView = statusView;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
