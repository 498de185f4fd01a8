package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the last_updated_at block, which holds two strings and an int.
 */
public final class GetWorkExperienceResponse$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse.LastUpdatedAtDTO> {

  @Override
  public GetWorkExperienceResponse.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkExperienceResponse.LastUpdatedAtDTO instance = new GetWorkExperienceResponse.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value, such as a bare date string, yields null rather than a partial instance.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkExperienceResponse.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      // timezone_type stays 0 when the key is absent.
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkExperienceResponse.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.date != null) {
      jsonWriter.O("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.O("timezone", object.timezone);
    }
    // Written unconditionally, so a timezone_type absent on input comes back as 0 on output.
    jsonWriter.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
