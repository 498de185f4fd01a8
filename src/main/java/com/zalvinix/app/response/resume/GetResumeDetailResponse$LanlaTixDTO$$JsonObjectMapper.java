/*
 * Converts between JSON objects and LanlaTixDTO values, whose five fields (behance, blog,
 * developer_account, github, portfolio) each hold a nested object read and written through one
 * shared WorkSampleDTO mapper. parse checks that the parser sits on an object start, walks the
 * keys and hands each value to parseField, which routes it by exact, case-sensitive key. serialize
 * writes the fields in a fixed order and drops any that are null, so a key missing from the input
 * is also missing from the output.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$LanlaTixDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.LanlaTixDTO> {
  /**
   * Resolved once when the class loads and reused for all five fields, on both the read path and
   * the write path.
   */
  private static final JsonMapper<GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.class);

  @Override
  public GetResumeDetailResponse.LanlaTixDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.LanlaTixDTO instance = new GetResumeDetailResponse.LanlaTixDTO();
    // A fresh parser has no current token yet, so it is advanced once; a parser handed in by an
    // enclosing mapper already sits on the value and is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, including JSON null, yields null rather than an empty instance;
    // skipChildren steps over an array value so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unrecognised key whose value is an object or array, this skips the whole subtree so
      // the next nextToken lands on a field name; after a scalar or a nested object that was
      // already read, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.LanlaTixDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored, and a repeated key overwrites the earlier
    // value; a JSON null under any of these keys stores null, because the nested mapper returns
    // null for non-objects.
    if ("behance".equals(fieldName)) {
      instance.behance = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("blog".equals(fieldName)) {
      instance.blog = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("developer_account".equals(fieldName)) {
      instance.developerAccount = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("github".equals(fieldName)) {
      instance.github = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("portfolio".equals(fieldName)) {
      instance.portfolio = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.LanlaTixDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object append these fields into it.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.behance != null) {
      jsonWriter.writeFieldName("behance");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.serialize(object.behance, jsonWriter, true);
    }
    if (object.blog != null) {
      jsonWriter.writeFieldName("blog");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.serialize(object.blog, jsonWriter, true);
    }
    if (object.developerAccount != null) {
      jsonWriter.writeFieldName("developer_account");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.serialize(object.developerAccount, jsonWriter, true);
    }
    if (object.github != null) {
      jsonWriter.writeFieldName("github");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.serialize(object.github, jsonWriter, true);
    }
    if (object.portfolio != null) {
      jsonWriter.writeFieldName("portfolio");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO_WORKSAMPLEDTO__JSONOBJECTMAPPER.serialize(object.portfolio, jsonWriter, true);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
