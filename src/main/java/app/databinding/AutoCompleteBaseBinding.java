/*
 * Abstract binding base holding final references to a button, a content layout, an autocomplete
 * field, an included tags binding, a text input layout and a separator view. A subclass finds
 * these and passes them in, and the constructor stores each one once after forwarding to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final AppCompatAutoCompleteTextView autoCompleteView;
    /**
     * This holds a nested binding object, not a view, so the included layout's views are reached
     * through it.
     */
    public final AbstractTagsBinding includedBinding;
    public final TextInputLayout inputLayout;
    public final View separatorView;
  public AutoCompleteBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,Button actionButton,LinearLayout contentLayout,AppCompatAutoCompleteTextView autoCompleteView,AbstractTagsBinding includedBinding,TextInputLayout inputLayout,View separatorView){
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton=actionButton;
        this.contentLayout=contentLayout;
        this.autoCompleteView=autoCompleteView;
        this.includedBinding=includedBinding;
        this.inputLayout=inputLayout;
        this.separatorView=separatorView;
        }
		}
