/*
 * Reads and writes GetBookmarksResponse as JSON on a Jackson streaming parser and generator
 * through LoganSquare. parse walks one JSON object and hands each field to parseField by name.
 * parseField fills the matching public field, sends the nested job_meta and internship_meta
 * objects to their own cached mappers, and passes any other name to the BaseResponse mapper.
 * serialize writes the same keys back and then lets the BaseResponse mapper add the inherited
 * fields inside the same object.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookmarksResponse$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse> {
  /**
   * Looked up once when the class loads and shared by every call. It takes the names parseField
   * does not know and writes the inherited fields on serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO> jobMetaDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.class);
  private static final JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> internshipsMetaListDtoMapper = LoganSquare.mapperFor(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.class);

  @Override
  public GetBookmarksResponse parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse instance = new GetBookmarksResponse();
    // A fresh parser has no current token yet, so one step reaches the opening brace. A parser
    // handed over by a caller is already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or a number, yields null instead of an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array that parseField left unread, so the next nextToken lands on
      // the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cta_fragment_to_start".equals(fieldName)) {
      instance.ctaFragmentToStart = jsonParser.getValueAsString(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.getValueAsString(null);
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = internshipsMetaListDtoMapper.parse(jsonParser);
    } else if ("job_meta".equals(fieldName)) {
      instance.jobMeta = jobMetaDtoMapper.parse(jsonParser);
    } else if ("no_bookmarks_text".equals(fieldName)) {
      instance.noBookmarksText = jsonParser.getValueAsString(null);
    } else if ("pageNumber".equals(fieldName)) {
      instance.pageNumber = jsonParser.getValueAsString(null);
    } else if ("total".equals(fieldName)) {
      // Unlike JobMetaDTO.total, which is text, this total is an int. A JSON null or non-numeric
      // text reads as 0.
      instance.total = jsonParser.getValueAsInt();
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.ctaFragmentToStart != null) {
      jsonGenerator.writeStringField("cta_fragment_to_start", object.ctaFragmentToStart);
    }
    if (object.ctaText != null) {
      jsonGenerator.writeStringField("cta_text", object.ctaText);
    }
    if (object.internshipMeta != null) {
      jsonGenerator.writeFieldName("internship_meta");
      internshipsMetaListDtoMapper.serialize(object.internshipMeta, jsonGenerator, true);
    }
    if (object.jobMeta != null) {
      jsonGenerator.writeFieldName("job_meta");
      jobMetaDtoMapper.serialize(object.jobMeta, jsonGenerator, true);
    }
    if (object.noBookmarksText != null) {
      jsonGenerator.writeStringField("no_bookmarks_text", object.noBookmarksText);
    }
    if (object.pageNumber != null) {
      jsonGenerator.writeStringField("pageNumber", object.pageNumber);
    }
    // The primitive total is always written, so a response parsed without it goes out as 0 instead
    // of being omitted like the null strings above.
    jsonGenerator.writeNumberField("total", object.total);
    // Passing false stops the parent from opening its own braces, so its fields land in this same
    // object before the closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
