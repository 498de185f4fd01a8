/*
 * Declares, as LoganSquare-annotated public-field classes, the shape of one job or internship
 * detail response, with no methods of its own. The mapper LoganSquare generates for each
 * @JsonObject class reads a key named in a @JsonField annotation into the field beside it, and it
 * descends into nested annotated classes for object values and into lists for arrays. The root
 * holds flags, texts and colours for the detail screen, three button configurations, a listing
 * summary (internship_meta), a detail block (internship_detail) and a job summary tree
 * (job_summary_data). In that tree, each section repeats a to_show, heading and content shape.
 * After a parse, the data lives only in the resulting instances' fields.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.GetJobResponse;
import com.zalvinix.app.response.application.ApplicationResponse;

import java.util.List;

/**
 * Root object of the response, and it also carries whatever BaseResponse declares. The key in each
 * annotation, not the Java field name, is what is matched against the JSON. Where a key is absent,
 * the field keeps its initializer, or the Java default when it has none, so absent keys give
 * false, 0 or null.
 */
@JsonObject
public class GetJobDetailResponse extends BaseResponse {
    /**
     * Initialized to true, so a response that omits this key reads as complete. Only an explicit
     * false from the server turns it off, which is the opposite of the plain boolean fields around
     * it.
     */
    @JsonField(name = "is_user_preferences_complete")
    public boolean userPreferencesComplete = true;

    /**
     * Like every boolean here without an initializer, this reads false when the key is missing, so
     * a missing key and an explicit false look the same to callers.
     */
    @JsonField(name = "is_invited_applicant")
    public boolean isInvitedApplicant;

    @JsonField(name = "is_blocked")
    public boolean isBlocked;

    @JsonField(name = "to_show_bookmarks")
    public boolean showBookmarks;

    /**
     * This key is camelCase, while the key two fields up is snake_case. The two are separate keys,
     * so each flag is filled only by its own spelling and one never stands in for the other.
     */
    @JsonField(name = "toShowBookmarkOption")
    public boolean showBookmarkOption;

    @JsonField(name = "already_bookmarked")
    public boolean alreadyBookmarked;

    /**
     * Stays null when the key is absent, so callers must null-check before reading isEligible or
     * the banner URL.
     */
    @JsonField(name = "is_pro_data")
    public IsProDataDTO proData;

    /**
     * Each of the three button fields below is parsed independently into its own
     * ApplyNowButtonDataDTO, with that class's defaults. Any one of them can be null while the
     * others are filled.
     */
    @JsonField(name = "applyNowButtonData")
    public ApplyNowButtonDataDTO applyNowButtonData;

    @JsonField(name = "miscButton1Data")
    public ApplyNowButtonDataDTO miscButton1Data;

    @JsonField(name = "miscButton2Data")
    public ApplyNowButtonDataDTO miscButton2Data;

    @JsonField(name = "already_applied")
    public boolean alreadyApplied;

    /**
     * Read as a string here, while InternshipMetaDTO reads its identifier from the key id as an
     * int. The two values are not linked or compared by this code.
     */
    @JsonField(name = "internship_id")
    public String internshipId;

    @JsonField(name = "is_internship_active")
    public boolean isInternshipActive;

    @JsonField(name = "internship_meta")
    public InternshipMetaDTO internshipMeta;

    /**
     * Kept as one raw string. Any structure inside it is not parsed by this class.
     */
    @JsonField(name = "additionalBannerInfos")
    public String additionalBannerInfos;

    /**
     * The type name is used as it stands. It holds the detail block read from the
     * internship_detail key.
     */
    @JsonField(name = "internship_detail")
    public RalteZoDTO internshipDetails;

    /**
     * A separate key from is_apply_now_button_enabled inside RalteZoDTO. The two flags are filled
     * independently and can disagree.
     */
    @JsonField(name = "internship_is_apply_now_button_enabled")
    public boolean internshipApplyNowButtonEnabled;

    /**
     * The top-level count uses the key "internship_categories_count", while RalteZoDTO
     * uses "internship_category_count". The two spellings are separate keys and are filled
     * independently.
     */
    @JsonField(name = "internship_categories_count")
    public int internshipCategoriesCount;
    /**
     * Top-level status. RalteZoDTO has its own status key, and the two are parsed independently.
     */
    @JsonField(name = "status")
    public String status;
    /**
     * The explicit false matches the Java default, so this field behaves the same as an
     * uninitialized boolean.
     */
    @JsonField(name = "is_school_student")
    public boolean isSchoolStudent = false;

    @JsonField(name = "internship_categories_string")
    public String internshipCategoriesString;

    /**
     * ApplyNowButtonDataDTO reads a key of the same name. Each object's key fills only the field
     * of that object.
     */
    @JsonField(name = "buttonToolTip")
    public String buttonToolTip;

    @JsonField(name = "student_message")
    public StudentMessageDTO studentMessage;

    @JsonField(name = "applications_status_message")
    public ApplicationsStatusMessageDTO applicationsStatusMessage;
    @JsonField(name = "email")
    public String email;

    /**
     * RalteZoDTO also reads company_authentication_status. The two strings come from different
     * JSON objects.
     */
    @JsonField(name = "company_authentication_status")
    public String companyAuthenticationStatus;

    /**
     * InternshipMetaDTO reads to_show_card_message too. This one comes only from the root object.
     */
    @JsonField(name = "to_show_card_message")
    public boolean showCardMessage;

    @JsonField(name = "card_message")
    public String cardMessage;

    @JsonField(name = "share_url")
    public String shareUrl;
    @JsonField(name = "job_pending_review_message")
    public String jobPendingReviewMessage;

    /**
     * Held as plain text. If it contains structured data, that data is not parsed here.
     */
    @JsonField(name = "applicationFragmentData")
    public String applicationFragmentData;

    @JsonField(name = "job_summary_data")
    public JobSummaryDataDTO jobSummaryData;

    @JsonField(name = "resume_last_updated_text")
    public String resumeLastUpdatedText;

    @JsonField(name = "current_job_profile")
    public String currentJobProfile;

    /**
     * Read as a string at the root, while BundleData reads chat_conversation_id as an int. They
     * sit in different objects and are parsed separately.
     */
    @JsonField(name = "chat_conversation_id")
    public String chatConversationId;

    /**
     * The type is declared in ApplicationResponse, so changes to that class change how this key is
     * read here as well.
     */
    @JsonField(name = "internship_form")
    public ApplicationResponse.InternshipDTO internshipForm;

    @JsonField(name = "detailsPageReferral")
    public String detailsPageReferral;

    @JsonField(name = "coverLetter")
    public String coverLetter;

    @JsonField(name = "copyCoverLetterMessage")
    public String copyCoverLetterMessage;

    @JsonField(name = "copyCoverLetterTitle")
    public String copyCoverLetterTitle;

    /**
     * Paired with applyNowDisabledMessage below, but both are read independently, so the message
     * can be present while the flag is false.
     */
    @JsonField(name = "to_disable_apply_button")
    public boolean disableApplyButton;

    @JsonField(name = "apply_now_disabled_message")
    public String applyNowDisabledMessage;

    @JsonField(name = "availabilityAnswer")
    public String availabilityAnswer;

    @JsonField(name = "availabilityMessage")
    public String availabilityMessage;
    /**
     * Colours are kept as raw strings. Turning them into colour values happens outside this class,
     * and an unparseable string is not rejected at this stage.
     */
    @JsonField(name = "applyNowButtonColor")
    public String applyNowButtonColor;

    @JsonField(name = "applyNowButtonTextColor")
    public String applyNowButtonTextColor;

    /**
     * The field names end in 1 but the JSON keys do not. The annotation names shown here are the
     * ones matched.
     */
    @JsonField(name = "jobAvailabilityMessage")
    public String jobAvailabilityMessage1;

    @JsonField(name = "jobAvailabilityAnswer")
    public String jobAvailabilityAnswer1;

    /**
     * Root-level buttonValue, separate from the buttonValue inside each ApplyNowButtonDataDTO.
     */
    @JsonField(name = "buttonValue")
    public String buttonValue;

    /**
     * A flag followed by four display strings. Nothing here requires the strings to be present
     * when the flag is true.
     */
    @JsonField(name = "to_prove_eligible_for_job")
    public boolean proveEligibleForJob;

    @JsonField(name = "to_prove_eligible_for_job_heading")
    public String proveEligibleJobHeading;

    @JsonField(name = "to_prove_eligible_for_job_note")
    public String proveEligibleNote;

    @JsonField(name = "to_prove_eligible_for_job_college_allow_full_time_label")
    public String proveEligibleCollegeFullTimeLabel;

    @JsonField(name = "to_prove_eligible_for_job_distance_learning_label")
    public String proveEligibleDistanceLearningLabel;

    @JsonField(name = "msgColor")
    public String msgColor;

    @JsonField(name = "msgBackgroundColor")
    public String msgBackgroundColor;

    /**
     * An int that reads 0 when the key is missing, so a consumer applying it as a size must handle
     * 0.
     */
    @JsonField(name = "msgTextSize")
    public int msgTextSize;

    @JsonField(name = "apply_now_message_bottom")
    public String applyNowMessageBottom;

    /**
     * Each banner flag is read independently of its image string. For example, a response with
     * to_show_top_banner false and a top_banner_image URL leaves both fields set as sent.
     */
    @JsonField(name = "to_show_top_banner")
    public boolean showTopBanner;

    @JsonField(name = "top_banner_image")
    public String topBannerImage;

    @JsonField(name = "to_show_bottom_banner")
    public boolean showBottomBanner;

    @JsonField(name = "bottom_banner_image")
    public String bottomBannerImage;

    /**
     * Three text lines plus a call-to-action label and fragment name, each read independently of
     * isSchoolStudent above.
     */
    @JsonField(name = "is_school_student_text_1")
    public String schoolStudentText1;

    @JsonField(name = "is_school_student_text_2")
    public String schoolStudentText2;

    @JsonField(name = "is_school_student_text_3")
    public String schoolStudentText3;

    @JsonField(name = "is_school_student_cta_text")
    public String schoolStudentCtaText;

    @JsonField(name = "is_school_student_cta_fragment_name")
    public String schoolStudentCtaFragmentName;

    /**
     * Two values read from the is_pro_data object: an eligibility flag and a banner URL string.
     */
    @JsonObject
    public static class IsProDataDTO {
        @JsonField(name = "is_eligible")
        public boolean isEligible;

        @JsonField(name = "is_pro_banner_url")
        public String isProBannerUrl;
    }

    /**
     * One button's configuration, shared by the apply-now button and both misc buttons. Most
     * booleans read false when absent, but the last two start as true.
     */
    @JsonObject
    public static class ApplyNowButtonDataDTO {

        @JsonField(name = "buttonValue")
        public String buttonValue;

        @JsonField(name = "buttonColor")
        public String buttonColor;

        @JsonField(name = "is_stroked")
        public boolean isStroked;

        @JsonField(name = "buttonTextColor")
        public String buttonTextColor;

        @JsonField(name = "successFragment")
        public String successFragment;

        /**
         * Null unless the button's JSON carries a bundleData object.
         */
        @JsonField(name = "bundleData")
        public BundleData bundleData;

        @JsonField(name = "buttonToolTip")
        public String buttonToolTip;

        /**
         * Reads false when absent, so a button object that omits isButtonEnabled or
         * isButtonVisible parses as disabled and hidden.
         */
        @JsonField(name = "isButtonEnabled")
        public boolean isButtonEnabled;

        @JsonField(name = "isButtonVisible")
        public boolean isButtonVisible;

        /**
         * Initialized to true, so omitting the key keeps this on. Only an explicit false from the
         * server clears it.
         */
        @JsonField(name = "addToBackStack")
        public boolean addToBackStack = true;

        /**
         * Same default rule as addToBackStack: true unless the JSON sends false.
         */
        @JsonField(name = "toTakeDefaultApplyNowSuccessFragment")
        public boolean toTakeDefaultApplyNowSuccessFragment = true;
    }

    /**
     * Declares no fields, so a mapper for it reads no keys.
     */
    @JsonObject
    public static class MiscButtonDataDTO {

    }

    /**
     * Extra values attached to a button. Both ids are ints that read 0 when absent, so 0 cannot be
     * told apart from a missing id.
     */
    @JsonObject
    public static class BundleData {
        @JsonField(name = "chat_conversation_id")
        public int chatConversationId;

        @JsonField(name = "chat_conversation_internship_id")
        public int chatConversationInternshipId;

        @JsonField(name = "referralSource")
        public String referralSource;

        @JsonField(name = "companyName")
        public String companyName;

        @JsonField(name = "employment_type")
        public String employmentType;

        @JsonField(name = "chat_profile_name")
        public String chatProfileName;

        @JsonField(name = "move_to_previous_fragment")
        public boolean moveToPreviousFragment;

        @JsonField(name = "to_accept_invitation_from_internship_details")
        public boolean toAcceptInvitationFromInternshipDetails;
    }

    /**
     * Summary tree for the job. Each section class repeats to_show, heading and content, and
     * content differs in type from section to section.
     */
    @JsonObject
    public static class JobSummaryDataDTO {
        /**
         * An int that reads 0 when job_id is missing.
         */
        @JsonField(name = "job_id")
        public int jobId;

        @JsonField(name = "employment_type")
        public String employmentType;

        @JsonField(name = "is_campus_ambassador_job")
        public boolean isCampusAmbassadorJob;

        @JsonField(name = "about_company")
        public AboutCompanyDTO aboutCompany;

        @JsonField(name = "additional_information")
        public AdditionalInformationDTO additionalInformation;

        /**
         * Inside JobSummaryDataDTO, this name resolves to the CompensationBreakupDTO declared
         * directly in it, the one holding probation, salary and stipend. It does not resolve to
         * the same-named class nested under AdditionalInformationDTO.
         */
        @JsonField(name = "compensation_breakup")
        public CompensationBreakupDTO compensationBreakup;

        @JsonField(name = "requirements")
        public RequirementsDTO requirements;

        @JsonField(name = "role_overview")
        public RoleOverviewDTO roleOverview;

        @JsonField(name = "url")
        public String url;

        /**
         * Company section. Its content nests three sub-sections, each with its own to_show flag.
         */
        @JsonObject
        public static class AboutCompanyDTO {
            @JsonField(name = "to_show")
            public boolean showSection;

            @JsonField(name = "heading")
            public String heading;

            /**
             * Each section class declares its own nested ContentDTO, and Java resolves this name
             * to the innermost one. Here that is AboutCompanyDTO.ContentDTO, so renaming or moving
             * one ContentDTO changes which class a content field uses.
             */
            @JsonField(name = "content")
            public ContentDTO content;

            @JsonObject
            public static class ContentDTO {
                @JsonField(name = "company_description")
                public CompanyDescriptionDTO companyDescription;

                @JsonField(name = "employer_activity")
                public EmployerActivityDTO employerActivity;

                @JsonField(name = "perks")
                public PerksDTO perks;

                @JsonObject
                public static class CompanyDescriptionDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    /**
                     * A list of strings that is null when the key is missing, so callers must
                     * handle both null and empty.
                     */
                    @JsonField(name = "content")
                    public List<String> content;
                }

                @JsonObject
                public static class EmployerActivityDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public EmployerActivityContentDTO content;

                    /**
                     * Employer figures for this summary tree. Unlike
                     * RalteZoDTO.EmployerActivityDTO, it uses the keys hiring_since,
                     * opportunities_posted and candidates_hired.
                     */
                    @JsonObject
                    public static class EmployerActivityContentDTO {
                        @JsonField(name = "hiring_since")
                        public String hiringSince;

                        /**
                         * Both counts are ints that read 0 when absent.
                         */
                        @JsonField(name = "opportunities_posted")
                        public int opportunitiesPosted;

                        @JsonField(name = "candidates_hired")
                        public int candidatesHired;
                    }
                }

                @JsonObject
                public static class PerksDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public List<String> content;
                }
            }
        }

        /**
         * Additional-information section. Its content holds detail text, a compensation breakup
         * and a PPO statement.
         */
        @JsonObject
        public static class AdditionalInformationDTO {
            @JsonField(name = "to_show")
            public boolean showSection;

            @JsonField(name = "heading")
            public String heading;

            @JsonField(name = "content")
            public ContentDTO content;

            @JsonObject
            public static class ContentDTO {
                @JsonField(name = "additional_detail")
                public AdditionalDetailDTO additionalDetail;

                /**
                 * Resolves to the CompensationBreakupDTO declared inside this ContentDTO, whose
                 * content has only fixed_pay and variable_pay. It is not the probation and salary
                 * tree that JobSummaryDataDTO.compensationBreakup uses.
                 */
                @JsonField(name = "compensation_breakup")
                public CompensationBreakupDTO compensationBreakup;

                @JsonField(name = "ppo_statement")
                public PpoStatementDTO ppoStatement;

                @JsonObject
                public static class AdditionalDetailDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public List<String> content;
                }

                @JsonObject
                public static class CompensationBreakupDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public CompensationBreakupContentDTO content;

                    @JsonObject
                    public static class CompensationBreakupContentDTO {
                        /**
                         * Pay values are kept as text exactly as sent, with no numeric parsing, so
                         * formatting comes from the server.
                         */
                        @JsonField(name = "fixed_pay")
                        public String fixedPay;

                        @JsonField(name = "variable_pay")
                        public String variablePay;
                    }
                }

                @JsonObject
                public static class PpoStatementDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public PpoStatementContentDTO content;

                    /**
                     * A currency string and two salary strings, each kept as text. A missing key
                     * leaves that string null.
                     */
                    @JsonObject
                    public static class PpoStatementContentDTO {
                        @JsonField(name = "currency")
                        public String currency;

                        @JsonField(name = "salary_1")
                        public String salary1;

                        @JsonField(name = "salary_2")
                        public String salary2;
                    }
                }
            }
        }

        /**
         * Compensation section at the summary level, holding three optional sub-sections:
         * probation, salary breakup and stipend breakup.
         */
        @JsonObject
        public static class CompensationBreakupDTO {
            @JsonField(name = "to_show")
            public boolean showSection;

            @JsonField(name = "heading")
            public String heading;

            @JsonField(name = "content")
            public ContentDTO content;

            @JsonObject
            public static class ContentDTO {
                /**
                 * Each sub-section is null when its key is absent, and each carries its own
                 * to_show flag beside the parent's.
                 */
                @JsonField(name = "probation")
                public ProbationDTO probation;

                @JsonField(name = "salary_breakup")
                public SalaryBreakupDTO salaryBreakup;

                @JsonField(name = "stipend_breakup")
                public StipendBreakupDTO stipendBreakup;

                /**
                 * Probation details, with the duration and salary kept as strings.
                 */
                @JsonObject
                public static class ProbationDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public ProbationContentDTO content;

                    @JsonObject
                    public static class ProbationContentDTO {
                        @JsonField(name = "probation_duration")
                        public String probationDuration;

                        @JsonField(name = "probation_salary")
                        public String probationSalary;
                    }
                }

                /**
                 * Unlike its sibling sections, this one also reads section_type, which is kept as
                 * a raw string.
                 */
                @JsonObject
                public static class SalaryBreakupDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "section_type")
                    public String sectionType;

                    @JsonField(name = "content")
                    public SalaryBreakupContentDTO content;

                    /**
                     * Five strings, including salary_breakup_type. None are converted or checked
                     * against each other here.
                     */
                    @JsonObject
                    public static class SalaryBreakupContentDTO {
                        @JsonField(name = "salary")
                        public String salary;

                        @JsonField(name = "fixed_pay")
                        public String fixedPay;

                        @JsonField(name = "variable_pay")
                        public String variablePay;

                        @JsonField(name = "other_incentives")
                        public String otherIncentives;

                        @JsonField(name = "salary_breakup_type")
                        public String salaryBreakupType;
                    }
                }

                /**
                 * Stipend section with fixed and variable pay as strings. Its shape matches the
                 * additional-information compensation content.
                 */
                @JsonObject
                public static class StipendBreakupDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public StipendBreakupContentDTO content;

                    @JsonObject
                    public static class StipendBreakupContentDTO {
                        @JsonField(name = "fixed_pay")
                        public String fixedPay;

                        @JsonField(name = "variable_pay")
                        public String variablePay;
                    }
                }
            }
        }

        /**
         * Requirements section. Its content splits into a plain list of requirement lines and a
         * skills list.
         */
        @JsonObject
        public static class RequirementsDTO {
            @JsonField(name = "to_show")
            public boolean showSection;

            @JsonField(name = "heading")
            public String heading;

            @JsonField(name = "content")
            public ContentDTO content;

            @JsonObject
            public static class ContentDTO {
                @JsonField(name = "requirements_array")
                public RequirementsArrayDTO requirementsArray;

                @JsonField(name = "skills")
                public SkillsDTO skills;

                /**
                 * Has no heading key, only a flag and a string list.
                 */
                @JsonObject
                public static class RequirementsArrayDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "content")
                    public List<String> content;
                }

                @JsonObject
                public static class SkillsDTO {
                    @JsonField(name = "to_show")
                    public boolean showSection;

                    @JsonField(name = "heading")
                    public String heading;

                    @JsonField(name = "content")
                    public List<String> content;
                }
            }
        }

        /**
         * Role section whose content is a string list directly, with no nested ContentDTO.
         */
        @JsonObject
        public static class RoleOverviewDTO {
            @JsonField(name = "to_show")
            public boolean showSection;

            @JsonField(name = "heading")
            public String heading;

            @JsonField(name = "content")
            public List<String> content;
        }
    }

    /**
     * Status banner data: a message, a to_show flag and a type string, each read as sent.
     */
    @JsonObject
    public static class ApplicationsStatusMessageDTO {
        @JsonField(name = "message")
        public String message;

        @JsonField(name = "to_show")
        public boolean showSection;

        @JsonField(name = "type")
        public String type;
    }

    /**
     * Heading and message text, plus character positions for styling the message.
     */
    @JsonObject
    public static class StudentMessageDTO {
        @JsonField(name = "heading")
        public String heading;

        @JsonField(name = "message")
        public String message;

        /**
         * A list of start and end pairs. It is null when the key is absent.
         */
        @JsonField(name = "bold_positions")
        public List<BoldPositionsDTO> boldPositions;

        /**
         * Two ints read as-is. Nothing here checks that the start is at most the end or that
         * either lies within the message length, so consumers must check before using them as
         * indexes.
         */
        @JsonField(name = "click_start_position")
        public int clickStartPosition;

        @JsonField(name = "click_end_position")
        public int clickEndPosition;

        /**
         * One bold range. Both ends are ints that read 0 when absent, so a missing pair looks like
         * the range 0 to 0.
         */
        @JsonObject
        public static class BoldPositionsDTO {
            @JsonField(name = "start_position")
            public int startPosition;

            @JsonField(name = "end_position")
            public int endPosition;
        }
    }

    /**
     * Detail block read from internship_detail. Several keys repeat ones found at the root or in
     * InternshipMetaDTO, and each copy is filled only from its own object.
     */
    @JsonObject
    public static class RalteZoDTO {
        @JsonField(name = "internship_profile_primary_name")
        public String internshipProfilePrimaryName;

        @JsonField(name = "is_ngo")
        public boolean isNgo;

        @JsonField(name = "last_updated_at")
        public String lastUpdatedAt;

        /**
         * Read as ints here, while InternshipMetaDTO reads ppo_salary and ppo_salary2 as Object.
         * Each object's keys are parsed separately with their own field types.
         */
        @JsonField(name = "ppo_salary")
        public int ppoSalary;

        @JsonField(name = "ppo_salary2")
        public int ppoSalary2;

        @JsonField(name = "disclose_salary")
        public boolean discloseSalary;

        @JsonField(name = "additional_details")
        public String additionalDetails;

        /**
         * Counts here read 0 when absent, so a missing count and a real zero parse the same.
         */
        @JsonField(name = "application_count")
        public int applicationCount;

        @JsonField(name = "external_link")
        public String externalLink;

        @JsonField(name = "status")
        public String status;

        @JsonField(name = "can_edit")
        public boolean canEdit;

        @JsonField(name = "is_applications_from_other_cities_restricted")
        public boolean applicationsFromOtherCitiesRestricted;


        @JsonField(name = "does_custom_questions_highlight_exists")
        public boolean customQuestionsHighlightExists;

        @JsonField(name = "internship_highlight_count")
        public int internshipHighlightCount;

        /**
         * A list form of skills. internshipSkill and internshipSkillNames below are separate keys
         * holding strings.
         */
        @JsonField(name = "skill_name")
        public List<String> skillNames;

        @JsonField(name = "who_can_apply")
        public String whoCanApply;

        @JsonField(name = "is_eligible")
        public boolean isEligible;

        @JsonField(name = "type")
        public String type;

        @JsonField(name = "open_positions")
        public int openPositions;

        @JsonField(name = "internship_category_count")
        public int internshipCategoryCount;

        @JsonField(name = "internship_category_string")
        public String internshipCategoryString;

        @JsonField(name = "conclusion")
        public String conclusion;

        @JsonField(name = "introduction")
        public String introduction;

        /**
         * The flag, the string list and the plain string are separate keys. Any of them can be
         * present without the others.
         */
        @JsonField(name = "is_other_requirements_available")
        public boolean otherRequirementsAvailable;

        @JsonField(name = "other_requirements_array")
        public List<String> otherRequirementsArray;

        @JsonField(name = "other_requirements")
        public String otherRequirements;

        @JsonField(name = "internship_skill")
        public String internshipSkill;

        @JsonField(name = "job_prospect")
        public boolean jobProspect;

        /**
         * The list and the single string are read from different keys and are not derived from
         * each other.
         */
        @JsonField(name = "perks_list")
        public List<String> perksList;

        @JsonField(name = "perks")
        public String perks;

        @JsonField(name = "salary_performance_additional_details")
        public String salaryPerformanceAdditionalDetails;

        @JsonField(name = "company_website")
        public String companyWebsite;

        @JsonField(name = "social_media_link")
        public String socialMediaLink;

        @JsonField(name = "social_media_type")
        public String socialMediaType;

        @JsonField(name = "is_apply_now_button_enabled")
        public boolean applyNowButtonEnabled;

        @JsonField(name = "company_description")
        public String companyDescription;

        @JsonField(name = "company_authentication_status")
        public String companyAuthenticationStatus;

        @JsonField(name = "to_show_open_positions_on_easy_apply")
        public boolean showOpenPositionsOnEasyApply;

        @JsonField(name = "description_array")
        public List<String> descriptionArray;

        /**
         * Each entry holds a link, display text and name, all strings.
         */
        @JsonField(name = "internship_skill_with_training_link")
        public List<InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLinks;

        /**
         * Resolves to RalteZoDTO.EmployerActivityDTO, declared below, whose keys differ from the
         * summary tree's employer activity class.
         */
        @JsonField(name = "employer_activity")
        public EmployerActivityDTO employerActivity;

        @JsonField(name = "to_show_trainings_ad_on_detail_page")
        public boolean showTrainingsAd;

        /**
         * Null when internchallenge is absent, so callers must null-check before reading its flag.
         */
        @JsonField(name = "internchallenge")
        public InternchallengeDTO internchallenge;

        @JsonField(name = "internshipSkillNames")
        public String internshipSkillNames;

        @JsonField(name = "segment")
        public String segment;

        @JsonField(name = "description")
        public String description;

        @JsonObject
        public static class InternshipSkillWithTrainingLinkDTO {
            @JsonField(name = "link")
            public String link;

            @JsonField(name = "text")
            public String text;

            @JsonField(name = "name")
            public String name;
        }

        @JsonObject
        public static class EmployerActivityDTO {
            @JsonField(name = "month_and_year_of_joining")
            public String monthAndYearOfJoining;

            @JsonField(name = "total_jobs_posted_count")
            public int totalJobsPostedCount;

            @JsonField(name = "total_hired_count")
            public int totalHiredCount;
        }

        @JsonObject
        public static class InternchallengeDTO {
            @JsonField(name = "is_internchallenge")
            public boolean isInternchallenge;
        }
    }

    /**
     * Listing-level data read from internship_meta. Many fields are declared as Object, so their
     * runtime type depends on the parsed JSON value.
     */
    @JsonObject
    public static class InternshipMetaDTO {
        @JsonField(name = "open_positions")
        public int openPositions;

        /**
         * Declared as Object, so callers must check the runtime type before casting. The same
         * applies to every Object field in this class.
         */
        @JsonField(name = "start_date")
        public Object startDate;

        @JsonField(name = "duration")
        public Object duration;

        @JsonField(name = "start_date1")
        public Object startDate1;

        @JsonField(name = "start_date2")
        public Object startDate2;

        /**
         * Reuses a nested type declared in GetJobResponse, so edits there change how this key is
         * parsed here too.
         */
        @JsonField(name = "application_status_message")
        public GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO applicationStatusMessage;

        @JsonField(name = "start_date_comparison_format")
        public Object startDateComparisonFormat;

        /**
         * An int that reads 0 when the key is missing.
         */
        @JsonField(name = "id")
        public int id;

        @JsonField(name = "title")
        public String title;

        @JsonField(name = "job_title")
        public String jobTitle;

        @JsonField(name = "url")
        public String url;

        @JsonField(name = "company_name")
        public String companyName;

        @JsonField(name = "company_url")
        public String companyUrl;

        @JsonField(name = "employer_name")
        public String employerName;

        @JsonField(name = "company_logo")
        public String companyLogo;

        /**
         * Each entry holds three string lists. The list is null when the key is absent.
         */
        @JsonField(name = "labels")
        public List<LabelsDTO> labels;

        @JsonField(name = "is_ppo")
        public boolean isPpo;

        @JsonField(name = "is_premium")
        public boolean isPremium;

        /**
         * Declared as Object rather than boolean, unlike isPpo and isPremium, so a missing key
         * gives null instead of false.
         */
        @JsonField(name = "is_ppo_salary_disclosed")
        public Object isPpoSalaryDisclosed;

        @JsonField(name = "ppo_salary")
        public Object ppoSalary;

        @JsonField(name = "ppo_salary2")
        public Object ppoSalary2;

        @JsonField(name = "ppo_label_value")
        public String ppoLabelValue;

        @JsonField(name = "location_names")
        public List<String> locationNames;

        @JsonField(name = "eligible_for_easy_apply")
        public boolean eligibleForEasyApply;

        @JsonField(name = "locations")
        public List<LocationsDTO> locations;

        /**
         * Also an Object, while SalaryDTO below carries typed salary values from the separate
         * salary key.
         */
        @JsonField(name = "stipend")
        public Object stipend;

        @JsonField(name = "experience")
        public String experience;

        @JsonField(name = "posted_on")
        public String postedOn;

        @JsonField(name = "postedOnDateTime")
        public String postedOnDateTime;

        @JsonField(name = "application_deadline")
        public String applicationDeadline;

        @JsonField(name = "is_application_capping_enabled")
        public boolean isApplicationCappingEnabled;

        @JsonField(name = "application_capping_message")
        public String applicationCappingMessage;

        @JsonField(name = "expiring_in")
        public String expiringIn;

        @JsonField(name = "is_covid_wfh_selected")
        public boolean isCovidWfhSelected;

        @JsonField(name = "labels_app")
        public String labelsApp;

        /**
         * A list of strings, while labels_app above is read as a single string. They are separate
         * keys.
         */
        @JsonField(name = "labels_app_in_card")
        public List<String> labelsAppInCard;

        @JsonField(name = "work_from_home")
        public boolean workFromHome;

        @JsonField(name = "message")
        public String message;

        @JsonField(name = "to_show_card_message")
        public boolean showCardMessage;

        @JsonField(name = "campaign_name")
        public String campaignName;

        @JsonField(name = "to_show_in_search")
        public boolean showInSearch;

        @JsonField(name = "campaign_url")
        public String campaignUrl;

        /**
         * The campaign timestamps are held as Object, with no date parsing in this class.
         */
        @JsonField(name = "campaign_start_date_time")
        public Object campaignStartDateTime;

        @JsonField(name = "campaign_launch_date_time")
        public Object campaignLaunchDateTime;

        @JsonField(name = "segment")
        public String segment;

        @JsonField(name = "internship_type_label_value")
        public Object internshipTypeLabelValue;

        @JsonField(name = "segment_label_value")
        public Object segmentLabelValue;

        @JsonField(name = "campaign_early_access_start_date_time")
        public Object campaignEarlyAccessStartDateTime;

        @JsonField(name = "campaign_end_date_time")
        public Object campaignEndDateTime;

        /**
         * Read as an int here. RalteZoDTO.InternchallengeDTO reads a key of the same name
         * as a boolean; the two sit in different objects and are parsed independently.
         */
        @JsonField(name = "is_internchallenge")
        public int internchallengeCount;

        @JsonField(name = "to_show_extra_label")
        public boolean showExtraLabel;

        @JsonField(name = "part_time")
        public boolean partTime;

        @JsonField(name = "profile_name")
        public String profileName;

        @JsonField(name = "employment_type")
        public String employmentType;

        /**
         * Null when job_experience is absent. Its min and max are ints.
         */
        @JsonField(name = "job_experience")
        public JobExperienceDTO jobExperience;

        @JsonField(name = "extra_label_value")
        public String extraLabelValue;

        @JsonField(name = "is_extra_label_black")
        public boolean isExtraLabelBlack;

        @JsonField(name = "is_active")
        public boolean isActive;

        /**
         * A nested object with a date string, a timezone type int and a timezone string. The parts
         * are stored separately, not combined into a date.
         */
        @JsonField(name = "expires_at")
        public ExpiresAtDTO expiresAt;

        @JsonField(name = "is_external")
        public boolean isExternal;

        @JsonField(name = "closed_at")
        public String closedAt;

        @JsonField(name = "external_link")
        public String externalLink;

        @JsonField(name = "type")
        public String type;

        @JsonField(name = "salary")
        public SalaryDTO salary;

        @JsonField(name = "posted_by_label")
        public String postedByLabel;

        @JsonField(name = "posted_by_label_type")
        public String postedByLabelType;

        @JsonField(name = "office_days")
        public String officeDays;

        /**
         * Three parallel string lists. Nothing here requires them to have equal lengths.
         */
        @JsonObject
        public static class LabelsDTO {
            @JsonField(name = "label_value")
            public List<String> labelValue;

            @JsonField(name = "label_mobile")
            public List<String> labelMobile;

            @JsonField(name = "label_app")
            public List<String> labelApp;
        }

        /**
         * min and max read 0 when absent, and nothing here checks that min is at most max.
         */
        @JsonObject
        public static class JobExperienceDTO {
            @JsonField(name = "min")
            public int min;

            @JsonField(name = "max")
            public int max;

            @JsonField(name = "experience_text_desktop")
            public String experienceTextDesktop;

            @JsonField(name = "experience_text_mobile")
            public String experienceTextMobile;
        }

        /**
         * Display text and tooltip as strings, plus two int values.
         */
        @JsonObject
        public static class SalaryDTO {
            @JsonField(name = "salary")
            public String salary;

            /**
             * Both values read 0 when absent, so a missing upper value cannot be told apart from
             * zero.
             */
            @JsonField(name = "salaryValue1")
            public int salaryValue1;

            @JsonField(name = "salaryValue2")
            public int salaryValue2;

            @JsonField(name = "tooltip")
            public String tooltip;

            @JsonField(name = "breakup_type")
            public String breakupType;

            @JsonField(name = "probation_duration")
            public String probationDuration;

            @JsonField(name = "probation_salary")
            public String probationSalary;

            @JsonField(name = "fixed_pay")
            public String fixedPay;

            @JsonField(name = "variable_pay")
            public String variablePay;

            @JsonField(name = "other_incentives")
            public String otherIncentives;
        }

        /**
         * Location parts. The JSON key string maps to locationString, and only the annotation name
         * is matched.
         */
        @JsonObject
        public static class LocationsDTO {
            @JsonField(name = "country")
            public String country;

            @JsonField(name = "region")
            public String region;

            @JsonField(name = "string")
            public String locationString;

            @JsonField(name = "locationName")
            public String locationName;

            @JsonField(name = "link")
            public String link;
        }

        /**
         * Expiry split into a date string, an int timezone type and a timezone string, each read
         * as sent with no conversion.
         */
        @JsonObject
        public static class ExpiresAtDTO {
            @JsonField(name = "date")
            public String date;

            @JsonField(name = "timezone_type")
            public int timezoneType;

            @JsonField(name = "timezone")
            public String timezone;
        }
    }
}
