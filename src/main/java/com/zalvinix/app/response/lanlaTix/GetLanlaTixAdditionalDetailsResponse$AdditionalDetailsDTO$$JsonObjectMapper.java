package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Keys other than description, id and last_updated_at are ignored here; there is no parent
 * fallback.
 */
public final class GetLanlaTixAdditionalDetailsResponse$AdditionalDetailsDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> {
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO instance = new GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object element yields null, which the outer mapper still adds to additionalDetails.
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // id is an int here, unlike the String id read with k0(null) in
      // StudentAdditionalDetailsDataDTO.
      instance.id = jsonParser.L();
    } else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String s = object.description;
    if (s != null) {
      jsonGenerator.O("description", s);
    }
    // Always written, so an item parsed without "id" comes back out as "id": 0.
    jsonGenerator.E("id", object.id);
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
