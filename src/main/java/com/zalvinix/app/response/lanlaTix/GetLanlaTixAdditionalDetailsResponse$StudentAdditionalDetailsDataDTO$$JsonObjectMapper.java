package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Unlike AdditionalDetailsDTO, id here is a String, so both reading and writing use the string
 * paths.
 */
public final class GetLanlaTixAdditionalDetailsResponse$StudentAdditionalDetailsDataDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> {
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO instance = new GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      // A non-object element yields null, which the outer mapper still adds to
      // studentAdditionalDetailsData.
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // Read the same way as description, which keeps id a String.
      instance.id = jsonParser.k0(null);
    } else if ("last_updated_at".equals(fieldName)) {
      // A non-object last_updated_at leaves this field null.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String s = object.description;
    if (s != null) {
      jsonGenerator.O("description", s);
    }
    String s2 = object.id;
    // A null id is omitted. This differs from AdditionalDetailsDTO, which always writes its int
    // id, 0 included.
    if (s2 != null) {
      jsonGenerator.O("id", s2);
    }
    if (object.lastUpdatedAt != null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
