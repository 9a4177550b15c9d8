/*
 * Product model codes to constants.
 */
package kd.bos.mservice.runmode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProductModelTypeTest {

    @Test
    public void knownCodesConvertAndOthersFallBackToCosmic() {
        assertEquals(ProductModelType.COSMIC, ProductModelType.convert(1));
        assertEquals(ProductModelType.GALAXY, ProductModelType.convert(2));
        // Code 3 matches neither COSMIC's code 1 nor GALAXY's code 2, yet it still converts to
        // COSMIC instead of giving null or throwing.
        assertEquals(ProductModelType.COSMIC, ProductModelType.convert(3));
    }
}
