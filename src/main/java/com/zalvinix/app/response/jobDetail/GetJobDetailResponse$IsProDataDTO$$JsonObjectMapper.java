/*
 * Maps the pro-eligibility object between JSON and an IsProDataDTO. parse reads each key through
 * parseField. serialize writes the flag on every call and writes the banner URL only when it is
 * non-null.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$IsProDataDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.IsProDataDTO> {
  @Override
  public GetJobDetailResponse.IsProDataDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.IsProDataDTO instance = new GetJobDetailResponse.IsProDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.IsProDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_eligible".equals(fieldName)) {
      // getValueAsBoolean treats true, a nonzero integer or the string "true" as true; false, 0,
      // null and other text give false.
      instance.isEligible = jsonParser.getValueAsBoolean();
    } else if ("is_pro_banner_url".equals(fieldName)) {
      instance.isProBannerUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.IsProDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Written unconditionally, so the output always carries this key even when the input lacked
    // it.
    jsonWriter.writeBooleanField("is_eligible", object.isEligible);
    if (object.isProBannerUrl != null) {
      jsonWriter.writeStringField("is_pro_banner_url", object.isProBannerUrl);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
