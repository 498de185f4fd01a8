package app.notification

import app.util.JsonPayload
import org.json.JSONObject
import model.TemplateMeta

object TemplateMetaJson {

    /**
     * Converts JSONObject to TemplateMeta data class
     * @param metaJson JSONObject containing template metadata
     * @return TemplateMeta instance
     */
    fun fromJson(metaJson: JSONObject): TemplateMeta {
        // getString and getInt throw JSONException when a key is missing or not convertible; no
        // default values are applied.
        return TemplateMeta(
            templateName = metaJson.getString("templateName"),
            cardId = metaJson.getInt("cardId"),
            widgetId = metaJson.getInt("widgetId")
        )
    }

    /**
     * Converts TemplateMeta to JSONObject
     * @param templateMeta TemplateMeta instance to convert
     * @return JSONObject containing template metadata
     */
    fun toJson(templateMeta: TemplateMeta): JSONObject {
        // Writes the same three keys that fromJson reads, so a value survives a toJson/fromJson
        // round trip.
        return JsonPayload().apply {
            putString("templateName", templateMeta.templateName)
            putInt("cardId", templateMeta.cardId)
            putInt("widgetId", templateMeta.widgetId)
        }.payload
    }

    /**
     * Converts TemplateMeta to JSON string
     * @param templateMeta TemplateMeta instance to convert
     * @return JSON string representation
     */
    fun toJsonString(templateMeta: TemplateMeta): String {
        // Same keys as toJson.
        return toJson(templateMeta).toString()
    }
}
