/*
 * Maps a file's extension to the class name of the metadata deploy service that handles it, using
 * a fixed table filled once when the class loads. isExistService only checks the table, while
 * getService instantiates the handler by class name. Calling the check first therefore avoids the
 * exception that getService throws for an unknown extension.
 */
package kd.bos.service;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.instance.Instance;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.metadata.IMetadataDeployService;

public class DeployServiceFactory {
    private static Log log = LogFactory.getLog("DeployServiceFactory");
    /**
     * Written only by the static initializer; the methods below only read it.
     */
    private static final Map<String, String> serviceMap = new HashMap<>(3);

    public DeployServiceFactory() {
    }

    /**
     * Returns false and logs when the name is blank or has no dot; otherwise it returns true only
     * if the extension, dot included, has a table entry.
     */
    public static boolean isExistService(String fileName) {
        String suffix = getSuffix(fileName);
        if (suffix == null) {
            log.info(String.format("%s fileName inValid", fileName));
            return false;
        } else {
            return serviceMap.get(suffix) != null;
        }
    }

    public static IMetadataDeployService getService(String fileName) {
        String suffix = getSuffix(fileName);
        if (suffix == null) {
            log.info(String.format("%s fileName inValid", fileName));
            return null;
        } else {
            String className = serviceMap.get(suffix);
            if (className == null) {
                String appName = Instance.getAppName();
                // A name with an extension but no table entry throws, naming the suffix and the
                // current app, whereas a name without an extension returns null.
                throw new RuntimeException(String.format(ResManager.loadKDString("%1$s对应的服务实现在%2$s未找到", "ServiceFactory_0", "bos-core-api"), suffix, appName));
            } else {
                // A new instance is created by class name on every call; nothing is cached between
                // calls.
                return (IMetadataDeployService)TypesContainer.createInstance(className);
            }
        }
    }

    private static String getSuffix(String fileName) {
        if (StringUtils.isBlank(fileName)) {
            return null;
        } else {
            // Uses the last dot and keeps it: "a.b.ksc" has its last dot at index 3, giving
            // ".ksc", while "readme" gives null. The lookup is case-sensitive, so ".KSC" finds no
            // entry.
            int index = fileName.lastIndexOf(".");
            return index != -1 ? fileName.substring(index) : null;
        }
    }

    static {
        // Keys carry the leading dot to match what getSuffix returns.
        serviceMap.put(".ksc", "kd.bos.kingscript.deploy.KingScriptDeployServiceImpl");
        serviceMap.put(".ksin", "kd.bos.kingscript.deploy.KingScriptI18NDeployServiceImpl");
        serviceMap.put(".perm", "kd.bos.permission.servicehelper.PermUpgradeService");
        serviceMap.put(".wf", "kd.bos.workflow.upgrade.WfUpgradeServiceImpl");
        serviceMap.put(".wfx", "kd.bos.workflow.upgrade.MultiLangWfUpgradeServiceImpl");
        serviceMap.put(".kwc", "kd.bos.ext.service.kwc.KWCConfigDeployServiceImpl");
        serviceMap.put(".kwp", "kd.bos.ext.service.kwc.KWCPageDeployServiceImpl");
        serviceMap.put(".kws", "kd.bos.ext.service.kwc.KWCControllerDeployServiceImpl");
    }
}
