/*
 * Holds a list-based filter, made of ordered SimpleFilterRow entries, next to an optional
 * condition expression string and a forList flag. Rows are added one by one or replaced as a list,
 * and createMetaData turns each row into a plain map of its bracket, field, comparison, logic and
 * value data for serialization.
 */
package kd.bos.entity.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class FilterCondition {

    /**
     * 过滤结构
     */
    private List<SimpleFilterRow> filterRow;

    /**
     * 条件表达式
     */
    private String filter;

    /**
     * Exposed under the property name "ForList" through the annotated getter; defaults to false.
     */
    private boolean forList;

    @SimplePropertyAttribute(name = "ForList")
    public boolean isForList() {
        return forList;
    }

    public void setForList(boolean forList) {
        this.forList = forList;
    }

    /**
     * Starts with an empty row list so addFilterRow and createMetaData work before any rows are
     * set.
     */
    public FilterCondition() {
        this.filterRow = new ArrayList<>();
    }

    @CollectionPropertyAttribute(collectionItemPropertyType = SimpleFilterRow.class)
    public List<SimpleFilterRow> getFilterRow() {
        return filterRow;
    }

    /**
     * The list is stored by reference, not copied; a null list makes addFilterRow and
     * createMetaData throw NullPointerException.
     */
    public void setFilterRow(List<SimpleFilterRow> filterRow) {
        this.filterRow = filterRow;
    }

    @SimplePropertyAttribute
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * 增加过滤项
     * @param simpleFilterRow 过滤行
     */
    public void addFilterRow(SimpleFilterRow simpleFilterRow) {
        this.filterRow.add(simpleFilterRow);
    }

    /**
     * 创建元数据
     * @return 每个过滤行对应的属性映射
     */
    public List<Map<String, Object>> createMetaData() {
        // Produces one map per row, in row order; with no rows it returns an empty list.
        List<Map<String, Object>> listMap = new ArrayList<Map<String, Object>>(10);
        for (SimpleFilterRow fRow : this.filterRow) {
            Map<String, Object> fMap = new HashMap<String, Object>();
            // getId assigns a new generated id to a row whose id is blank, so calling this method
            // can change the rows.
            fMap.put("id", fRow.getId());
            fMap.put("leftBracket", fRow.getLeftBracket());
            fMap.put("fieldName", fRow.getFieldName());
            fMap.put("compareType", fRow.getCompareType());
            fMap.put("rightBracket", fRow.getRightBracket());
            fMap.put("logic", fRow.getLogic());
            fMap.put("fixed", fRow.isFixed());

            // 添加比较的内容
            List<Object> valueList = new ArrayList<Object>(10);
            for (FilterValue filterValue : fRow.getValue()) {
                valueList.add(filterValue.getValue());
            }
            // 添加外键的id
            List<Object> idList = new ArrayList<Object>(10);
            for (FilterValue filterValue : fRow.getBaseDataIds()) {
                idList.add(filterValue.getValue());
            }
            fMap.put("value", valueList);
            fMap.put("baseDataIds", idList);
            // The "lock" key is written only when the row is locked, so an unlocked row's map has
            // no "lock" entry rather than false.
            if (fRow.isLock()) {
                fMap.put("lock", fRow.isLock());
            }
            listMap.add(fMap);
        }
        return listMap;
    }

    @Override
    public String toString() {
        return "FilterCondition{"
                +"filterRow=" + filterRow
                +", filter='" + filter + '\''
                +", forList=" + forList
                +'}';
    }
}
