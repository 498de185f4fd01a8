package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the whole response to and from one JSON object. Keys not handled here go to the
 * BaseResponse mapper, so base fields share the same object.
 */
public final class GetLanlaTixAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse> {
  /**
   * Each mapper is looked up once when the class loads and is reused for every parse and
   * serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse instance = new GetLanlaTixAdditionalDetailsResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any token other than START_OBJECT makes the whole result null rather than an empty response.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Runs until END_OBJECT. The key name is taken first, and parseField sees the parser only
    // after the following q0() call.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("additional_details".equals(fieldName)) {
      // Anything but START_ARRAY sets the list to null, not empty. "additional_details": [] gives
      // a list of size 0.
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> collection1 = new ArrayList<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO collection1Item = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          // A null returned by the element mapper is still added, so the list may hold nulls.
          collection1.add(collection1Item);
        }
        instance.additionalDetails = collection1;
      } else {
        instance.additionalDetails = null;
      }
    } else if ("ralteZoHeaderMessage".equals(fieldName)) {
      instance.ralteZoHeaderMessage = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("student_additional_details_data".equals(fieldName)) {
      if (jsonParser.k() == j_2.START_ARRAY) {
        ArrayList<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> collection1 = new ArrayList<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO>();
        while (jsonParser.q0() != j_2.END_ARRAY) {
          GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO collection1Item = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.studentAdditionalDetailsData = collection1;
      } else {
        instance.studentAdditionalDetailsData = null;
      }
    } else if ("work_samples".equals(fieldName)) {
      instance.lanlaTix = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      // Only keys not matched above reach the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers pass false to embed these fields in an object they opened themselves.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> lslist = object.additionalDetails;
    if (lslist != null) {
      jsonGenerator.k("additional_details");
      jsonGenerator.G();

      // Null items are skipped, so a list of [a, null, b] is written as a two-element array and a
      // round trip drops the null.
      for (GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO lslistItem : lslist) {
        if (lslistItem != null) {
          COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    if (object.ralteZoHeaderMessage != null) {
      jsonGenerator.k("ralteZoHeaderMessage");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.ralteZoHeaderMessage, jsonGenerator, true);
    }
    List<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> lslist1 = object.studentAdditionalDetailsData;
    if (lslist1 != null) {
      jsonGenerator.k("student_additional_details_data");
      jsonGenerator.G();

      for (GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO lslist1Item : lslist1) {
        if (lslist1Item != null) {
          COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.serialize(lslist1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.i();
    }
    if (object.lanlaTix != null) {
      jsonGenerator.k("work_samples");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER.serialize(object.lanlaTix, jsonGenerator, true);
    }
    // false stops the base mapper from opening its own object, so its fields land inside this one,
    // after the fields above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
