/*
 * A response body carrying two lists of strings, keyed "colleges" and "result", on top of the
 * BaseResponse fields.
 */
package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

@JsonObject
public class AutoCompleteCollegesResponse extends BaseResponse{

	@JsonField(name = "colleges")
	public ArrayList<String> colleges;

	/**
	 * The JSON key is singular while the field is plural.
	 */
	@JsonField(name = "result")
	public ArrayList<String> results;
}
