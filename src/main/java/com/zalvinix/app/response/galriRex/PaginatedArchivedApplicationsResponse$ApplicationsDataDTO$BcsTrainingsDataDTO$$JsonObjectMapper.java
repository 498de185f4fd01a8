/*
 * Maps the bcs_trainings_data object of an application to and from BcsTrainingsDataDTO. parse
 * checks for an object start, then walks its keys. parseField fills two boolean fields and two
 * string fields, and serialize writes them back under the same keys.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.BcsTrainingsDataDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PaginatedArchivedApplicationsResponse$ApplicationsDataDTO$BcsTrainingsDataDTO$$JsonObjectMapper
    extends JsonMapper<BcsTrainingsDataDTO> {

  @Override
  public BcsTrainingsDataDTO parse(JsonParser parser) throws IOException {
    BcsTrainingsDataDTO instance = new BcsTrainingsDataDTO();
    // This is the same entry rule as the other mappers: a fresh parser is advanced once, and
    // anything but an object, such as JSON null, returns null.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BcsTrainingsDataDTO instance, String fieldName, JsonParser parser) throws IOException {
    // The boolean keys read as false when they are missing or null, and the string keys then stay
    // null. Keys other than these four are ignored.
    if ("is_purchased".equals(fieldName)) {
      instance.purchased = parser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = parser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.show = parser.getValueAsBoolean();
    } else if ("url".equals(fieldName)) {
      instance.url = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BcsTrainingsDataDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // is_purchased and to_show are always written, while name and url are written only when they
    // are not null.
    generator.writeBooleanField("is_purchased", object.purchased);
    if (object.name != null) {
      generator.writeStringField("name", object.name);
    }
    generator.writeBooleanField("to_show", object.show);
    if (object.url != null) {
      generator.writeStringField("url", object.url);
		}
		if (writeStartAndEnd) {
			generator.writeEndObject();
		}
  }

}
