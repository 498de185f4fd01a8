package app.resume.item;

import com.zalvinix.app.response.resume.StudentExperienceResponse;

/** A job or internship row; isFirst marks the first entry of its kind. */
public class WorkExperienceItem extends ListItem {
    public StudentExperienceResponse jobExperience;
    public StudentExperienceResponse internshipExperience;
    public String type;
    public String key;
    public int id;
    public boolean isFirst;

    @Override
    public int getType() {
        return 513;
    }
}
