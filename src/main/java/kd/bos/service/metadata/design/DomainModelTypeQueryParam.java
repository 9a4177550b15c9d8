/*
 * Holds the options for a domain-model query as one model type plus four boolean flags, all false
 * until set. Each static factory fixes one combination: createEntityQueryParam sets onlyEntity,
 * createBizExtQueryParam sets bizExt, and createQueryParam leaves both false. All three copy ext,
 * and none of them sets custom, which only setCustom changes. The class implements Serializable,
 * so instances can be serialized along with DesignMetadataService.getDomainModelByParam calls.
 */
package kd.bos.service.metadata.design;

import java.io.Serializable;

public class DomainModelTypeQueryParam implements Serializable {

	/**
	 * 查询模型类型
	 */
	private String modelType;

	/**
	 * 是否只查询实体信息
	 */
	private boolean onlyEntity;


	/**
	 * 是否查询扩展信息
	 */
	private boolean ext;

	/**
	 * 是否查询业务扩展信息
	 */
	private boolean bizExt;

	/**
	 * 是否查询自定义信息
	 */
	private boolean custom;

	/**
	 * The public constructor leaves modelType null until setModelType is called.
	 */
	public DomainModelTypeQueryParam() {

	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public void setOnlyEntity(boolean onlyEntity) {
		this.onlyEntity = onlyEntity;
	}

	public void setExt(boolean ext) {
		this.ext = ext;
	}

	public void setBizExt(boolean bizExt) {
		this.bizExt = bizExt;
	}

	/**
	 * 创建实体信息查询
	 *
	 * @param modelType
	 * @param ext
	 * @return
	 */
	public static DomainModelTypeQueryParam createEntityQueryParam(String modelType, boolean ext) {
		DomainModelTypeQueryParam queryParam = new DomainModelTypeQueryParam(modelType);
		queryParam.onlyEntity = true;
		queryParam.ext = ext;
		return queryParam;
	}

	/**
	 * 创建业务扩展信息查询
	 *
	 * @param modelType
	 * @param ext
	 * @return
	 */
	public static DomainModelTypeQueryParam createBizExtQueryParam(String modelType, boolean ext) {
		DomainModelTypeQueryParam queryParam = new DomainModelTypeQueryParam(modelType);
		queryParam.bizExt = true;
		queryParam.ext = ext;
		return queryParam;
	}

	public static DomainModelTypeQueryParam createQueryParam(String modelType, boolean ext) {
		DomainModelTypeQueryParam queryParam = new DomainModelTypeQueryParam(modelType);
		// This assignment only restates the default false that bizExt already has.
		queryParam.bizExt = false;
		queryParam.ext = ext;
		return queryParam;
	}


	/**
	 * Only the factories call this constructor, and it sets nothing but modelType.
	 */
	private DomainModelTypeQueryParam(String modelType) {
		this.modelType = modelType;
	}

	public String getModelType() {
		return modelType;
	}

	public boolean isBizExt() {
		return bizExt;
	}

	public boolean isOnlyEntity() {
		return onlyEntity;
	}

	public boolean isExt() {
		return ext;
	}

	public boolean isCustom() {
		return custom;
	}

	public void setCustom(boolean custom) {
		this.custom = custom;
	}
}
