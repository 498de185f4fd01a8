/*
 * A response to a save request carrying the stored college record, an error block with a
 * validation message, a success message, a source string and an untyped display_source value, plus
 * the BaseResponse fields. Each JSON key is named in its annotation and may differ from the Java
 * field name.
 */
package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class SaveJalriRaResponse extends BaseResponse{

	@JsonField(name = "college")
	public CollegeDTO college;

	/**
	 * Typed as Object so that any JSON value can be held here.
	 */
	@JsonField(name = "display_source")
	public Object displaySource;

    /**
     * Stays null when the response has no errorThrown key.
     */
    @JsonField(name = "errorThrown")
    public ErrorThrownDTO errorThrown2;

    @JsonField(name = "source")
    public String source;

    @JsonField(name = "successMsg")
    public String successMsg2;

    @JsonObject
    public static class ErrorThrownDTO {

        @JsonField(name = "validationError")
        public String validationError;
    }

	@JsonObject
	public static class CollegeDTO {

		/**
		 * A primitive, so it reads as 0 when the JSON has no id or a non-numeric one.
		 */
		@JsonField(name = "id")
		public int collegeId;

        /**
         * Filled from the JSON key "college", not "collegeName".
         */
        @JsonField(name = "college")
        public String collegeName;

        @JsonField(name = "type")
        public String type;

        @JsonField(name = "degree")
        public String degree;

        @JsonField(name = "stream")
        public String stream;

        @JsonField(name = "start_year")
        public String startYear;

        @JsonField(name = "end_year")
        public String endYear;

        @JsonField(name = "performance_scale")
        public String performanceScale;

        @JsonField(name = "performance")
        public String performance;

        @JsonField(name = "education_type")
        public String educationType;

	}
}
