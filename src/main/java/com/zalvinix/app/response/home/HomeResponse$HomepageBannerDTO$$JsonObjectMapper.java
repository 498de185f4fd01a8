/*
 * Maps one homepage banner: four strings plus a nested bundle_data object, which is handled by a
 * cached child mapper. parse loops over the banner's fields, calling parseField for each.
 * serialize writes the non-null fields in a fixed order.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$HomepageBannerDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.HomepageBannerDTO> {

  /**
   * Child mapper for bundle_data, fetched once and shared across all calls.
   */
  private static final JsonMapper<HomeResponse.HomepageBannerDTO.BundleDataDTO> COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_HOMEPAGEBANNERDTO_BUNDLEDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeResponse.HomepageBannerDTO.BundleDataDTO.class);

  /**
   * Returns null, after skipping the value, when the value is not an object. A JSON null element
   * in the banner array therefore becomes a null list item.
   */
  @Override
  public HomeResponse.HomepageBannerDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.HomepageBannerDTO instance = new HomeResponse.HomepageBannerDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not read, keeping the loop on field
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.HomepageBannerDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // bundle_data goes to the child mapper, which gives null for a non-object value. The string
    // fields use getValueAsString(null), so a JSON null or an object value leaves them null.
    if ("bundle_data".equals(fieldName)) {
      instance.bundleData = COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_HOMEPAGEBANNERDTO_BUNDLEDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("cta_action".equals(fieldName)) {
      instance.ctaAction = jsonParser.getValueAsString(null);
    } else if ("cta_color".equals(fieldName)) {
      instance.ctaColor = jsonParser.getValueAsString(null);
    } else if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      // Only these five names are read; the values of any other names are skipped by parse.
      instance.image = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HomeResponse.HomepageBannerDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // The nested object is written under bundle_data with its own braces, since the child is
    // called with true.
    if (object.bundleData != null) {
      jsonGenerator.writeFieldName("bundle_data");
      COM_ZALVINIX_APP_RESPONSE_HOME_HOMERESPONSE_HOMEPAGEBANNERDTO_BUNDLEDATADTO__JSONOBJECTMAPPER.serialize(object.bundleData, jsonGenerator, true);
    }

    String lslocalctaAction = object.ctaAction;
    if (lslocalctaAction != null) {
      jsonGenerator.writeStringField("cta_action", lslocalctaAction);
    }

    String lslocalctaColor = object.ctaColor;
    if (lslocalctaColor != null) {
      jsonGenerator.writeStringField("cta_color", lslocalctaColor);
    }

    String lslocalctaText = object.ctaText;
    if (lslocalctaText != null) {
      jsonGenerator.writeStringField("cta_text", lslocalctaText);
    }

    String lslocalimage = object.image;
    if (lslocalimage != null) {
      jsonGenerator.writeStringField("image", lslocalimage);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
