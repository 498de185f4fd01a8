/*
 * Maps a resume-detail JSON response onto public fields using LoganSquare's @JsonObject and
 * @JsonField annotations, with one nested static class for each JSON sub-object. The generated
 * parser creates each class through its no-arg constructor and sets only the fields whose keys
 * appear in the payload, so absent keys keep Java defaults or initializers. The top-level class
 * and most nested types only store data. StudentProjectsDataDTO, StudentTrainingsDataDTO,
 * LocationDTO, WorkExperiencesDTO, EducationDetailsDTO, StudentEducationDetailsDataDTO and the
 * nested RalteZoHeaderMessageDTO also implement Parcelable. In each of those, the Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package com.zalvinix.app.response.resume;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;
import java.util.Map;

@JsonObject
public class GetResumeDetailResponse extends BaseResponse {

    /**
     * The initializer sets true before parsing runs, so a payload that omits this key still reads
     * true. Only an explicit false in the JSON turns it off. This is the only field in the class
     * with an initializer.
     */
    @JsonField(name = "toAddInBackStack")
    public boolean toAddInBackStack = true;

    @JsonField(name = "fragmentName")
    public String fragmentName;

    @JsonField(name = "header_text")
    public String headerText;

    @JsonField(name = "resume_to_show")
    public String resumeToShow;

    @JsonField(name = "is_resume_premium")
    public boolean isResumePremium;

    @JsonField(name = "to_show_progress_bar")
    public boolean toShowProgressBar;

    /**
     * An int, so an absent key reads 0, the same as a literal 0 from the server.
     */
    @JsonField(name = "last_resume_edited")
    public int lastResumeEdited;

    @JsonField(name = "to_reconfirm_preferences")
    public boolean toReconfirmPreferences;

    @JsonField(name = "to_reconfirm_personal_details")
    public boolean toReconfirmPersonalDetails;

    /**
     * These three application flags are independent fields. A true proceedToApplication with a
     * false isProceedToApplicationEnabled is stored as sent; the code does not reconcile them.
     */
    @JsonField(name = "proceedToApplication")
    public boolean proceedToApplication;

    @JsonField(name = "toShowProceedToApplication")
    public boolean toShowProceedToApplication;

    @JsonField(name = "isProceedToApplicationEnabled")
    public boolean isProceedToApplicationEnabled;

    @JsonField(name = "proceedToApplicationDisabledMessage")
    public String proceedToApplicationDisabledMessage;


    /**
     * These four completion flags are filled separately from the is_complete values inside
     * PersonalDetailsDTO and EducationDetailsDTO. Nothing here keeps them in step, so each carries
     * exactly what the server sent.
     */
    @JsonField(name = "is_education_details_complete")
    public boolean isEducationDetailsComplete;
    @JsonField(name = "is_personal_details_complete")
    public boolean isPersonalDetailsComplete;
    @JsonField(name = "is_preferences_complete")
    public boolean isPreferencesComplete;
    @JsonField(name = "is_user_preferences_complete")
    public boolean isUserPreferencesComplete;

    /**
     * The year bounds are plain ints, so a missing key reads 0 rather than null. For example, a
     * payload with only the start-year keys leaves both end-year bounds at 0, and the parser gives
     * no sign that they were absent.
     */
    @JsonField(name = "college_details_completion_end_year_start")
    public int collegeDetailsCompletionEndYearStart;
    @JsonField(name = "college_details_completion_end_year_end")
    public int collegeDetailsCompletionEndYearEnd;
    @JsonField(name = "college_details_completion_start_year_start")
    public int collegeDetailsCompletionStartYearStart;
    @JsonField(name = "college_details_completion_start_year_end")
    public int collegeDetailsCompletionStartYearEnd;
    @JsonField(name = "school_details_completion_start_year")
    public int schoolDetailsCompletionStartYear;
    @JsonField(name = "school_details_completion_end_year")
    public int schoolDetailsCompletionEndYear;
    @JsonField(name = "toShowResumeScore")
    public boolean toShowResumeScore;
    /**
     * A JSON number, integral or decimal, is stored as a double. An absent key gives 0.0, which
     * cannot be told apart from a real zero.
     */
    @JsonField(name = "rating")
    public double rating;

    @JsonField(name = "header")
    public String header;

    /**
     * This resolves to the outer RalteZoHeaderMessageDTO, which is not Parcelable.
     * EducationDetailsDTO declares its own nested class with the same name, so the two fields hold
     * distinct types and a value cannot move between them without copying header and content.
     */
    @JsonField(name = "ralteZoHeaderMessage")
    public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;

    @JsonField(name = "low_experience_nudge_msg")
    public String lowExperienceNudgeMsg;

    @JsonField(name = "email_verified")
    public boolean emailVerified;

    @JsonField(name = "back_button_url")
    public String backButtonUrl;


    @JsonField(name = "is_from_application")
    public boolean isFromApplication;

    /**
     * Filled only when the payload has an external_job_data object; otherwise null. The isExternal
     * flag below is parsed independently, so isExternal being true does not guarantee this object
     * is non-null.
     */
    @JsonField(name = "external_job_data")
    public ExternalJobDataDTO externalJobData;

    @JsonField(name = "is_external")
    public boolean isExternal;

    @JsonField(name = "apply_now_disabled_message")
    public String applyNowDisabledMessage;
    @JsonField(name = "title_for_webview")
    public String titleForWebview;

    @JsonField(name = "to_show_navigation_bar_in_webview")
    public boolean toShowNavigationBarInWebview;

    @JsonField(name = "studentUniqueKey")
    public String studentUniqueKey;

    /**
     * studentId is an int and studentUniqueKey is a String. The parser fills each from its own key
     * and does not relate the two.
     */
    @JsonField(name = "studentId")
    public int studentId;

    @JsonField(name = "detail_source")
    public String detailSource;

    @JsonField(name = "internship_url")
    public String internshipUrl;


    /**
     * Holds the button state for the screen. Its isProceedToApplicationEnabled shares a key name
     * with the top-level field but is read from the nested object, so the two values can differ.
     */
    @JsonField(name = "resumeBtnValues")
    public ResumeBtnValuesDTO resumeBtnValues;


    /**
     * Null when personal_details is absent. Callers reach nested city data through this object, so
     * they must check it before dereferencing.
     */
    @JsonField(name = "personal_details")
    public PersonalDetailsDTO personalDetails;

    @JsonField(name = "app_last_edited_header_text")
    public String appLastEditedHeaderText;

    @JsonField(name = "to_redirect_detail_page")
    public boolean toRedirectDetailPage;

    @JsonField(name = "toStartNewFragment")
    public boolean toStartNewFragment;

    @JsonField(name = "career_objectives")
    public CareerObjectivesDTO careerObjectives;

    /**
     * For each list field, a missing key or JSON null leaves the list null, while an empty JSON
     * array gives an empty list. Loops over these fields must handle both cases.
     */
    @JsonField(name = "student_additional_details_data")
    public List<StudentAdditionalDetailsDataDTO> studentAdditionalDetailsData;

    @JsonField(name = "additional_details")
    public List<AdditionalDetailsDTO> additionalDetails;

    @JsonField(name = "skills")
    public List<SkillsDTO> skills;

    @JsonField(name = "recommended_skills")
    public List<String> recommendedSkills;

    /**
     * The work_samples object binds to lanlaTix. The parser matches the key string, not the field
     * or type name.
     */
    @JsonField(name = "work_samples")
    public LanlaTixDTO lanlaTix;

    @JsonField(name = "other_experiences")
    public OtherExperiencesDTO otherExperiences;

    @JsonField(name = "work_experiences")
    public WorkExperiencesDTO workExperiences;

    @JsonField(name = "education_details")
    public EducationDetailsDTO educationDetails;

    /**
     * Held as a String even though the neighbouring premium flag, isResumePremium, is a boolean.
     * Callers therefore compare text here instead of testing a flag.
     */
    @JsonField(name = "is_user_premium")
    public String isUserPremium;

    @JsonField(name = "premium_modal_data")
    public PremiumModalDataDTO premiumModalData;

    /**
     * Typed as Object, so any JSON value is accepted. Callers get no compile-time type and must
     * check what the parser produced before casting.
     */
    @JsonField(name = "referral")
    public Object referral;

    @JsonField(name = "employment_type")
    public String employmentType;

    /**
     * Binds only to the key spelled "preferenes" exactly as written. Changing the key string to
     * match the field name would stop this field from filling from the same payload.
     */
    @JsonField(name = "preferenes")
    public PreferenesDTO preferences;

    @JsonField(name = "profile_status")
    public String profileStatus;

    @JsonField(name = "is_from_internship_search")
    public boolean isFromInternshipSearch;

    @JsonField(name = "profile_msg")
    public String profileMsg;

    @JsonField(name = "internship_title")
    public String internshipTitle;

    /**
     * Not Parcelable and without constructors, so it is built only by the parser. Colors and texts
     * are plain strings; nothing here checks their format.
     */
    @JsonObject
    public static class ResumeBtnValuesDTO {
        @JsonField(name = "isBtnInternshipsEnabled")
        public boolean isBtnInternshipsEnabled;
        @JsonField(name = "isBtnInternshipsVisible")
        public boolean isBtnInternshipsVisible;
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
        public boolean isDownloadResumeEnabled;
        @JsonField(name = "isDownloadResumeVisible")
        public boolean isDownloadResumeVisible;
        @JsonField(name = "btnDownloadResumeColor")
        public String btnDownloadResumeColor;
        @JsonField(name = "btnDownloadResumeTextColor")
        public String btnDownloadResumeTextColor;
        @JsonField(name = "btnDownloadResumeText")
        public String btnDownloadResumeText;
        @JsonField(name = "isProceedToApplicationEnabled")
        public boolean isProceedToApplicationEnabled;
        @JsonField(name = "btnApplicationColor")
        public String btnApplicationColor;
        @JsonField(name = "btnApplicationTextColor")
        public String btnApplicationTextColor;
        @JsonField(name = "btnApplicationText")
        public String btnApplicationText;
        /**
         * A JSON object whose values are read as strings. The keys are whatever the server sends,
         * and an absent bundle leaves the map null rather than empty.
         */
        @JsonField(name = "btnInternshipBundle")
        public Map<String, String> btnInternshipBundle;
    }

    /**
     * Its employmentType reads the same key name as the top-level employmentType but from inside
     * external_job_data, so the two fields are filled independently.
     */
    @JsonObject
    public static class ExternalJobDataDTO {
        @JsonField(name = "modal_heading")
        public String modalHeading;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "back_to_search_link")
        public String backToSearchLink;
        @JsonField(name = "external_link")
        public String externalLink;
    }


    /**
     * The two city structures use different types. The current city's location id is an int and
     * its array holds Object coordinates, while the second city's id and coordinates are strings.
     * Comparing a value across them therefore needs a conversion first.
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
        /**
         * currentCity is an object with id and name, while secondCityOfResidence is a bare string.
         * The two residences are read in different shapes.
         */
        @JsonField(name = "current_city")
        public CurrentCityDTO currentCity;
        @JsonField(name = "second_city_of_residence")
        public String secondCityOfResidence;
        @JsonField(name = "current_city_location_id")
        public int currentCityLocationId;
        @JsonField(name = "current_city_array")
        public CurrentCityArrayDTO currentCityArray;
        @JsonField(name = "second_city_of_residence_location_id")
        public String secondCityOfResidenceLocationId;
        @JsonField(name = "second_city_of_residence_array")
        public SecondCityOfResidenceArrayDTO secondCityOfResidenceArray;
        @JsonField(name = "is_complete")
        public boolean isComplete;
        /**
         * Uses the same key name as the top-level completion flag but is filled from
         * personal_details, so the two may disagree within one response.
         */
        @JsonField(name = "is_personal_details_complete")
        public boolean isPersonalDetailsComplete;

        @JsonObject
        public static class CurrentCityDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "name")
            public String name;
        }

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
            /**
             * lat and lng are typed as Object here, so a number or a string from the server is
             * kept as whatever the parser yields. SecondCityOfResidenceArrayDTO instead fixes its
             * coordinates as String.
             */
            @JsonField(name = "lat")
            public Object lat;
            @JsonField(name = "lng")
            public Object lng;
        }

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
    }


    /**
     * The JSON key id binds to careerObjectiveId. Each sibling DTO renames id in the same way to
     * its own field.
     */
    @JsonObject
    public static class CareerObjectivesDTO {
        @JsonField(name = "id")
        public int careerObjectiveId;
        @JsonField(name = "description")
        public String description;
        @JsonField(name = "last_updated_at")
        public LastUpdatedAtDTO lastUpdatedAt;

        /**
         * CareerObjectivesDTO, StudentAdditionalDetailsDataDTO, AdditionalDetailsDTO, SkillsDTO
         * and WorkSampleDTO each declare their own LastUpdatedAtDTO with the same three fields.
         * They are distinct types, so one cannot be assigned to another's field without copying.
         * The date stays a string, and no date parsing happens in this class.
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
     * Same shape as AdditionalDetailsDTO, but filled from student_additional_details_data, so the
     * two lists are independent and may hold different entries.
     */
    @JsonObject
    public static class StudentAdditionalDetailsDataDTO {
        @JsonField(name = "id")
        public int studentAdditionalDetailsId;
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

    @JsonObject
    public static class AdditionalDetailsDTO {
        @JsonField(name = "id")
        public int additionalDetailsId;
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
     * level is a String, so any ranking of skill levels must be done by the caller from text.
     */
    @JsonObject
    public static class SkillsDTO {
        @JsonField(name = "id")
        public int skillId;
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "level")
        public String level;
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
     * Has five independent slots, each a WorkSampleDTO. A payload containing only github, for
     * example, leaves behance, portfolio, developerAccount and blog null.
     */
    @JsonObject
    public static class LanlaTixDTO {
        @JsonField(name = "behance")
        public WorkSampleDTO behance;
        @JsonField(name = "github")
        public WorkSampleDTO github;
        @JsonField(name = "portfolio")
        public WorkSampleDTO portfolio;
        @JsonField(name = "developer_account")
        public WorkSampleDTO developerAccount;
        @JsonField(name = "blog")
        public WorkSampleDTO blog;

        @JsonObject
        public static class WorkSampleDTO {
            @JsonField(name = "id")
            public int workSampleId;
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
     * Of the four list element types, only StudentProjectsDataDTO and StudentTrainingsDataDTO
     * implement Parcelable. Badge and position entries can be parsed but cannot be written to a
     * Parcel as typed lists.
     */
    @JsonObject
    public static class OtherExperiencesDTO {
        @JsonField(name = "student_trainings_data")
        public List<StudentTrainingsDataDTO> studentTrainingsData;
        @JsonField(name = "student_trainings_badges_data")
        public List<StudentTrainingsBadgesDTO> studentTrainingsBadgesData;
        @JsonField(name = "student_projects_data")
        public List<StudentProjectsDataDTO> studentProjectsData;
        @JsonField(name = "student_position_of_responsibilities_data")
        public List<StudentPositionOfResponsibilitiesDataDTO> studentPositionOfResponsibilitiesData;

        @JsonObject
        public static class StudentTrainingsBadgesDTO {
            @JsonField(name = "name")
            public String name;
        }

        @JsonObject
        public static class StudentPositionOfResponsibilitiesDataDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "description")
            public String description;
        }

        /**
         * Parcel layout is one int id, five strings, one byte for isOnGoing, then the two display
         * strings. All nine JSON fields are carried, so a parcel round trip keeps the whole entry.
         */
        @JsonObject
        public static class StudentProjectsDataDTO implements Parcelable {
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
            public boolean isOnGoing;
            @JsonField(name = "start_date_display")
            public String startDateDisplay;
            @JsonField(name = "end_date_display")
            public String endDateDisplay;


            /**
             * Parcel values carry no names, so the reads must follow writeToParcel exactly.
             * Swapping two string reads, such as startDate and endDate, would silently put each
             * value in the other field.
             */
            public StudentProjectsDataDTO(Parcel in) {
                id = in.readInt();
                startDate = in.readString();
                endDate = in.readString();
                description = in.readString();
                projectLink = in.readString();
                title = in.readString();
                // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
                isOnGoing = in.readByte() != 0;
                startDateDisplay = in.readString();
                endDateDisplay = in.readString();
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-arg constructor. This
             * explicit empty one is what the JSON parser uses to create instances.
             */
            public StudentProjectsDataDTO() {

            }

            /**
             * Android's Parcelable contract finds this static CREATOR to rebuild objects.
             * createFromParcel delegates to the Parcel constructor, and newArray returns an array
             * of the given size filled with nulls.
             */
            public static final Creator<StudentProjectsDataDTO> CREATOR = new Creator<StudentProjectsDataDTO>() {
                @Override
                public StudentProjectsDataDTO createFromParcel(Parcel in) {
                    return new StudentProjectsDataDTO(in);
                }

                @Override
                public StudentProjectsDataDTO[] newArray(int size) {
                    return new StudentProjectsDataDTO[size];
                }
            };

            /**
             * Returning 0 declares that the flattened form contains no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument is not consulted, because every value written is a primitive or a
             * String.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(id);
                parcel.writeString(startDate);
                parcel.writeString(endDate);
                parcel.writeString(description);
                parcel.writeString(projectLink);
                parcel.writeString(title);
                parcel.writeByte((byte) (isOnGoing ? 1 : 0));
                parcel.writeString(startDateDisplay);
                parcel.writeString(endDateDisplay);
            }
        }

        /**
         * Declares CREATOR before the fields; placement in the class does not matter to Android.
         * This is the only element type in OtherExperiencesDTO that nests another Parcelable, its
         * location.
         */
        @JsonObject
        public static class StudentTrainingsDataDTO implements Parcelable {

            public static final Creator<StudentTrainingsDataDTO> CREATOR = new Creator<StudentTrainingsDataDTO>() {
                @Override
                public StudentTrainingsDataDTO createFromParcel(Parcel in) {
                    return new StudentTrainingsDataDTO(in);
                }

                @Override
                public StudentTrainingsDataDTO[] newArray(int size) {
                    return new StudentTrainingsDataDTO[size];
                }
            };

            @JsonField(name = "id")
            public int id;
            @JsonField(name = "training")
            public String training;
            @JsonField(name = "experience_organization")
            public String experienceOrganization;
            /**
             * A nested object, kept separately from the displayLocation string. The two are parsed
             * independently and may not describe the same place.
             */
            @JsonField(name = "location")
            public LocationDTO location;
            @JsonField(name = "display_location")
            public String displayLocation;
            @JsonField(name = "is_work_from_home")
            public boolean isWorkFromHome;
            @JsonField(name = "description")
            public String description;
            @JsonField(name = "is_on_going")
            public boolean isOnGoing;
            @JsonField(name = "start_date")
            public String startDate;
            @JsonField(name = "end_date")
            public String endDate;
            @JsonField(name = "start_date_display")
            public String startDateDisplay;
            @JsonField(name = "end_date_display")
            public String endDateDisplay;
            @JsonField(name = "is_editable")
            public boolean isEditable;
            @JsonField(name = "experience_type")
            public String experienceType;

            /**
             * Reads displayLocation before id, matching writeToParcel rather than the declaration
             * order. The nested location is read with LocationDTO's class loader so the parcel can
             * resolve that class by name.
             */
            public StudentTrainingsDataDTO(Parcel in) {
                displayLocation = in.readString();
                id = in.readInt();
                training = in.readString();
                experienceOrganization = in.readString();
                // A location written as null comes back as null here, so the field needs the same
                // null check after a parcel round trip as after parsing.
                location = in.readParcelable(LocationDTO.class.getClassLoader());
                isWorkFromHome = in.readByte() != 0;
                description = in.readString();
                isOnGoing = in.readByte() != 0;
                startDate = in.readString();
                endDate = in.readString();
                startDateDisplay = in.readString();
                endDateDisplay = in.readString();
                isEditable = in.readByte() != 0;
                experienceType = in.readString();
            }

            /**
             * Needed for JSON parsing because the Parcel constructor above suppresses the implicit
             * no-arg constructor.
             */
            public StudentTrainingsDataDTO() {

            }


            /**
             * All nine fields are strings and are parcelled in declaration order.
             * CurrentCityArrayDTO uses the same JSON keys but an int locationId and Object
             * coordinates, so the two types are not interchangeable.
             */
            @JsonObject
            public static class LocationDTO implements Parcelable {

                public static final Creator<LocationDTO> CREATOR = new Creator<LocationDTO>() {
                    @Override
                    public LocationDTO createFromParcel(Parcel in) {
                        return new LocationDTO(in);
                    }

                    @Override
                    public LocationDTO[] newArray(int size) {
                        return new LocationDTO[size];
                    }
                };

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


                public LocationDTO() {

                }

                /**
                 * Reads nine strings in declaration order. Any field added to writeToParcel needs
                 * a read in the same position here.
                 */
                public LocationDTO(Parcel in) {
                    locationId = in.readString();
                    sublocalityLevel2 = in.readString();
                    sublocalityLevel1 = in.readString();
                    locality = in.readString();
                    administrativeAreaLevel2 = in.readString();
                    administrativeAreaLevel1 = in.readString();
                    country = in.readString();
                    lat = in.readString();
                    lng = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(locationId);
                    parcel.writeString(sublocalityLevel2);
                    parcel.writeString(sublocalityLevel1);
                    parcel.writeString(locality);
                    parcel.writeString(administrativeAreaLevel2);
                    parcel.writeString(administrativeAreaLevel1);
                    parcel.writeString(country);
                    parcel.writeString(lat);
                    parcel.writeString(lng);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Fourteen values, including three boolean bytes. The order must stay identical to the
             * Parcel constructor, or every value after the mismatch shifts into the wrong field.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(displayLocation);
                parcel.writeInt(id);
                parcel.writeString(training);
                parcel.writeString(experienceOrganization);
                // writeParcelable records the class name before the location's own fields and
                // passes the flags through. A null location is written as a null marker that
                // readParcelable turns back into null.
                parcel.writeParcelable(location, i);
                parcel.writeByte((byte) (isWorkFromHome ? 1 : 0));
                parcel.writeString(description);
                parcel.writeByte((byte) (isOnGoing ? 1 : 0));
                parcel.writeString(startDate);
                parcel.writeString(endDate);
                parcel.writeString(startDateDisplay);
                parcel.writeString(endDateDisplay);
                parcel.writeByte((byte) (isEditable ? 1 : 0));
                parcel.writeString(experienceType);
            }
        }
    }

    /**
     * Parcelable wrapper for a list of StudentExperienceResponse items plus a total string.
     * Rebuilding it depends on StudentExperienceResponse exposing a CREATOR.
     */
    @JsonObject
    public static class WorkExperiencesDTO implements Parcelable {
        public static final Creator<WorkExperiencesDTO> CREATOR = new Creator<WorkExperiencesDTO>() {
            @Override
            public WorkExperiencesDTO createFromParcel(Parcel in) {
                return new WorkExperiencesDTO(in);
            }

            @Override
            public WorkExperiencesDTO[] newArray(int size) {
                return new WorkExperiencesDTO[size];
            }
        };

        @JsonField(name = "total_work_experience")
        public String totalWorkExperience;
        @JsonField(name = "student_experiences_data")
        public List<StudentExperienceResponse> studentExperiencesData;

        public WorkExperiencesDTO() {

        }

        /**
         * Reads the list first and the string second, reversing the declaration order to match
         * writeToParcel. createTypedArrayList returns null when a null list was written.
         */
        public WorkExperiencesDTO(Parcel in) {
            studentExperiencesData = in.createTypedArrayList(StudentExperienceResponse.CREATOR);
            totalWorkExperience = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count and then each element through its own
            // writeToParcel. For a null list it writes -1, which the reader maps back to null.
            dest.writeTypedList(studentExperiencesData);
            dest.writeString(totalWorkExperience);
        }
    }

    /**
     * The only Parcelable type here that carries a header message, because its field resolves to
     * the nested Parcelable RalteZoHeaderMessageDTO declared inside this class.
     */
    @JsonObject
    public static class EducationDetailsDTO implements Parcelable {

        public static final Creator<EducationDetailsDTO> CREATOR = new Creator<EducationDetailsDTO>() {
            @Override
            public EducationDetailsDTO createFromParcel(Parcel in) {
                return new EducationDetailsDTO(in);
            }

            @Override
            public EducationDetailsDTO[] newArray(int size) {
                return new EducationDetailsDTO[size];
            }
        };

        @JsonField(name = "is_phd_details_available")
        public boolean isPhdDetailsAvailable;
        @JsonField(name = "is_pg_details_available")
        public boolean isPgDetailsAvailable;
        @JsonField(name = "is_diploma_details_available")
        public boolean isDiplomaDetailsAvailable;
        @JsonField(name = "is_ug_details_available")
        public boolean isUgDetailsAvailable;
        @JsonField(name = "is_senior_secondary_details_available")
        public boolean isSeniorSecondaryDetailsAvailable;
        @JsonField(name = "is_secondary_details_available")
        public boolean isSecondaryDetailsAvailable;
        @JsonField(name = "is_complete")
        public boolean isComplete;
        @JsonField(name = "student_education_details_data")
        public List<StudentEducationDetailsDataDTO> studentEducationDetailsData;
        /**
         * Uses the same JSON key as the top-level header field but binds to the nested Parcelable
         * type. Parsing fills each from its own JSON object.
         */
        @JsonField(name = "ralteZoHeaderMessage")
        public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;

        /**
         * Reads seven boolean bytes in declaration order, then the education list, then the header
         * message. Dropping a single byte read would shift every later flag and make the list read
         * start at the wrong position.
         */
        public EducationDetailsDTO(Parcel in) {
            isPhdDetailsAvailable = in.readByte() != 0;
            isPgDetailsAvailable = in.readByte() != 0;
            isDiplomaDetailsAvailable = in.readByte() != 0;
            isUgDetailsAvailable = in.readByte() != 0;
            isSeniorSecondaryDetailsAvailable = in.readByte() != 0;
            isSecondaryDetailsAvailable = in.readByte() != 0;
            isComplete = in.readByte() != 0;
            studentEducationDetailsData = in.createTypedArrayList(StudentEducationDetailsDataDTO.CREATOR);
            // Null when a null header was written, so code reading this after a parcel round trip
            // needs a null check.
            internshipDetailHeaderMessage = in.readParcelable(RalteZoHeaderMessageDTO.class.getClassLoader());
        }

        public EducationDetailsDTO() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isPhdDetailsAvailable ? 1 : 0));
            dest.writeByte((byte) (isPgDetailsAvailable ? 1 : 0));
            dest.writeByte((byte) (isDiplomaDetailsAvailable ? 1 : 0));
            dest.writeByte((byte) (isUgDetailsAvailable ? 1 : 0));
            dest.writeByte((byte) (isSeniorSecondaryDetailsAvailable ? 1 : 0));
            dest.writeByte((byte) (isSecondaryDetailsAvailable ? 1 : 0));
            dest.writeByte((byte) (isComplete ? 1 : 0));
            dest.writeTypedList(studentEducationDetailsData);
            dest.writeParcelable(internshipDetailHeaderMessage, flags);
        }

        /**
         * Nearly every field is a String, including id, isPursuing, degreeId and streamId. Only
         * startYear and endYear are ints, so an absent year reads as 0.
         */
        @JsonObject
        public static class StudentEducationDetailsDataDTO implements Parcelable {
            @JsonField(name = "id")
            public String id;
            @JsonField(name = "education_type")
            public String educationType;
            @JsonField(name = "degree_type")
            public String degreeType;
            @JsonField(name = "degree_status")
            public String degreeStatus;
            @JsonField(name = "is_pursuing")
            public String isPursuing;
            @JsonField(name = "type")
            public String type;
            @JsonField(name = "college")
            public String college;
            @JsonField(name = "school")
            public String school;
            @JsonField(name = "board")
            public String board;
            @JsonField(name = "college_details_last_updated")
            public String collegeDetailsLastUpdated;
            @JsonField(name = "institute_id")
            public String instituteId;
            @JsonField(name = "degree")
            public String degree;
            @JsonField(name = "stream")
            public String stream;
            @JsonField(name = "degree_id")
            public String degreeId;
            @JsonField(name = "stream_id")
            public String streamId;
            @JsonField(name = "start_year")
            public int startYear;
            @JsonField(name = "end_year")
            public int endYear;
            @JsonField(name = "performance")
            public String performance;
            @JsonField(name = "performance_scale")
            public String performanceScale;

            /**
             * The read order here (id, isPursuing, degreeType, instituteId and so on) differs from
             * the declaration order but matches writeToParcel value for value. With 17 strings and
             * 2 ints, any reordering on one side alone misaligns every later field.
             */
            public StudentEducationDetailsDataDTO(Parcel in) {
                id = in.readString();
                isPursuing = in.readString();
                degreeType = in.readString();
                instituteId = in.readString();
                type = in.readString();
                degreeId = in.readString();
                degree = in.readString();
                degreeStatus = in.readString();
                // endYear is read as an int in the middle of the string reads, at the same slot
                // where writeInt puts it.
                endYear = in.readInt();
                performanceScale = in.readString();
                performance = in.readString();
                streamId = in.readString();
                stream = in.readString();
                startYear = in.readInt();
                college = in.readString();
                educationType = in.readString();
                collegeDetailsLastUpdated = in.readString();
                school = in.readString();
                // board is the last value written, so nothing follows it in this element's slice
                // of the parcel.
                board =in.readString();
            }

            public StudentEducationDetailsDataDTO() {

            }

            /**
             * Used by EducationDetailsDTO through createTypedArrayList to rebuild each list
             * element.
             */
            public static final Creator<StudentEducationDetailsDataDTO> CREATOR = new Creator<StudentEducationDetailsDataDTO>() {
                @Override
                public StudentEducationDetailsDataDTO createFromParcel(Parcel in) {
                    return new StudentEducationDetailsDataDTO(in);
                }

                @Override
                public StudentEducationDetailsDataDTO[] newArray(int size) {
                    return new StudentEducationDetailsDataDTO[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(isPursuing);
                dest.writeString(degreeType);
                dest.writeString(instituteId);
                dest.writeString(type);
                dest.writeString(degreeId);
                dest.writeString(degree);
                dest.writeString(degreeStatus);
                dest.writeInt(endYear);
                dest.writeString(performanceScale);
                dest.writeString(performance);
                dest.writeString(streamId);
                dest.writeString(stream);
                dest.writeInt(startYear);
                dest.writeString(college);
                dest.writeString(educationType);
                dest.writeString(collegeDetailsLastUpdated);
                dest.writeString(school);
                dest.writeString(board);
            }
        }

        /**
         * This nested type, not the outer one of the same name, is the type of
         * EducationDetailsDTO's field. It writes header then content and reads them back in that
         * order.
         */
        @JsonObject
        public static class RalteZoHeaderMessageDTO implements Parcelable {

            public static final Creator<RalteZoHeaderMessageDTO> CREATOR = new Creator<RalteZoHeaderMessageDTO>() {
                @Override
                public RalteZoHeaderMessageDTO createFromParcel(Parcel in) {
                    return new RalteZoHeaderMessageDTO(in);
                }

                @Override
                public RalteZoHeaderMessageDTO[] newArray(int size) {
                    return new RalteZoHeaderMessageDTO[size];
                }
            };
            @JsonField(name = "header")
            public String header;
            @JsonField(name = "content")
            public String content;


            public RalteZoHeaderMessageDTO() {

            }

            /**
             * The reads mirror writeToParcel: header first, then content.
             */
            public RalteZoHeaderMessageDTO(Parcel in) {
                header = in.readString();
                content = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(header);
                parcel.writeString(content);
            }
        }

    }

    /**
     * Same JSON shape as the nested Parcelable version but without Parcelable. Instances of this
     * type therefore cannot go into a Parcel, and converting to the nested type means copying both
     * strings.
     */
    @JsonObject
    public static class RalteZoHeaderMessageDTO {
        @JsonField(name = "header")
        public String header;
        @JsonField(name = "content")
        public String content;
    }

    /**
     * Prices are strings, while amountToShow is an int, so the displayed offer and the numeric
     * amount are separate values that the parser never reconciles. isIos is an int rather than a
     * boolean, and applicationId accepts any JSON type.
     */
    @JsonObject
    public static class PremiumModalDataDTO {
        @JsonField(name = "modal_heading")
        public String modalHeading;
        @JsonField(name = "description_heading")
        public String descriptionHeading;
        @JsonField(name = "heading_text")
        public String headingText;
        @JsonField(name = "footer_heading")
        public String footerHeading;
        @JsonField(name = "offer_price")
        public String offerPrice;
        @JsonField(name = "strike_price")
        public String strikePrice;
        /**
         * A null list if offerings is absent, and an empty list for an empty array.
         */
        @JsonField(name = "offerings")
        public List<String> offerings;
        @JsonField(name = "amount_to_show")
        public int amountToShow;
        @JsonField(name = "is_limited_offer")
        public boolean isLimitedOffer;
        /**
         * The two availability flags are independent booleans. Both can be false together, and
         * paymentServicesUnavailableMessage is parsed whether or not either flag is set.
         */
        @JsonField(name = "is_setu_available")
        public boolean isSetuAvailable;
        @JsonField(name = "is_ccavenue_available")
        public boolean isCcavenueAvailable;
        @JsonField(name = "payment_services_unavailable_message")
        public String paymentServicesUnavailableMessage;
        @JsonField(name = "offer_text")
        public String offerText;
        @JsonField(name = "to_show_initial_screen")
        public boolean toShowInitialScreen;
        @JsonField(name = "application_id")
        public Object applicationId;
        @JsonField(name = "cc_avenue_redirect")
        public String ccAvenueRedirect;
        @JsonField(name = "source")
        public String source;
        @JsonField(name = "is_ios")
        public int isIos;
        @JsonField(name = "payment_success_message")
        public String paymentSuccessMessage;
        @JsonField(name = "heading_text_highlight_value")
        public String headingTextHighlightValue;
        @JsonField(name = "premium_feature")
        public String premiumFeature;
    }

    /**
     * Both fields are plain strings. Nothing here splits resume_skill_string or ties it to the
     * top-level skills list.
     */
    @JsonObject
    public static class PreferenesDTO {
        @JsonField(name = "preference_type")
        public String preferenceType;
        @JsonField(name = "resume_skill_string")
        public String resumeSkillString;
    }


}
