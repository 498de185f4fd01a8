/*
 * Converts DesignationAutocompleteResponse to and from JSON. It reads and writes "result" as a
 * nested object through the ResultDTO mapper and passes every other field name to the BaseResponse
 * mapper. parse loops over the top-level fields and calls parseField for each one, while serialize
 * writes "result" when it is set and then the base fields into the same object.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DesignationAutocompleteResponse$$JsonObjectMapper extends JsonMapper<DesignationAutocompleteResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Mapper for the nested ResultDTO object, fetched once when the class initialises.
   */
  private static final JsonMapper<DesignationAutocompleteResponse.ResultDTO> COM_ZALVINIX_APP_RESPONSE_WORKEXPERIENCEINTERNSHIPJOBDETAILS_DESIGNATIONAUTOCOMPLETERESPONSE_RESULTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DesignationAutocompleteResponse.ResultDTO.class);

  @Override
  public DesignationAutocompleteResponse parse(JsonParser jsonParser) throws IOException {
    DesignationAutocompleteResponse instance = new DesignationAutocompleteResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array yields null, and skipChildren steps over an array whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever value parseField left unread; after a nested ResultDTO parse the parser
      // sits on that object's END_OBJECT, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DesignationAutocompleteResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is not an object, such as null, leaves result null.
      instance.result = COM_ZALVINIX_APP_RESPONSE_WORKEXPERIENCEINTERNSHIPJOBDETAILS_DESIGNATIONAUTOCOMPLETERESPONSE_RESULTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DesignationAutocompleteResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.result != null) {
      jsonWriter.writeFieldName("result");
      // Passes true because the nested value needs its own braces, unlike the base fields written
      // next with false.
      COM_ZALVINIX_APP_RESPONSE_WORKEXPERIENCEINTERNSHIPJOBDETAILS_DESIGNATIONAUTOCOMPLETERESPONSE_RESULTDTO__JSONOBJECTMAPPER.serialize(object.result, jsonWriter, true);
    }
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
