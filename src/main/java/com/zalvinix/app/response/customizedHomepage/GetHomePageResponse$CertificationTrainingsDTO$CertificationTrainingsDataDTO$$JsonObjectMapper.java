package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonParser;
import x4.JsonToken;
import x4.JsonGenerator;

/**
 * Maps one certification training card. Unknown keys are ignored, and when a key repeats, the
 * later value overwrites the earlier one.
 */
public final class GetHomePageResponse$CertificationTrainingsDTO$CertificationTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> {
  @Override
  public GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO instance = new GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input returns null. The section mapper then stores that null as a list element.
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
  public void parseField(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cta_text".equals(fieldName)) {
      instance.ctaText = jsonParser.k0(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.k0(null);
    } else if ("enrolled_users".equals(fieldName)) {
      instance.enrolledUsers = jsonParser.k0(null);
    } else if ("fragment".equals(fieldName)) {
      instance.fragment = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("highlights".equals(fieldName)) {
      // Only an array fills highlights. Any other value sets it to null, while an empty array
      // gives an empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.k0(null));
        }
        instance.highlights = collection;
      } else {
        instance.highlights = null;
      }
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.k0(null);
    } else if ("image_url".equals(fieldName)) {
      instance.imageUrl = jsonParser.k0(null);
    } else if ("is_last_card".equals(fieldName)) {
      instance.isLastCard = jsonParser.z();
    } else if ("last_card_url".equals(fieldName)) {
      instance.lastCardUrl = jsonParser.k0(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
    } else if ("rating".equals(fieldName)) {
      instance.rating = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.ctaText != null) {
      jsonGenerator.O("cta_text", object.ctaText);
    }
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    if (object.duration != null) {
      jsonGenerator.O("duration", object.duration);
    }
    if (object.enrolledUsers != null) {
      jsonGenerator.O("enrolled_users", object.enrolledUsers);
    }
    if (object.fragment != null) {
      jsonGenerator.O("fragment", object.fragment);
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }

    List<String> lst = object.highlights;
    if (lst != null) {
      jsonGenerator.k("highlights");
      jsonGenerator.G();
      for (String string : lst) {
        // Null highlights are dropped, so serialising and then parsing again can shorten the list.
        if (string != null) {
          jsonGenerator.N(string);
        }
      }
      jsonGenerator.i();
    }

    if (object.image != null) {
      jsonGenerator.O("image", object.image);
    }
    if (object.imageUrl != null) {
      jsonGenerator.O("image_url", object.imageUrl);
    }
    // Unlike the string fields, is_last_card is written on every call, with no null check.
    jsonGenerator.f("is_last_card", object.isLastCard);
    if (object.lastCardUrl != null) {
      jsonGenerator.O("last_card_url", object.lastCardUrl);
    }
    if (object.link != null) {
      jsonGenerator.O("link", object.link);
    }
    if (object.name != null) {
      jsonGenerator.O("name", object.name);
    }
    if (object.rating != null) {
      jsonGenerator.O("rating", object.rating);
    }
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
