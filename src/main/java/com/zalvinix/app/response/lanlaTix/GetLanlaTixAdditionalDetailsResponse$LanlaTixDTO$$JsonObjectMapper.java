/*
 * Reads and writes the work_samples object, whose five keys behance, blog, developer_account,
 * github and portfolio each hold the same shape of entry. parse loops over the keys, and
 * parseField routes each known key through the one shared LanlaTixObjectDTO mapper and ignores the
 * rest. serialize writes back only the entries that are non-null. A key that is absent, null or
 * holds a non-object value leaves its field null, so a caller must null-check each of the five.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$LanlaTixDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO> {
  /**
   * One mapper serves all five keys, since every entry has the LanlaTixObjectDTO type.
   */
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO instance = new GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object work_samples value leaves lanlaTix null in the response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key, advances to its value and lets parseField consume it. skipChildren
    // then steps over any object or array that parseField ignored.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch hands over the parser positioned on the value's first token. The entry mapper
    // returns null unless that token is START_OBJECT.
    if ("behance".equals(fieldName)) {
      instance.behance = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("blog".equals(fieldName)) {
      instance.blog = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("developer_account".equals(fieldName)) {
      // The JSON key developer_account maps to the field developerAccount.
      instance.developerAccount = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("github".equals(fieldName)) {
      instance.github = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("portfolio".equals(fieldName)) {
      instance.portfolio = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null entries are left out rather than written as JSON null, so an entry that was null or not
    // an object when parsed disappears from the output.
    if (object.behance != null) {
      jsonGenerator.writeFieldName("behance");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.serialize(object.behance, jsonGenerator, true);
    }
    if (object.blog != null) {
      jsonGenerator.writeFieldName("blog");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.serialize(object.blog, jsonGenerator, true);
    }
    if (object.developerAccount != null) {
      jsonGenerator.writeFieldName("developer_account");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.serialize(object.developerAccount, jsonGenerator, true);
    }
    if (object.github != null) {
      jsonGenerator.writeFieldName("github");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.serialize(object.github, jsonGenerator, true);
    }
    if (object.portfolio != null) {
      jsonGenerator.writeFieldName("portfolio");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO__JSONOBJECTMAPPER.serialize(object.portfolio, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
