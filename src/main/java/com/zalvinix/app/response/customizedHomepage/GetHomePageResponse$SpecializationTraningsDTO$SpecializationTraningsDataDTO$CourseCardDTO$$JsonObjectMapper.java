/*
 * Converts a course card between JSON and its object form by streaming tokens through Jackson, one
 * key at a time. parse opens the object and hands each key's value to parseField, which assigns
 * the string fields by key and passes the nested "learners" object to a shared mapper obtained
 * from LoganSquare. serialize writes the same fields back in the other direction. Keys are matched
 * by exact name, so parsing does not depend on their order, and a repeated key overwrites the
 * earlier value.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$CourseCardDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO> {
  /**
   * Looked up once when the class loads and reused by both parseField and serialize for every
   * card, so reading and writing learners share one mapper.
   */
  private static final JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO> COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO_LEARNERSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.class);

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO();
    // A parser that has not been read yet has no current token; advancing once puts it on the
    // first token so the START_OBJECT check below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object yields null, and skipChildren consumes a whole array so the
    // caller's parser lands after it; for example, a card value of [1,2] is skipped and becomes
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each round starts on a FIELD_NAME token: the name is read first, then the parser steps onto
    // the value for parseField.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for keys parseField does not know: an unknown object or array value is skipped to
      // its closing token, so its inner keys are not read as card fields. After a nested parse the
      // parser already sits on END_OBJECT, and this call then does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("duration".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array value, and gives
      // text for numbers and booleans, so 6 becomes "6".
      instance.duration = jsonParser.getValueAsString(null);
    }
    else if ("header_background".equals(fieldName)) {
      instance.headerBackground = jsonParser.getValueAsString(null);
    }
    else if ("header_image_url".equals(fieldName)) {
      instance.headerImageUrl = jsonParser.getValueAsString(null);
    }
    else if ("header_title".equals(fieldName)) {
      instance.headerTitle = jsonParser.getValueAsString(null);
    }
    else if ("header_title_color".equals(fieldName)) {
      instance.headerTitleColor = jsonParser.getValueAsString(null);
    }
    else if ("job_opportunity".equals(fieldName)) {
      instance.jobOpportunity = jsonParser.getValueAsString(null);
    }
    else if ("learners".equals(fieldName)) {
      // The nested parse leaves the parser on the learners END_OBJECT, and a non-object value such
      // as a string gives null here.
      instance.learners = COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO_LEARNERSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("offering".equals(fieldName)) {
      instance.offering = jsonParser.getValueAsString(null);
    }
    else if ("pre_text".equals(fieldName)) {
      instance.preText = jsonParser.getValueAsString(null);
    }
    else if ("rating".equals(fieldName)) {
      // Strings that hold numbers convert, so "4.5" becomes 4.5, and values that cannot convert
      // give 0.0; a missing key leaves rating as it was constructed.
      instance.rating = jsonParser.getValueAsDouble();
    }
    else if ("tag_text".equals(fieldName)) {
      instance.tagText = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened; the
    // nested mapper below is always called with true, so learners gets its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely rather than written as JSON null.
    String  valueBeingLogged = object.duration;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("duration", valueBeingLogged);
    }

    valueBeingLogged = object.headerBackground;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("header_background", valueBeingLogged);
    }

    valueBeingLogged = object.headerImageUrl;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("header_image_url", valueBeingLogged);
    }

    valueBeingLogged = object.headerTitle;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("header_title", valueBeingLogged);
    }

    valueBeingLogged = object.headerTitleColor;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("header_title_color", valueBeingLogged);
    }

    valueBeingLogged = object.jobOpportunity;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("job_opportunity", valueBeingLogged);
    }

    if (object.learners != null) {
      jsonGenerator.writeFieldName("learners");
      COM_ZALVINIX_APP_RESPONSE_CUSTOMIZEDHOMEPAGE_GETHOMEPAGERESPONSE_SPECIALIZATIONTRANINGSDTO_SPECIALIZATIONTRANINGSDATADTO_COURSECARDDTO_LEARNERSDTO__JSONOBJECTMAPPER.serialize(object.learners, jsonGenerator, true);
    }

    valueBeingLogged = object.offering;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("offering", valueBeingLogged);
    }

    valueBeingLogged = object.preText;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("pre_text", valueBeingLogged);
    }

    // Unlike the other fields, rating has no null check and is always written, so a card parsed
    // without a rating still gets a rating key on output.
    jsonGenerator.writeNumberField("rating", object.rating);

    valueBeingLogged = object.tagText;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("tag_text", valueBeingLogged);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
