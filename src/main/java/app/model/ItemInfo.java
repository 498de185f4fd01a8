/*
 * Records one item by code and title with an int quantity that starts at 0; setQuantity stores any
 * int, including negative ones, without checks.
 */
package app.model;

import java.io.Serializable;

public class ItemInfo implements Serializable {

    public String code;
    public String title;
    public int quantity;

    public ItemInfo() {

    }

    public int getQuantity() {
        return quantity;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
