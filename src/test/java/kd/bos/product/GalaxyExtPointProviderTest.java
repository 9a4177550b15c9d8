/*
 * Extension points without the Galaxy implementation on the class path.
 */
package kd.bos.product;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GalaxyExtPointProviderTest {

    @Test
    public void createFallsBackToAProviderThatFindsNothing() {
        GalaxyExtPointProvider provider = GalaxyExtPointProvider.create();

        assertNotNull(provider);
        assertNull(provider.getExtPointImpl(ICoreProductSettingService.class));
    }
}
