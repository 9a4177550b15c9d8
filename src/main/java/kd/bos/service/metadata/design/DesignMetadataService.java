/*
 * Declares design-time metadata lookups that return JSON strings keyed by model type or deploy id.
 * The two default methods return null when not overridden. getDomainModelByParam takes one
 * DomainModelTypeQueryParam that bundles the model type with its flags.
 */
package kd.bos.service.metadata.design;

/**
 * 开发态元数据
 **/
public interface DesignMetadataService {

	/**
	 * 获取领域模型
	 * @param modelType
	 * @return
	 */
	String getDomainModel(String modelType);

	/**
	 * 获取领域模型， isExt 表示是否获取扩展实体
	 * @param modelType
	 * @param isExt
	 * @return
	 */
	String getDomainModel(String modelType, String isExt);

	/**
	 * 获取表单发布后的元数据内容
	 * @param deployId 发布ID
	 * @param param 额外参数，类型为json
	 * @return 返回表单发布后的元数据信息,类型为json,type = OperationResult
	 */
	String getFormDeployFile(String deployId, String param);

    /**
     * 获取自定义元数据存取插件
     * @param modelType
     * @return
     */
    default Object getCustomMetadataDaoPlugIn(String modelType) {
        // The result is typed Object, so callers must cast it; null means no custom plugin.
        return null;
    }

    /**
	 * 获取领域模型
	 * @param param
	 * @return
	 */
	default String getDomainModelByParam(DomainModelTypeQueryParam param) {
		return null;
	}
}
