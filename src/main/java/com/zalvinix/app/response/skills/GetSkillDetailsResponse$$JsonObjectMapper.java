/*
 * Converts GetSkillDetailsResponse to and from JSON with the LoganSquare JsonMapper contract over
 * Jackson's streaming parser and generator. parse walks the top-level object and hands each key to
 * parseField. parseField handles the header object and the skills array itself and passes any
 * other key to the BaseResponse mapper. serialize writes these two fields, then lets the parent
 * mapper add its own fields inside the same object. Nested values go through mappers looked up
 * once and held in static fields.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetSkillDetailsResponse$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse> {
  /**
   * Receives every key that parseField does not match, so BaseResponse fields are filled into the
   * same instance.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper =
      LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<GetSkillDetailsResponse.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER=LoganSquare.mapperFor(GetSkillDetailsResponse.RalteZoHeaderMessageDTO.class);

  private static final JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO> COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO__JSONOBJECTMAPPER=LoganSquare.mapperFor(GetSkillDetailsResponse.StudentSkillsDataDTO.class);

  @Override
  public GetSkillDetailsResponse parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse instance = new GetSkillDetailsResponse();
    // A null current token means the parser has not started yet, so it is moved onto the first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For anything other than an object (for example an array or a JSON null), skipChildren steps
    // over any nested content and the caller gets null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // On each pass the name is read, the parser is moved onto the value, and skipChildren then
    // steps over any object or array that parseField did not consume. This leaves the parser at
    // the end of the value before the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetSkillDetailsResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("ralteZoHeaderMessage".equals(fieldName)) {
      instance.internshipDetailHeader = COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("student_skills_data".equals(fieldName)) {
      // Only an array is read here. JSON null or any other value sets the field to null, so
      // "student_skills_data": [] gives an empty list but "student_skills_data": null gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO> collection1 = new ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetSkillDetailsResponse.StudentSkillsDataDTO item1;
          // An element that is not an object, such as null, is parsed as null and still added, so
          // the list can hold null entries.
          item1 = COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.studentSkillsData = collection1;
      }
      else {
        instance.studentSkillsData = null;
      }
      return;
    }
    // Keys not listed above fall through to the BaseResponse mapper.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetSkillDetailsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.writeStartObject();
    }
    // Null fields are left out of the output instead of being written as JSON null.
    if (object.internshipDetailHeader != null) {
      jsonWriter.writeFieldName("ralteZoHeaderMessage"); COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.internshipDetailHeader, jsonWriter, true);
    }

    List<GetSkillDetailsResponse.StudentSkillsDataDTO> lSstudentSkillsData = object.studentSkillsData;
    if (lSstudentSkillsData != null) {
      jsonWriter.writeFieldName("student_skills_data");
      jsonWriter.writeStartArray();
      for (GetSkillDetailsResponse.StudentSkillsDataDTO _item : lSstudentSkillsData) {
        // Null elements are dropped, so a list of [a, null] writes a single element, and parsing
        // it back gives a list of size 1.
        if (_item != null) {
          COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO__JSONOBJECTMAPPER.serialize(_item, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    // false makes the parent write its fields into the object already open here, not into a nested
    // one.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
