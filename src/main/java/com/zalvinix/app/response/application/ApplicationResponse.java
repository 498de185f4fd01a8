/*
 * Declares the data model that the mappers above read and write: an ApplicationResponse extending
 * BaseResponse, with nested static classes for the internship, its additional questions, cover
 * letter, availability entry, resume and challenge flag, plus internship meta and student. Each
 * @JsonField name is the exact JSON key that the matching mapper branches on and writes. Primitive
 * fields default to false or 0 when a key is absent, while reference fields default to null and
 * are left out on output when still null. Fields marked @JsonIgnore are held only in memory and
 * never reach JSON.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys not declared here are handed by its mapper to the BaseResponse mapper, and the inherited
 * fields are written into the same JSON object.
 */
@JsonObject
public class ApplicationResponse extends BaseResponse {
	@JsonField(name = "referer")
	public String referer;
	/**
	 * Primitive booleans cannot be null, so a missing key and an explicit false look the same
	 * after parsing.
	 */
	@JsonField(name = "is_already_applied")
	public boolean isAlreadyApplied;
	@JsonField(name = "is_eligible")
	public boolean isEligible;
	@JsonField(name = "load_error_with_button_view")
	public boolean loadErrorWithButtonView;
	/**
	 * Null when the key is missing, null, or not an object.
	 */
	@JsonField(name = "internship")
	public InternshipDTO internship;
	@JsonField(name = "student")
	public StudentDTO student;
	@JsonField(name = "internship_meta")
	public InternshipMetaDTO internshipMeta;
	/**
	 * An int, not a boolean: a JSON true parses to 1 and false to 0, and it is written back as a
	 * number.
	 */
	@JsonField(name = "is_internship_experiment_available")
	public int isInternshipExperimentAvailable;
	@JsonField(name = "cover_letter_tip")
	public String coverLetterTip;
	@JsonField(name = "coverLetter")
	public String coverLetter;
	@JsonField(name = "copyCoverLetterMessage")
	public String copyCoverLetterMessage;
	@JsonField(name = "copyCoverLetterTitle")
	public String copyCoverLetterTitle;
	@JsonField(name = "availabilityAnswer")
	public String availabilityAnswer;
	@JsonField(name = "availabilityMessage")
	public String availabilityMessage;
	@JsonField(name = "msgColor")
	public String msgColor;
	@JsonField(name = "msgBackgroundColor")
	public String msgBackgroundColor;
	/**
	 * Defaults to 0 when absent, and 0 is written out since ints are always serialized.
	 */
	@JsonField(name = "msgTextSize")
	public int msgTextSize;
	@JsonField(name = "is_school_student_text_1")
	public String isSchoolStudentText1;
	@JsonField(name = "is_school_student_text_2")
	public String isSchoolStudentText2;
	@JsonField(name = "is_school_student_text_3")
	public String isSchoolStudentText3;
	@JsonField(name = "is_school_student_cta_text")
	public String isSchoolStudentCtaText;
	@JsonField(name = "is_school_student_cta_fragment_name")
	public String isSchoolStudentCtaFragmentName;
	@JsonField(name = "to_prove_eligible_for_job_heading")
	public String toProveEligibleForJobHeading;
	@JsonField(name = "to_prove_eligible_for_job_distance_learning_label")
	public String toProveEligibleForJobDistanceLearningLabel;
	@JsonField(name = "to_prove_eligible_for_job_college_allow_full_time_label")
	public String toProveEligibleForJobCollegeAllowFullTimeLabel;
	@JsonField(name = "to_prove_eligible_for_job_note")
	public String toProveEligibleForJobNote;
	@JsonField(name = "jobAvailabilityMessage")
	public String jobAvailabilityMessage;
	@JsonField(name = "jobAvailabilityAnswer")
	public String jobAvailabilityAnswer;
	@JsonField(name = "is_school_student")
	public boolean isSchoolStudent;
	@JsonField(name = "to_prove_eligible_for_job")
	public boolean toProveEligibleForJob;
	@JsonField(name = "resume_update")
	public String resumeUpdate;

	/**
	 * Field types here decide conversion: the ints jobId and postedBy are parsed as numbers, while
	 * strings such as url keep numbers as text.
	 */
	@JsonObject
	public static class InternshipDTO {
		@JsonField(name = "job_id")
		public int jobId;
		@JsonField(name = "url")
		public String url;
		@JsonField(name = "work_from_home")
		public boolean workFromHome;
		@JsonField(name = "additional_infos")
		public AdditionalInfosDTO additionalInfos;
		@JsonField(name = "posted_by")
		public int postedBy;
		@JsonField(name = "title")
		public String title;
		@JsonField(name = "job_title")
		public String jobTitle;
		@JsonField(name = "internchallenge")
		public InternchallengeDTO internchallenge;
		/**
		 * Declared as ArrayList, matching the ArrayList the mapper builds. It is null, not empty,
		 * when the JSON value is missing or not an array.
		 */
		@JsonField(name = "location")
		public ArrayList<String> location;
		@JsonField(name = "location_string")
		public String locationString;
		@JsonField(name = "application_info")
		public String applicationInfo;
		@JsonField(name = "availability_string")
		public String availabilityString;
		@JsonField(name = "availability_string_placeholder")
		public String availabilityStringPlaceholder;
		@JsonField(name = "company_name")
		public String companyName;
		@JsonField(name = "company_url")
		public String companyUrl;
		@JsonField(name = "early_applicant")
		public EarlyApplicantDTO earlyApplicant;
		@JsonField(name = "is_student_experienced")
		public boolean isStudentExperienced;
		@JsonField(name = "prefilled_custom_resume")
		public PrefilledCustomResumeDTO prefilledCustomResume;

		@JsonObject
		public static class EarlyApplicantDTO {
			@JsonField(name = "to_show")
			public boolean toShow;
			@JsonField(name = "message")
			public String message;
		}

		@JsonObject
		public static class InternchallengeDTO {
			@JsonField(name = "is_internchallenge")
			public boolean isInternchallenge;
		}

		/**
		 * Groups the list of extra questions with the cover-letter and availability entries; each
		 * may be null when its key is missing or not an object.
		 */
		@JsonObject
		public static class AdditionalInfosDTO {
			@JsonField(name = "additional")
			public List<AdditionalDTO> additional;
			@JsonField(name = "cover_letter")
			public CoverLetterDTO coverLetter;
			@JsonField(name = "job_availability")
			public JobAvailabilityDTO jobAvailability;

			@JsonObject
			public static class AdditionalDTO {
				@JsonField(name = "id")
				public int id;
				@JsonField(name = "custom_question_id")
				public int customQuestionId;
				/**
				 * Typed as Object so the answer can take whatever form the Object mapper builds
				 * from the JSON value, and is written back through the same mapper.
				 */
				@JsonField(name = "pre_filled_answer")
				public Object preFilledAnswer;
				@JsonField(name = "question")
				public String question;
				@JsonField(name = "type")
				public String type;
				@JsonField(name = "question_type")
				public String questionType;
				@JsonField(name = "custom_question_id_exists")
				public boolean customQuestionIdExists;
				@JsonField(name = "question_data")
				public QuestionDataDTO questionData;
				@JsonField(name = "tip")
				public String tip;
				@JsonField(name = "placeholder")
				public String placeholder;
				@JsonField(name = "helper_text")
				public String helperText;

				/**
				 * Kept only in memory, since the mapper neither reads nor writes it. It starts
				 * empty rather than null, and a newly parsed entry always begins with this value.
				 */
				@JsonIgnore
				public String localText = "";
				/**
				 * Also in-memory only, and a new mutable list for each instance, so entries do not
				 * share tags.
				 */
				@JsonIgnore
				public ArrayList<String> localTags = new ArrayList<>();

				/**
				 * options is a List that is null when the key is missing or not an array, and
				 * empty for [].
				 */
				@JsonObject
				public static class QuestionDataDTO {
					@JsonField(name = "options")
					public List<String> options;
					@JsonField(name = "ideal_answer")
					public String idealAnswer;
				}
			}

			@JsonObject
			public static class JobAvailabilityDTO {
				@JsonField(name = "question")
				public String question;
				@JsonField(name = "placeholder")
				public String placeholder;
				@JsonField(name = "helper_text")
				public String helperText;
				@JsonField(name = "id")
				public int id;
			}

			@JsonObject
			public static class CoverLetterDTO {
				/**
				 * A String id here, while the question and availability entries use int ids, so
				 * the same JSON number is handled differently per class.
				 */
				@JsonField(name = "id")
				public String id;
				@JsonField(name = "question")
				public String question;
				@JsonField(name = "type")
				public String type;
				@JsonField(name = "tip")
				public String tip;
				@JsonField(name = "placeholder")
				public String placeholder;
				@JsonField(name = "helper_text")
				public String helperText;
			}
		}

		@JsonObject
		public static class PrefilledCustomResumeDTO {
			@JsonField(name = "name")
			public String name;
			@JsonField(name = "ext")
			public String ext;
			@JsonField(name = "size")
			public String size;
			@JsonField(name = "url")
			public String url;
			@JsonField(name = "readable_size")
			public String readableSize;
			@JsonField(name = "application_resume_id")
			public String applicationResumeId;
			@JsonField(name = "last_used")
			public String lastUsed;
		}
	}

	/**
	 * All three fields are strings, so a numeric id arrives as its text.
	 */
	@JsonObject
	public static class InternshipMetaDTO {
		@JsonField(name = "id")
		public String id;
		@JsonField(name = "url")
		public String url;
		@JsonField(name = "employment_type")
		public String employmentType;
	}

	/**
	 * Both fields stay null when their keys are missing, and are then left out on output.
	 */
	@JsonObject
	public static class StudentDTO {
		@JsonField(name = "profile")
		public String profile;
		@JsonField(name = "first_name")
		public String firstName;
	}
}
