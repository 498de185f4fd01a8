/*
 * Reads and writes a HeadingSectionDTO object. The "heading" key goes through the nested
 * HeadingDTO mapper and "sub_heading" is read as a string. parse drives the token loop and routes
 * each key through parseField, and serialize writes only the fields that are non-null.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBraroRioInfoResponse$HeadingSectionDTO$$JsonObjectMapper extends JsonMapper<GetBraroRioInfoResponse.HeadingSectionDTO> {
  /**
   * Looked up once at class load and reused for every heading value, both when reading and when
   * writing.
   */
  private static final JsonMapper<GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO> COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_HEADINGSECTIONDTO_HEADINGDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetBraroRioInfoResponse.HeadingSectionDTO.HeadingDTO.class);

  @Override
  public GetBraroRioInfoResponse.HeadingSectionDTO parse(JsonParser jsonParser) throws IOException {
    GetBraroRioInfoResponse.HeadingSectionDTO instance = new GetBraroRioInfoResponse.HeadingSectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, gives a null HeadingSectionDTO, so the
    // parent's field stays null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value left unread, such as one under an unknown key, so the loop
      // stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBraroRioInfoResponse.HeadingSectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys have no branch and are dropped. A heading that is not an object is stored as
    // null.
    if ("heading".equals(fieldName)) {
      instance.heading = COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_HEADINGSECTIONDTO_HEADINGDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("sub_heading".equals(fieldName)) {
      instance.subHeading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetBraroRioInfoResponse.HeadingSectionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.heading != null) {
      jsonGenerator.writeFieldName("heading");
      COM_ZALVINIX_APP_RESPONSE_BRARORIO_GETISPROPAYMENTINFORESPONSE_HEADINGSECTIONDTO_HEADINGDTO__JSONOBJECTMAPPER.serialize(object.heading, jsonGenerator, true);
    }

          if (object.subHeading != null) {
        jsonGenerator.writeStringField("sub_heading", object.subHeading);
    }

    // The object is not closed here when a caller is writing these fields into an object it
    // manages itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
