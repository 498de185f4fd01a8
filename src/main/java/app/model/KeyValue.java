/*
 * Holds one string key and its string value as public fields, set and read directly, with no check
 * for null values or repeated keys.
 */
package app.model;

import java.io.Serializable;

public class KeyValue implements Serializable {

    public String key;
    public String value;

    public KeyValue() {

    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
