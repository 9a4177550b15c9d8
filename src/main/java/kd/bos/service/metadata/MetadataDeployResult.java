/*
 * Carries the outcome of a metadata deployment as a success flag plus three text fields, and
 * converts to and from a string-keyed map. toMap writes the keys "success", "log", "el" and
 * "errorInfo", which are exactly the keys the map constructor reads, so a round trip through a map
 * keeps every value.
 */
package kd.bos.service.metadata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kd.sdk.annotation.ScriptDeprecated;
import kd.sdk.annotation.SdkPublic;

@ScriptDeprecated
@SdkPublic
public class MetadataDeployResult implements Serializable {
	private static final long serialVersionUID = -1709644585149693874L;
	private boolean success;
	private String log;// 记录上牌日志
	private String el;// 异常堆栈
	/**
	 * errorInfo starts as an empty string, while log and el stay null after the no-argument
	 * constructor.
	 */
	private String errorInfo = "";// SQL脚本执行错误信息

	public MetadataDeployResult() {
		this.success = true;
	}

	/**
	 * A null map yields a successful result whose log and el are null, and a missing key falls
	 * back to true or an empty string. If a key holds a value of another type, the cast throws
	 * ClassCastException. If "success" is present with a null value, getOrDefault returns that
	 * null, and unboxing it into the boolean field throws NullPointerException.
	 */
	public MetadataDeployResult(Map<String, Object> map) {
		if (map == null) {
			success = true;
			return;
		}
		this.success = (Boolean) map.getOrDefault("success", true);
		this.log = (String) map.getOrDefault("log", "");
		this.el = (String) map.getOrDefault("el", "");
		this.errorInfo = (String) map.getOrDefault("errorInfo", "");
	}

	/**
	 * Null log or el values are stored as null map values, because HashMap accepts null values.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>();
		map.put("success", this.success);
		map.put("log", this.log);
		map.put("el", this.el);
		map.put("errorInfo", this.errorInfo);
		return map;
	}

	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public String getLog() {
		return log;
	}
	public void setLog(String log) {
		this.log = log;
	}
	public String getEl() {
		return el;
	}
	public void setEl(String el) {
		this.el = el;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
}
