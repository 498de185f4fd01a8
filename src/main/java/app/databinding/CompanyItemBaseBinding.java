/*
 * Holds final references to a company ImageView and a company name TextView, assigned once by the
 * constructor after the ViewDataBinding superclass is set up with the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CompanyItemBaseBinding extends ViewDataBinding {
  public final ImageView companyImage;

  public final TextView companyNameText;

  public CompanyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyImage, TextView companyNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyImage = companyImage;
    this.companyNameText = companyNameText;
  }
}
