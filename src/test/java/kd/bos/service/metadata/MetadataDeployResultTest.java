/*
 * A deploy result to a map and back.
 */
package kd.bos.service.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MetadataDeployResultTest {

    @Test
    public void resultSurvivesARoundTripThroughAMap() {
        MetadataDeployResult result = new MetadataDeployResult();
        // Success is set to false because a result built from a null map is successful, so only
        // false shows that the flag survives the round trip.
        result.setSuccess(false);
        result.setLog("deployed 3 forms");
        result.setEl("java.lang.IllegalStateException");
        result.setErrorInfo("bad sql");

        // The map constructor reads back the keys that toMap writes.
        MetadataDeployResult back = new MetadataDeployResult(result.toMap());

        assertFalse(back.isSuccess());
        assertEquals("deployed 3 forms", back.getLog());
        assertEquals("java.lang.IllegalStateException", back.getEl());
        assertEquals("bad sql", back.getErrorInfo());
    }

    @Test
    public void nullOrEmptyMapGivesASuccessfulResult() {
        // A null map leaves the fields unset: success stays true and log stays null.
        MetadataDeployResult fromNull = new MetadataDeployResult(null);
        assertTrue(fromNull.isSuccess());
        assertNull(fromNull.getLog());

        Map<String, Object> empty = new HashMap<>();
        MetadataDeployResult fromEmpty = new MetadataDeployResult(empty);
        assertTrue(fromEmpty.isSuccess());
        // An empty map instead gives empty strings for log and errorInfo, so a null map and an
        // empty map differ in what the getters return.
        assertEquals("", fromEmpty.getLog());
        assertEquals("", fromEmpty.getErrorInfo());
    }
}
