/*
 * Holds the home page response as plain public fields, one per JSON key, with nested static
 * classes for each section and its cards. The paired mapper fills and writes the top-level fields
 * and passes each section to the mapper for that section's type. The @JsonField name string, not
 * the Java field name, is the key read and written. Renaming a field therefore leaves the JSON
 * unchanged, but editing a name string changes it. When a key is missing, reference fields stay
 * null and primitive fields keep 0 or false.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Because this class extends BaseResponse, the inherited fields share this JSON object. A key
 * declared both here and in the parent is taken here, since parseField checks this class's keys
 * before delegating.
 */
@JsonObject
public class GetHomePageResponse extends BaseResponse {
    @JsonField(name = "certification_trainings")
    public CertificationTrainingsDTO certificationTrainings;
    /**
     * The Java name and the key differ: "fragmentToStart" is read into fragment.
     */
    @JsonField(name = "fragmentToStart")
    public String fragment;
    @JsonField(name = "header")
    public HeaderDTO header;
    /**
     * Unlike the other top-level sections, which are single objects, this key holds an array of
     * sections. The mapper assigns an ArrayList to it, so the declared type must stay one that an
     * ArrayList can be assigned to.
     */
    @JsonField(name = "internships_jobs")
    public ArrayList<InternshipsJobsDTO> internshipsJobs;
    /**
     * This and the three boolean flags below are always written by serialize. An instance whose
     * flags were never set therefore emits false for each instead of leaving the key out.
     */
    @JsonField(name = "is_student_hired_for_application_via_app")
    public boolean isStudentHiredForApplicationViaApp;
    @JsonField(name = "offline_courses_section")
    public OfflineCoursesSectionDTO offlineCoursesSection;
    @JsonField(name = "specialization_tranings")
    public SpecializationTraningsDTO specializationTranings;
    /**
     * This uses a type from the TorviDex response, so both responses share one shape and one
     * mapper for this section, and a change there changes what is parsed here.
     */
    @JsonField(name = "study_section")
    public TorviDexResponse.StudySectionDTO studySection;
    @JsonField(name = "to_reconfirm_personal_details")
    public boolean toReconfirmPersonalDetails;
    @JsonField(name = "to_reconfirm_preferences")
    public boolean toReconfirmPreferences;
    @JsonField(name = "to_show_pgc_first")
    public boolean toShowPgcFirst;
    @JsonField(name = "todo_list")
    public TodoListDTO todoList;
    @JsonField(name = "trending")
    public TrendingDTO trending;

    /**
     * Besides the top-level certification_trainings key, its card type is reused for the
     * highlights list in OfflineCoursesSectionDTO. A field added to the card class is therefore
     * read and written in both places.
     */
    @JsonObject
    public static class CertificationTrainingsDTO {
        @JsonField(name = "data")
        public ArrayList<CertificationTrainingsDataDTO> data;
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "view_all_url")
        public String viewAllUrl;

        @JsonObject
        public static class CertificationTrainingsDataDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "image")
            public String image;
            @JsonField(name = "rating")
            public String rating;
            @JsonField(name = "description")
            public String description;
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "last_card_url")
            public String lastCardUrl;
            /**
             * Here highlights is a list of plain strings, while in SpecializationTraningsDataDTO
             * the same key holds an object with three strings, so the two card types cannot stand
             * in for each other.
             */
            @JsonField(name = "highlights")
            public ArrayList<String> highlights;
            @JsonField(name = "type")
            public String type;
            /**
             * Counts and ratings on this card are held as text, so any arithmetic needs explicit
             * parsing and a check for text that is not a number.
             */
            @JsonField(name = "enrolled_users")
            public String enrolledUsers;
            @JsonField(name = "duration")
            public String duration;
            @JsonField(name = "heading")
            public String heading;
            @JsonField(name = "cta_text")
            public String ctaText;
            @JsonField(name = "fragment")
            public String fragment;
            /**
             * This is false both when the key is absent and when it is explicitly false.
             */
            @JsonField(name = "is_last_card")
            public boolean isLastCard;
            @JsonField(name = "image_url")
            public String imageUrl;
        }
    }

    @JsonObject
    public static class HeaderDTO {
        @JsonField(name = "main_heading")
        public String mainHeading;
        @JsonField(name = "sub_heading")
        public SubHeadingDTO subHeading;

        /**
         * This has the same four keys as InternshipsJobsDTO.SubHeadingDTO, but the two are
         * separate types. Code that takes one cannot take the other, and a key added to one is not
         * seen by the other.
         */
        @JsonObject
        public static class SubHeadingDTO {
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "highlighted_text")
            public String highlightedText;
            @JsonField(name = "url")
            public String url;
            @JsonField(name = "fragment_to_open")
            public String fragmentToOpen;
        }
    }

    @JsonObject
    public static class InternshipsJobsDTO {
        @JsonField(name = "data")
        public ArrayList<InternshipJobDataDTO> data;
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "sub_heading")
        public SubHeadingDTO subHeading;
        @JsonField(name = "view_all_url")
        public String viewAllUrl;

        @JsonObject
        public static class InternshipJobDataDTO {
            @JsonField(name = "is_actively_hiring")
            public boolean isActivelyHiring;
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "subtitle")
            public String subtitle;
            @JsonField(name = "company_logo")
            public String companyLogo;
            @JsonField(name = "company_name")
            public String companyName;
            @JsonField(name = "location")
            public String location;
            @JsonField(name = "salary")
            public String salary;
            @JsonField(name = "duration")
            public String duration;
            @JsonField(name = "job_label")
            public String jobLabel;
            @JsonField(name = "last_card_url")
            public String lastCardUrl;
            @JsonField(name = "url")
            public String url;
            @JsonField(name = "card_url")
            public String cardUrl;
            @JsonField(name = "employment_type")
            public String employmentType;
            @JsonField(name = "heading")
            public String heading;
            @JsonField(name = "cta_text")
            public String ctaText;
            @JsonField(name = "fragment")
            public String fragment;
            @JsonField(name = "is_last_card")
            public boolean isLastCard;
            @JsonField(name = "image_url")
            public String imageUrl;
            public String subtitle2;
            @JsonField(name = "view_all_url")
            public String viewAllUrl;
            @JsonField(name = "referral")
            public String referral;
        }

        @JsonObject
        public static class SubHeadingDTO {
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "highlighted_text")
            public String highlightedText;
            @JsonField(name = "url")
            public String url;
            @JsonField(name = "fragment_to_open")
            public String fragmentToOpen;
        }
    }

    @JsonObject
    public static class SpecializationTraningsDTO {
        @JsonField(name = "data")
        public ArrayList<SpecializationTraningsDataDTO> data;
        @JsonField(name = "heading")
        public String heading;

        @JsonObject
        public static class SpecializationTraningsDataDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "image")
            public String image;
            @JsonField(name = "app_image")
            public String appImage;
            @JsonField(name = "rating")
            public String rating;
            @JsonField(name = "description")
            public String description;
            @JsonField(name = "link")
            public String link;
            /**
             * Unlike the string list on the certification card, highlights here is a single
             * object.
             */
            @JsonField(name = "highlights")
            public HighlightsDTO highlights;
            @JsonField(name = "type")
            public String type;
            @JsonField(name = "enrolled_users")
            public String enrolledUsers;
            @JsonField(name = "duration")
            public String duration;
            @JsonField(name = "course_card")
            public CourseCardDTO courseCard;

            @JsonObject
            public static class HighlightsDTO {
                @JsonField(name = "months")
                public String months;
                @JsonField(name = "stipend")
                public String stipend;
                @JsonField(name = "opportunities")
                public String opportunities;
            }

            /**
             * Holds one card's layout text, a learners block and a rating.
             */
            @JsonObject
            public static class CourseCardDTO {

                @JsonField(name = "pre_text")
                public String preText;
                @JsonField(name = "header_title")
                public String headerTitle;
                @JsonField(name = "header_background")
                public String headerBackground;
                @JsonField(name = "header_title_color")
                public String headerTitleColor;
                @JsonField(name = "offering")
                public String offering;
                @JsonField(name = "job_opportunity")
                public String jobOpportunity;
                @JsonField(name = "learners")
                public LearnersDTO learners;
                @JsonField(name = "header_image_url")
                public String headerImageUrl;
                @JsonField(name = "tag_text")
                public String tagText;
                @JsonField(name = "duration")
                public String duration;
                /**
                 * This rating is a double, unlike the string ratings on the card classes. A
                 * missing key leaves 0.0, which cannot be told apart from a real zero.
                 */
                @JsonField(name = "rating")
                public double rating;

                @JsonObject
                public static class LearnersDTO {
                    @JsonField(name = "suffix")
                    public String suffix;
                    @JsonField(name = "heading")
                    public String heading;
                    /**
                     * This is declared as List rather than ArrayList, so code that reads it should
                     * not cast it to a specific list class.
                     */
                    @JsonField(name = "logos")
                    public List<LogosDTO> logos;

                    @JsonObject
                    public static class LogosDTO {
                        @JsonField(name = "alt")
                        public String alt;
                        @JsonField(name = "file_name")
                        public String fileName;
                    }
                }
            }
        }
    }

    @JsonObject
    public static class OfflineCoursesSectionDTO {
        @JsonField(name = "courses")
        public List<CoursesDTO> courses;
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "highlights")
        public List<CertificationTrainingsDTO.CertificationTrainingsDataDTO> highlights;
        @JsonField(name = "sub_heading")
        public String subHeading;
        /**
         * This is false when the key is absent, the same as an explicit false.
         */
        @JsonField(name = "to_show")
        public boolean toShow;

        @JsonObject
        public static class CoursesDTO {
            @JsonField(name = "course_name")
            public String courseName;
            /**
             * Here image_url is an object with desktop and mobile strings, while on the card types
             * the same key is a plain string.
             */
            @JsonField(name = "image_url")
            public ImageUrlDTO imageUrl;
            @JsonField(name = "link")
            public String link;

            @JsonObject
            public static class ImageUrlDTO {
                @JsonField(name = "desktop")
                public String desktop;
                @JsonField(name = "mobile")
                public String mobile;
            }
        }
    }

    @JsonObject
    public static class TodoListDTO {
        @JsonField(name = "data")
        public ArrayList<DataDTO> data;
        @JsonField(name = "heading")
        public String heading;
        /**
         * No code here ties this count to the size of data, so the two can disagree.
         */
        @JsonField(name = "visible_todos_count")
        public int visibleTodosCount;

        @JsonObject
        public static class DataDTO {
            @JsonField(name = "type")
            public String type;
            @JsonField(name = "title")
            public String title;
            @JsonField(name = "educational_message")
            public String educationalMessage;
            @JsonField(name = "icon_url")
            public String iconUrl;
            @JsonField(name = "interviews")
            public ArrayList<InterviewsDTO> interviews;
            @JsonField(name = "sub_title")
            public String subTitle;
            @JsonField(name = "deadline_text")
            public String deadlineText;
            @JsonField(name = "url")
            public String url;
            /**
             * This and sortTime are 32-bit ints that stay 0 when the key is missing, so an absent
             * value looks the same as a real 0.
             */
            @JsonField(name = "chat_conversation_id")
            public int chatConversationId;
            @JsonField(name = "sort_time")
            public int sortTime;
            /**
             * Keys are free-form and values untyped, so callers must check each value's runtime
             * type before casting it.
             */
            @JsonField(name = "bundle_data")
            public Map<String, Object> bundleData;
            /**
             * This key is snake case, while the top-level field for a similar value is read from
             * "fragmentToStart". A payload that uses the other spelling here leaves this field
             * null.
             */
            @JsonField(name = "fragment_to_start")
            public String fragmentToStart;
            @JsonField(name = "to_open_in_browser")
            public boolean toOpenInBrowser;

            @JsonObject
            public static class InterviewsDTO {
                @JsonField(name = "title")
                public String title;
                @JsonField(name = "sub_title")
                public String subTitle;
                @JsonField(name = "date")
                public String date;
                @JsonField(name = "time")
                public String time;
                @JsonField(name = "interview_type_to_show")
                public String interviewTypeToShow;
                @JsonField(name = "deadline_text")
                public String deadlineText;
                @JsonField(name = "url")
                public String url;
                @JsonField(name = "chat_conversation_id")
                public int chatConversationId;
                @JsonField(name = "sort_time")
                public int sortTime;
            }
        }
    }

    @JsonObject
    public static class TrendingDTO {
        @JsonField(name = "data")
        public ArrayList<TrendingDataDTO> data;
        @JsonField(name = "heading")
        public String heading;

        @JsonObject
        public static class TrendingDataDTO {
            @JsonField(name = "image")
            public String image;
            @JsonField(name = "cta_text")
            public String ctaText;
            @JsonField(name = "cta_action")
            public String ctaAction;
            @JsonField(name = "cta_color")
            public String ctaColor;
            @JsonField(name = "bundle_data")
            public BundleDataDTO bundleData;

            /**
             * These keys are camel case and matched exactly. jobUrl reads "jobURL" and
             * internshipUrl reads "internshipURL", so a JSON key spelled "jobUrl" is not picked
             * up.
             */
            @JsonObject
            public static class BundleDataDTO {
                @JsonField(name = "fragmentName")
                public String fragmentName;
                @JsonField(name = "ctaLink")
                public String ctaLink;
                @JsonField(name = "jobURL")
                public String jobUrl;
                @JsonField(name = "internshipURL")
                public String internshipUrl;
                @JsonField(name = "url")
                public String url;
            }
        }
    }
}
