/*
 * Stores the views of a profile card as public final fields: a ConstraintLayout, three images and
 * three texts. A subclass that maps the layout sets them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout profileCardLayout;
    public final ImageView profileImageOne;
    public final ImageView profileImageTwo;
    public final ImageView profileImageThree;
    public final TextView profileTextOne;
    public final TextView profileTextTwo;
    public final TextView profileTextThree;

    /**
     * The three images and the three texts each share a type, so only the argument order decides
     * which view goes to which numbered field.
     */
    public ProfileCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout profileCardLayout
        , ImageView profileImageOne
        , ImageView profileImageTwo
        , ImageView profileImageThree
        , TextView profileTextOne
        , TextView profileTextTwo
        , TextView profileTextThree
    ) {
        // The root is handed to ViewDataBinding, while the card layout is kept in its own field.
        super(bindingComponent, root, localFieldCount);
        this.profileCardLayout = profileCardLayout;
        this.profileImageOne = profileImageOne;
        this.profileImageTwo = profileImageTwo;
        this.profileImageThree = profileImageThree;
        this.profileTextOne = profileTextOne;
        this.profileTextTwo = profileTextTwo;
        this.profileTextThree = profileTextThree;
    }
}
