/*
 * Base type for every resume row model: each subclass returns one of the constants below from
 * getItemViewType, so code holding a plain ResumeItem can tell which subclass it has and which
 * payload field to read.
 */
package app.resume.model;

public abstract class ResumeItem {

    /**
     * The 22 values are all distinct and each is returned by exactly one subclass here; a new
     * subclass needs a fresh value that does not clash with any existing one.
     */
    public static final int PERSONAL_DETAILS_MODEL = 988;
    public static final int CONTACT_INFO_MODEL = 406;
    public static final int SKILLS_MODEL = 382;
    public static final int EDUCATION_MODEL = 205;
    public static final int TRAINING_MODEL = 295;
    public static final int TRAINING_BADGE_MODEL = 217;
    public static final int TEXT_MODEL = 832;
    public static final int DIVIDER_MODEL = 577;
    public static final int RESPONSIBILITY_MODEL = 818;
    public static final int CAREER_OBJECTIVE_MODEL = 172;
    public static final int TITLE_MODEL = 78;
    public static final int EXPERIENCE_MODEL = 777;
    public static final int ADDITIONAL_DETAILS_MODEL = 397;
    public static final int PROJECT_MODEL = 852;
    public static final int RESUME_SECTION_MODEL = 367;
    public static final int RESUME_DATA_MODEL = 234;
    public static final int EMPTY_MODEL = 617;
    public static final int WORK_SAMPLE_MODEL = 825;
    public static final int CHECKABLE_TEXT_MODEL = 727;
    public static final int SUMMARY_MODEL = 808;
    public static final int SEPARATOR_MODEL = 844;
    public static final int SECTION_GROUP_MODEL = 862;

    /**
     * Subclasses return a fixed constant, never a value that changes with their field contents.
     */
    abstract public int getItemViewType();

}
