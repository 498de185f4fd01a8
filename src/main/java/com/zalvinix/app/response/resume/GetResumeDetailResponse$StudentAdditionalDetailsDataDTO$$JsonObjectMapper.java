/*
 * Converts the student additional details object: a description string, an integer id stored as
 * studentAdditionalDetailsId, and a nested last_updated_at object handled by its own mapper held
 * in a static field. parse rejects non-object input with null and otherwise dispatches each key
 * through parseField. serialize writes description, id and last_updated_at in that order and
 * leaves out null references.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$StudentAdditionalDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO> {
  /**
   * This is the LastUpdatedAtDTO nested in StudentAdditionalDetailsDataDTO, a different type from
   * the one nested under WorkSampleDTO, although both read the same three keys.
   */
  private static final JsonMapper<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public GetResumeDetailResponse.StudentAdditionalDetailsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.StudentAdditionalDetailsDataDTO instance = new GetResumeDetailResponse.StudentAdditionalDetailsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned: values under unknown keys that are objects or arrays are skipped
      // whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.StudentAdditionalDetailsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // The JSON key "id" is stored in studentAdditionalDetailsId; getValueAsInt gives 0 for null
      // or non-numeric text.
      instance.studentAdditionalDetailsId = jsonParser.getValueAsInt();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.StudentAdditionalDetailsDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.description != null) {
      jsonWriter.writeStringField("description", object.description);
    }
    // Always emitted under the key "id", which matches the key that parseField reads into
    // studentAdditionalDetailsId.
    jsonWriter.writeNumberField("id", object.studentAdditionalDetailsId);
    if (object.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
