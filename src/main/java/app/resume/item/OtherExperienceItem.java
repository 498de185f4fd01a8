package app.resume.item;

import com.zalvinix.app.response.resume.StudentExperienceResponse;

/** A training or project row; type and category are "training" or "project". */
public class OtherExperienceItem extends ListItem {
    public String marker;
    public String category;
    public String key;
    public String type;
    public StudentExperienceResponse training;
    public StudentExperienceResponse project;

    @Override
    public int getType() {
        return 314;
    }
}
