/*
 * MetadataService's defaults over the lookups that an implementation supplies.
 */
package kd.bos.service.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MetadataServiceTest {

    /** Answers the three lookups that the defaults build on with text naming their arguments. */
    private final MetadataService service = new MetadataService() {
        @Override
        public String getRuntimeMetadataVersion(String entityId) {
            // Each answer spells out its arguments, so a test can see exactly which values a
            // default passed on.
            return "v-" + entityId;
        }

        @Override
        public String loadFormRuntimeMeta(String formId, short metaType, String appId) {
            // metaType is a short and prints as a plain number, so type 1 appears as "1".
            return formId + "|" + metaType + "|" + appId;
        }

        @Override
        public String getExportWriter(String formId, long templateId, String plugin, String extenddata) {
            // templateId prints without any suffix, so 9L appears as "9".
            return formId + "|" + templateId + "|" + plugin + "|" + extenddata;
        }

        // These give null, false or nothing; every assertion below compares only text built by the
        // three lookups above.
        @Override public String loadEntityMeta(String entityId) { return null; }
        @Override public List<String> loadGrayAppInfoList() { return null; }
        @Override public List<String> loadGrayFormConfigList(String appId) { return null; }
        @Override public String loadEntityMetaFromCache(String entityId) { return null; }
        @Override public String loadTableDefine(String entityId, String tableName) { return null; }
        @Override public String loadTableDefine(Long tableId) { return null; }
        @Override public String loadEntityOperationMeta(String entityId, String operationKey) { return null; }
        @Override public List<String> loadEntityAllOperationMeta(String entityId) { return null; }
        @Override public List<String> loadEntityNetCtrlOperationMeta(String entityId) { return null; }
        @Override public String loadEntityPrincipalRelationMeta(String entityId) { return null; }
        @Override public String loadEntityRuntimeMeta(String entityId, int dataEntityProps, String operationKey) { return null; }
        @Override public void removeCache(String entityId) { }
        @Override public String loadFormMeta(String appId) { return null; }
        @Override public String loadClientFormMeta(String appId) { return null; }
        @Override public String loadFormConfig(String formId) { return null; }
        @Override public String loadFormPluginScriptMeta(String formId, String pluginId) { return null; }
        @Override public String getEntityNumberById(String id) { return null; }
        @Override public String getAppNumberById(String id) { return null; }
        @Override public String loadBaseDataFieldFilterMeta(String entityId, String fieldKey) { return null; }
        @Override public void rebuildFormRuntimeMeta(String appId) { }
        @Override public void rebuildRuntimeMetaDiffVer(String versionId) { }
        @Override public Map<String, Object> rebuildForms(Map<String, Object> resultMap) { return null; }
        @Override public Map<String, Object> rebuildAll(boolean isOnline) { return null; }
        @Override public Map<String, Object> rebuildAllApp(List<String> apps) { return null; }
        @Override public Map<String, Object> rebuildByApps(boolean isOnline, List<String> appIds) { return null; }
        @Override public Map<String, Object> rebuildAllDiffVer(boolean isOnline, boolean rebuildEntity) { return null; }
        @Override public String loadConvertRule(String ruleId) { return null; }
        @Override public List<String> loadConvertRules(String tgtEntityNumber, String srcEntityNumber) { return null; }
        @Override public String loadCtConvertRule(String ruleId) { return null; }
        @Override public String loadCtConvertRuleByVerId(String ruleId, String convertVersion, String tgtEntityNumber) { return null; }
        @Override public List<String> loadCtConvertRules(String srcCtId, String srcApp, String srcEntityNumber, String tgtCtId, String tgtApp, String tgtEntityNumber) { return null; }
        @Override public boolean isEntityItemReferenced(String entityId, String item) { return false; }
        @Override public List<Map<String, Object>> getFiledReferencedList(Map<String, Object> map, List<Map<String, Object>> parames) { return null; }
        @Override public String loadFormFunctions(String id) { return null; }
    };

    @Test
    public void runtimeVersionsAreLoadedOneEntityAtATime() {
        // The batch result maps each entity id to its version, as one single lookup per id would
        // give it.
        Map<String, String> expected = new HashMap<>();
        expected.put("bill", "v-bill");
        expected.put("org", "v-org");

        // The duplicate "bill" collapses into one key, so three ids yield two entries: bill to
        // v-bill and org to v-org.
        assertEquals(expected, service.batchLoadRuntimeMetadataVersion(Arrays.asList("bill", "org", "bill")));
        // An empty list gives an empty map rather than null.
        assertTrue(service.batchLoadRuntimeMetadataVersion(Collections.<String>emptyList()).isEmpty());
        // A null list is treated as empty too, giving an empty map instead of throwing.
        assertTrue(service.batchLoadRuntimeMetadataVersion(null).isEmpty());
    }

    @Test
    public void controlsAreTheFormsRuntimeMetaOfTypeOne() {
        // getControls passes the form id both as formId and as appId, with meta type 1, so "bill"
        // gives "bill|1|bill".
        assertEquals("bill|1|bill", service.getControls("bill"));
    }

    @Test
    public void exportWriterDropsThePluginType() {
        // The five-argument overload drops its fourth argument, "import", and passes the rest to
        // the four-argument lookup, giving "bill|9|plugin|ext".
        assertEquals("bill|9|plugin|ext", service.getExportWriter("bill", 9L, "plugin", "import", "ext"));
    }
}
