/*
 * Holds user-facing labels, titles and descriptions for internship filters and information
 * sections, plus request key strings for the women segment, keywords and matching preference.
 */
package app.util2;

/**
 * The fields are public, static and not final, so a reassignment anywhere is seen by every later
 * reader.
 */
public class InternshipConstants {
    public static String workFromHomeLabel = "Work From Home";
    public static String partTimeLabel = "Only Part time allowed";
    public static String blankValue = "";
    public static String womenInternshipsTitle = "Internships for women";
    public static String emptyFilter = "";
    /**
     * Key constants use lowercase words joined by hyphens or underscores, unlike the capitalized
     * display labels.
     */
    public static String womenSegmentKey = "segment-internship_for_women";
    public static String keywordsKey = "keywords";
    public static String matchingPreferenceKey = "matching_preference";
    /**
     * Title and description constants come in pairs, each title directly followed by its
     * description.
     */
    public static String jobOfferTitle = "Internships with job offer";
    public static String jobOfferDescription = "Will show internships which will offer a full-time job to the intern at the end of internship depending on performance.";
    public static String initiativeTitle = "About the initiative";
    public static String initiativeDescription = "In India, about 65-70% women who take a career break fail to return to work, and a large number of women who are well educated & have potential to become a valuable part of the workforce do not even get a chance to begin their career. \"Internships for Women\" brings amazing women employment opportunities, in the form of internship jobs for women, to help them restart their career. With flexible working options like work from home options & part-time options, women can now manage both - their career and household responsibilities. Further, if women want to go back to the workplace, they can opt for office-based internships and make a gradual switch to professional life.";
    public static String fastResponseTitle = "Fast response";
    public static String fastResponseDescription = "Internships where you are likely to get faster response from employers.";
    public static String earlyApplicantTitle = "Early applicant";
    public static String earlyApplicantDescription = "Internships where you will be among first ones to apply and have 3X chances of getting hired.";
}
