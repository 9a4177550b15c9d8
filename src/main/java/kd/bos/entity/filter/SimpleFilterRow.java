/*
 * Models one line of a filter: optional brackets, a field name, a comparison type, a logic
 * operator joining it to the next line, and its values and base-data ids as FilterValue lists. The
 * id is created on first read when blank, so a row gets a stable key once it is serialized or
 * compared. Equality and hashing look only at the comparison type, field, values and entity
 * number, while clone copies most fields but shares the two value lists with the source row.
 */
package kd.bos.entity.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.dataentity.utils.Uuid16;
import kd.bos.entity.IIsvFlag;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class SimpleFilterRow implements Cloneable,IIsvFlag {
	/**
	 * Left null by the constructors and filled in lazily by getId.
	 */
	private String id;

	@Override
	public void setIsv(String isvStr) {
		this.isvStr = isvStr;
	}

	@Override
	public String getIsv() {
		return this.isvStr;
	}

	private String isvStr = "";

	/**
	 * 左括号
	 */
	private String leftBracket;

	/**
	 * 比较类型
	 */
	private String compareType;

	/**
	 * Not part of equals, hashCode or createMetaData output.
	 */
	private String compareTypeDesc;

	/**
	 * 过滤的字段名称
	 */
	private String fieldName;
	/**
	 * 右括号
	 */
	private String rightBracket;

	/**
	 * 逻辑运算符号
	 */
	private String logic;

	/**
	 * 过滤值
	 */
	private List<FilterValue> value = new ArrayList<>();

	/**
	 * 实体编码
	 */
	private String entityNumber;

	/**
	 * 基础资料的id
	 */
	private List<FilterValue> baseDataIds = new ArrayList<>();

	/**
	 * 过滤行是否锁定，默认不锁定
	 */
	private boolean lock = false;

	/**
	 * Leaves id null and both value lists empty; fixed and lock start false.
	 */
	public SimpleFilterRow() {

	}

	/**
	 * 带参构造
	 *
	 * @param leftBracket 左边固定括号
	 * @param compareType 比较类型
	 * @param fieldName 过滤字段名称
	 * @param rightBracket 右边固定括号
	 * @param logic 逻辑运算符号
	 * @param value 过滤值
	 */
	public SimpleFilterRow(String leftBracket, String compareType, String fieldName, String rightBracket, String logic,
						   List<FilterValue> value) {
		this.leftBracket = leftBracket;
		this.compareType = compareType;
		this.fieldName = fieldName;
		this.rightBracket = rightBracket;
		this.logic = logic;
		// The caller's list is kept by reference, so later changes to it show up in this row.
		this.value = value;
	}

	/**
	 * 带id的构造
	 *
	 * @param id 主键
	 * @param leftBracket 左边固定括号
	 * @param compareType 比较类型
	 * @param fieldName 过滤字段名称
	 * @param rightBracket 右边固定括号
	 * @param logic 逻辑运算符号
	 * @param value 过滤值
	 */
	public SimpleFilterRow(String id, String leftBracket, String compareType, String fieldName, String rightBracket,
						   String logic, List<FilterValue> value) {
		// Unlike the other constructor, this one sets the id directly, so getId will not replace
		// it unless it is blank.
		super();
		this.id = id;
		this.leftBracket = leftBracket;
		this.compareType = compareType;
		this.fieldName = fieldName;
		this.rightBracket = rightBracket;
		this.logic = logic;
		this.value = value;
	}

	/**
	 * 是否固定
	 */
	private boolean fixed = false;

	@SimplePropertyAttribute
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	public boolean isFixed() {
		return fixed;
	}

	@SimplePropertyAttribute(isPrimaryKey = true)
	public String getId() {
		// A blank id, meaning null, empty or whitespace, is replaced and stored, so every later
		// call returns the same id; toString reads the field directly and can still print null
		// before the first getId call.
		if (StringUtils.isBlank(id)) {
			this.id = Uuid16.create().toString();// id为空时生成新id
		}
		return this.id;
	}

	public void setId(String value) {
		this.id = value;
	}


	@CollectionPropertyAttribute(collectionItemPropertyType = FilterValue.class)
	public List<FilterValue> getValue() {
		return value;
	}

	public void setValue(List<FilterValue> value) {
		this.value = value;
	}

	@SimplePropertyAttribute
	public String getLeftBracket() {
		return this.leftBracket;
	}

	public void setLeftBracket(String value) {
		this.leftBracket = value;
	}

	@SimplePropertyAttribute
	public String getCompareType() {
		return this.compareType;
	}

	public void setCompareType(String value) {
		this.compareType = value;
	}

	@SimplePropertyAttribute
	public String getCompareTypeDesc() {
		return this.compareTypeDesc;
	}

	public void setCompareTypeDesc(String compareTypeDesc) {
		this.compareTypeDesc = compareTypeDesc;
	}

	@SimplePropertyAttribute
	public String getFieldName() {
		return this.fieldName;
	}

	public void setFieldName(String value) {
		this.fieldName = value;
	}

	@SimplePropertyAttribute
	public String getRightBracket() {
		return this.rightBracket;
	}

	public void setRightBracket(String value) {
		this.rightBracket = value;
	}

	@SimplePropertyAttribute
	public String getLogic() {
		return this.logic;
	}

	public void setLogic(String value) {
		this.logic = value;
	}


	public String getEntityNumber() {
		return entityNumber;
	}

	public void setEntityNumber(String entityNumber) {
		this.entityNumber = entityNumber;
	}

	@CollectionPropertyAttribute(collectionItemPropertyType = FilterValue.class)
	public List<FilterValue> getBaseDataIds() {
		return baseDataIds;
	}

	public void setBaseDataIds(List<FilterValue> baseDataIds) {
		this.baseDataIds = baseDataIds;
	}

	@SimplePropertyAttribute(name = "Lock")
	public boolean isLock() {
		return lock;
	}

	public void setLock(boolean lock) {
		this.lock = lock;
	}

	@Override
	public String toString() {
		return "SimpleFilterRow [id=" + id + ", leftBracket=" + leftBracket + ", compareType=" + compareType
			   + ", compareTypeDesc=" + compareTypeDesc + ", fieldName=" + fieldName + ", rightBracket=" + rightBracket
			   + ", logic=" + logic + ", value=" + value + ", entityNumber=" + entityNumber + ", baseDataIds="
			   + baseDataIds + "]";
	}

	/**
	 * Rows that differ only in id, brackets, logic, base-data ids, description, fixed or lock
	 * compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SimpleFilterRow that = (SimpleFilterRow) o;
		// 只比较比较类型、字段名、过滤值和实体编码
		return Objects.equals(compareType, that.compareType) && Objects.equals(fieldName, that.fieldName)
			   && Objects.equals(value, that.value) && Objects.equals(entityNumber, that.entityNumber);
	}

	/**
	 * Hashes the same four fields that equals compares, so equal rows always give equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(compareType, fieldName, value, entityNumber);
	}

	/**
	 * Calls getId on the source, so a blank source id is generated first and both rows then share
	 * it; fixed, lock and the isv string are not copied and keep their defaults in the copy.
	 */
	@Override
	public SimpleFilterRow clone() {
		SimpleFilterRow row = new SimpleFilterRow();
		row.setId(this.getId());
		row.setLeftBracket(this.getLeftBracket());
		row.setCompareType(this.getCompareType());
		row.setCompareTypeDesc(this.getCompareTypeDesc());
		row.setFieldName(this.getFieldName());
		row.setRightBracket(this.getRightBracket());
		row.setLogic(this.getLogic());
		// Value and base-data id lists are shared with the source row, so changing one row's list
		// also changes the other's.
		row.setValue(this.getValue());
		row.setEntityNumber(this.getEntityNumber());
		row.setBaseDataIds(this.getBaseDataIds());
		return row;
	}

}
