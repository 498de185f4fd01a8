/*
 * Maps one training item of the specialization trainings section: nine string members plus two
 * nested objects, course_card and highlights, each with its own static mapper. parse walks the
 * item's fields and passes each one to parseField, a chain of name checks in which unknown names
 * fall through and are then skipped by parse. serialize writes the members in the same
 * alphabetical order, omits nulls and hands the nested objects to their mappers.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO> {
  /**
   * Both nested mappers are fetched once at class load and shared by all calls.
   */
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.class);

  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO.class);

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO parse(
      JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When an item inside the data array is a JSON null, this returns null, and the list keeps it
    // as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This is needed after string fields that arrive as objects or arrays. After a nested mapper
      // has run, the parser already sits on the value's closing token and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("app_image".equals(fieldName)) {
      instance.appImage = jsonParser.getValueAsString(null);
    } else if ("course_card".equals(fieldName)) {
      // A course_card that is not an object, for example null, gives null here. The member then
      // stays absent from output, because serialize skips nulls.
      instance.courseCard = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsString(null);
    } else if ("enrolled_users".equals(fieldName)) {
      // Numeric JSON is accepted for string members: "enrolled_users": 1200 is stored as "1200"
      // and "rating": 4.5 as "4.5". serialize writes them back as JSON strings.
      instance.enrolledUsers = jsonParser.getValueAsString(null);
    } else if ("highlights".equals(fieldName)) {
      // Unlike the offline section's highlights list, highlights here is a single object. An array
      // value makes the nested parse skip it and return null.
      instance.highlights = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("rating".equals(fieldName)) {
      instance.rating = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(
      GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object that it has already opened and
    // will close itself.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.appImage != null) {
      jsonWriter.writeStringField("app_image", object.appImage);
    }
    if (object.courseCard != null) {
      // Nested objects are written as a field name followed by the nested mapper's own start and
      // end, because that mapper is called with true.
      jsonWriter.writeFieldName("course_card");
      COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO__JSONOBJECTMAPPER.serialize(object.courseCard, jsonWriter, true);
    }
    if (object.description != null) {
      jsonWriter.writeStringField("description", object.description);
    }
    if (object.duration != null) {
      jsonWriter.writeStringField("duration", object.duration);
    }
    if (object.enrolledUsers != null) {
      jsonWriter.writeStringField("enrolled_users", object.enrolledUsers);
    }
    if (object.highlights != null) {
      jsonWriter.writeFieldName("highlights");
      COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_HIGHLIGHTSDTO__JSONOBJECTMAPPER.serialize(object.highlights, jsonWriter, true);
    }
    if (object.image != null) {
      jsonWriter.writeStringField("image", object.image);
    }
    if (object.link != null) {
      jsonWriter.writeStringField("link", object.link);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (object.rating != null) {
      jsonWriter.writeStringField("rating", object.rating);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
