/*
 * Row holding a titled list of skill categories; the list starts empty rather than null, and the
 * title serves as the id.
 */
package app.model.listitem;

import java.util.ArrayList;

import category.CategoryItem;

public class SkillsItem extends ListItem {

    public String title;
    public ArrayList<CategoryItem> skills;

    public SkillsItem() {
        this.skills = new ArrayList<>();
    }

    @Override
    public int getViewType() {
        return 163;
    }

    @Override
    public String getId() {
        return title;
    }
}
