package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Holds one link with its id and timestamp. Unmatched keys are skipped.
 */
public final class GetLanlaTixAdditionalDetailsResponse$LanlaTixDTO$LanlaTixObjectDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO> {
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO instance = new GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO();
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // An int, so an absent "id" leaves 0.
      instance.id = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      // A non-object value gives null here.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Written unconditionally, so an absent id becomes "id": 0 on output. Keys are written in the
    // order id, last_updated_at, link.
    jsonGenerator.E("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO_WORKSAMPLESOBJECTDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    String s = object.link;
    if (s != null) {
      jsonGenerator.O("link", s);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
