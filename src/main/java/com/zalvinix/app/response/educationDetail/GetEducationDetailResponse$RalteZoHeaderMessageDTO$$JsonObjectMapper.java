/*
 * Reads and writes the object stored under the parent's ralteZoHeaderMessage key. It follows the
 * same parse, parseField and serialize flow as the other DTO mappers, with three string fields.
 */
package com.zalvinix.app.response.educationDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetEducationDetailResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper
  extends JsonMapper<GetEducationDetailResponse.RalteZoHeaderMessageDTO>
{
  @Override
  public GetEducationDetailResponse.RalteZoHeaderMessageDTO parse(JsonParser parser)
    throws IOException
  {
    GetEducationDetailResponse.RalteZoHeaderMessageDTO headerMessage = new GetEducationDetailResponse.RalteZoHeaderMessageDTO();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null or any non-object value yields null, so the parent's
    // internshipDetailHeaderMessage stays null.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT)
    {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT)
    {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(headerMessage, fieldName, parser);
      parser.skipChildren();
    }
    return headerMessage;
  }
  
  @Override
  public void parseField(GetEducationDetailResponse.RalteZoHeaderMessageDTO headerMessage, String fieldName, JsonParser parser)
    throws IOException
  {
    if ("content".equals(fieldName))
    {
      headerMessage.content = parser.getValueAsString(null);
      return;
    }
    if ("header".equals(fieldName))
    {
      headerMessage.header = parser.getValueAsString(null);
      return;
    }
    // Keys must match exactly, so a camelCase proTip key would fall through and be ignored like
    // any other unknown key.
    if ("pro_tip".equals(fieldName)) {
      headerMessage.proTip = parser.getValueAsString(null);
    }
  }
  
  @Override
  public void serialize(GetEducationDetailResponse.RalteZoHeaderMessageDTO headerMessage, JsonGenerator generator, boolean writeStartAndEnd)
    throws IOException
  {
    // The parent passes true here, so this object gets its own braces under the key the parent has
    // just written.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Each null string is left out, so all three keys are optional on output as they are on input.
    if (headerMessage.content != null) {
      generator.writeStringField("content", headerMessage.content);
    }
    if (headerMessage.header != null) {
      generator.writeStringField("header", headerMessage.header);
    }
    if (headerMessage.proTip != null) {
      generator.writeStringField("pro_tip", headerMessage.proTip);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
