/*
 * Turns the help-center JSON reply into a HelpCenterResponse and back. parse reads one object key
 * by key. parseField builds the categories list with the CategoriesDTO mapper, reads the flat
 * strings and booleans directly, and passes unknown keys to the BaseResponse mapper. serialize
 * writes categories as an array and then the flat keys. It appends the inherited fields into the
 * same object last.
 */
package com.zalvinix.app.response.helpCenter;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HelpCenterResponse$$JsonObjectMapper extends JsonMapper<HelpCenterResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Resolved once and used for each element of categories in both directions.
   */
  private static final JsonMapper<HelpCenterResponse.CategoriesDTO> COM_ZALVINIX_APP_RESPONSE_HELPCENTER_HELPCENTERRESPONSE_CATEGORIESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HelpCenterResponse.CategoriesDTO.class);

  @Override
  public HelpCenterResponse parse(JsonParser jsonParser) throws IOException {
    HelpCenterResponse instance = new HelpCenterResponse();
    // A parser that has not been advanced has no current token, so it is moved onto the first one
    // before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null rather than an empty response.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If categories held an object, parseField left it unread and this skips it; after an array
      // the parser is on END_ARRAY and stays there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HelpCenterResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categories".equals(fieldName)) {
      // Only a JSON array builds a list; null, a string or an object sets categories to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HelpCenterResponse.CategoriesDTO> collection1 = new ArrayList<HelpCenterResponse.CategoriesDTO>();
        // The nested parse leaves the parser on each element's last token, so nextToken reaches
        // the next element or END_ARRAY. For [{"id":1}, null] the list gets two entries, the
        // second null, since that mapper returns null for any non-object.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          HelpCenterResponse.CategoriesDTO item1 = COM_ZALVINIX_APP_RESPONSE_HELPCENTER_HELPCENTERRESPONSE_CATEGORIESDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        // An empty array [] gives an empty list, not null.
        instance.categories = collection1;
      } else {
        instance.categories = null;
      }
    } else if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg4 = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart5 = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg4 = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor5 = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor5 = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest2 = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // Booleans not present in the reply keep their default of false.
      instance.success5 = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode5 = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess2 = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess2 = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg4 = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest2 = jsonParser.getValueAsString(null);
    } else {
      // Any key not matched above goes to the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(HelpCenterResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<HelpCenterResponse.CategoriesDTO> lista = object.categories;
    if (lista != null) {
      jsonWriter.writeFieldName("categories");
      jsonWriter.writeStartArray();
      for (HelpCenterResponse.CategoriesDTO item1 : lista) {
        // Null entries are left out, so the two-entry list from the example above is written as a
        // one-element array.
        if (item1 != null) {
          COM_ZALVINIX_APP_RESPONSE_HELPCENTER_HELPCENTERRESPONSE_CATEGORIESDTO__JSONOBJECTMAPPER.serialize(item1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.dialogMsg4 != null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg4);
    }
    if (object.fragmentToStart5 != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart5);
    }
    if (object.notificationMsg4 != null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg4);
    }
    if (object.notificationRibbonColor5 != null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor5);
    }
    if (object.notificationTextColor5 != null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor5);
    }
    if (object.requestMethodToMakeRequest2 != null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest2);
    }
    // Primitive booleans are written even when the reply never had them, so a missing success goes
    // out as false.
    jsonWriter.writeBooleanField("success", object.success5);
    if (object.successCode5 != null) {
      jsonWriter.writeStringField("successCode", object.successCode5);
    }
    if (object.title != null) {
      jsonWriter.writeStringField("title", object.title);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess2);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess2);
    if (object.toastMsg4 != null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg4);
    }
    if (object.urlToMakeRequest2 != null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest2);
    }
    // False keeps the inherited fields in the object opened above.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
