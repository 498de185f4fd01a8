/*
 * Models the JSON response to an application submission, with each field bound to the key named in
 * its @JsonField annotation and the shared fields inherited from BaseResponse. Nested types hold
 * per-id metadata maps with id lists, a list of URL and application-id pairs, and a block of
 * display content with headings, bullet points, fees, checkboxes and a success modal. Fields
 * marked @JsonIgnore are never read from or written to JSON. Several nested types implement
 * Parcelable: each writes its fields to a Parcel in a fixed sequence that its Parcel constructor
 * reads back in the same sequence.
 */
package com.zalvinix.app.response.application;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The JSON mapper creates instances with the no-argument constructor. An int or boolean missing
 * from the payload therefore reads as 0 or false, which cannot be told apart from an explicit 0 or
 * false.
 */
@JsonObject
public class ApplicationSubmitResponse extends BaseResponse {

    /**
     * "application_id" and "applicationId" are separate JSON keys, and each fills only its own int
     * field.
     */
    @JsonField(name = "application_id")
    public int applicationKeyId;

    @JsonField(name = "applicationId")
    public int applicationId;

    @JsonField(name = "buttonText")
    public String buttonText;

    @JsonField(name = "employmentType")
    public String employmentType;

    /**
     * This field takes the snake_case "employment_type" key, while employmentType above takes
     * "employmentType". Both can be present at the same time.
     */
    @JsonField(name = "employment_type")
    public String employmentTypeCode;

    @JsonField(name = "errorReason")
    public String errorReason;

    @JsonField(name = "internshipMetasCount")
    public int internshipMetasCount;

    /**
     * Named internshipUrl6 in Java but read and written under the plain key "internshipUrl".
     */
    @JsonField(name = "internshipUrl")
    public String internshipUrl6;

    @JsonField(name = "is_apply_now_flow")
    public boolean isApplyNowFlow;

    /**
     * Declared as an int, so the mapper reads it with integer conversion and writes it back as a
     * number.
     */
    @JsonField(name = "isFromBookmark")
    public int isFromBookmark;

    @JsonField(name = "isKeyPresent")
    public boolean isKeyPresent;

    @JsonField(name = "is_student_first_application")
    public boolean isStudentFirstApplication;

    @JsonField(name = "is_validation_error")
    public boolean isValidationError;

    @JsonField(name = "is_sequential_apply_flow")
    public boolean isSequentialApplyFlow;

    @JsonField(name = "last_applied_job_profile")
    public String lastAppliedJobProfile;

    @JsonField(name = "last_applied_application_id")
    public String lastAppliedApplicationId;

    @JsonField(name = "job_data")
    public String jobData;

    @JsonField(name = "searchPageType")
    public String searchPageType;

    @JsonField(name = "sequential_apply_referral")
    public String sequentialApplyReferral;

    @JsonField(name = "similarInternshipMetas")
    public SimilarInternshipMetasDTO similarInternshipMetas;

    /**
     * A plain-string counterpart to similarInternshipMetas. The two keys are parsed independently,
     * and nothing here keeps them consistent.
     */
    @JsonField(name = "similarInternshipMetasString")
    public String similarInternshipMetasString;

    /**
     * This field and the next two use "welneTro" JSON keys that differ from their Java names. The
     * annotation value is the key used in both directions.
     */
    @JsonField(name = "welneTroCount")
    public int similarInternshipsCount;

    @JsonField(name = "welneTroData")
    public SimilarInternshipsDataDTO similarInternshipsData;

    @JsonField(name = "welneTroView")
    public String similarInternshipsView;

    @JsonField(name = "specialization_content")
    public SpecializationContentDTO specializationContent;

    @JsonField(name = "student_yog_gtm")
    public String studentYogGtm;

    @JsonField(name = "successMsg")
    public String successMsg;

    @JsonField(name = "successPage")
    public String successPage;

    @JsonField(name = "successPageForApp")
    public String successPageForApp;

    /**
     * Bound to "toLoadWelneTroFragment", not to a key matching the Java name.
     */
    @JsonField(name = "toLoadWelneTroFragment")
    public boolean toLoadSimilarInternshipsFragment;

    @JsonField(name = "showNextPage")
    public boolean showNextPage;

    @JsonField(name = "type")
    public String type;

    /**
     * A String, not a boolean, so the value keeps whatever text the payload carried.
     */
    @JsonField(name = "to_show_normal_success_message")
    public String toShowNormalSuccessMessage;

    @JsonField(name = "to_show_specialization_popup")
    public boolean toShowSpecializationPopup;

    @JsonField(name = "to_show_update_phone_modal")
    public boolean toShowUpdatePhoneModal;

    @JsonIgnore
    public GetJobDetailResponse jobDetailResponse;

    @JsonIgnore
    public RalteZoResponse internshipDetailResponse;

    @JsonIgnore
    public String pendingText;

    /**
     * Implements neither Parcelable nor Serializable, so unlike its sibling DTOs it cannot be
     * written into a Parcel as they are.
     */
    @JsonObject
    public static class SimilarInternshipsDataDTO {

        /**
         * Independent of the outer internshipMetasCount. Nothing checks it against the size of
         * internshipMetas.
         */
        @JsonField(name = "internshipMetasCount")
        public int internshipMetasCount;

        @JsonField(name = "internshipMetas")
        public List<InternshipMetasDTO> internshipMetas;

        @JsonObject
        public static class InternshipMetasDTO {

            @JsonField(name = "internshipUrl")
            public String internshipUrl;

            @JsonField(name = "applicationId")
            public int applicationId;
        }
    }

    /**
     * The same three fields are filled either from JSON by the mapper or from a Parcel by the
     * Parcel constructor.
     */
    @JsonObject
    public static class SimilarInternshipMetasDTO implements Parcelable {

        @JsonField(name = "success")
        public boolean success;

        @JsonField(name = "internship_ids")
        public List<Integer> internshipIds;

        /**
         * The values are InternshipsMetaDTO, which is Serializable. writeToParcel depends on that,
         * because Parcel.writeMap stores each value through writeValue, which accepts Serializable
         * objects.
         */
        @JsonField(name = "internships_meta")
        public Map<String, InternshipsMetaDTO> internshipsMeta;

        /**
         * Declared explicitly because the Parcel constructor below would otherwise remove Java's
         * implicit no-argument constructor, which creation without a Parcel needs.
         */
        public SimilarInternshipMetasDTO() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the flag as one byte, 1 for true and 0 for false, then the id list and the
            // meta map. The Parcel constructor reads them back in this order, so any field added
            // here must be read there in the same position.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            dest.writeList(this.internshipIds);
            dest.writeMap(this.internshipsMeta);
        }

        public SimilarInternshipMetasDTO(Parcel in) {
            // Compared with 0, so only the byte 0 reads as false.
            this.success = in.readByte() != 0;
            // The boxed Integer elements are stored with their own type tag. A list written as
            // null comes back as null.
            this.internshipIds = in.readArrayList(Integer.class.getClassLoader());
            // The InternshipsMetaDTO class loader lets the serialized map values be resolved when
            // read. A map written as null comes back as null.
            this.internshipsMeta = in.readHashMap(InternshipsMetaDTO.class.getClassLoader());
        }

        /**
         * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array of nulls.
         */
        public static final Parcelable.Creator<SimilarInternshipMetasDTO> CREATOR = new Parcelable.Creator<SimilarInternshipMetasDTO>() {
            @Override
            public SimilarInternshipMetasDTO createFromParcel(Parcel source) {
                return new SimilarInternshipMetasDTO(source);
            }

            @Override
            public SimilarInternshipMetasDTO[] newArray(int size) {
                return new SimilarInternshipMetasDTO[size];
            }
        };

        /**
         * Serializable, as are its nested LabelsDTO and StipendDTO, so a whole map value can be
         * written by Java serialization inside a Parcel. If any object reachable from these fields
         * has a runtime class that is not serializable, that write fails.
         */
        @JsonObject
        public static class InternshipsMetaDTO implements Serializable {

            /**
             * Bound to the JSON key "id", not "internshipId".
             */
            @JsonField(name = "id")
            public int internshipId;

            @JsonField(name = "profile_name")
            public String profileName;

            @JsonField(name = "job_title")
            public String jobTitle;

            @JsonField(name = "title")
            public String title;

            @JsonField(name = "company_name")
            public String companyName;

            @JsonField(name = "employer_name")
            public String employerName;

            @JsonField(name = "company_logo")
            public String companyLogo;

            @JsonField(name = "posted_on")
            public String postedOn;

            @JsonField(name = "postedOnDateTime")
            public int postedOnDateTime;

            @JsonField(name = "type")
            public String type;

            @JsonField(name = "employment_type")
            public String employmentType;

            @JsonField(name = "expiring_in")
            public String expiringIn;

            @JsonField(name = "url")
            public String url;

            /**
             * "labels_app" is a single string, while "labels_app_in_card" further down is a list
             * of strings. The two keys are unrelated.
             */
            @JsonField(name = "labels_app")
            public String labelsApp;

            @JsonField(name = "job_segments")
            public List<String> jobSegments;

            @JsonField(name = "override_meta_details")
            public List<String> overrideMetaDetails;

            /**
             * An int flag that reads as 0 when the key is missing.
             */
            @JsonField(name = "is_internchallenge")
            public int isInternchallenge;

            @JsonField(name = "labels_app_in_card")
            public List<String> labelsAppInCard;

            @JsonField(name = "salary")
            public String salary;

            @JsonField(name = "ppo_salary")
            public String ppoSalary;

            @JsonField(name = "ppo_salary2")
            public String ppoSalary2;

            @JsonField(name = "ppo_label_value")
            public String ppoLabelValue;

            @JsonField(name = "to_show_extra_label")
            public boolean toShowExtraLabel;

            @JsonField(name = "experience")
            public String experience;

            @JsonField(name = "start_date")
            public String startDate;

            /**
             * "start_date", "start_date1", "start_date2" and "start_date_comparison_format" are
             * four independent keys, and nothing in this class relates them.
             */
            @JsonField(name = "start_date1")
            public String startDate1;

            @JsonField(name = "start_date2")
            public String startDate2;

            @JsonField(name = "start_date_comparison_format")
            public String startDateComparisonFormat;

            @JsonField(name = "application_deadline")
            public String applicationDeadline;

            @JsonField(name = "location_names")
            public List<String> locationNames;

            @JsonField(name = "locations")
            public List<String> locations;

            @JsonField(name = "duration")
            public String duration;

            @JsonField(name = "segment")
            public String segment;

            @JsonField(name = "application_capping_message")
            public String applicationCappingMessage;

            @JsonField(name = "is_application_capping_enabled")
            public boolean isApplicationCappingEnabled;

            @JsonField(name = "is_covid_wfh_selected")
            public boolean isCovidWfhSelected;

            @JsonField(name = "is_external")
            public boolean isExternal;

            @JsonField(name = "is_active")
            public boolean isActive;

            @JsonField(name = "expires_at")
            public String expiresAt;

            @JsonField(name = "closed_at")
            public String closedAt;

            @JsonField(name = "is_ppo")
            public boolean isPpo;

            @JsonField(name = "is_ppo_salary_disclosed")
            public boolean isPpoSalaryDisclosed;

            @JsonField(name = "to_show_card_message")
            public boolean toShowCardMessage;

            @JsonField(name = "work_from_home")
            public boolean workFromHome;

            @JsonField(name = "part_time")
            public boolean partTime;

            @JsonField(name = "message")
            public String message;

            @JsonField(name = "is_extra_label_black")
            public boolean isExtraLabelBlack;

            @JsonField(name = "extra_label_value")
            public String extraLabelValue;

            @JsonField(name = "campaign_name")
            public String campaignName;

            @JsonField(name = "campaign_names")
            public List<String> campaignNames;

            @JsonField(name = "to_show_in_search")
            public boolean toShowInSearch;

            @JsonField(name = "campaign_url")
            public String campaignUrl;

            @JsonField(name = "campaign_start_date_time")
            public String campaignStartDateTime;

            @JsonField(name = "campaign_launch_date_time")
            public String campaignLaunchDateTime;

            @JsonField(name = "campaign_early_access_start_date_time")
            public String campaignEarlyAccessStartDateTime;

            @JsonField(name = "campaign_end_date_time")
            public String campaignEndDateTime;

            @JsonField(name = "segment_label_value")
            public String segmentLabelValue;

            @JsonField(name = "internship_type_label_value")
            public String internshipTypeLabelValue;

            /**
             * Bound to the JSON key "labels" and holds a list of nested label objects.
             */
            @JsonField(name = "labels")
            public List<LabelsDTO> labelsDTOList;

            /**
             * Each key holds a list of strings, so a label can carry several values.
             */
            @JsonObject
            public static class LabelsDTO implements Serializable {

                @JsonField(name = "label_app")
                public List<String> labelApp;

                @JsonField(name = "label_mobile")
                public List<String> labelMobile;

                @JsonField(name = "label_value")
                public List<String> labelValue;
            }

            /**
             * Nested object under "stipend". It stays null when the key is absent.
             */
            @JsonField(name = "stipend")
            public StipendDTO stipend;

            @JsonObject
            public static class StipendDTO implements Serializable {

                @JsonField(name = "salaryValue1")
                public int salaryValue1;

                @JsonField(name = "salaryValue2")
                public String salaryValue2;

                @JsonField(name = "salaryType")
                public String salaryType;

                @JsonField(name = "currency")
                public String currency;

                @JsonField(name = "scale")
                public String scale;

                @JsonField(name = "large_stipend_text")
                public boolean largeStipendText;

                @JsonField(name = "salary")
                public String salary;

                @JsonField(name = "tooltip")
                public String tooltip;
            }
        }
    }

    /**
     * Its three nested types are also Parcelable, so writeToParcel can store them with
     * writeTypedList and writeParcelable.
     */
    @JsonObject
    public static class SpecializationContentDTO implements Parcelable {

        @JsonField(name = "type")
        public String type;

        @JsonField(name = "heading")
        public String heading;

        @JsonField(name = "phone")
        public String phone;

        @JsonField(name = "subheading")
        public String subheading;

        @JsonField(name = "rating")
        public String rating;

        @JsonField(name = "bullet_point_1")
        public String bulletPoint1;

        @JsonField(name = "bullet_point_2")
        public String bulletPoint2;

        @JsonField(name = "bullet_point_3")
        public String bulletPoint3;

        /**
         * A list of icon and text pairs, separate from the three flat "bullet_point_n" strings
         * above, which are independent keys.
         */
        @JsonField(name = "bullet_points")
        public List<BulletPointsDTO> bulletPoints;

        @JsonField(name = "companies_banner_url")
        public String companiesBannerUrl;

        @JsonField(name = "companies_banner_mobile_url")
        public String companiesBannerMobileUrl;

        @JsonField(name = "course_fee_original")
        public String courseFeeOriginal;

        @JsonField(name = "course_fee_discounted")
        public String courseFeeDiscounted;

        @JsonField(name = "emi")
        public String emi;

        @JsonField(name = "skills")
        public List<String> skills;

        @JsonField(name = "checkboxes")
        public CheckboxesDTO checkboxes;

        @JsonField(name = "employment_type")
        public String employmentType;

       @JsonField(name = "success_modal")
        public SuccessModalDTO successModal;

        @JsonField(name = "degree_options")
        public List<String> degreeOptions;

        public SpecializationContentDTO() {
        }

        /**
         * Written to a Parcel as icon then text, and read back in the same order. Swapping one
         * side alone would swap the two values on read.
         */
        @JsonObject
        public static class BulletPointsDTO implements Parcelable {
            @JsonField(name = "icon")
            public String icon;
            @JsonField(name = "text")
            public String text;

            public BulletPointsDTO() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.icon);
                dest.writeString(this.text);
            }

            public BulletPointsDTO(Parcel in) {
                this.icon = in.readString();
                this.text = in.readString();
            }

            /**
             * The parent's Parcel constructor passes this CREATOR to createTypedArrayList to
             * rebuild each list element.
             */
            public static final Parcelable.Creator<BulletPointsDTO> CREATOR = new Parcelable.Creator<BulletPointsDTO>() {
                @Override
                public BulletPointsDTO createFromParcel(Parcel source) {
                    return new BulletPointsDTO(source);
                }

                @Override
                public BulletPointsDTO[] newArray(int size) {
                    return new BulletPointsDTO[size];
                }
            };
        }

        /**
         * Wraps one string under "fees_checkbox", stored in a Parcel as that single string.
         */
        @JsonObject
        public static class CheckboxesDTO implements Parcelable {

            @JsonField(name = "fees_checkbox")
            public String feesCheckbox;

            public CheckboxesDTO() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.feesCheckbox);
            }

            public CheckboxesDTO(Parcel in) {
                this.feesCheckbox = in.readString();
            }

            public static final Parcelable.Creator<CheckboxesDTO> CREATOR = new Parcelable.Creator<CheckboxesDTO>() {
                @Override
                public CheckboxesDTO createFromParcel(Parcel source) {
                    return new CheckboxesDTO(source);
                }

                @Override
                public CheckboxesDTO[] newArray(int size) {
                    return new CheckboxesDTO[size];
                }
            };
        }

        /**
         * Written to a Parcel as heading then brochureLink, and read back in that order.
         */
        @JsonObject
        public static class SuccessModalDTO implements Parcelable {
            @JsonField(name = "heading")
            public String heading;
            @JsonField(name = "brochure_link")
            public String brochureLink;

            public SuccessModalDTO() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.heading);
                dest.writeString(this.brochureLink);
            }

            public SuccessModalDTO(Parcel in) {
                this.heading = in.readString();
                this.brochureLink = in.readString();
            }

            public static final Parcelable.Creator<SuccessModalDTO> CREATOR = new Parcelable.Creator<SuccessModalDTO>() {
                @Override
                public SuccessModalDTO createFromParcel(Parcel source) {
                    return new SuccessModalDTO(source);
                }

                @Override
                public SuccessModalDTO[] newArray(int size) {
                    return new SuccessModalDTO[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nineteen values are written here, and the Parcel constructor reads them in exactly this
         * sequence. Inserting a field in one place but not the other shifts every later read onto
         * the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.heading);
            dest.writeString(this.phone);
            dest.writeString(this.subheading);
            dest.writeString(this.rating);
            dest.writeString(this.bulletPoint1);
            dest.writeString(this.bulletPoint2);
            dest.writeString(this.bulletPoint3);
            // writeTypedList stores only each element's contents, with no class name, so the
            // reader must supply BulletPointsDTO.CREATOR. A null list is written as a count of -1
            // and read back as null.
            dest.writeTypedList(this.bulletPoints);
            dest.writeString(this.companiesBannerUrl);
            dest.writeString(this.companiesBannerMobileUrl);
            dest.writeString(this.courseFeeOriginal);
            dest.writeString(this.courseFeeDiscounted);
            dest.writeString(this.emi);
            // Pairs with createStringArrayList: a null list round-trips as null, and an empty list
            // as an empty list.
            dest.writeStringList(this.skills);
            // writeParcelable records the class name before the contents, so the reader needs a
            // class loader that can find CheckboxesDTO. A null value round-trips as null.
            dest.writeParcelable(this.checkboxes, flags);
            dest.writeString(this.employmentType);
            dest.writeParcelable(this.successModal,flags);
            dest.writeStringList(this.degreeOptions);
        }

        public SpecializationContentDTO(Parcel in) {
            this.type = in.readString();
            this.heading = in.readString();
            this.phone = in.readString();
            this.subheading = in.readString();
            this.rating = in.readString();
            this.bulletPoint1 = in.readString();
            this.bulletPoint2 = in.readString();
            this.bulletPoint3 = in.readString();
            // Passes the CREATOR directly, which matches writeTypedList storing no class name.
            this.bulletPoints = in.createTypedArrayList(BulletPointsDTO.CREATOR);
            this.companiesBannerUrl = in.readString();
            this.companiesBannerMobileUrl = in.readString();
            this.courseFeeOriginal = in.readString();
            this.courseFeeDiscounted = in.readString();
            this.emi = in.readString();
            this.skills = in.createStringArrayList();
            // The CheckboxesDTO class loader resolves the class name that writeParcelable
            // recorded. The same applies to successModal two reads later.
            this.checkboxes = in.readParcelable(CheckboxesDTO.class.getClassLoader());
            this.employmentType = in.readString();
            this.successModal = in.readParcelable(SuccessModalDTO.class.getClassLoader());
            this.degreeOptions = in.createStringArrayList();
        }

        /**
         * Used by Android to rebuild a SpecializationContentDTO written with writeToParcel,
         * including the bullet points, checkboxes and success modal it contains.
         */
        public static final Parcelable.Creator<SpecializationContentDTO> CREATOR = new Parcelable.Creator<SpecializationContentDTO>() {
            @Override
            public SpecializationContentDTO createFromParcel(Parcel source) {
                return new SpecializationContentDTO(source);
            }

            @Override
            public SpecializationContentDTO[] newArray(int size) {
                return new SpecializationContentDTO[size];
            }
        };
    }
}
