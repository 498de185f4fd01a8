/*
 * Abstract binding base that keeps final references to two buttons, a LinearLayout and a
 * RecyclerView supplied by a subclass. The constructor must first forward the component, root and
 * local field count to ViewDataBinding, as Java requires, and then stores each view as given, with
 * no null check.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsRecyclerBaseBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
  public ButtonsRecyclerBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,Button firstButton,Button secondButton,LinearLayout listLayout,RecyclerView recyclerView){
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton=firstButton;
        this.secondButton=secondButton;
        this.listLayout=listLayout;
        this.recyclerView=recyclerView;
        }
		}
