/*
 * Maps one JSON response into a tree of plain objects through LoganSquare, which generates a
 * parser for each @JsonObject class and fills the public fields whose @JsonField key appears in
 * the input. The payload covers preference and personal details, education entries, work and other
 * experiences, a skills list, five work-sample links, and flags and texts that drive buttons and a
 * web view. There are no methods: data flows only from the generated parser into these fields, and
 * callers then read them directly. A key missing from the JSON leaves its field at the Java
 * default, so booleans read false, numbers 0 and references null.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * LoganSquare builds the parser for this class from the annotations, and it assigns the fields
 * directly because they are public. The inherited BaseResponse members stay part of every instance
 * of this class.
 */
@JsonObject
public class GetWorkSampleResponse extends BaseResponse{

    /**
     * This top-level flag comes from its own key. Nothing here ties it to preferences.isComplete
     * or to the isComplete flags of the other sections, so each one must be read where it is
     * needed.
     */
    @JsonField(name = "is_user_preferences_complete")
    public boolean isUserPreferencesComplete;
    /**
     * Binding follows the key string "preferenes" and not the field name. The key must match the
     * server's spelling character for character, or the field stays null.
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
    /**
     * This is a JSON array whose elements are each parsed into a SkillsDTO. If the key is absent
     * the list is null, not empty, so callers need a null check before they iterate.
     */
    @JsonField(name = "skills")
    public List<SkillsDTO> skills;
    /**
     * The "work_samples" object lands in the field named lanlaTix. Code that looks for it by key
     * has to use the JSON name, while Java code uses the field name.
     */
    @JsonField(name = "work_samples")
    public LanlaTixDTO lanlaTix;
    /**
     * An absent key also gives 0, so a 0 here cannot be told apart from a missing value.
     */
    @JsonField(name = "last_resume_edited")
    public int lastResumeEdited;
    /**
     * This field is typed Object, so no fixed Java type is bound to it. Callers must check the
     * runtime type before they cast it.
     */
    @JsonField(name = "referral")
    public Object referral;
    @JsonField(name = "internship_url")
    public String internshipUrl;
    @JsonField(name = "is_from_application")
    public boolean isFromApplication;
    /**
     * The keys in this class mix camelCase and snake_case. Each one is matched exactly as written,
     * so a change in case alone stops it from binding.
     */
    @JsonField(name = "toShowResumeScore")
    public boolean toShowResumeScore;
    @JsonField(name = "header_text")
    public String headerText;
    @JsonField(name = "proceedToApplicationDisabledMessage")
    public String proceedToApplicationDisabledMessage;
    /**
     * This flag, proceedToApplication and toShowProceedToApplication are three independent keys,
     * and no code here derives one from another. A key with the same name inside resumeBtnValues
     * is a separate value again.
     */
    @JsonField(name = "isProceedToApplicationEnabled")
    public boolean isProceedToApplicationEnabled;
    @JsonField(name = "proceedToApplication")
    public boolean proceedToApplication;
    @JsonField(name = "toShowProceedToApplication")
    public boolean toShowProceedToApplication;
    @JsonField(name = "apply_now_disabled_message")
    public String applyNowDisabledMessage;
    /**
     * This is a nested object that carries its own enable, visibility, colour and text values for
     * several buttons. It is null when the key is absent.
     */
    @JsonField(name = "resumeBtnValues")
    public ResumeBtnValuesDTO resumeBtnValues;
    @JsonField(name = "detail_source")
    public String detailSource;
    @JsonField(name = "email_verified")
    public boolean emailVerified;
    @JsonField(name = "is_from_internship_search")
    public boolean isFromInternshipSearch;
    @JsonField(name = "title_for_webview")
    public String titleForWebview;
    @JsonField(name = "studentUniqueKey")
    public String studentUniqueKey;
    /**
     * The numeric id is parsed as an int, while studentUniqueKey stays text, so the two
     * identifiers are not interchangeable.
     */
    @JsonField(name = "studentId")
    public int studentId;
    @JsonField(name = "to_show_navigation_bar_in_webview")
    public boolean toShowNavigationBarInWebview;
    @JsonField(name = "back_button_url")
    public String backButtonUrl;

    /**
     * This holds only a completion flag and a type string. The type is kept as raw text, and
     * nothing here checks it against a fixed set of values.
     */
    @JsonObject
    public static class PreferenesDTO {
        @JsonField(name = "is_complete")
        public boolean isComplete;
        @JsonField(name = "preference_type")
        public String preferenceType;
    }
    /**
     * The object carries two completion keys, is_complete and is_personal_details_complete. They
     * are mapped independently, so they can disagree.
     */
    @JsonObject
    public static class PersonalDetailsDTO {
        @JsonField(name = "is_complete")
        public boolean isComplete;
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
        /**
         * The current city's id is parsed as an int, but the second city's id two fields below is
         * a String. Comparing them requires converting one side first.
         */
        @JsonField(name = "current_city_location_id")
        public int currentCityLocationId;
        /**
         * Although the key ends in "array", the value is bound as a single JSON object of type
         * CurrentCityArrayDTO, not as a list.
         */
        @JsonField(name = "current_city_array")
        public CurrentCityArrayDTO currentCityArray;
        @JsonField(name = "second_city_of_residence_location_id")
        public String secondCityOfResidenceLocationId;
        @JsonField(name = "second_city_of_residence_array")
        public SecondCityOfResidenceArrayDTO secondCityOfResidenceArray;
        @JsonField(name = "is_personal_details_complete")
        public boolean isPersonalDetailsComplete;

        /**
         * This is the numeric form of a location: the id is an int and the coordinates are
         * doubles. The sublocality levels stay as untyped Object values.
         */
        @JsonObject
        public static class CurrentCityArrayDTO {
            @JsonField(name = "location_id")
            public int locationId;
            /**
             * Both sublocality levels are Object, so their JSON values arrive without a fixed Java
             * type, and callers must check what they received.
             */
            @JsonField(name = "sublocality_level_2")
            public Object sublocalityLevel2;
            @JsonField(name = "sublocality_level_1")
            public Object sublocalityLevel1;
            @JsonField(name = "locality")
            public String locality;
            @JsonField(name = "administrative_area_level_2")
            public String administrativeAreaLevel2;
            @JsonField(name = "administrative_area_level_1")
            public String administrativeAreaLevel1;
            @JsonField(name = "country")
            public String country;
            /**
             * Coordinates default to 0.0 when the key is absent, so a pair of 0.0 values may mean
             * missing data rather than a real position.
             */
            @JsonField(name = "lat")
            public double lat;
            @JsonField(name = "lng")
            public double lng;
        }
        /**
         * This class has the same keys as CurrentCityArrayDTO, but every field is a String,
         * including the id and the coordinates. The two classes cannot be swapped, and arithmetic
         * on lat needs something like Double.parseDouble first.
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
    }

    /**
     * The six availability flags come from separate keys. No code here checks them against the
     * list of education entries, so a flag and the list contents may differ.
     */
    @JsonObject
    public static class EducationDetailsDTO {
        @JsonField(name = "is_complete")
        public boolean isComplete;
        @JsonField(name = "is_secondary_details_available")
        public boolean isSecondaryDetailsAvailable;
        @JsonField(name = "is_senior_secondary_details_available")
        public boolean isSeniorSecondaryDetailsAvailable;
        @JsonField(name = "is_ug_details_available")
        public boolean isUgDetailsAvailable;
        @JsonField(name = "is_diploma_details_available")
        public boolean isDiplomaDetailsAvailable;
        @JsonField(name = "is_pg_details_available")
        public boolean isPgDetailsAvailable;
        @JsonField(name = "is_phd_details_available")
        public boolean isPhdDetailsAvailable;
        /**
         * Each array element becomes a StudentEducationDetailsDataDTO. The list is null if the key
         * is absent.
         */
        @JsonField(name = "student_education_details_data")
        public List<StudentEducationDetailsDataDTO> studentEducationDetailsData;
        /**
         * Inside EducationDetailsDTO this name resolves to its own nested LastUpdatedAtDTO, not to
         * any class of the same name in other sections.
         */
        @JsonField(name = "last_updated_at")
        public LastUpdatedAtDTO lastUpdatedAt;

        /**
         * Every field here is a String, including the id, the flags and the years. Numeric or
         * boolean use needs explicit parsing by the caller.
         */
        @JsonObject
        public static class StudentEducationDetailsDataDTO {
            @JsonField(name = "id")
            public String id;
            /**
             * This is text, not a boolean, so checks must compare strings rather than test it as
             * true or false.
             */
            @JsonField(name = "is_pursuing")
            public String isPursuing;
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
             * The start and end years are kept as text. Ordering two entries by year needs
             * Integer.parseInt, because string order differs once lengths differ, for example "9"
             * sorts after "10".
             */
            @JsonField(name = "end_year")
            public String endYear;
            @JsonField(name = "performance_scale")
            public String performanceScale;
            @JsonField(name = "performance")
            public String performance;
            @JsonField(name = "stream_id")
            public String streamId;
            @JsonField(name = "stream")
            public String stream;
            @JsonField(name = "start_year")
            public String startYear;
            @JsonField(name = "college")
            public String college;
            @JsonField(name = "education_type")
            public String educationType;
            @JsonField(name = "college_details_last_updated")
            public String collegeDetailsLastUpdated;
            @JsonField(name = "school")
            public String school;
            @JsonField(name = "board")
            public String board;
        }

        /**
         * The timestamp stays as the raw date string plus a zone type number and a zone name. No
         * parsing into a date object happens here.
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
     * Internship and job entries come in two separate lists of two separate classes with identical
     * fields. Code that handles both has to read each list on its own.
     */
    @JsonObject
    public static class WorkExperiencesDTO {
        @JsonField(name = "student_experiences_internship_data")
        public List<StudentExperiencesInternshipDataDTO> studentExperiencesInternshipData;
        @JsonField(name = "student_experiences_job_data")
        public List<StudentExperiencesJobDataDTO> studentExperiencesJobData;
        @JsonField(name = "last_updated_at")
        public LastUpdatedAtDTO lastUpdatedAt;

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
            /**
             * Inside this class the name LocationDTO resolves to its own nested class, so it is a
             * different type from the job entry's LocationDTO even though the fields match.
             */
            @JsonField(name = "location")
            public LocationDTO location;
            @JsonField(name = "is_work_from_home")
            public boolean isWorkFromHome;
            @JsonField(name = "description")
            public String description;
            /**
             * This flag and the end date come from independent keys, and nothing here enforces a
             * relation between them.
             */
            @JsonField(name = "is_on_going")
            public boolean isOnGoing;
            @JsonField(name = "start_date")
            public String startDate;
            @JsonField(name = "end_date")
            public String endDate;
            /**
             * The display strings are separate keys from the raw start and end dates, and no code
             * here derives one from the other.
             */
            @JsonField(name = "start_date_display")
            public String startDateDisplay;
            @JsonField(name = "end_date_display")
            public String endDateDisplay;

            /**
             * The coordinates here are doubles and the sublocality levels are Object, the same
             * layout as CurrentCityArrayDTO.
             */
            @JsonObject
            public static class LocationDTO {
                @JsonField(name = "location_id")
                public int locationId;
                @JsonField(name = "sublocality_level_2")
                public Object sublocalityLevel2;
                @JsonField(name = "sublocality_level_1")
                public Object sublocalityLevel1;
                @JsonField(name = "locality")
                public String locality;
                @JsonField(name = "administrative_area_level_2")
                public String administrativeAreaLevel2;
                @JsonField(name = "administrative_area_level_1")
                public String administrativeAreaLevel1;
                @JsonField(name = "country")
                public String country;
                @JsonField(name = "lat")
                public double lat;
                @JsonField(name = "lng")
                public double lng;
            }
        }

        /**
         * This class repeats the internship entry field for field, so a change to one does not
         * reach the other.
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
            /**
             * This resolves to the nested LocationDTO declared just below, within this class.
             */
            @JsonField(name = "location")
            public LocationDTO location;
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

            @JsonObject
            public static class LocationDTO {
                @JsonField(name = "location_id")
                public int locationId;
                @JsonField(name = "sublocality_level_2")
                public Object sublocalityLevel2;
                @JsonField(name = "sublocality_level_1")
                public Object sublocalityLevel1;
                @JsonField(name = "locality")
                public String locality;
                @JsonField(name = "administrative_area_level_2")
                public String administrativeAreaLevel2;
                @JsonField(name = "administrative_area_level_1")
                public String administrativeAreaLevel1;
                @JsonField(name = "country")
                public String country;
                @JsonField(name = "lat")
                public double lat;
                @JsonField(name = "lng")
                public double lng;
            }
        }

        /**
         * This is WorkExperiencesDTO's own timestamp class, separate from the same-named classes
         * in the other sections.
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
     * This section groups three independent lists and one timestamp, and any of them may be null
     * if its key is missing.
     */
    @JsonObject
    public static class OtherExperiencesDTO {
        @JsonField(name = "student_projects_data")
        public List<StudentProjectsDataDTO> studentProjectsData;
        @JsonField(name = "student_position_of_responsibilities_data")
        public List<StudentPositionOfResponsibilitiesDataDTO> studentPositionOfResponsibilitiesData;
        @JsonField(name = "student_trainings_data")
        public List<StudentTrainingsDataDTO> studentTrainingsData;
        @JsonField(name = "last_updated_at")
        public LastUpdatedAtDTO lastUpdatedAt;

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
            /**
             * Here the ongoing flag is Object, while the experience and training entries type it
             * as boolean. Its runtime type must be checked before use.
             */
            @JsonField(name = "is_on_going")
            public Object isOnGoing;
            @JsonField(name = "start_date_display")
            public String startDateDisplay;
            @JsonField(name = "end_date_display")
            public String endDateDisplay;
        }

        /**
         * Each responsibility entry carries only an id and free text.
         */
        @JsonObject
        public static class StudentPositionOfResponsibilitiesDataDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "description")
            public String description;
        }

        @JsonObject
        public static class StudentTrainingsDataDTO {
            /**
             * Display location is untyped here, unlike the String used in the experience entries.
             */
            @JsonField(name = "display_location")
            public Object displayLocation;
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "training")
            public String training;
            @JsonField(name = "experience_organization")
            public String experienceOrganization;
            /**
             * This resolves to the trainings' own LocationDTO, whose fields are all Object.
             */
            @JsonField(name = "location")
            public LocationDTO location;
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

            /**
             * Every field in this location is Object, so even the id and the coordinates need a
             * type check and a conversion before any numeric use.
             */
            @JsonObject
            public static class LocationDTO {
                @JsonField(name = "location_id")
                public Object locationId;
                @JsonField(name = "sublocality_level_2")
                public Object sublocalityLevel2;
                @JsonField(name = "sublocality_level_1")
                public Object sublocalityLevel1;
                @JsonField(name = "locality")
                public Object locality;
                @JsonField(name = "administrative_area_level_2")
                public Object administrativeAreaLevel2;
                @JsonField(name = "administrative_area_level_1")
                public Object administrativeAreaLevel1;
                @JsonField(name = "country")
                public Object country;
                @JsonField(name = "lat")
                public Object lat;
                @JsonField(name = "lng")
                public Object lng;
            }
        }

        /**
         * This is the timestamp class for other experiences, with the same layout as the other
         * sections' classes but a distinct type.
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
     * Each skill carries its own timestamp. The level is free text and is not limited to a fixed
     * set here.
     */
    @JsonObject
    public static class SkillsDTO {
        @JsonField(name = "id")
        public int id;
        @JsonField(name = "level")
        public String level;
        @JsonField(name = "name")
        public String name;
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
     * This holds five link entries, each in its own class with an id, a link and a timestamp. Any
     * entry whose key is absent is null.
     */
    @JsonObject
    public static class LanlaTixDTO {
        @JsonField(name = "github")
        public GithubDTO github;
        @JsonField(name = "developer_account")
        public DeveloperAccountDTO developerAccount;
        @JsonField(name = "portfolio")
        public PortfolioDTO portfolio;
        @JsonField(name = "blog")
        public BlogDTO blog;
        @JsonField(name = "behance")
        public BehanceDTO behance;

        /**
         * The link is kept as a plain String, and nothing here validates it as a URL.
         */
        @JsonObject
        public static class GithubDTO {
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "last_updated_at")
            public LastUpdatedAtDTO lastUpdatedAt;

            /**
             * Each link class declares its own LastUpdatedAtDTO, so the five timestamp types are
             * distinct even though their fields match.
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
         * This has the same shape as GithubDTO, bound from the developer_account key.
         */
        @JsonObject
        public static class DeveloperAccountDTO {
            @JsonField(name = "id")
            public int id;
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

        /**
         * This has the same shape as GithubDTO, bound from the portfolio key.
         */
        @JsonObject
        public static class PortfolioDTO {
            @JsonField(name = "id")
            public int id;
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

        /**
         * This has the same shape as GithubDTO, bound from the blog key.
         */
        @JsonObject
        public static class BlogDTO {
            @JsonField(name = "id")
            public int id;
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

        /**
         * This has the same shape as GithubDTO, bound from the behance key.
         */
        @JsonObject
        public static class BehanceDTO {
            @JsonField(name = "id")
            public int id;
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
     * Button state arrives as separate enabled and visible flags plus colour and text strings. A
     * button can therefore be visible but disabled, and the caller applies each value itself.
     */
    @JsonObject
    public static class ResumeBtnValuesDTO {
        /**
         * This is read from inside resumeBtnValues and is independent of the top-level key with
         * the same name.
         */
        @JsonField(name = "isProceedToApplicationEnabled")
        public boolean isProceedToApplicationEnabled;
        @JsonField(name = "isBtnInternshipsEnabled")
        public boolean isBtnInternshipsEnabled;
        @JsonField(name = "isBtnInternshipsVisible")
        public boolean isBtnInternshipsVisible;
        /**
         * Colours are plain strings and are not parsed or checked here, so any conversion to a
         * colour value happens in calling code.
         */
        @JsonField(name = "btnInternshipsColor")
        public String btnInternshipsColor;
        @JsonField(name = "btnInternshipsTextColor")
        public String btnInternshipsTextColor;
        @JsonField(name = "btnInternshipsText")
        public String btnInternshipsText;
        /**
         * Fragment names and the URL are kept as text, and the caller resolves them.
         */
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
        @JsonField(name = "btnApplicationColor")
        public String btnApplicationColor;
        @JsonField(name = "btnApplicationTextColor")
        public String btnApplicationTextColor;
        @JsonField(name = "btnApplicationText")
        public String btnApplicationText;
        /**
         * The bundle value is a single String. Any structure inside it is not parsed here.
         */
        @JsonField(name = "btnInternshipBundle")
        public String btnInternshipBundle;
    }
}
