/*
 * Converts BaseResponse objects to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse checks that the parser is on an object, then hands each key and its value
 * token to parseField. parseField matches the key against a fixed set of names and stores the
 * converted value in the matching public field. serialize writes the same keys in alphabetical
 * order, always writing the boolean and int fields and leaving out null strings and a null
 * bundleData. errorThrown goes through one shared ValidationErrorConverter in both directions.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.util2.ValidationErrorConverter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class BaseResponse$$JsonObjectMapper extends JsonMapper<BaseResponse> {
    /**
     * Created once when the class loads and used by every parse and serialize call, so errorThrown
     * is always read and written through this same instance.
     */
    protected static final ValidationErrorConverter COM_ZALVINIX_APP_UTILS_ERRORTYPECONVERTER = new ValidationErrorConverter();

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public BaseResponse parse(JsonParser jsonParser) throws IOException {
        // Keys absent from the JSON keep Java defaults: false for the booleans, 0 for count, and
        // null for the strings and bundleData.
        BaseResponse baseResponse = new BaseResponse();
        // When getCurrentToken() is null, nextToken() is called once and getCurrentToken() is checked again. The method therefore
        // accepts a parser either before or on the opening token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Any other token, such as an array or a bare string, yields null rather than an empty
            // BaseResponse; skipChildren moves past an array or object so the caller's parser ends
            // up after that value.
            jsonParser.skipChildren();
            return null;
        }
        // For each key, the order is getCurrentName() for the name, then nextToken(), then parseField, then skipChildren().
        // parseField reads the value through getCurrentToken() and the typed getters, so nextToken() has to come first.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(baseResponse, fieldName, jsonParser);
            // Unknown keys are ignored; if their value is an array or object, this jumps to its
            // end so the next nextToken reads the following key. After a scalar, or after
            // bundleData's own loop stops on END_OBJECT, it has no effect.
            jsonParser.skipChildren();
        }
        return baseResponse;
    }

    /**
     * Names match exactly and case-sensitively; an unknown name falls through every branch and
     * changes nothing. A key that appears twice overwrites the earlier value.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(BaseResponse baseResponse, String fieldName, JsonParser jsonParser) throws IOException {
        if ("addToBackStack".equals(fieldName)) {
            // getValueAsBoolean gives false for a JSON null or a value it can't convert, so
            // "addToBackStack": null leaves the field false.
            baseResponse.addToBackStack = jsonParser.getValueAsBoolean();
        } else if ("bundleData".equals(fieldName)) {
            // The map is read only when the value is an object; a null, string or array value sets
            // the field to null, and parse's skipChildren then steps over an array.
            if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                HashMap<String, String> hashMap = new HashMap<>();
                // Each pass reads one pair: the field-name token's text is the key, and nextToken
                // moves onto its value. {"a":"x","b":null} becomes a->"x" and b->null, and a
                // repeated key keeps its last value.
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    String key = jsonParser.getText();
                    jsonParser.nextToken();
                    // A JSON null is kept as a present key with a null value rather than dropped,
                    // which lets serialize write it back as null.
                    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                        hashMap.put(key, null);
                    } else {
                        // Scalars are stored as text, so {"n":5} stores "5" and {"f":true} stores
                        // "true".
                        hashMap.put(key, jsonParser.getValueAsString(null));
                    }
                }
                // A new HashMap replaces any earlier bundleData, and {} gives an empty map rather
                // than null.
                baseResponse.bundleData = hashMap;
                return;
            }
            baseResponse.bundleData = null;
        } else if ("bundleExtras".equals(fieldName)) {
            // getValueAsString(null) returns a scalar's text, such as "42" for the number 42, and
            // null for a JSON null, an object or an array; the other string fields read the same
            // way.
            baseResponse.bundleExtras = jsonParser.getValueAsString(null);
        } else if ("count".equals(fieldName)) {
            // getValueAsInt gives 0 for null or a value it can't convert, so "count": null also
            // leaves 0.
            baseResponse.count = jsonParser.getValueAsInt();
        } else if ("dialogButtonValue".equals(fieldName)) {
            baseResponse.dialogButtonValue = jsonParser.getValueAsString(null);
        } else if ("dialogMsg".equals(fieldName)) {
            baseResponse.dialogMsg = jsonParser.getValueAsString(null);
        } else if ("errorCode".equals(fieldName)) {
            baseResponse.errorCode = jsonParser.getValueAsString(null);
        } else if ("errorMsg".equals(fieldName)) {
            baseResponse.errorMsg = jsonParser.getValueAsString(null);
        } else if ("errorThrown".equals(fieldName)) {
            // The converter reads the current value token itself, and its result is stored in the
            // String field.
            baseResponse.errorThrown = COM_ZALVINIX_APP_UTILS_ERRORTYPECONVERTER.parse(jsonParser);
        } else if ("fragmentToStart".equals(fieldName)) {
            baseResponse.fragmentToStart = jsonParser.getValueAsString(null);
        } else if ("internshipUrl".equals(fieldName)) {
            baseResponse.internshipUrl = jsonParser.getValueAsString(null);
        } else if ("isTypeWebview".equals(fieldName)) {
            baseResponse.isTypeWebview = jsonParser.getValueAsBoolean();
        } else if ("message".equals(fieldName)) {
            baseResponse.message = jsonParser.getValueAsString(null);
        } else if ("notificationMsg".equals(fieldName)) {
            baseResponse.notificationMsg = jsonParser.getValueAsString(null);
        } else if ("notificationRibbonColor".equals(fieldName)) {
            baseResponse.notificationRibbonColor = jsonParser.getValueAsString(null);
        } else if ("notificationTextColor".equals(fieldName)) {
            baseResponse.notificationTextColor = jsonParser.getValueAsString(null);
        } else if ("requestMethodToMakeRequest".equals(fieldName)) {
            baseResponse.requestMethodToMakeRequest = jsonParser.getValueAsString(null);
        } else if ("success".equals(fieldName)) {
            baseResponse.success = jsonParser.getValueAsBoolean();
        } else if ("successCode".equals(fieldName)) {
            baseResponse.successCode = jsonParser.getValueAsString(null);
        } else if ("successMsg".equals(fieldName)) {
            baseResponse.successMsg = jsonParser.getValueAsString(null);
        } else if ("supportedVersion".equals(fieldName)) {
            baseResponse.supportedVersion = jsonParser.getValueAsString(null);
        } else if ("toExecuteSuccess".equals(fieldName)) {
            baseResponse.toExecuteSuccess = jsonParser.getValueAsBoolean();
        } else if ("toParseSuccess".equals(fieldName)) {
            baseResponse.toParseSuccess = jsonParser.getValueAsBoolean();
        } else if ("toastMsg".equals(fieldName)) {
            baseResponse.toastMsg = jsonParser.getValueAsString(null);
        } else if ("urlToMakeRequest".equals(fieldName)) {
            baseResponse.urlToMakeRequest = jsonParser.getValueAsString(null);
        } else if ("webviewTextMsg".equals(fieldName)) {
            baseResponse.webviewTextMsg = jsonParser.getValueAsString(null);
        }
    }

    /**
     * When writeStartAndEnd is false only the fields are written, for a caller that opens and
     * closes the enclosing object itself; the same flag controls both braces, so they stay
     * balanced.
     */
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(BaseResponse baseResponse, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonWriter.writeStartObject();
        }
        // Booleans and count have no null state, so they are always written, false and 0 included;
        // a round trip therefore turns an absent key into an explicit default.
        jsonWriter.writeBooleanField("addToBackStack", baseResponse.addToBackStack);
        Map<String, String> map = baseResponse.bundleData;
        // A null map leaves the key out, while an empty map writes "bundleData":{}, and parse
        // turns these back into null and an empty map.
        if (map != null) {
            jsonWriter.writeFieldName("bundleData");
            jsonWriter.writeStartObject();
            // Entries are written in the map's own iteration order, so key order in the output can
            // differ from the order they were parsed in.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonWriter.writeFieldName(entry.getKey().toString());
                if (entry.getValue() != null) {
                    jsonWriter.writeString(entry.getValue());
                } else {
                    // A null value is written as JSON null, which parse restores as a present key
                    // with a null value.
                    jsonWriter.writeNull();
                }
            }
            jsonWriter.writeEndObject();
        }
        String bundleExtras = baseResponse.bundleExtras;
        // Null strings are left out rather than written as null; parse leaves an absent key null,
        // so both forms give the same object.
        if (bundleExtras != null) {
            jsonWriter.writeStringField("bundleExtras", bundleExtras);
        }
        jsonWriter.writeNumberField("count", baseResponse.count);
        String dialogButtonValue = baseResponse.dialogButtonValue;
        if (dialogButtonValue != null) {
            jsonWriter.writeStringField("dialogButtonValue", dialogButtonValue);
        }
        String dialogMsg = baseResponse.dialogMsg;
        if (dialogMsg != null) {
            jsonWriter.writeStringField("dialogMsg", dialogMsg);
        }
        String errorCode = baseResponse.errorCode;
        if (errorCode != null) {
            jsonWriter.writeStringField("errorCode", errorCode);
        }
        String errorMsg = baseResponse.errorMsg;
        if (errorMsg != null) {
            jsonWriter.writeStringField("errorMsg", errorMsg);
        }
        // Unlike the other string fields, there is no null check here; the value, the key name and
        // the writer all go to the converter.
        COM_ZALVINIX_APP_UTILS_ERRORTYPECONVERTER.serialize(baseResponse.errorThrown, "errorThrown", true, jsonWriter);
        String fragmentToStart = baseResponse.fragmentToStart;
        if (fragmentToStart != null) {
            jsonWriter.writeStringField("fragmentToStart", fragmentToStart);
        }
        String internshipUrl = baseResponse.internshipUrl;
        if (internshipUrl != null) {
            jsonWriter.writeStringField("internshipUrl", internshipUrl);
        }
        jsonWriter.writeBooleanField("isTypeWebview", baseResponse.isTypeWebview);
        String message = baseResponse.message;
        if (message != null) {
            jsonWriter.writeStringField("message", message);
        }
        String notificationMsg = baseResponse.notificationMsg;
        if (notificationMsg != null) {
            jsonWriter.writeStringField("notificationMsg", notificationMsg);
        }
        String notificationRibbonColor = baseResponse.notificationRibbonColor;
        if (notificationRibbonColor != null) {
            jsonWriter.writeStringField("notificationRibbonColor", notificationRibbonColor);
        }
        String notificationTextColor = baseResponse.notificationTextColor;
        if (notificationTextColor != null) {
            jsonWriter.writeStringField("notificationTextColor", notificationTextColor);
        }
        String requestMethodToMakeRequest = baseResponse.requestMethodToMakeRequest;
        if (requestMethodToMakeRequest != null) {
            jsonWriter.writeStringField("requestMethodToMakeRequest", requestMethodToMakeRequest);
        }
        jsonWriter.writeBooleanField("success", baseResponse.success);
        String successCode = baseResponse.successCode;
        if (successCode != null) {
            jsonWriter.writeStringField("successCode", successCode);
        }
        String successMsg = baseResponse.successMsg;
        if (successMsg != null) {
            jsonWriter.writeStringField("successMsg", successMsg);
        }
        String supportedVersion = baseResponse.supportedVersion;
        if (supportedVersion != null) {
            jsonWriter.writeStringField("supportedVersion", supportedVersion);
        }
        jsonWriter.writeBooleanField("toExecuteSuccess", baseResponse.toExecuteSuccess);
        jsonWriter.writeBooleanField("toParseSuccess", baseResponse.toParseSuccess);
        String toastMsg = baseResponse.toastMsg;
        if (toastMsg != null) {
            jsonWriter.writeStringField("toastMsg", toastMsg);
        }
        String urlToMakeRequest = baseResponse.urlToMakeRequest;
        if (urlToMakeRequest != null) {
            jsonWriter.writeStringField("urlToMakeRequest", urlToMakeRequest);
        }
        String webviewTextMsg = baseResponse.webviewTextMsg;
        if (webviewTextMsg != null) {
            jsonWriter.writeStringField("webviewTextMsg", webviewTextMsg);
        }
        if (writeStartAndEnd) {
            jsonWriter.writeEndObject();
        }
    }
}
