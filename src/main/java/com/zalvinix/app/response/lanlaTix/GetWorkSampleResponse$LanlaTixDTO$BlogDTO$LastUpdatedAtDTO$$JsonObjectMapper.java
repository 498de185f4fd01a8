package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the blog last_updated_at object. Its fields are the same as the Behance one, but it
 * is a separate type and a separate class.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$BlogDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Unrecognised keys are skipped, and a repeated key keeps its last value.
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.BlogDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // The two strings are emitted only when non-null. timezone_type has no such guard.
    String date = object.date;
    if (date != null) {
      jsonGenerator.O("date", date);
    }
    String timezone = object.timezone;
    if (timezone != null) {
      jsonGenerator.O("timezone", timezone);
    }
    // Always present in the output, even when the input omitted it.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
