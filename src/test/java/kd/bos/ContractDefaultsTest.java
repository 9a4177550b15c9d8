/*
 * The defaults of the remaining service contracts, over implementations that supply only
 * their abstract methods.
 */
package kd.bos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kd.bos.ctsy.api.ICtsyBaseService;
import kd.bos.gpt.api.DevAssistantService;
import kd.bos.product.ICoreProductSettingService;
import kd.bos.service.metadata.design.DesignMetadataService;
import kd.bos.service.metadata.design.DomainModelTypeQueryParam;
import kd.bos.service.tips.IHotTipsService;

/**
 * Each contract is implemented by an anonymous class or lambda that adds nothing beyond what the
 * compiler requires, so every assertion reaches a default method.
 */
public class ContractDefaultsTest {

    @Test
    public void productSettingsBlacklistNothingWithAFreshListEachCall() {
        // An empty anonymous body compiles only because every method of this interface has a
        // default.
        ICoreProductSettingService settings = new ICoreProductSettingService() {
        };

        List<String> fields = settings.getFormDisVisitField("bill");
        assertTrue(fields.isEmpty());
        // The returned list accepts an add, and the next call still comes back empty, so each call
        // builds a new mutable list and a caller's change cannot leak into later answers.
        fields.add("amount");
        assertTrue(settings.getFormDisVisitField("bill").isEmpty());
        assertNotSame(settings.getFormBlackList(), settings.getFormBlackList());
        assertTrue(settings.getFormBlackListByAppId("app").isEmpty());
        assertTrue(settings.getAppMenuBlackList("app").isEmpty());
        assertTrue(settings.getAllAppMenuBlackList().isEmpty());
        // The cache clearing defaults only have to return without throwing.
        settings.clearAllCache();
        settings.clearCacheInService();
    }

    @Test
    public void hotTipsAreOffAndEmpty() {
        IHotTipsService tips = new IHotTipsService() {
        };

        assertTrue(tips.getHotTips("page").isEmpty());
        assertFalse(tips.enableHotTips());
        // syncTips takes an empty map without throwing.
        tips.syncTips(Collections.emptyMap());
        tips.clearHotTipsCache();
    }

    @Test
    public void suiteTenantLookupsProvideNothing() {
        ICtsyBaseService ctsy = new ICtsyBaseService() {
        };

        // A single-id lookup answers null, while the list lookups below answer empty collections.
        assertNull(ctsy.getCtsyTenant(1L));
        assertTrue(ctsy.getCtsyTenant(Arrays.asList(1L, 2L)).isEmpty());
        assertTrue(ctsy.hasDistributionScheme("tenant", Arrays.asList("bill")).isEmpty());
        assertTrue(ctsy.getISCDataBaseLink("tenant", "account").isEmpty());
        assertTrue(ctsy.getISCDataBaseLinks(Arrays.asList("tenant")).isEmpty());
        ctsy.callbackForComparisonResult(Collections.emptyMap());
    }

    @Test
    public void designMetadataAndDevAssistantExtrasAnswerNull() {
        // These three overrides are the methods the compiler requires; the assertions use only the
        // other, default methods.
        DesignMetadataService design = new DesignMetadataService() {
            @Override
            public String getDomainModel(String modelType) {
                return "{}";
            }

            @Override
            public String getDomainModel(String modelType, String isExt) {
                return "{}";
            }

            @Override
            public String getFormDeployFile(String deployId, String param) {
                return "{}";
            }
        };
        // A lambda fits because DevAssistantService has exactly one abstract method, taking two
        // arguments; ormSearchToQFilter is a default and never reaches the lambda.
        DevAssistantService assistant = (entityOrgType, userInput) -> userInput;

        assertNull(design.getCustomMetadataDaoPlugIn("bill"));
        assertNull(design.getDomainModelByParam(DomainModelTypeQueryParam.createQueryParam("bill", false)));
        assertNull(assistant.ormSearchToQFilter("bill", "orders of this week"));
    }
}
