/*
 * Holds the lists returned for school setup, read and written by
 * GetSchoolInitialDataResponse$$JsonObjectMapper; each list is null when its key is absent or its
 * value is not an array.
 */
package com.zalvinix.app.response.schoolDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

@JsonObject
public class GetSchoolInitialDataResponse extends BaseResponse{
    
    @JsonField(name = "schools")
    public ArrayList<String> schools;
    
    @JsonField(name = "streams")
    public ArrayList<String> streams;
    
    @JsonField(name = "boards")
    public ArrayList<String> boards;
    
}
