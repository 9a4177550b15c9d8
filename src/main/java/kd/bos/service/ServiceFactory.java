/*
 * Resolves a service key to an implementation class name and returns an instance of that class,
 * acting as a small service locator. A static table is filled once at class load. It maps service
 * keys, mostly the simple names of service interfaces, to fully qualified implementation class
 * names. The Class overload builds the key from the interface's simple name and checks a
 * per-thread override map first. Otherwise it falls through to the String overload, which looks
 * the key up in the table and hands the class name to TypesContainer. putService lets callers add
 * or replace table entries at runtime, so it must run before the first lookup of that name to take
 * effect.
 */
package kd.bos.service;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.instance.Instance;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.annotation.SdkPublic;

/**
 * 服务获取的工厂类。<br>
 * 比如获取认证服务，<code>ServiceFactory.getService(IAuthenticationService.class);</code>
 */
@SdkPublic
public class ServiceFactory {

    /**
     * Key-to-class-name table shared by all threads, synchronized so that putService may run
     * while other threads look services up. Keys are matched exactly and case-sensitively. The
     * table holds class names only, never instances, so filling it does not itself create any
     * service object.
     */
    private static Map<String, String> serviceMap = Collections.synchronizedMap(new HashMap<String, String>());

    private static Log log = LogFactory.getLog("ServiceFactory");

    /**
     * Per-thread map from key to a ready-made instance. Only getService(Class) consults it, and it
     * does so before the shared table. When the current thread has no map (null) or the key is
     * absent, the lookup falls back to the table. Entries here never affect other threads or the
     * String overload.
     */
    private static final ThreadLocal<Map<String, Object>> serviceInstanceMap = new ThreadLocal<>();

    static {
        // Keys are written so that getService(Class) finds them through the interface's simple
        // name; for example, IUserService.class.getSimpleName() yields exactly the key
        // "IUserService". Several keys below share one class name, so those aliases resolve to the
        // same implementation class.
        serviceMap.put("DesignMetadataService", "kd.bos.service.metadata.design.DesignMetadataServiceImpl");
        serviceMap.put("DebugMetadataService", "kd.bos.service.metadata.DebugMetadataServiceImpl");
        serviceMap.put("MetaTemplateService", "kd.bos.mservice.metatemplate.MetaTemplateServiceImpl");// 元数据模板解析引擎
        serviceMap.put("MetadataService", "kd.bos.service.metadata.MetadataServiceImpl");// 元数据读取服务
        serviceMap.put("FormService", "kd.bos.mservice.form.FormServiceImpl");// 单据服务
        serviceMap.put("CardService", "kd.bos.service.card.CardServiceImpl");// 卡片容器服务
        serviceMap.put("NotificationFormService", "kd.bos.mservice.notification.NotificationFormServiceImpl");// 平台适配服务
        serviceMap.put("SchTaskFormService", "kd.bos.mservice.task.SchTaskFormServiceImpl");// 平台适配服务
        // Shares its implementation class name with FormService, so both keys lead to the same
        // class name being passed to TypesContainer.
        serviceMap.put("FormConfigService", "kd.bos.mservice.form.FormServiceImpl");// 页面配置服务
        serviceMap.put("OperationService", "kd.bos.service.operation.OperationServiceImpl");// 服务端操作请求处理服务
        serviceMap.put("OperationWebApi", "kd.bos.mservice.form.OperationWebApiImpl");// 单据操作服务
        serviceMap.put("DeployService", "kd.bos.service.upgrade.DeployServiceImpl");// 补丁部署服务
        serviceMap.put("MQDeployService", "kd.bos.service.upgrade.MQDeployServiceImpl");// 新的补丁部署服务
        serviceMap.put("UnitTestService", "kd.bos.mservice.form.unittest.UnitTestServiceImpl");// 单据单元测试
        serviceMap.put("DevPortalService", "kd.bos.devportal.service.DevPortalServiceImpl");// 开发者服务
        serviceMap.put("QueryService", "kd.bos.mservice.query.QueryServiceImpl");// 导航查询服务
        serviceMap.put("PrintService", "kd.bos.mservice.print.PrintServiceImp");// 打印和预览服务
        serviceMap.put("PermissionService", "kd.bos.permission.service.PermissionServiceImpl");// 新权限通用服务
        serviceMap.put("INoCodePermissionService", "kd.bos.permission.nocode.service.NoCodePermissionServiceImpl");//无代码权限服务
        serviceMap.put("ICorePermissionService", "kd.bos.permission.service.PermissionServiceImpl");// 新权限通用服务(新称呼)
        serviceMap.put("IUserService", "kd.bos.permission.service.UserServiceImpl");// 用户服务
        serviceMap.put("PatchService", "kd.bos.service.upgrade.PatchServiceImpl");// 补丁包升级服务
        serviceMap.put("IOrgService", "kd.bos.org.service.OrgService");// 组织服务
        serviceMap.put("ICodeRuleService", "kd.bos.coderule.service.CodeRuleServiceImp");//  编码规则服务
        // ICodeRuleService and ICoreCodeRuleService resolve to one class, just as ILicenseService
        // with ICoreLicenseService and ProductSettingService with ICoreProductSettingService do
        // further down.
        serviceMap.put("ICoreCodeRuleService", "kd.bos.coderule.service.CodeRuleServiceImp");//  编码规则服务
        serviceMap.put("BizAppService", "kd.bos.devportal.service.BizAppServiceImpl");//  业务应用服务
        serviceMap.put("BizUnitService", "kd.bos.devportal.service.BizUnitServiceImpl");
        serviceMap.put("IWorkflowService", "kd.bos.workflow.service.impl.WorkflowServiceImpl");// 工作流服务
        // IEventService and IWorkflowService share one implementation class. The object returned
        // must therefore implement whichever interface the caller names, because getService(Class)
        // performs no type check of its own.
        serviceMap.put("IEventService", "kd.bos.workflow.service.impl.WorkflowServiceImpl");// 工作流事件服务
        serviceMap.put("BizScriptService", "kd.bos.devportal.service.BizScriptServiceImpl");
        serviceMap.put("BizCloudService", "kd.bos.devportal.service.BizCloudServiceImpl");
        serviceMap.put("IMessageService", "kd.bos.message.service.MessageServiceImpl");// 消息服务
        serviceMap.put("SchemeService", "kd.bos.smc.service.SchemeServiceImpl");  // 菜单相关操作
        serviceMap.put("ConvertService", "kd.bos.service.botp.ConvertServiceImpl");// 业务单据转换服务
        serviceMap.put("BFTrackerService", "kd.bos.service.botp.BFTrackerServiceImpl");// 追溯查询服务
        serviceMap.put("ICtConvertService", "kd.bos.service.ctbotp.convert.CtConvertServiceImpl");// 单据转换服务
        serviceMap.put("ICtSaveService", "kd.bos.service.ctbotp.save.CtSaveServiceImpl");// 保存服务
        serviceMap.put("ICtSyncService", "kd.bos.service.ctbotp.sync.CtSyncServiceImpl");// 同步服务
        serviceMap.put("ICtCpTaskService", "kd.bos.ctcompare.service.CtCpTaskServiceImpl");// 多套数据比对服务
        serviceMap.put("ReportService", "kd.bos.mservice.report.ReportServiceImpl");//  报表引擎服务
        serviceMap.put("JobDispatcher", "kd.bos.schedule.serviceImpl.JobDispatcherImpl");// 调度服务
        serviceMap.put("ScheduleManager", "kd.bos.schedule.serviceImpl.ScheduleManagerImpl");// 后台服务管理
        serviceMap.put("ServerManager", "kd.bos.schedule.serviceImpl.ServerManagerImpl");// 调度节点管理
        serviceMap.put("IScheduleDeployService", "kd.bos.schedule.service.ScheduleDeployServiceImpl");// 后台服务部署
        serviceMap.put("ManageService", "kd.bos.smc.service.ManageServiceImpl");// 新版系统管理服务
        // OperationWebApi was already put above with this same class name. HashMap.put replaces
        // the value, so the entry stays unchanged and the table holds a single key for it.
        serviceMap.put("OperationWebApi", "kd.bos.mservice.form.OperationWebApiImpl");// WebApi服务
        serviceMap.put("DebugService", "kd.bos.mservice.serverscript.debug.DebugServiceImpl");// JS 脚本调试服务
        serviceMap.put("ImageService", "kd.bos.imageplatform.service.ImageServiceImpl");// 图片平台
        serviceMap.put("ILogService", "kd.bos.log.service.LogServiceImpl");// 操作日志
        serviceMap.put("IBizModifyDirtyManager", "kd.bos.mservice.bizlog.BizModifyDirtyManager");// 业务操作日志
        serviceMap.put("IBizModifyQueryService", "kd.bos.mservice.bizlog.BizModifyQueryService");// 业务操作日志-查询
        serviceMap.put("IInteService", "kd.bos.inte.service.InteServiceImpl");
        serviceMap.put("ILicenseService", "kd.bos.license.service.LicenseServiceImpl");// 新许可服务
        serviceMap.put("ICoreLicenseService", "kd.bos.license.service.LicenseServiceImpl");// 新许可服务（统一）
        serviceMap.put("ILicenseGrayService", "kd.bos.license.service.LicenseGrayServiceImpl");//新许可升级后灰度服务
        serviceMap.put("IMessageCenterService", "kd.bos.workflow.message.service.impl.MessageCenterServiceImpl");// 消息中心服务
        serviceMap.put("DataMutexService", "kd.bos.mutex.impl.DataMutexImpl");// 互斥服务
        serviceMap.put("HealthValidateService", "kd.bos.mservice.healthvalidate.HealthValidateServiceImpl");// 校验服务
        serviceMap.put("QingService", "kd.bos.mservice.qing.QingServiceImpl");// QingService
        serviceMap.put("QingServerRequestDispatcher", "kd.bos.mservice.qing.QingServerRequestDispatcherImpl");// QingService
        serviceMap.put("QingLicenseService", "kd.bos.mservice.qing.QingLicenseServiceImpl");
        serviceMap.put("QingEmbeddedAIService", "kd.bos.mservice.qingshared.ai.EmbeddedAIAnalysisService");
        serviceMap.put("ApiService", "kd.bos.service.webapi.ApiServiceImpl");// 开放平台：Api Service
        serviceMap.put("SystemParamService", "kd.bos.mservice.sysparam.SystemParamServiceImpl");// 系统参数
        serviceMap.put("IParameterReaderService", "kd.bos.param.impl.ParameterReaderServiceImpl");//参数读取
        serviceMap.put("EarlyWarnService", "kd.bos.service.earlywarn.EarlyWarnServiceImpl");
        serviceMap.put("WarnScheduleFormService", "kd.bos.mservice.earlywarn.WarnScheduleFormServiceImpl");
        serviceMap.put("RunModeService", "kd.bos.mservice.runmode.RunModeServiceImpl");
        serviceMap.put("IAttachmentService", "kd.bos.service.attachment.AttachmentServiceImpl");
        serviceMap.put("IAttachmentOperateService", "kd.bos.service.attachment.AttachmentOperateServiceImpl");
        serviceMap.put("IImageOperateService", "kd.bos.service.image.ImageOperateServiceImpl");
        serviceMap.put("IImageService", "kd.bos.service.image.ImageServiceImpl");
        serviceMap.put("AdminOrgFreezeChecker", "kd.bos.org.service.AdminOrgFreezeChecker");
        serviceMap.put("BDCtrlStrategeDutyChecker", "kd.bos.org.service.BDCtrlStrategeDutyChecker");
        serviceMap.put("OrgRelationDutyChecker", "kd.bos.org.service.OrgRelationDutyChecker");
        serviceMap.put("AsyncOpBizRuleActionService", "kd.bos.service.operation.bizrule.asyncbizrule.AsyncOpBizRuleActionServiceImpl"); //异步批量操作记录日志服务
        serviceMap.put("MetadataLogService", "kd.bos.service.metadata.log.MetadataLogServiceImpl"); // 元数据运行时日志服务(超限流量)
        serviceMap.put("ProductSettingService", "kd.bos.productmodel.ProductSettingServiceImpl"); //产品版本查询设置
        serviceMap.put("ICoreProductSettingService", "kd.bos.productmodel.ProductSettingServiceImpl");
        serviceMap.put("ScriptUpgradeService", "kd.bos.service.upgrade.ScriptUpgradeServiceImpl");// 平台脚本包版本升级服务
        serviceMap.put("ApiSwaggerService", "kd.bos.service.webapi.ApiSwaggerServiceImpl");
        serviceMap.put("IAttachmentManagerService", "kd.bos.service.attachment.AttachmentManagerService");
        serviceMap.put("IBaseMessageService", "kd.bos.message.service.BaseMessageServiceImpl");//底座操作记录日志服务
        serviceMap.put("JarDeployService", "kd.bos.service.upgrade.JarDeployServiceImpl");//基础服务升级-工具类服务
        serviceMap.put("IBaseDataService", "kd.bos.basedata.service.BaseDataServiceImpl");//基础资料服务
        serviceMap.put("IAssistantDataService", "kd.bos.basedata.service.AssistantDataServiceImpl");// 辅助资料服务
        serviceMap.put("AisEntityService", "kd.bos.ais.mservice.AisEntityServiceImpl");
        serviceMap.put("GetPromptWordService", "kd.bos.inte.service.helper.GetPromptWordService"); //提示词
        serviceMap.put("ApplyPromptWordService", "kd.bos.inte.service.helper.ApplyPromptWordService"); // 提示词
        // This key starts with a lower-case letter. Lookups are case-sensitive, so callers must
        // pass exactly "importService" to the String overload to reach it.
        serviceMap.put("importService", "kd.bos.form.plugin.impt.ImportService"); //导入模板
        serviceMap.put("BosPrintBusinessService", "kd.bos.print.business.service.BosPrintBusinessServiceImpl");//锁定
        serviceMap.put("BosPrintService", "kd.bos.print.service.BosPrintServiceImpl");
        // Maps to the same class name as PrintService, so both keys are served by one
        // implementation class.
        serviceMap.put("IPrintService", "kd.bos.mservice.print.PrintServiceImp");//打印模版
        serviceMap.put("IExportService", "kd.bos.mservice.svc.expt.ExportServiceImpl");//导出文件
        serviceMap.put("IEarlyWarnProxy", "kd.bos.mservice.svc.earlywarn.EarlyWarnProxyImpl"); // 数据预警
        serviceMap.put("IWaterMarkProxy", "kd.bos.mservice.svc.watermark.WaterMarkProxyImpl"); // 水印服务
        serviceMap.put("IAttachmentModelProxy", "kd.bos.mservice.svc.attach.AttachmentModelProxyImpl");// 附件模型服务
        serviceMap.put("IAttachmentFieldModelProxy", "kd.bos.mservice.svc.attach.AttachmentFieldModelProxyImpl");// 动态数据模型服务
        serviceMap.put("IAttachmentMetaProxy", "kd.bos.mservice.svc.attach.AttachmentMetaProxyImpl");// 附件元数据接口
        serviceMap.put("IPictureMetaProxy", "kd.bos.mservice.svc.picture.PictureMetaProxyImpl");// 图片目录田间的扩展属性
        serviceMap.put("IAddressService", "kd.bos.i18n.mservice.impl.AddressServiceImpl");//默认地址
        serviceMap.put("ICalendarService", "kd.bos.i18n.mservice.impl.CalendarServiceImpl");//添加日历服务
        serviceMap.put("IIdentityService", "kd.bos.i18n.mservice.impl.IdentityServiceImpl");//身份证服务
        serviceMap.put("IExchangeRateService", "kd.bos.i18n.mservice.impl.ExchangeRateServiceImpl");//汇率服务
        serviceMap.put("ITaxNumberService", "kd.bos.i18n.mservice.impl.TaxNumberServiceImpl");//添加纳税人识别号
        serviceMap.put("GetPromptService","kd.bos.inte.service.helper.GetPromptServiceImpl"); //扩展字段服务
        serviceMap.put("PortalService", "kd.bos.mservice.portal.PortalServiceImpl");// 门户
        serviceMap.put("PluginFormService", "kd.bos.mservice.plugin.PluginFormServiceImpl");// 插件管理
        serviceMap.put("IWorkingPlanService","kd.bos.i18n.mservice.impl.WorkingPlanServiceImpl");//工作计划
        serviceMap.put("DMDeployService", "kd.bos.service.domaindefine.DMDeployServiceImpl");// 领域定义运行时服务
        serviceMap.put("DMElementTypeService", "kd.bos.service.domaindefine.DMElementTypeServiceImpl");// 领域模型元素服务
        serviceMap.put("BaseDataControllerService", "kd.bos.mservice.basedata.BaseDataControllerServiceImpl"); //基础资料服务
        serviceMap.put("RuntimeMetadataShareService", "kd.bos.service.sharemeta.RuntimeMetadataShareServiceImpl"); //分享管理服务
        serviceMap.put("IAdminDivisionService","kd.bos.i18n.mservice.impl.AdminDivisionServiceImpl");//行政区划服务
        serviceMap.put("TelephoneService","kd.bos.i18n.mservice.impl.TelephoneServiceImpl");//引入电话服务
        serviceMap.put("IDevService", "kd.bos.devportal.service.DevServiceImpl"); // 开发者服务
        serviceMap.put("RuntimeFlexMetaService", "kd.bos.service.metadata.RuntimeFlexMetaServiceImpl"); // 特性过滤元数据操作服务
        serviceMap.put("IAmountConvertService", "kd.bos.i18n.mservice.impl.AmountConvertServiceImpl");//金额转化服务
        serviceMap.put("IPrivacyEnableQueryService", "kd.bos.privacy.service.PrivacyEnableQueryService");//隐私数据脱敏
        serviceMap.put("EncryptSchemeService", "kd.bos.permission.service.scheme.DefEncryptSchemeServiceImpl");//加密方案
        serviceMap.put("IISVService", "kd.bos.isv.ISVService");//ISV
        serviceMap.put("IExtLoginConfigService", "kd.bos.portal.service.ExtLoginConfigService");// 外部应用集成
        serviceMap.put("NoCodeMetadataService", "kd.bos.service.metadata.NoCodeMetadataServiceImpl");//无代码元数据读取服务
        serviceMap.put("NoCodeRuntimeService", "kd.bos.service.nocode.NoCodeRuntimeServiceImpl");//无代码运行服务
        serviceMap.put("INoCodeWorkflowService", "kd.bos.workflow.service.impl.NoCodeWorkflowServiceImpl");//无代码工作流服务
        serviceMap.put("ListService", "kd.bos.mservice.list.ListServiceImpl");//查询插件
        // These two keys are full dotted names rather than simple names. getService(Class) always
        // builds its key with getSimpleName, which carries no package prefix. These entries are
        // therefore reached through getService(String) with the exact dotted string.
        serviceMap.put("kd.bos.mservice.list.ListColumnCompareService", "kd.bos.mvc.list.service.ListColumnCompareServiceImpl");//查询插件
        serviceMap.put("kd.bos.mservice.list.svc.ListColumnCompareService", "kd.bos.mvc.list.service.svc.AdminDivisionListColumnCompareServiceImpl");
        // Both KingFlow keys point to classes in kd.bos.service.kingflow. Replacing either
        // implementation only needs putService with the same key, since a later put replaces the
        // earlier value.
        serviceMap.put("IFlowService", "kd.bos.service.kingflow.KFlowEmptyImpl");// KingFlow
        serviceMap.put("IFlowDesignService", "kd.bos.service.kingflow.KFlowDesignEmptyImpl");// KingFlow
        serviceMap.put("IGPTService", "kd.bos.form.gpt.GPTServiceImpl");//GPT服务
        serviceMap.put("KsCallBackService", "kd.bos.devportal.service.KsCallBackServiceImpl");
        serviceMap.put("IGPTScriptService", "kd.bos.devportal.script.npm.gpt.GPTScriptServiceImpl");//GPTScript 服务
        serviceMap.put("QACallBackService", "kd.bos.gptas.qa.service.QACallBackServiceImpl");
        serviceMap.put("IHotTipsService", "kd.bos.service.tips.HotTipsServiceImpl");// 热区tips服务
        serviceMap.put("InitailVersionService", "kd.bos.portal.service.InitailVersionServiceImpl");
        serviceMap.put("ILoginUserService", "kd.bos.login.service.impl.LoginUserServiceImpl");//登录用户
        serviceMap.put("INewPortalService", "kd.bos.portal.service.impl.NewPortalSettingServiceImpl");//新门户服务
        serviceMap.put("IHandWrittenSignService", "kd.bos.portal.service.impl.HandWrittenSignServiceImpl");// 手写签名
        serviceMap.put("ReportExportServiceImpl", "kd.bos.mvc.report.export.ReportExportServiceImpl");// 结果集导出
        serviceMap.put("IMCUploadFileService", "kd.bos.portal.service.impl.MCUploadFileServiceImpl");//服务端临时文件存储
        serviceMap.put("EmbeddingService", "kd.bos.gptas.embedding.EmbeddingServiceImpl");
        serviceMap.put("ICtsyBaseService", "kd.bos.base.ctsy.service.CtsyBaseServiceImpl");// 成套方案-返回统一结果
        serviceMap.put("ICtsyApiDispatchService", "kd.bos.service.ctsy.CtsyApiDispatchServiceImpl");// 成套方案-调度服务
        serviceMap.put("ICtsyMetadataService", "kd.bos.service.metadata.CtsyMetadataServiceImpl");// 成套方案-元数据服务
        serviceMap.put("DynamicPluginService", "kd.bos.service.dynplugin.DynamicPluginServiceImpl");
        serviceMap.put("IOnlineSessionService", "kd.bos.smc.user.service.impl.OnlineSessionServiceImpl");//在线会话
        serviceMap.put("CloudCommunityService", "kd.bos.developer.service.Impl.CommunityuserServiceImpl");//社区账号
        serviceMap.put("ScriptLibService", "kd.sdk.bos.service.ScriptLibServiceImpl");
        serviceMap.put("ScriptService", "kd.bos.kingscript.openapi.development.ScriptService");
        serviceMap.put("ChatCallback", "kd.bos.gptas.agent.llm.callback.ChatCallbackProxy");
        serviceMap.put("KDAILLMCallback", "kd.bos.gptas.adapter.llm.kdai.callback.KDAILLMCallbackProxy");
        serviceMap.put("DevAssistantService", "kd.bos.gptas.qa.assistant.DevAssistantServiceImpl");
        serviceMap.put("CtLogQueryService", "kd.bos.service.ctlog.CtLogQueryServiceImpl");// 多套服务-日志查询服务
        serviceMap.put("ITemplateTransService","kd.bos.servic.template.TemplateServiceImpl");// 模板转换服务
        serviceMap.put("IPortalMainFormService", "kd.bos.portal.service.PortalMainFormServiceImpl");//PC门户图表扩展服务
        serviceMap.put("IPortalTriggerService", "kd.bos.portal.service.trigger.PortalTriggerServiceImpl"); // 门户事件服务
        serviceMap.put("IDomainModelTypeExtHandler","kd.bos.service.metadata.design.DomainModelTypeExtHandler"); //主数据模型扩展业务数据附件
        serviceMap.put("RetrievalService", "kd.bos.gptas.kmbase.service.RetrievalServiceImpl");//RAG检索服务
        serviceMap.put("IPrivacyStatementBOSService", "kd.bos.portal.service.impl.PrivacyStatementBOSServiceImpl"); //隐私声明SPI
        serviceMap.put("ICommonEmailService", "kd.bos.login.service.impl.CommonEmailServiceImpl");//邮件服务
        serviceMap.put("KWCControllerService", "kd.bos.mservice.kwc.v1.KWCControllerServiceImpl");//动态表单库服务
        serviceMap.put("IPrivacyStatementService", "kd.bos.portal.privacy.impl.PrivacyStatementServiceImpl"); //隐私声明2.0服务
        // Last default entry. The static block runs once when ServiceFactory is initialized,
        // before any of its static methods can execute. Every lookup therefore sees these defaults
        // unless putService has since replaced them.
        serviceMap.put("ApiOperationService", "kd.bos.entity.operate.webapi.ApiOperationServiceImpl"); // 接口服务

    }


    /**
     * 获取指定类的接口实例
     *
     * @param clazz 服务对应的接口类
     * @return 服务的实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // The key is the simple name only, so the interface's package is ignored. Two interfaces
        // named IOrgService in different packages would share one entry. A nested interface yields
        // just its own name, without the outer class.
        String key = clazz.getSimpleName();
        // Thread-local overrides win. If the current thread's map exists and contains the key, its
        // object is returned as is, even when that stored value is null, and the shared table is
        // not consulted.
        if (serviceInstanceMap.get() != null && serviceInstanceMap.get().containsKey(key)) {
            // The cast to T is unchecked and erased, so nothing is verified here. A stored object
            // of the wrong type only fails with ClassCastException where the caller assigns the
            // result.
            return (T) serviceInstanceMap.get().get(key);
        } else {
            // Falls back to the table lookup with the same key. For example,
            // getService(IAuthenticationService.class) looks up "IAuthenticationService", which
            // has no entry in the static block. It throws unless putService registered that name
            // first. The Object result is cast unchecked, as in the branch above.
            return (T) getService(key);
        }
    }


    /**
     * 提供运行时注册服务的方法
     *
     * @param serviceName 服务名称
     * @param serviceImpl 服务实现类的类名（包含包路径）
     */
    public static void putService(String serviceName, String serviceImpl) {
        // Adds a new key or replaces an existing one, including the built-in defaults. The change
        // is seen by every later lookup in every thread that reaches the table. Only the class
        // name is stored, and it is not checked here, so a wrong name surfaces only when a lookup
        // passes it on.
        serviceMap.put(serviceName, serviceImpl);
    }

    /**
     * 根据服务名称获取服务接口实例
     *
     * @param serviceName 服务名称
     * @return 返回服务接口实例，若不存在对应的服务实现类，则抛出运行时异常
     */
    public static Object getService(String serviceName) {
        // A missing key and a null serviceName both give null from HashMap.get and reach the
        // exception below. Nothing here falls back to a default implementation.
        String className = serviceMap.get(serviceName);
        if (className == null) {
            // The message names both the requested key and the current application name, so a
            // failure shows which app lacked the mapping.
            String appName = Instance.getAppName();
            // The localized template for key ServiceFactory_0 takes two positional arguments: %1$s
            // for the service name and %2$s for the app name. String.format fills them after
            // ResManager has resolved the text.
            throw new RuntimeException(String.format(ResManager.loadKDString("%1$s对应的服务实现在%2$s未找到", "ServiceFactory_0", "bos-core-api"), serviceName, appName));
        }
        // 按类名获取或注册单例对象
        return TypesContainer.getOrRegisterSingletonInstance(className);
    }


}
