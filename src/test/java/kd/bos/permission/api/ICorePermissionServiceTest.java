/*
 * ICorePermissionService's permissive defaults and the overload chains that reach its
 * terminal methods.
 */
package kd.bos.permission.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.req.GetDimObjDocReq;

public class ICorePermissionServiceTest {

    /**
     * byNumber and byType are two distinct filters, so assertSame against them shows which
     * terminal overload a call reached.
     */
    private final QFilter byNumber = new QFilter();

    private final QFilter byType = new QFilter();

    /**
     * billType is needed only as a value: the type-based terminal records it, and the expected
     * lists match it by equals, which for this anonymous instance is identity.
     */
    private final IDataEntityType billType = new IDataEntityType() {
    };

    /** The arguments that reached a terminal method, one list per call. */
    private final List<List<Object>> calls = new ArrayList<>();

    /**
     * Only the terminal methods are overridden here; every other overload called below runs the
     * interface's default, and a call is recorded only if that default forwards to one of these.
     */
    private final ICorePermissionService service = new ICorePermissionService() {
        @Override
        public QFilter getDataRuleForBdProp(long userId, String appId, String entityNum, String propKey, String permItemId,
                                            List<Long> dimObjIds, boolean needLoadBdEntTypeDataRule, Map<String, Object> customParam) {
            // The record leaves out userId and appId, so the tests check only what the defaults
            // fill in: permission item, dimension ids, the load flag and the custom map.
            calls.add(Arrays.asList(entityNum, propKey, permItemId, dimObjIds, needLoadBdEntTypeDataRule, customParam));
            return byNumber;
        }

        @Override
        public QFilter getDataRuleForBdProp(long userId, String appId, IDataEntityType dataEntityType, String propKey, String permItemId,
                                            List<Long> dimObjIds, boolean needLoadBdEntTypeDataRule, Map<String, Object> customParam) {
            calls.add(Arrays.asList(dataEntityType, propKey, permItemId, dimObjIds, needLoadBdEntTypeDataRule, customParam));
            return byType;
        }

        @Override
        public QFilter getDataPermission(long userId, String appId, String entityNum, List<Long> orgIds) {
            // orgIds is copied, so a later change to the caller's list cannot alter what was
            // recorded.
            calls.add(new ArrayList<>(orgIds));
            return byNumber;
        }

        @Override
        public QFilter getOperationRuleFilter(String appId, String entityNum, String operationKey, Long orgId, StringBuilder sbNotMatchTips) {
            calls.add(Arrays.asList(entityNum, operationKey, orgId, sbNotMatchTips));
            return byNumber;
        }
    };

    /**
     * Builds an expected record in the same Arrays.asList shape as the terminals use, so
     * List.equals compares the two element by element.
     */
    private List<Object> call(Object... args) {
        return Arrays.asList(args);
    }

    @Test
    public void defaultsArePermissive() {
        // An empty anonymous implementation, so every method called on it runs the interface's
        // default.
        ICorePermissionService defaults = new ICorePermissionService() {
        };

        HasPermOrgResult orgs = defaults.getAllPermOrgs(1L, "app", "bill", "view");
        assertTrue(orgs.hasAllOrgPerm());
        assertEquals(Collections.emptyList(), orgs.getHasPermOrgs());
        HasPermDimObjResult dimObjs = defaults.getHasPermDimObjs(1L, "app", "bill", "view");
        assertTrue(dimObjs.hasAllDimObjPerm());
        assertEquals(Collections.emptyList(), dimObjs.getHasPermDimObjs());
        assertTrue(defaults.isBindingAddNewPerm("bill"));
        assertTrue(defaults.isBindingViewPerm("bill"));
        // The default check answers 1, the value this test takes as permitted.
        assertEquals(1, defaults.checkPermission(1L, 7L, "app", "bill", "view"));
        // The four-argument overload forwards to the terminal, as the entity-number test shows,
        // and here the terminal is the default too, which gives null.
        assertNull(defaults.getDataRuleForBdProp(1L, "app", "bill", "org"));
        assertTrue(defaults.getDimObjDoc(new GetDimObjDocReq("view", "bill", "app", null, "id", "id", 0, 10, "view")).isEmpty());
    }

    @Test
    public void entityNumberOverloadsFillInTheirArguments() {
        List<Long> dims = Arrays.asList(7L, 8L);
        Map<String, Object> custom = new HashMap<>();
        custom.put("k", "v");
        // When no custom parameters are passed, the defaults hand on an empty map rather than
        // null; any empty HashMap equals it.
        Map<String, Object> none = new HashMap<>();

        assertSame(byNumber, service.getDataRuleForBdProp(1L, "app", "bill", "org"));
        service.getDataRuleForBdProp(1L, "app", "bill", "org", custom);
        service.getDataRuleForBdProp(1L, "app", "bill", "org", "view");
        service.getDataRuleForBdProp(1L, "app", "bill", "org", dims);
        service.getDataRuleForBdProp(1L, "app", "bill", "org", dims, false);
        service.getDataRuleForBdProp(1L, "app", "bill", "org", "view", dims, custom);

        // One record per call above, in order: a missing argument becomes null, the load flag true
        // and the custom map empty unless given; for example, the call with dims and false records
        // (bill, org, null, dims, false, {}).
        assertEquals(Arrays.asList(
                call("bill", "org", null, null, true, none),
                call("bill", "org", null, null, true, custom),
                call("bill", "org", "view", null, true, none),
                call("bill", "org", null, dims, true, none),
                call("bill", "org", null, dims, false, none),
                call("bill", "org", "view", dims, true, custom)), calls);
    }

    @Test
    public void entityTypeOverloadsReachTheirOwnTerminal() {
        List<Long> dims = Collections.singletonList(7L);
        Map<String, Object> custom = new HashMap<>();

        // Both type overloads end at the IDataEntityType terminal, never the entity-number one, as
        // the returned byType shows.
        assertSame(byType, service.getDataRuleForBdProp(1L, "app", billType, "org"));
        assertSame(byType, service.getDataRuleForBdProp(1L, "app", billType, "org", "view", dims, custom));

        assertEquals(Arrays.asList(
                call(billType, "org", null, null, true, new HashMap<>()),
                call(billType, "org", "view", dims, true, custom)), calls);
    }

    @Test
    public void oneOrgIsWrappedInAList() {
        assertSame(byNumber, service.getDataPermission(1L, "app", "bill", 7L));
        // The cast selects the single-Long overload over the List one; a null org is still
        // wrapped, giving a one-element list that holds null instead of an empty list.
        service.getDataPermission(1L, "app", "bill", (Long) null);

        // Casting null to Object makes it one vararg element rather than a null array, so call
        // gives a one-element list.
        assertEquals(Arrays.asList(call(7L), call((Object) null)), calls);
    }

    @Test
    public void operationRuleByOrgIsAskedWithoutTips() {
        assertSame(byNumber, service.getOperationRuleFilter("app", "bill", "save", 7L));

        // Without a tips argument the default passes null for the StringBuilder instead of
        // creating one.
        assertEquals(Collections.singletonList(call("bill", "save", 7L, null)), calls);
    }
}
