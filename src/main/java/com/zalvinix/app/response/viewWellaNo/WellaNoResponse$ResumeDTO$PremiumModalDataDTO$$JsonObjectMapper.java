package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * String keys are dropped when null. The numeric and boolean keys are written on every call.
 */
public final class WellaNoResponse$ResumeDTO$PremiumModalDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PremiumModalDataDTO> {
  /**
   * The generic Object mapper handles application_id, so that key is not tied to one JSON type.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public WellaNoResponse.ResumeDTO.PremiumModalDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PremiumModalDataDTO instance = new WellaNoResponse.ResumeDTO.PremiumModalDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PremiumModalDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount_to_show".equals(fieldName)) {
      instance.a = jsonParser.L();
    } else if ("application_id".equals(fieldName)) {
      instance.b = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("cc_avenue_redirect".equals(fieldName)) {
      instance.f = jsonParser.k0(null);
    } else if ("description_heading".equals(fieldName)) {
      instance.k = jsonParser.k0(null);
    } else if ("footer_heading".equals(fieldName)) {
      instance.l = jsonParser.k0(null);
    } else if ("heading_text".equals(fieldName)) {
      instance.i = jsonParser.k0(null);
    } else if ("heading_text_highlight_value".equals(fieldName)) {
      instance.j = jsonParser.k0(null);
    } else if ("is_ccavenue_available".equals(fieldName)) {
      // The is_ flags are read with z() and written with f(), except is_ios, which uses L() and
      // E(). Keep each read paired with its write if a type changes.
      instance.t = jsonParser.z();
    } else if ("is_ios".equals(fieldName)) {
      instance.r = jsonParser.L();
    } else if ("is_limited_offer".equals(fieldName)) {
      instance.p = jsonParser.z();
    } else if ("is_setu_available".equals(fieldName)) {
      instance.s = jsonParser.z();
    } else if ("modal_heading".equals(fieldName)) {
      instance.h = jsonParser.k0(null);
    } else if ("offer_price".equals(fieldName)) {
      instance.m = jsonParser.k0(null);
    } else if ("offer_text".equals(fieldName)) {
      instance.q = jsonParser.k0(null);
    } else if ("offerings".equals(fieldName)) {
      // offerings must be a JSON array. Any other value, null included, sets o to null rather than
      // an empty list, while [] gives an empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          // Items are added as returned, so null entries in the array reach the list.
          String item1 = jsonParser.k0(null);
          collection1.add(item1);
        }
        instance.o = collection1;
      } else {
        instance.o = null;
      }
    } else if ("payment_services_unavailable_message".equals(fieldName)) {
      instance.u = jsonParser.k0(null);
    } else if ("payment_success_message".equals(fieldName)) {
      instance.g = jsonParser.k0(null);
    } else if ("premium_feature".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("source".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("strike_price".equals(fieldName)) {
      instance.n = jsonParser.k0(null);
    } else if ("to_show_initial_screen".equals(fieldName)) {
      instance.e = jsonParser.z();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PremiumModalDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Written even when the key was missing from the input, so it comes back with whatever a
    // holds.
    jsonGenerator.E("amount_to_show", object.a);
    if (object.b!= null) {
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.b, jsonGenerator, true);
    }
    if (object.f!= null) {
      jsonGenerator.O("cc_avenue_redirect", object.f);
    }
    if (object.k!= null) {
      jsonGenerator.O("description_heading", object.k);
    }
    if (object.l!= null) {
      jsonGenerator.O("footer_heading", object.l);
    }
    if (object.i!= null) {
      jsonGenerator.O("heading_text", object.i);
    }
    if (object.j!= null) {
      jsonGenerator.O("heading_text_highlight_value", object.j);
    }
    jsonGenerator.f("is_ccavenue_available", object.t);
    jsonGenerator.E("is_ios", object.r);
    jsonGenerator.f("is_limited_offer", object.p);
    jsonGenerator.f("is_setu_available", object.s);
    if (object.h!= null) {
      jsonGenerator.O("modal_heading", object.h);
    }
    if (object.m!= null) {
      jsonGenerator.O("offer_price", object.m);
    }
    if (object.q!= null) {
      jsonGenerator.O("offer_text", object.q);
    }
    // Null items are skipped on write, so ["a", null, "b"] is written as ["a","b"]. An empty list
    // is written as [], and a null list writes no key at all.
    List<String> offerings = object.o;
    if (offerings!= null) {
      jsonGenerator.k("offerings");
      jsonGenerator.G();
      for (String offering : offerings) {
        if (offering != null) {
          jsonGenerator.N(offering);
        }
      }
      jsonGenerator.i();
    }
    if (object.u!= null) {
      jsonGenerator.O("payment_services_unavailable_message", object.u);
    }
    if (object.g!= null) {
      jsonGenerator.O("payment_success_message", object.g);
    }
    if (object.c!= null) {
      jsonGenerator.O("premium_feature", object.c);
    }
    if (object.d!= null) {
      jsonGenerator.O("source", object.d);
    }
    if (object.n!= null) {
      jsonGenerator.O("strike_price", object.n);
    }
    // Written unconditionally, like the other flags.
    jsonGenerator.f("to_show_initial_screen", object.e);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
