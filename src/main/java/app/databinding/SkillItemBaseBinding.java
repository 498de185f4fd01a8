/*
 * Holds final references to a skill row's delete and edit ImageViews and its level and name
 * TextViews, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SkillItemBaseBinding extends ViewDataBinding {
  public final ImageView deleteSkillImage;

  public final ImageView editSkillImage;

  public final TextView skillLevelText;

  public final TextView skillNameText;

  /**
   * The two ImageView and two TextView parameters must come in this order: delete before edit, and
   * level before name.
   */
  public SkillItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteSkillImage, ImageView editSkillImage, TextView skillLevelText,
      TextView skillNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSkillImage = deleteSkillImage;
    this.editSkillImage = editSkillImage;
    this.skillLevelText = skillLevelText;
    this.skillNameText = skillNameText;
  }
}
