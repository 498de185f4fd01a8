/*
 * Row model that names one resume section through a nested enum, letting a list show one row per
 * section kind.
 */
package app.resume.model;

public class ResumeSectionItem extends ResumeItem {

    public enum SectionType {
        EDUCATION, WORK_EXPERIENCE, JOB, INTERNSHIP, POSITION_OF_RESPONSIBILITY, TRAINING_COURSE, ACADEMIC_PROJECT, SKILL, PORTFOLIO, ADDITION_DETAILS, CAREER_OBJECTIVE;

        /**
         * Returns a new array on each call, listing every constant in declaration order, the same
         * as values(); a constant added to the enum must also be added here.
         */
        public static SectionType[] allTypes() {
            return new SectionType[] {EDUCATION, WORK_EXPERIENCE, JOB, INTERNSHIP, POSITION_OF_RESPONSIBILITY, TRAINING_COURSE, ACADEMIC_PROJECT, SKILL, PORTFOLIO, ADDITION_DETAILS, CAREER_OBJECTIVE};
        }
    }

    public SectionType sectionType;

    @Override
    public int getItemViewType() {
        return RESUME_SECTION_MODEL;
    }
}
