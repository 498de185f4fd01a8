/*
 * Converts the JSON object holding behance, blog, developer_account, github and portfolio entries
 * to and from GetWorkSampleResponse.LanlaTixDTO, using LoganSquare's JsonMapper contract over
 * Jackson's streaming parser and generator. parse walks the object key by key and hands each value
 * to parseField, which passes every child object to one of five nested mappers held in static
 * fields. serialize runs the other way: it opens the object and asks the same nested mappers to
 * write each child that is not null, always in a fixed key order.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO> {
  /**
   * The nested mappers are looked up from LoganSquare once, when this class is initialised, and
   * every parse and serialize call shares them.
   */
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BlogDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BLOGDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.BlogDTO.class);

  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.class);

  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.GithubDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_GITHUBDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.GithubDTO.class);

  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_PORTFOLIODTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.class);

  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO instance = new GetWorkSampleResponse.LanlaTixDTO();
    // A null current token means the parser has not been advanced yet, as with a new parser, so
    // one step puts it on the first token of the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null, a string or an array, gives null;
    // skipChildren moves past a whole array so the caller's parser ends up after this value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a known child the nested mapper has left the parser on that child's END_OBJECT, so
      // this does nothing. For an unknown key whose value is an object or array, it skips the
      // whole subtree, so such keys are ignored and not read as fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and are case-sensitive. Unknown keys fall through with no effect, and a
    // repeated key overwrites the earlier value, so the last one wins.
    if ("behance".equals(fieldName)) {
      instance.behance = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("blog".equals(fieldName)) {
      instance.blog = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BLOGDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("developer_account".equals(fieldName)) {
      instance.developerAccount = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("github".equals(fieldName)) {
      instance.github = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_GITHUBDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("portfolio".equals(fieldName)) {
      instance.portfolio = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_PORTFOLIODTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null child is left out rather than written as JSON null, so a DTO with no children
    // serialises as {} when start and end are written.
    if (object.behance != null) {
      jsonGenerator.writeFieldName("behance");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO__JSONOBJECTMAPPER.serialize(object.behance, jsonGenerator, true);
    }
    if (object.blog != null) {
      jsonGenerator.writeFieldName("blog");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BLOGDTO__JSONOBJECTMAPPER.serialize(object.blog, jsonGenerator, true);
    }
    if (object.developerAccount != null) {
      jsonGenerator.writeFieldName("developer_account");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO__JSONOBJECTMAPPER.serialize(object.developerAccount, jsonGenerator, true);
    }
    if (object.github != null) {
      jsonGenerator.writeFieldName("github");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_GITHUBDTO__JSONOBJECTMAPPER.serialize(object.github, jsonGenerator, true);
    }
    if (object.portfolio != null) {
      jsonGenerator.writeFieldName("portfolio");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_PORTFOLIODTO__JSONOBJECTMAPPER.serialize(object.portfolio, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
