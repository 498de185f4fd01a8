package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the Behance entry: an id, a nested last_updated_at object and a link string.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$BehanceDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO> {
  private static final JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO.class);

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.BehanceDTO parse(g_2 jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.BehanceDTO instance = new GetWorkSampleResponse.LanlaTixDTO.BehanceDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Only these three keys are read. Other keys are ignored, and if a key repeats, the last value
    // wins.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // id is always written, unlike the nullable members. An entry parsed without id still emits
    // one holding whatever value the field currently has.
    jsonGenerator.E("id", object.id);
    // last_updated_at and link are omitted when null, so they stay absent after a round trip.
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLERESPONSE_WORKSAMPLESDTO_BEHANCEDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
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
