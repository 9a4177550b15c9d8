/*
 * The domain model query factories and the flags each one sets.
 */
package kd.bos.service.metadata.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DomainModelTypeQueryParamTest {

    @Test
    public void eachFactorySetsItsOwnFlagAndCopiesExt() {
        // Each factory's second argument sets ext; which of onlyEntity and bizExt is true depends
        // only on the factory chosen.
        DomainModelTypeQueryParam entity = DomainModelTypeQueryParam.createEntityQueryParam("bill", true);
        assertEquals("bill", entity.getModelType());
        assertTrue(entity.isOnlyEntity());
        assertFalse(entity.isBizExt());
        assertTrue(entity.isExt());

        DomainModelTypeQueryParam bizExt = DomainModelTypeQueryParam.createBizExtQueryParam("bill", false);
        assertTrue(bizExt.isBizExt());
        assertFalse(bizExt.isOnlyEntity());
        assertFalse(bizExt.isExt());

        // createQueryParam sets neither onlyEntity nor bizExt, and custom stays false, while ext
        // still follows the argument.
        DomainModelTypeQueryParam plain = DomainModelTypeQueryParam.createQueryParam("bill", true);
        assertFalse(plain.isBizExt());
        assertFalse(plain.isOnlyEntity());
        assertTrue(plain.isExt());
        assertFalse(plain.isCustom());
    }
}
