/*
 * Reads and writes the last_updated_at object. parse walks its keys into a LastUpdatedAtDTO
 * through parseField. serialize writes all three keys back, adding braces only when
 * writeStartAndEnd is true, as it is when the parent mapper calls it.
 */
package com.zalvinix.app.response.educationDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetEducationDetailResponse$LastUpdatedAtDTO$$JsonObjectMapper
  extends JsonMapper<GetEducationDetailResponse.LastUpdatedAtDTO>
{
  @Override
  public GetEducationDetailResponse.LastUpdatedAtDTO parse(JsonParser parser)
    throws IOException
  {
    GetEducationDetailResponse.LastUpdatedAtDTO lastUpdatedAt = new GetEducationDetailResponse.LastUpdatedAtDTO();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Non-object input, including JSON null, yields null, which leaves the parent's lastUpdatedAt
    // null.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(lastUpdatedAt, fieldName, parser);
      parser.skipChildren();
    }
    return lastUpdatedAt;
  }
  
  @Override
  public void parseField(GetEducationDetailResponse.LastUpdatedAtDTO lastUpdatedAt, String fieldName, JsonParser parser)
    throws IOException
  {
    if ("date".equals(fieldName))
    {
      lastUpdatedAt.date = parser.getValueAsString(null);
      return;
    }
    if ("timezone".equals(fieldName))
    {
      lastUpdatedAt.timezone = parser.getValueAsString(null);
      return;
    }
    // Keys other than these three pass every test and are ignored; parse's skipChildren steps over
    // any nested value they carry.
    if ("timezone_type".equals(fieldName)) {
      // getValueAsInt converts both numbers and numeric strings, so "3" gives 3, and it returns 0
      // for null or text that does not parse.
      lastUpdatedAt.timezoneType = parser.getValueAsInt();
    }
  }
  
  @Override
  public void serialize(GetEducationDetailResponse.LastUpdatedAtDTO lastUpdatedAt, JsonGenerator generator, boolean writeStartAndEnd)
    throws IOException
  {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (lastUpdatedAt.date != null) {
      generator.writeStringField("date", lastUpdatedAt.date);
    }
    if (lastUpdatedAt.timezone != null) {
      generator.writeStringField("timezone", lastUpdatedAt.timezone);
    }
    // timezone_type is a primitive, so it is always written, as 0 when it was never set.
    generator.writeNumberField("timezone_type", lastUpdatedAt.timezoneType);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
