/*
 * LoganSquare type converter that reads a field as a String. A non-empty scalar is returned as its
 * text. An object is reduced to a JSON string that keeps only its validationError entry. Anything
 * else yields null.
 */
package app.util2;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidationErrorConverter implements TypeConverter<String> {

    @Override
    public String parse(JsonParser parser) throws IOException {
        String json = parser.getValueAsString();

        // An empty string and JSON null both fall through here. Neither is an object, so both end
        // as null.
        if (!TextUtils.isEmpty(json)) {
            return json;
        }

        // Handling of error response received from the backend.

        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            JSONObject validationErrorObject = new JSONObject();

            // Field names are matched ignoring case, so "ValidationError" also counts. A
            // JSONException from put is printed, and the loop moves on to the next token.
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();

                try {
                    if (fieldName.equalsIgnoreCase("validationError")) {
                        JSONObject validationError = new JSONObject();

                        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                            while (parser.nextToken() != JsonToken.END_OBJECT) {
                                validationError.put(parser.getCurrentName(), parser.getValueAsString());
                            }
                        }

                        validationErrorObject.put("validationError", validationError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // skipChildren passes over a nested object or array that the parser is positioned
                // on, so only the outer object's closing brace ends this loop.
                parser.skipChildren();
            }

            return validationErrorObject.toString();
        }

        return null;
    }

    @Override
    public void serialize(String object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) {

    }
}
