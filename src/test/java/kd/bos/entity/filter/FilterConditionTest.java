/*
 * A FilterCondition of SimpleFilterRows turned into metadata maps, and the rows' id,
 * equality and clone rules.
 */
package kd.bos.entity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FilterConditionTest {

    /**
     * Wraps each argument in its own FilterValue, keeping the order, so each row gets a mutable
     * list.
     */
    private static List<FilterValue> values(Object... values) {
        List<FilterValue> list = new ArrayList<>();
        for (Object value : values) {
            FilterValue filterValue = new FilterValue();
            filterValue.setValue(value);
            list.add(filterValue);
        }
        return list;
    }

    @Test
    public void createMetaDataMapsEachRowToPlainValues() {
        SimpleFilterRow locked = new SimpleFilterRow("(", "67", "number", ")", "0", values("A01"));
        locked.setLock(true);
        // The seven-argument form takes the id first; the six-argument form above has none, so
        // that row makes one.
        SimpleFilterRow withIds = new SimpleFilterRow("row-2", "", "36", "org", "", "1", values("100"));
        withIds.setBaseDataIds(values(100L, 200L));
        FilterCondition condition = new FilterCondition();
        condition.addFilterRow(locked);
        condition.addFilterRow(withIds);

        List<Map<String, Object>> meta = condition.createMetaData();

        Map<String, Object> first = meta.get(0);
        String madeId = (String) first.get("id");
        // 16 is the length Uuid16 writes: 12 random bytes are 96 bits, which Base64 spells in 16
        // characters of 6 bits with no padding.
        assertEquals(16, madeId.length());
        // A second createMetaData call repeats the id, so it is fixed on the row and not made per
        // call.
        assertEquals(madeId, condition.createMetaData().get(0).get("id"));
        assertEquals("(", first.get("leftBracket"));
        assertEquals("number", first.get("fieldName"));
        assertEquals("67", first.get("compareType"));
        assertEquals(")", first.get("rightBracket"));
        assertEquals("0", first.get("logic"));
        assertEquals(false, first.get("fixed"));
        // The map holds the plain values unwrapped from FilterValue, and an unset base id list
        // maps to an empty list, not null.
        assertEquals(Arrays.asList("A01"), first.get("value"));
        assertEquals(Collections.emptyList(), first.get("baseDataIds"));
        assertEquals(true, first.get("lock"));
        Map<String, Object> second = meta.get(1);
        assertEquals("row-2", second.get("id"));
        assertEquals(Arrays.asList(100L, 200L), second.get("baseDataIds"));
        // An unlocked row has no lock key at all rather than lock false.
        assertFalse(second.containsKey("lock"));
    }

    @Test
    public void blankRowIdIsFilledOnceAndKept() {
        // An id of only a space counts as blank and is replaced.
        SimpleFilterRow row = new SimpleFilterRow(" ", "", "67", "number", "", "0", values("A01"));
        String id = row.getId();

        assertFalse(id.trim().isEmpty());
        // assertSame shows the made id is stored, not made again on each getId.
        assertSame(id, row.getId());
        assertNotEquals(id, new SimpleFilterRow().getId());
    }

    @Test
    public void rowsAreEqualByCompareTypeFieldValuesAndEntity() {
        SimpleFilterRow row = new SimpleFilterRow("row-1", "(", "67", "number", ")", "0", values("A01"));
        SimpleFilterRow other = new SimpleFilterRow("row-2", "", "67", "number", "", "1", values("A01"));
        other.setLock(true);

        // Equality ignores id, brackets, logic and lock; the changes below show that values and
        // entity number count.
        assertEquals(row, other);
        assertEquals(row.hashCode(), other.hashCode());
        other.setValue(values("A02"));
        assertNotEquals(row, other);
        other.setValue(values("A01"));
        other.setEntityNumber("bd_material");
        assertNotEquals(row, other);
    }

    @Test
    public void cloneCopiesTheRowAndSharesItsValueLists() {
        SimpleFilterRow row = new SimpleFilterRow("(", "67", "number", ")", "0", values("A01"));
        row.setLock(true);
        // The clone copies id and brackets, shares the same value and base id list objects, and
        // leaves lock false.
        SimpleFilterRow copy = row.clone();

        assertEquals(row.getId(), copy.getId());
        assertEquals(row, copy);
        assertEquals("(", copy.getLeftBracket());
        assertSame(row.getValue(), copy.getValue());
        assertSame(row.getBaseDataIds(), copy.getBaseDataIds());
        assertFalse(copy.isLock());
    }
}
