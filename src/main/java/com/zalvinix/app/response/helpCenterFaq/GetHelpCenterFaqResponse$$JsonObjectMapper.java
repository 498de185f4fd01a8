/*
 * Converts GetHelpCenterFaqResponse to and from JSON with Jackson's streaming parser and
 * generator, as a LoganSquare mapper. parse walks the top-level object one field at a time and
 * hands each value to parseField. parseField fills the matching public field, passes each faqs
 * element to the FaqsDTO mapper and sends any name it does not know to the BaseResponse mapper.
 * serialize writes the same names back, then lets the BaseResponse mapper add its fields inside
 * the same object.
 */
package com.zalvinix.app.response.helpCenterFaq;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

// LoganSquare finds this mapper by its class name.
public final class GetHelpCenterFaqResponse$$JsonObjectMapper extends JsonMapper<GetHelpCenterFaqResponse> {
  /**
   * Gets every field name this class does not match, in both directions, so BaseResponse's own
   * mapper reads and writes the inherited fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  private static final JsonMapper<GetHelpCenterFaqResponse.FaqsDTO> FAQS_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetHelpCenterFaqResponse.FaqsDTO.class);

  @Override
  public GetHelpCenterFaqResponse parse(JsonParser jsonParser) throws IOException {
    GetHelpCenterFaqResponse instance = new GetHelpCenterFaqResponse();
    // A new parser has no current token yet, so it is moved forward once; a parser that an outer
    // mapper has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren jumps past any object or array that parseField left unread, such as a nested
      // object under an unknown name, so the next loop step lands on a field name. For scalars and
      // the faqs array, which is already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHelpCenterFaqResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg= jsonParser.getValueAsString(null);
    }
    else if ("faqs".equals(fieldName)) {
      // Only an array fills faqs; a JSON null or any other value leaves it null, never an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetHelpCenterFaqResponse.FaqsDTO> collection1 = new ArrayList<GetHelpCenterFaqResponse.FaqsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null array element parses to null and is kept, so [{...}, null] gives a list of size
          // 2.
          collection1.add(FAQS_DTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.faqs= collection1;
      }
      else {
        instance.faqs= null;
      }
    }
    else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart= jsonParser.getValueAsString(null);
    }
    else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg= jsonParser.getValueAsString(null);
    }
    else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor= jsonParser.getValueAsString(null);
    }
    else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor= jsonParser.getValueAsString(null);
    }
    else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest= jsonParser.getValueAsString(null);
    }
    else if ("success".equals(fieldName)) {
      // getValueAsBoolean gives false for a JSON null or a non-boolean string, so a null value
      // reads the same as false.
      instance.success= jsonParser.getValueAsBoolean();
    }
    else if ("successCode".equals(fieldName)) {
      instance.successCode= jsonParser.getValueAsString(null);
    }
    else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess= jsonParser.getValueAsBoolean();
    }
    else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess= jsonParser.getValueAsBoolean();
    }
    else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg= jsonParser.getValueAsString(null);
    }
    else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest= jsonParser.getValueAsString(null);
    }
    else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetHelpCenterFaqResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.dialogMsg!= null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg);
    }
    List<GetHelpCenterFaqResponse.FaqsDTO> lfaqs = object.faqs;
    if (lfaqs != null) {
      jsonWriter.writeFieldName("faqs");
      jsonWriter.writeStartArray();
      for (GetHelpCenterFaqResponse.FaqsDTO element : lfaqs) {
        // Null elements are dropped, so a list parsed from [{...}, null] is written back with one
        // element.
        if (element != null) {
          FAQS_DTO__JSONOBJECTMAPPER.serialize(element, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.fragmentToStart!= null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart);
    }
    if (object.notificationMsg!= null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg);
    }
    if (object.notificationRibbonColor!= null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor!= null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethodToMakeRequest!= null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }
    // Primitive booleans are always written, so an absent flag comes back as an explicit false.
    jsonWriter.writeBooleanField("success", object.success);
    if (object.successCode!= null) {
      jsonWriter.writeStringField("successCode", object.successCode);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess);
    if (object.toastMsg!= null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg);
    }
    if (object.urlToMakeRequest!= null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }
    // Passing false stops the parent from opening its own object, so its fields land in the one
    // opened here. A caller can pass writeStartAndEnd false in the same way to embed all these
    // fields in an object it has opened.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
