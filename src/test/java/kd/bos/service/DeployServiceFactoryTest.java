/*
 * Finding the deploy service of a file by its suffix.
 */
package kd.bos.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.kingscript.deploy.KingScriptDeployServiceImpl;
import kd.bos.service.metadata.IMetadataDeployService;

public class DeployServiceFactoryTest {

    @Test
    public void knownSuffixGivesANewInstanceOfTheTabledClassEachCall() {
        // A name with several dots is still found under its ksc suffix.
        assertTrue(DeployServiceFactory.isExistService("a.b.ksc"));
        IMetadataDeployService first = DeployServiceFactory.getService("demo.ksc");

        assertTrue(first instanceof KingScriptDeployServiceImpl);
        // Each getService call makes a new instance of the class in the table, so two callers
        // never share a deploy service.
        assertNotSame(first, DeployServiceFactory.getService("demo.ksc"));
    }

    @Test
    public void nameWithoutASuffixFindsNothing() {
        assertFalse(DeployServiceFactory.isExistService("readme"));
        // A blank name counts as having no suffix.
        assertFalse(DeployServiceFactory.isExistService(" "));
        // With no suffix getService gives null, whereas an unknown suffix throws.
        assertNull(DeployServiceFactory.getService("readme"));
    }

    @Test
    public void unknownSuffixThrowsNamingSuffixAndApp() {
        System.setProperty("appName", "demo-app");

        // Suffix matching is case-sensitive: KSC is not ksc, so this name is unknown, and the
        // message names the suffix with its dot and the appName property.
        assertFalse(DeployServiceFactory.isExistService("demo.KSC"));
        RuntimeException e = assertThrows(RuntimeException.class, () -> DeployServiceFactory.getService("demo.KSC"));
        assertEquals(".KSC对应的服务实现在demo-app未找到", e.getMessage());
    }
}
