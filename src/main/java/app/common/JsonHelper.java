package app.common;

/**
 * The name some callers use for JsonParser; the same null-safe reads.
 */
public class JsonHelper extends JsonParser {
}
