/*
 * One value of a filter row. Two FilterValues holding equal values are equal, so rows compare by
 * their value lists.
 */
package kd.bos.entity.filter;

import java.util.Objects;

public class FilterValue {

    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterValue && Objects.equals(value, ((FilterValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
