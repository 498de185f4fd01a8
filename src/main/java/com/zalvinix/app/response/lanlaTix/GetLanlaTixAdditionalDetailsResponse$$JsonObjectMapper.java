/*
 * Turns a JSON object into a GetLanlaTixAdditionalDetailsResponse and back, using LoganSquare's
 * JsonMapper contract over a Jackson streaming parser and generator. parse walks the top-level
 * object key by key and hands each value to parseField. parseField fills one of four fields
 * itself, sends nested objects and list elements to the per-type mappers held in static fields,
 * and passes any other key to the BaseResponse mapper. serialize writes the four fields, then lets
 * the BaseResponse mapper append its own fields into the same object.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse> {
  /**
   * Mapper for the inherited BaseResponse fields. It is used in parseField for every key this
   * class does not handle, and in serialize with writeStartAndEnd false, so the parent's fields
   * land inside this object rather than in a new one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Child mappers are looked up once, when the class loads, and are shared by all calls. Each one
   * parses from the parser's current token and leaves the parser on the child's END_OBJECT.
   */
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.class);
  private static final JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.class);

  @Override
  public GetLanlaTixAdditionalDetailsResponse parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse instance = new GetLanlaTixAdditionalDetailsResponse();
    // A null current token means nothing has been read yet, as with a fresh parser, so the parser
    // advances once to reach the first token. When another mapper calls parse, the parser already
    // sits on START_OBJECT and this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a top-level array or a JSON null, yields null. skipChildren
    // consumes an array or object value entirely and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until END_OBJECT. The key name is taken first, and parseField sees the parser only
    // after the following nextToken() call.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume a nested object or array, for example an unknown key whose
      // value is an object, this skips past it so the next nextToken() lands on a field name or
      // the closing END_OBJECT. A value that was already consumed leaves the parser on an END
      // token, where skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. A repeated key overwrites the earlier value.
    if ("additional_details".equals(fieldName)) {
      // Only an array fills the list. JSON null or any other value sets it to null, and if that
      // value was an object, the outer loop's skipChildren then steps over it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> collection1 = new ArrayList<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO>();
        // Each element is handed to the element mapper at its first token. A JSON null element
        // makes that mapper return null, so the list keeps a null entry: [{...}, null] gives a
        // list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO collection1Item = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.additionalDetails = collection1;
      } else {
        instance.additionalDetails = null;
      }
    } else if ("ralteZoHeaderMessage".equals(fieldName)) {
      // The JSON key ralteZoHeaderMessage fills the Java field internshipDetailHeaderMessage. A
      // null or non-object value leaves that field null.
      instance.internshipDetailHeaderMessage = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("student_additional_details_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> collection1 = new ArrayList<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO collection1Item = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.studentAdditionalDetailsData = collection1;
      } else {
        instance.studentAdditionalDetailsData = null;
      }
    } else if ("work_samples".equals(fieldName)) {
      // The JSON key work_samples fills the Java field lanlaTix.
      instance.lanlaTix = COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      // Any other key, including those BaseResponse declares, goes to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when another mapper writes this object's fields into its own
    // object. In that case the caller writes the braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO> lslist = object.additionalDetails;
    // A null list writes no key at all, while an empty list writes an empty array.
    if (lslist != null) {
      jsonGenerator.writeFieldName("additional_details");
      jsonGenerator.writeStartArray();

      for (GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO lslistItem : lslist) {
        // Null elements are skipped, so a list parsed from [{...}, null] is written back as a
        // one-element array.
        if (lslistItem != null) {
          COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.internshipDetailHeaderMessage != null) {
      jsonGenerator.writeFieldName("ralteZoHeaderMessage");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.internshipDetailHeaderMessage, jsonGenerator, true);
    }
    List<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO> lslist1 = object.studentAdditionalDetailsData;
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("student_additional_details_data");
      jsonGenerator.writeStartArray();

      for (GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO lslist1Item : lslist1) {
        if (lslist1Item != null) {
          COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.serialize(lslist1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.lanlaTix != null) {
      jsonGenerator.writeFieldName("work_samples");
      COM_ZALVINIX_APP_RESPONSE_LANLATIX_GETWORKSAMPLESADDITIONALDETAILSRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER.serialize(object.lanlaTix, jsonGenerator, true);
    }
    // The parent's fields are written after this class's four keys and before the closing brace,
    // inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
