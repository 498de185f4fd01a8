/*
 * Abstract binding that keeps one ImageView passed in by a subclass, after handing the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
	public final ImageView imageView;

	public SingleImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
	}
}
