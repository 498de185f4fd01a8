/*
 * Pairs a name with an int count that starts at 0; fields are public and the setters assign
 * without checks.
 */
package app.model;

public class Counter {

    public String name;
    public int count;

    public Counter() {

    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
