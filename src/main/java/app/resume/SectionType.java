/*
 * Lists the resume section kinds in a fixed order; allValues builds a fresh array of the same
 * constants in that declaration order on each call.
 */
package app.resume;

public enum SectionType {

    personal_details,
    education, experience, pos,
    training, projects,
    skills, work_samples,
    additional;

    public static SectionType[] allValues() {
        return
                new SectionType[]{personal_details,
                        education, experience, pos,
                        training, projects,
                        skills, work_samples,
                        additional};
    }
}
