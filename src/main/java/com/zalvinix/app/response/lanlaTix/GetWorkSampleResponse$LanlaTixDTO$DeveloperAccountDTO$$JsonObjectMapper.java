package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the developer account entry. The pattern matches the Behance and blog mappers, but it
 * uses DeveloperAccountDTO's own last_updated_at type, so an edit here does not reach the others.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$DeveloperAccountDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO> {
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO parse(g_2 jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO instance = new GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not START_OBJECT, a JSON null included, gives null and never a partly filled
    // instance.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys are matched exactly. Anything else is ignored, and a later duplicate replaces an
    // earlier value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // id is written unconditionally, while last_updated_at and link are dropped when null.
    jsonGenerator.E("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_DEVELOPERACCOUNTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    String link = object.link;
    if (link != null) {
      jsonGenerator.O("link", link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
