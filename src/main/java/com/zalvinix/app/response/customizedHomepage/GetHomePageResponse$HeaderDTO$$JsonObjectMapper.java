/*
 * Maps the page header between JSON and its object. parseField stores main_heading as text and
 * passes sub_heading to the sub-heading mapper, and serialize writes them back as a string and a
 * nested object. The nested mapper is fetched from LoganSquare once and kept in a static field,
 * which both directions use.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

public final class GetHomePageResponse$HeaderDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.HeaderDTO> {
  private static final JsonMapper<GetHomePageResponse.HeaderDTO.SubHeadingDTO> HEADER_SUB_HEADING_DTO_MAPPER = LoganSquare.mapperFor(GetHomePageResponse.HeaderDTO.SubHeadingDTO.class);

  @Override
  public GetHomePageResponse.HeaderDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.HeaderDTO instance = new GetHomePageResponse.HeaderDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A header value that is not an object, including JSON null, makes parse return null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any unread object or array under an unknown key, so the loop stays on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.HeaderDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main_heading".equals(fieldName)) {
      instance.mainHeading = jsonParser.getValueAsString(null);
    } else if ("sub_heading".equals(fieldName)) {
      // The nested mapper starts from the current token, which is the sub_heading value. A
      // non-object value such as null or a string makes subHeading null.
      instance.subHeading = HEADER_SUB_HEADING_DTO_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.HeaderDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.mainHeading != null) {
      jsonGenerator.writeStringField("main_heading", object.mainHeading);
    }
    if (object.subHeading != null) {
      // The key is written here, and the nested mapper gets true so it writes the braces itself.
      // Passing false would put its fields straight after the key and make the JSON invalid.
      jsonGenerator.writeFieldName("sub_heading");
      HEADER_SUB_HEADING_DTO_MAPPER.serialize(object.subHeading, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
