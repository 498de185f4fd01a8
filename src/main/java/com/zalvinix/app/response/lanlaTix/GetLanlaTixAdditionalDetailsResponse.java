/*
 * Holds the data of the additional-details response: work samples, a header message and two lists
 * of detail entries, plus whatever BaseResponse carries. The @JsonObject and @JsonField
 * annotations bind each public field to a JSON key, and the matching JsonObjectMapper classes read
 * and write them. A reference field left null is omitted on output.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class GetLanlaTixAdditionalDetailsResponse extends BaseResponse {

	/**
	 * Bound to the JSON key work_samples even though the Java name differs.
	 */
	@JsonField(name = "work_samples")
	public LanlaTixDTO lanlaTix;

	/**
	 * Bound to the JSON key ralteZoHeaderMessage despite its field name.
	 */
	@JsonField(name = "ralteZoHeaderMessage")
	public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;

	/**
	 * null when the key is absent or its value is not an array. The list may hold null entries
	 * that came from JSON null elements.
	 */
	@JsonField(name = "additional_details")
	public List<AdditionalDetailsDTO> additionalDetails;

	@JsonField(name = "student_additional_details_data")
	public List<StudentAdditionalDetailsDataDTO> studentAdditionalDetailsData;

	@JsonObject
	public static class LanlaTixDTO {
		@JsonField(name = "blog")
		public LanlaTixObjectDTO blog;
		@JsonField(name = "developer_account")
		public LanlaTixObjectDTO developerAccount;
		@JsonField(name = "portfolio")
		public LanlaTixObjectDTO portfolio;
		@JsonField(name = "github")
		public LanlaTixObjectDTO github;
		@JsonField(name = "behance")
		public LanlaTixObjectDTO behance;

		/**
		 * Shared type for all five work-sample entries.
		 */
		@JsonObject
		public static class LanlaTixObjectDTO {
			/**
			 * A primitive int, so a missing id reads as 0 and is always written.
			 */
			@JsonField(name = "id")
			public int id;
			@JsonField(name = "link")
			public String link;
			@JsonField(name = "last_updated_at")
			public LastUpdatedAtDTO lastUpdatedAt;

			/**
			 * This LastUpdatedAtDTO and the two others are separate nested types, each with its
			 * own mapper, even though their fields match.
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
	}

	@JsonObject
	public static class RalteZoHeaderMessageDTO {
		@JsonField(name = "header")
		public String header;
		@JsonField(name = "pro_tip")
		public String proTip;
		@JsonField(name = "content")
		public String content;
	}

	@JsonObject
	public static class AdditionalDetailsDTO {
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

	@JsonObject
	public static class StudentAdditionalDetailsDataDTO {
		/**
		 * Nullable, unlike the int ids elsewhere in this class, so an absent id can be told apart
		 * from 0.
		 */
		@JsonField(name = "id")
		public String id;
		@JsonField(name = "description")
		public String description;
		@JsonField(name = "last_updated_at")
		public LastUpdatedAtDTO lastUpdatedAt;

		/**
		 * Same fields as the other LastUpdatedAtDTO classes, but a distinct type, so a change here
		 * does not affect them.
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
}
