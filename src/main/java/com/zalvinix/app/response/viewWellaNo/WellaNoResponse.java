/*
 * Maps the JSON body of one response onto public LoganSquare fields: an internship, an application
 * in two shapes, feedback text, sample cover letters, spell-check results, the applicant's resume,
 * a custom resume file, recommended trainings and edit options. LoganSquare's annotation processor
 * builds a mapper for each @JsonObject class. Parsing into WellaNoResponse descends into the
 * nested classes through its typed fields. The types have no methods, no shared state and no
 * required call order: parsing fills the public fields and callers read them directly. A key
 * missing from the JSON leaves its field at the Java default, so object, list and string fields
 * can be null and primitives read as 0 or false; only the locationMap fields start non-null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of the mapping: parsing a response body into this class fills the fields below and, through
 * their declared types, every nested DTO reachable from them. As a subclass of BaseResponse, each
 * instance also carries BaseResponse's members alongside these.
 */
@JsonObject
public class WellaNoResponse extends BaseResponse {

    /**
     * Null when the response has no "internship" key, so screens reading companyName or url must
     * check this reference first.
     */
    @JsonField(name = "internship")
    public InternshipDTO internship;
    /**
     * Two application objects arrive under separate keys with different shapes. Here the cover
     * letter is plain text with a list of typed extra answers, while applicationNew wraps its
     * cover letter in a question/value object. Either can be null without the other being null.
     */
    @JsonField(name = "application")
    public ApplicationDTO application;
    @JsonField(name = "application_new")
    public ApplicationNewDTO applicationNew;
    /**
     * A top-level string, separate from ApplicationNewDTO.status; parsing fills each from its own
     * key, and nothing here keeps the two in step.
     */
    @JsonField(name = "application_status")
    public String applicationStatus;
    @JsonField(name = "application_feedback_subheading")
    public String applicationFeedbackSubheading;
    /**
     * Reads "application_feedback_heading", whereas applicationFeedbackHeading reads a key spelled
     * differently. Each field is filled only when the server sends its own exact key, so a
     * response carrying one leaves the other null.
     */
    @JsonField(name = "application_feedback_heading")
    public String applicationFeedbackMainHeading;
    @JsonField(name = "sample_cover_letter_feedback_heading")
    public String sampleCoverLetterFeedbackHeading;
    /**
     * Each entry is one feedback string. Null when the key is absent, which readers must tell
     * apart from an empty list.
     */
    @JsonField(name = "application_feedback")
    public List<String> applicationFeedback;
    @JsonField(name = "sample_cover_letters")
    public List<SampleCoverLettersDTO> sampleCoverLetters;
    /**
     * Primitive boolean, so an absent key and an explicit false both read as false.
     */
    @JsonField(name = "to_show_feedback")
    public boolean showFeedback;
    /**
     * One entry per spell-check finding, each with two integer positions and a list of suggestion
     * strings.
     */
    @JsonField(name = "application_grammar_and_spell_check_response")
    public List<ApplicationGrammarAndSpellCheckResponseDTO> grammarAndSpellCheckResponses;
    @JsonField(name = "resume")
    public ResumeDTO resume;
    /**
     * The JSON key is camelCase while most keys here are snake_case; the annotation string must
     * match the server's key exactly or the field stays null.
     */
    @JsonField(name = "customResume")
    public CustomResumeDTO customResume;
    @JsonField(name = "recommended_trainings")
    public List<RecommendedTrainingsDTO> recommendedTrainings;
    /**
     * Distinct from applicationFeedbackMainHeading: the key string here differs from
     * "application_feedback_heading", and parsing matches keys character for character, so
     * renaming either key string changes which field gets filled.
     */
    @JsonField(name = "application_feedack_heading")
    public String applicationFeedbackHeading;
    /**
     * Like the pair above, this and sampleCoverLetterFeedbackHeading read two differently spelled
     * keys and are never filled from each other.
     */
    @JsonField(name = "sample_cover_letter_feedack_heading")
    public String sampleCoverLetterHeading;
    @JsonField(name = "no_sample_cover_letter_text")
    public String noSampleCoverLetterText;
    /**
     * Each entry holds two strings, a display value and a fragment name; how the fragment name is
     * used is left to the reading code.
     */
    @JsonField(name = "editOptions")
    public List<EditOptionsDTO> editOptions;
    /**
     * Primitive boolean defaulting to false; the Java name keeps the "is" prefix, but the key
     * string alone governs parsing.
     */
    @JsonField(name = "is_invited")
    public boolean isInvited;
    @JsonField(name = "internship_profile")
    public String internshipProfile;
    /**
     * Defaults to false when the key is absent.
     */
    @JsonField(name = "to_hide_assessment")
    public boolean hideAssessment;

    /**
     * Six plain strings for the internship being shown; none is parsed further here, so the logo
     * and url values stay raw text.
     */
    @JsonObject
    public static class InternshipDTO {

        @JsonField(name = "company_name")
        public String companyName;
        @JsonField(name = "profile_name")
        public String profileName;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "company_logo")
        public String companyLogo;
        @JsonField(name = "cover_letter_question")
        public String coverLetterQuestion;
        @JsonField(name = "url")
        public String url;

    }

    /**
     * Newer application shape: availability is a single object while jobAvailability is a list of
     * strings, and assessment answers come as a list of question/value pairs.
     */
    @JsonObject
    public static class ApplicationNewDTO {
        @JsonField(name = "availability")
        public AvailabilityDTO availability;
        @JsonField(name = "assessment")
        public List<AssessmentDTO> assessment;
        @JsonField(name = "job_availability")
        public List<String> jobAvailability;
        @JsonField(name = "cover_letter")
        public CoverLetterDTO coverLetter;
        @JsonField(name = "status")
        public String status;
        /**
         * An int, so an absent key reads as 0 and cannot be told apart from a sent 0.
         */
        @JsonField(name = "days_applied")
        public int daysApplied;

        /**
         * Carries an integer id besides the question/value pair that AssessmentDTO and
         * CoverLetterDTO also have.
         */
        @JsonObject
        public static class AvailabilityDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "question")
            public String question;
            @JsonField(name = "value")
            public String value;
        }

        /**
         * Same two string fields as CoverLetterDTO, but a separate type, so one cannot be assigned
         * where the other is expected.
         */
        @JsonObject
        public static class AssessmentDTO {
            @JsonField(name = "question")
            public String question;
            @JsonField(name = "value")
            public String value;
        }

        @JsonObject
        public static class CoverLetterDTO {
            @JsonField(name = "question")
            public String question;
            @JsonField(name = "value")
            public String value;
        }
    }

    /**
     * Older application shape: id is an int, the cover letter is a bare string, and extra answers
     * sit in additionalInfos.
     */
    @JsonObject
    public static class ApplicationDTO {

        @JsonField(name = "id")
        public int id;
        @JsonField(name = "cover_letter")
        public String coverLetter;
        @JsonField(name = "additional_infos")
        public List<AdditionalInfosDTO> additionalInfos;

        /**
         * questionType is kept as a raw string; nothing here restricts its values.
         */
        @JsonObject
        public static class AdditionalInfosDTO {
            @JsonField(name = "question_type")
            public String questionType;
            @JsonField(name = "question")
            public String question;
            @JsonField(name = "value")
            public String value;
        }
    }

    /**
     * Each sample carries the full text and a trimmed text as two independent strings; nothing
     * here derives one from the other.
     */
    @JsonObject
    public static class SampleCoverLettersDTO {
        @JsonField(name = "full_cover_letter")
        public String fullCoverLetter;
        @JsonField(name = "trimmed_cover_letter")
        public String trimmedCoverLetter;
    }

    /**
     * offset and length are primitive ints, so a finding sent without them reads as 0 for each;
     * suggestions is null when its key is absent.
     */
    @JsonObject
    public static class ApplicationGrammarAndSpellCheckResponseDTO {
        @JsonField(name = "offset")
        public int offset;
        @JsonField(name = "length")
        public int length;
        @JsonField(name = "suggestions")
        public List<String> suggestions;
    }

    /**
     * Parsed from the "resume" key and, like the root, a subclass of BaseResponse. It combines
     * completeness flags, resume sections, navigation hints and button settings in one object.
     */
    @JsonObject
    public static class ResumeDTO extends BaseResponse {
        @JsonField(name = "is_personal_details_complete")
        public boolean personalDetailsComplete;
        @JsonField(name = "is_education_details_complete")
        public boolean educationDetailsComplete;
        @JsonField(name = "is_preferences_complete")
        public boolean preferencesComplete;
        @JsonField(name = "header")
        public String header;
        /**
         * toStartNewFragment, fragmentName, toastMsg and toExecuteSuccess are read as independent
         * values. executeSuccess is a String although its key reads like a flag, so callers
         * compare text rather than test a boolean.
         */
        @JsonField(name = "toStartNewFragment")
        public boolean startNewFragment;
        @JsonField(name = "fragmentName")
        public String fragmentName;
        @JsonField(name = "toastMsg")
        public String toastMessage;
        @JsonField(name = "toExecuteSuccess")
        public String executeSuccess;
        @JsonField(name = "success")
        public boolean success;
        /**
         * The key string "preferenes" is what parsing matches, not the Java field name; changing
         * the string stops this field from being filled.
         */
        @JsonField(name = "preferenes")
        public PreferenesDTO preferences;
        @JsonField(name = "personal_details")
        public PersonalDetailsDTO personalDetails;
        @JsonField(name = "education_details")
        public EducationDetailsDTO educationDetails;
        @JsonField(name = "work_experiences")
        public WorkExperiencesDTO workExperiences;
        @JsonField(name = "other_experiences")
        public OtherExperiencesDTO otherExperiences;
        @JsonField(name = "skills")
        public List<SkillsDTO> skills;
        /**
         * Read from "work_samples" as a JSON object whose property names become map keys and whose
         * values each parse into LanlaTixDTO. The Java field name differs from the key, and only
         * the key string matters to parsing.
         */
        @JsonField(name = "work_samples")
        public Map<String, LanlaTixDTO> lanlaTix;
        /**
         * Inside ResumeDTO the simple name RalteZoHeaderMessageDTO resolves to ResumeDTO's own
         * nested class, so this field and EducationDetailsDTO's field of the same name hold
         * different types.
         */
        @JsonField(name = "ralteZoHeaderMessage")
        public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;
        @JsonField(name = "additional_details")
        public List<AdditionalDetailsDTO> additionalDetails;
        @JsonField(name = "student_additional_details_data")
        public List<StudentAdditionalDetailsDataDTO> studentAdditionalDetailsData;
        /**
         * Reuses the class declared in GetResumeDetailResponse, so any change to that class also
         * changes how this key is parsed here.
         */
        @JsonField(name = "career_objectives")
        public GetResumeDetailResponse.CareerObjectivesDTO careerObjectives;
        @JsonField(name = "last_resume_edited")
        public int lastResumeEdited;
        /**
         * Declared Object, so the field holds whatever value the mapper produces for this key, and
         * readers must check its runtime type before casting.
         */
        @JsonField(name = "referral")
        public Object referral;
        @JsonField(name = "internship_url")
        public String internshipUrl;
        @JsonField(name = "is_from_application")
        public boolean fromApplication;
        @JsonField(name = "toShowResumeScore")
        public boolean showResumeScore;
        @JsonField(name = "header_text")
        public String headerText;
        /**
         * Four proceed-to-application values live here, and ResumeBtnValuesDTO reads a fifth under
         * the same "isProceedToApplicationEnabled" key. The top-level and nested values are filled
         * separately and can differ.
         */
        @JsonField(name = "proceedToApplicationDisabledMessage")
        public String proceedToApplicationDisabledMessage;
        @JsonField(name = "isProceedToApplicationEnabled")
        public boolean proceedToApplicationEnabled;
        @JsonField(name = "proceedToApplication")
        public boolean proceedToApplication;
        @JsonField(name = "toShowProceedToApplication")
        public boolean showProceedToApplication;
        @JsonField(name = "apply_now_disabled_message")
        public String applyNowDisabledMessage;
        @JsonField(name = "resumeBtnValues")
        public ResumeBtnValuesDTO resumeBtnValues;
        @JsonField(name = "detail_source")
        public String detailSource;
        @JsonField(name = "email_verified")
        public boolean emailVerified;
        @JsonField(name = "is_from_internship_search")
        public boolean fromInternshipSearch;
        @JsonField(name = "title_for_webview")
        public String titleForWebview;
        @JsonField(name = "studentUniqueKey")
        public String studentUniqueKey;
        /**
         * The student appears under two keys with different types: studentUniqueKey as a string
         * and studentId as an int that defaults to 0.
         */
        @JsonField(name = "studentId")
        public int studentId;
        @JsonField(name = "to_show_navigation_bar_in_webview")
        public boolean showNavigationBarInWebview;
        /**
         * A double, so fractional ratings survive parsing; an absent key reads as 0.0.
         */
        @JsonField(name = "rating")
        public double rating;
        @JsonField(name = "to_show_get_verify_label")
        public boolean showGetVerifyLabel;
        @JsonField(name = "back_button_url")
        public String backButtonUrl;
        /**
         * A String despite the "is_" key, so callers compare its text instead of testing a
         * boolean.
         */
        @JsonField(name = "is_user_premium")
        public String userPremium;
        /**
         * ResumeDTO and EducationDetailsDTO each read their own "profile_status" and
         * "profile_msg"; the values sit at different nesting levels and are not shared.
         */
        @JsonField(name = "profile_status")
        public String profileStatus;
        @JsonField(name = "profile_msg")
        public String profileMessage;
        @JsonField(name = "premium_modal_data")
        public PremiumModalDataDTO premiumModalData;

        /**
         * This class is distinct from the RalteZoHeaderMessageDTO nested in
         * EducationDetailsDTO. Values cannot be assigned across the two.
         */
        @JsonObject
        public static class RalteZoHeaderMessageDTO {
            @JsonField(name = "header")
            public String header;
            @JsonField(name = "content")
            public String content;
        }

        /**
         * Groups per-button settings: enabled and visible flags as booleans, colors and labels as
         * strings, and fragment or URL names as strings. Colors are not converted here, so any
         * color parsing happens in the reading code.
         */
        @JsonObject
        public static class ResumeBtnValuesDTO {
            @JsonField(name = "isProceedToApplicationEnabled")
            public boolean proceedToApplicationEnabled;
            @JsonField(name = "isBtnInternshipsEnabled")
            public boolean btnInternshipsEnabled;
            @JsonField(name = "isBtnInternshipsVisible")
            public boolean btnInternshipsVisible;
            @JsonField(name = "btnInternshipsColor")
            public String btnInternshipsColor;
            @JsonField(name = "btnInternshipsTextColor")
            public String btnInternshipsTextColor;
            @JsonField(name = "btnInternshipsText")
            public String btnInternshipsText;
            @JsonField(name = "btnInternshipsSuccessFragment")
            public String btnInternshipsSuccessFragment;
            @JsonField(name = "btnInternshipsSuccessURL")
            public String btnInternshipsSuccessUrl;
            @JsonField(name = "btnBrowseFragment")
            public String btnBrowseFragment;
            @JsonField(name = "isDownloadResumeEnabled")
            public boolean downloadResumeEnabled;
            @JsonField(name = "isDownloadResumeVisible")
            public boolean downloadResumeVisible;
            @JsonField(name = "btnDownloadResumeColor")
            public String btnDownloadResumeColor;
            @JsonField(name = "btnDownloadResumeTextColor")
            public String btnDownloadResumeTextColor;
            @JsonField(name = "btnDownloadResumeText")
            public String btnDownloadResumeText;
            @JsonField(name = "btnApplicationColor")
            public String btnApplicationColor;
            @JsonField(name = "btnApplicationTextColor")
            public String btnApplicationTextColor;
            @JsonField(name = "btnApplicationText")
            public String btnApplicationText;
            @JsonField(name = "btnInternshipBundle")
            public String btnInternshipBundle;
        }

        /**
         * id is a String here but an int in StudentAdditionalDetailsDataDTO, although both read
         * "id", "description" and "last_updated_at".
         */
        @JsonObject
        public static class AdditionalDetailsDTO {
            @JsonField(name = "id")
            public String id;
            @JsonField(name = "description")
            public String description;
            @JsonField(name = "last_updated_at")
            public LastUpdatedAtDTO lastUpdatedAt;

            /**
             * One of four separately declared LastUpdatedAtDTO types with the same three fields.
             * date stays a raw string with no date parsing here, and timezoneType is an int that
             * defaults to 0.
             */
            @JsonObject
            public static class LastUpdatedAtDTO {
                @JsonField(name = "date")
                public String date;
                @JsonField(name = "timezone_type")
                public int timezoneType;
                @JsonField(name = "timezone")
                public String timezone;
            }
        }

        /**
         * Data for a premium purchase modal: one int amount, several strings for headings and
         * prices, a list of offering lines and a set of availability flags.
         */
        @JsonObject
        public static class PremiumModalDataDTO {
            @JsonField(name = "amount_to_show")
            public int amountToShow;
            /**
             * Declared Object like referral, so readers must inspect its runtime type.
             */
            @JsonField(name = "application_id")
            public Object applicationId;
            @JsonField(name = "premium_feature")
            public String premiumFeature;
            @JsonField(name = "source")
            public String source;
            @JsonField(name = "to_show_initial_screen")
            public boolean showInitialScreen;
            @JsonField(name = "cc_avenue_redirect")
            public String ccAvenueRedirect;
            @JsonField(name = "payment_success_message")
            public String paymentSuccessMessage;
            @JsonField(name = "modal_heading")
            public String modalHeading;
            @JsonField(name = "heading_text")
            public String headingText;
            @JsonField(name = "heading_text_highlight_value")
            public String headingTextHighlightValue;
            @JsonField(name = "description_heading")
            public String descriptionHeading;
            @JsonField(name = "footer_heading")
            public String footerHeading;
            /**
             * Both prices are strings, so any arithmetic or comparison requires the reader to
             * parse them first.
             */
            @JsonField(name = "offer_price")
            public String offerPrice;
            @JsonField(name = "strike_price")
            public String strikePrice;
            @JsonField(name = "offerings")
            public List<String> offerings;
            @JsonField(name = "is_limited_offer")
            public boolean limitedOffer;
            @JsonField(name = "offer_text")
            public String offerText;
            /**
             * Read as an int rather than a boolean, so callers compare the number instead of
             * testing true/false; an absent key gives 0.
             */
            @JsonField(name = "is_ios")
            public int iosFlag;
            /**
             * Both availability flags default to false when absent, and the message string beside
             * them is null in that case.
             */
            @JsonField(name = "is_setu_available")
            public boolean setuAvailable;
            @JsonField(name = "is_ccavenue_available")
            public boolean ccavenueAvailable;
            @JsonField(name = "payment_services_unavailable_message")
            public String paymentServicesUnavailableMessage;
        }

        /**
         * Four independent lists; any of them can be null when its key is missing.
         */
        @JsonObject
        public static class OtherExperiencesDTO {
            @JsonField(name = "student_projects_data")
            public List<StudentProjectsDataDTO> studentProjectsData;
            @JsonField(name = "student_position_of_responsibilities_data")
            public List<StudentPositionOfResponsibilitiesDataDTO> studentPositionOfResponsibilitiesData;
            @JsonField(name = "student_trainings_data")
            public List<StudentTrainingsDataDTO> studentTrainingsData;
            @JsonField(name = "student_trainings_badges_data")
            public List<StudentTrainingsBadgeDataDTO> studentTrainingsBadgesData;

            /**
             * Each date comes as a raw string plus a separate display string; the two are filled
             * from different keys and are not derived from each other.
             */
            @JsonObject
            public static class StudentProjectsDataDTO {
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "start_date")
                public String startDate;
                @JsonField(name = "end_date")
                public String endDate;
                @JsonField(name = "description")
                public String description;
                @JsonField(name = "project_link")
                public String projectLink;
                @JsonField(name = "title")
                public String title;
                @JsonField(name = "is_on_going")
                public boolean onGoing;
                @JsonField(name = "start_date_display")
                public String startDateDisplay;
                @JsonField(name = "end_date_display")
                public String endDateDisplay;
            }

            /**
             * The smallest entry type: just an integer id and a description.
             */
            @JsonObject
            public static class StudentPositionOfResponsibilitiesDataDTO {
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "description")
                public String description;
            }

            /**
             * Location arrives three ways, as the displayLocation string, the structured location
             * object and the locationMap string map, each from its own key.
             */
            @JsonObject
            public static class StudentTrainingsDataDTO {
                @JsonField(name = "display_location")
                public String displayLocation;
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "training")
                public String training;
                @JsonField(name = "experience_organization")
                public String experienceOrganization;
                @JsonField(name = "location")
                public LocationDTO location;
                @JsonField(name = "is_work_from_home")
                public boolean workFromHome;
                @JsonField(name = "description")
                public String description;
                @JsonField(name = "is_on_going")
                public boolean onGoing;
                @JsonField(name = "start_date")
                public String startDate;
                @JsonField(name = "end_date")
                public String endDate;
                @JsonField(name = "start_date_display")
                public String startDateDisplay;
                @JsonField(name = "end_date_display")
                public String endDateDisplay;
                /**
                 * Initialised to an empty map, so this field is non-null when "locationMap" is
                 * absent, unlike the other object fields.
                 */
                @JsonField(name = "locationMap")
                public HashMap<String, String> locationMap = new HashMap<String, String>();

                /**
                 * Geographic parts are all strings, including lat and lng, so coordinates need
                 * parsing before any numeric use.
                 */
                @JsonObject
                public static class LocationDTO {
                    @JsonField(name = "location_id")
                    public int locationId;
                    @JsonField(name = "sublocality_level_2")
                    public String sublocalityLevel2;
                    @JsonField(name = "sublocality_level_1")
                    public String sublocalityLevel1;
                    @JsonField(name = "locality")
                    public String locality;
                    @JsonField(name = "administrative_area_level_2")
                    public String administrativeAreaLevel2;
                    @JsonField(name = "administrative_area_level_1")
                    public String administrativeAreaLevel1;
                    @JsonField(name = "country")
                    public String country;
                    @JsonField(name = "lat")
                    public String lat;
                    @JsonField(name = "lng")
                    public String lng;
                }
            }

            /**
             * Same fields as StudentProjectsDataDTO plus name, but a separate type.
             */
            @JsonObject
            public static class StudentTrainingsBadgeDataDTO {
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "name")
                public String name;
                @JsonField(name = "start_date")
                public String startDate;
                @JsonField(name = "end_date")
                public String endDate;
                @JsonField(name = "description")
                public String description;
                @JsonField(name = "project_link")
                public String projectLink;
                @JsonField(name = "title")
                public String title;
                @JsonField(name = "is_on_going")
                public boolean onGoing;
                @JsonField(name = "start_date_display")
                public String startDateDisplay;
                @JsonField(name = "end_date_display")
                public String endDateDisplay;
            }
        }

        /**
         * Internship and job experiences arrive as separate lists of separate types with identical
         * field sets apart from their nested LocationDTO.
         */
        @JsonObject
        public static class WorkExperiencesDTO {
            @JsonField(name = "student_experiences_internship_data")
            public List<StudentExperiencesInternshipDataDTO> studentExperiencesInternshipData;
            @JsonField(name = "student_experiences_job_data")
            public List<StudentExperiencesJobDataDTO> studentExperiencesJobData;

            /**
             * Shares its field list with StudentExperiencesInternshipDataDTO, but values cannot be
             * assigned across the two types.
             */
            @JsonObject
            public static class StudentExperiencesJobDataDTO {
                @JsonField(name = "display_location")
                public String displayLocation;
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "experience_type")
                public String experienceType;
                @JsonField(name = "experience_organization")
                public String experienceOrganization;
                @JsonField(name = "profile")
                public String profile;
                @JsonField(name = "location")
                public LocationDTO location;
                @JsonField(name = "is_work_from_home")
                public boolean workFromHome;
                @JsonField(name = "description")
                public String description;
                @JsonField(name = "is_on_going")
                public boolean onGoing;
                @JsonField(name = "start_date")
                public String startDate;
                @JsonField(name = "end_date")
                public String endDate;
                @JsonField(name = "start_date_display")
                public String startDateDisplay;
                @JsonField(name = "end_date_display")
                public String endDateDisplay;
                /**
                 * Starts as an empty map, so this field is non-null when the key is missing.
                 */
                @JsonField(name = "locationMap")
                public HashMap<String, String> locationMap = new HashMap<String, String>();

                /**
                 * Matches the training LocationDTO field for field, with lat and lng as strings.
                 */
                @JsonObject
                public static class LocationDTO {
                    @JsonField(name = "location_id")
                    public int locationId;
                    @JsonField(name = "sublocality_level_2")
                    public String sublocalityLevel2;
                    @JsonField(name = "sublocality_level_1")
                    public String sublocalityLevel1;
                    @JsonField(name = "locality")
                    public String locality;
                    @JsonField(name = "administrative_area_level_2")
                    public String administrativeAreaLevel2;
                    @JsonField(name = "administrative_area_level_1")
                    public String administrativeAreaLevel1;
                    @JsonField(name = "country")
                    public String country;
                    @JsonField(name = "lat")
                    public String lat;
                    @JsonField(name = "lng")
                    public String lng;
                }
            }

            /**
             * Parsed from "student_experiences_internship_data"; its nested LocationDTO differs
             * from the job variant in three field types.
             */
            @JsonObject
            public static class StudentExperiencesInternshipDataDTO {
                @JsonField(name = "display_location")
                public String displayLocation;
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "experience_type")
                public String experienceType;
                @JsonField(name = "experience_organization")
                public String experienceOrganization;
                @JsonField(name = "profile")
                public String profile;
                @JsonField(name = "location")
                public LocationDTO location;
                @JsonField(name = "is_work_from_home")
                public boolean workFromHome;
                @JsonField(name = "description")
                public String description;
                @JsonField(name = "is_on_going")
                public boolean onGoing;
                @JsonField(name = "start_date")
                public String startDate;
                @JsonField(name = "end_date")
                public String endDate;
                @JsonField(name = "start_date_display")
                public String startDateDisplay;
                @JsonField(name = "end_date_display")
                public String endDateDisplay;
                /**
                 * Initialised empty, like the other locationMap fields, so this field is non-null
                 * when the key is absent.
                 */
                @JsonField(name = "locationMap")
                public HashMap<String, String> locationMap = new HashMap<String, String>();

                /**
                 * Unlike the sibling LocationDTO types, sublocalityLevel2, lat and lng are
                 * declared Object, so readers must check their runtime type instead of using them
                 * as strings.
                 */
                @JsonObject
                public static class LocationDTO {
                    @JsonField(name = "location_id")
                    public int locationId;
                    @JsonField(name = "sublocality_level_2")
                    public Object sublocalityLevel2;
                    @JsonField(name = "sublocality_level_1")
                    public String sublocalityLevel1;
                    @JsonField(name = "locality")
                    public String locality;
                    @JsonField(name = "administrative_area_level_2")
                    public String administrativeAreaLevel2;
                    @JsonField(name = "administrative_area_level_1")
                    public String administrativeAreaLevel1;
                    @JsonField(name = "country")
                    public String country;
                    @JsonField(name = "lat")
                    public Object lat;
                    @JsonField(name = "lng")
                    public Object lng;
                }
            }
        }

        /**
         * Six per-level availability flags, an overall completeness flag and the list of education
         * entries; the flags are separate keys and are not computed from the list.
         */
        @JsonObject
        public static class EducationDetailsDTO {
            @JsonField(name = "is_phd_details_available")
            public boolean phdDetailsAvailable;
            @JsonField(name = "is_pg_details_available")
            public boolean pgDetailsAvailable;
            @JsonField(name = "is_diploma_details_available")
            public boolean diplomaDetailsAvailable;
            @JsonField(name = "is_ug_details_available")
            public boolean ugDetailsAvailable;
            @JsonField(name = "is_senior_secondary_details_available")
            public boolean seniorSecondaryDetailsAvailable;
            @JsonField(name = "is_secondary_details_available")
            public boolean secondaryDetailsAvailable;
            @JsonField(name = "is_complete")
            public boolean complete;
            @JsonField(name = "student_education_details_data")
            public List<StudentEducationDetailsDataDTO> studentEducationDetailsData;
            /**
             * Within EducationDetailsDTO the simple name resolves to EducationDetailsDTO's nested
             * RalteZoHeaderMessageDTO, which shadows the ResumeDTO class of the same name.
             */
            @JsonField(name = "ralteZoHeaderMessage")
            public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;
            @JsonField(name = "profile_status")
            public String profileStatus;
            @JsonField(name = "profile_msg")
            public String profileMessage;

            /**
             * Most identifiers are strings (instituteId, degreeId, streamId), while id, startYear
             * and endYear are ints; pursuing is a string although its key starts with "is_".
             */
            @JsonObject
            public static class StudentEducationDetailsDataDTO {
                @JsonField(name = "id")
                public int id;
                @JsonField(name = "is_pursuing")
                public String pursuing;
                @JsonField(name = "degree_type")
                public String degreeType;
                @JsonField(name = "institute_id")
                public String instituteId;
                @JsonField(name = "type")
                public String type;
                @JsonField(name = "degree_id")
                public String degreeId;
                @JsonField(name = "degree")
                public String degree;
                @JsonField(name = "degree_status")
                public String degreeStatus;
                /**
                 * endYear and startYear default to 0 when absent, so a check such as endYear > 0
                 * is needed before showing a year range.
                 */
                @JsonField(name = "end_year")
                public int endYear;
                @JsonField(name = "performance_scale")
                public String performanceScale;
                @JsonField(name = "performance")
                public String performance;
                @JsonField(name = "stream_id")
                public String streamId;
                @JsonField(name = "stream")
                public String stream;
                @JsonField(name = "start_year")
                public int startYear;
                @JsonField(name = "school")
                public String school;
                @JsonField(name = "college")
                public String college;
                @JsonField(name = "education_type")
                public String educationType;
                @JsonField(name = "board")
                public String board;
                @JsonField(name = "college_details_last_updated")
                public String collegeDetailsLastUpdated;
            }

            /**
             * This class is distinct from ResumeDTO.RalteZoHeaderMessageDTO, although
             * both read "header" and "content".
             */
            @JsonObject
            public static class RalteZoHeaderMessageDTO {
                @JsonField(name = "header")
                public String header;
                @JsonField(name = "content")
                public String content;
            }
        }

        /**
         * Holds a single string under "preference_type".
         */
        @JsonObject
        public static class PreferenesDTO {
            @JsonField(name = "preference_type")
            public String preferenceType;
        }

        /**
         * currentCityLocationId is an int while secondCityOfResidenceLocationId is a String, and
         * each city also has its own structured object, so the same kind of id appears with two
         * types.
         */
        @JsonObject
        public static class PersonalDetailsDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "user_id")
            public int userId;
            @JsonField(name = "salutation")
            public String salutation;
            @JsonField(name = "first_name")
            public String firstName;
            @JsonField(name = "last_name")
            public String lastName;
            @JsonField(name = "email")
            public String email;
            @JsonField(name = "country_code")
            public String countryCode;
            @JsonField(name = "phone_primary")
            public String phonePrimary;
            @JsonField(name = "current_city")
            public String currentCity;
            @JsonField(name = "second_city_of_residence")
            public String secondCityOfResidence;
            @JsonField(name = "current_city_location_id")
            public int currentCityLocationId;
            /**
             * The "_array" key is parsed as a single object, so the JSON value under it must be an
             * object for this field to fill.
             */
            @JsonField(name = "current_city_array")
            public CurrentCityArrayDTO currentCityArray;
            @JsonField(name = "second_city_of_residence_location_id")
            public String secondCityOfResidenceLocationId;
            @JsonField(name = "second_city_of_residence_array")
            public SecondCityOfResidenceArrayDTO secondCityOfResidenceArray;
            @JsonField(name = "languages")
            public List<LanguagesDTO> languages;
            @JsonField(name = "mother_tongue_id")
            public int motherTongueId;
            @JsonField(name = "mother_tongue")
            public String motherTongue;
            @JsonField(name = "preferred_language")
            public String preferredLanguage;
            /**
             * Two completeness flags at this level read separate keys, and ResumeDTO holds its own
             * "is_personal_details_complete"; the copies are not kept in step.
             */
            @JsonField(name = "is_complete")
            public boolean complete;
            @JsonField(name = "is_personal_details_complete")
            public boolean personalDetailsComplete;

            @JsonObject
            public static class CurrentCityArrayDTO {
                @JsonField(name = "location_id")
                public int locationId;
                @JsonField(name = "sublocality_level_2")
                public String sublocalityLevel2;
                @JsonField(name = "sublocality_level_1")
                public String sublocalityLevel1;
                @JsonField(name = "locality")
                public String locality;
                @JsonField(name = "administrative_area_level_2")
                public String administrativeAreaLevel2;
                @JsonField(name = "administrative_area_level_1")
                public String administrativeAreaLevel1;
                @JsonField(name = "country")
                public String country;
                @JsonField(name = "lat")
                public String lat;
                @JsonField(name = "lng")
                public String lng;
            }

            /**
             * locationId is a String here, whereas CurrentCityArrayDTO reads the same key as an
             * int.
             */
            @JsonObject
            public static class SecondCityOfResidenceArrayDTO {
                @JsonField(name = "location_id")
                public String locationId;
                @JsonField(name = "sublocality_level_2")
                public String sublocalityLevel2;
                @JsonField(name = "sublocality_level_1")
                public String sublocalityLevel1;
                @JsonField(name = "locality")
                public String locality;
                @JsonField(name = "administrative_area_level_2")
                public String administrativeAreaLevel2;
                @JsonField(name = "administrative_area_level_1")
                public String administrativeAreaLevel1;
                @JsonField(name = "country")
                public String country;
                @JsonField(name = "lat")
                public String lat;
                @JsonField(name = "lng")
                public String lng;
            }

            /**
             * The "key" value is read as an int into languageKey; an absent key gives 0.
             */
            @JsonObject
            public static class LanguagesDTO {
                @JsonField(name = "key")
                public int languageKey;
                @JsonField(name = "name")
                public String name;
            }
        }

        /**
         * Every scalar here is a string, including id and the show-in-resume value, so callers
         * compare text rather than test numbers or booleans.
         */
        @JsonObject
        public static class SkillsDTO {
            @JsonField(name = "id")
            public String id;
            @JsonField(name = "level")
            public String level;
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "to_show_in_resume")
            public String showInResume;
            @JsonField(name = "last_updated_at")
            public LastUpdatedAtDTO lastUpdatedAt;

            @JsonObject
            public static class LastUpdatedAtDTO {
                @JsonField(name = "date")
                public String date;
                @JsonField(name = "timezone_type")
                public int timezoneType;
                @JsonField(name = "timezone")
                public String timezone;
            }
        }

        /**
         * Same shape as AdditionalDetailsDTO but with an int id, filled from
         * "student_additional_details_data".
         */
        @JsonObject
        public static class StudentAdditionalDetailsDataDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "description")
            public String description;
            @JsonField(name = "last_updated_at")
            public LastUpdatedAtDTO lastUpdatedAt;

            @JsonObject
            public static class LastUpdatedAtDTO {
                @JsonField(name = "date")
                public String date;
                @JsonField(name = "timezone_type")
                public int timezoneType;
                @JsonField(name = "timezone")
                public String timezone;
            }
        }

        /**
         * The value type of the "work_samples" map: a string id, a link and its own
         * LastUpdatedAtDTO.
         */
        @JsonObject
        public static class LanlaTixDTO {
            @JsonField(name = "id")
            public String id;
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "last_updated_at")
            public LastUpdatedAtDTO lastUpdatedAt;

            @JsonObject
            public static class LastUpdatedAtDTO {
                @JsonField(name = "date")
                public String date;
                @JsonField(name = "timezone_type")
                public int timezoneType;
                @JsonField(name = "timezone")
                public String timezone;
            }
        }
    }

    /**
     * File metadata as four strings; readableSize is text, not a byte count, so size comparisons
     * need parsing.
     */
    @JsonObject
    public static class CustomResumeDTO {
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "url")
        public String url;
        @JsonField(name = "readable_size")
        public String readableSize;
        @JsonField(name = "ext")
        public String ext;
    }

    /**
     * courseId is the only numeric field; duration stays a string.
     */
    @JsonObject
    public static class RecommendedTrainingsDTO {
        @JsonField(name = "course_id")
        public int courseId;
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "caption")
        public String caption;
        @JsonField(name = "duration")
        public String duration;
        @JsonField(name = "url")
        public String url;
        @JsonField(name = "ribbon_text")
        public String ribbonText;
        @JsonField(name = "image")
        public String image;
    }

    /**
     * Both keys are camelCase and must match the server's spelling exactly for the two strings to
     * be filled.
     */
    @JsonObject
    public static class EditOptionsDTO {
        @JsonField(name = "valueToDisplay")
        public String valueToDisplay;
        @JsonField(name = "fragmentToStart")
        public String fragmentToStart;
    }
}
