/*
 * Looking up a service by interface or by name through ServiceFactory's table.
 */
package kd.bos.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceFactoryTest {

    public interface IGreetingService {
        String greet();
    }

    public static class GreetingServiceImpl implements IGreetingService {
        @Override
        public String greet() {
            return "hello";
        }
    }

    /** A service whose constructor looks up another service, as platform services do. */
    public static class LoudGreetingServiceImpl implements IGreetingService {
        /**
         * The field initialiser runs inside the constructor, so the factory must allow one lookup
         * while it is still creating another service.
         */
        private final IGreetingService inner = ServiceFactory.getService(IGreetingService.class);

        @Override
        public String greet() {
            return inner.greet().toUpperCase();
        }
    }

    @BeforeClass
    public static void register() {
        // appName supplies the application part of the not-found message checked below.
        System.setProperty("appName", "demo-app");
        // Only the class name is stored; a class that cannot be made fails at getService rather
        // than at putService, as the missing-class test shows.
        ServiceFactory.putService("IGreetingService", GreetingServiceImpl.class.getName());
    }

    @Test
    public void registeredServiceIsOneSharedInstanceUnderBothLookups() {
        // The lookup by class uses the interface's simple name, IGreetingService, which is the key
        // registered above.
        IGreetingService byClass = ServiceFactory.getService(IGreetingService.class);

        assertEquals("hello", byClass.greet());
        // Both kinds of lookup return one instance: the first lookup creates it, and later ones
        // get the same object back.
        assertSame(byClass, ServiceFactory.getService("IGreetingService"));
        assertSame(byClass, ServiceFactory.getService(IGreetingService.class));
    }

    @Test
    public void unknownServiceThrowsNamingServiceAndApp() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> ServiceFactory.getService("NoSuchService"));

        assertEquals("NoSuchService对应的服务实现在demo-app未找到", e.getMessage());
    }

    @Test
    public void serviceWhoseClassCannotBeMadeThrows() {
        // The class named here is registered but cannot be made, so the lookup throws
        // IllegalStateException rather than the not-found error.
        ServiceFactory.putService("IMissingService", "kd.bos.missing.MissingServiceImpl");

        assertThrows(IllegalStateException.class, () -> ServiceFactory.getService("IMissingService"));
    }

    @Test
    public void serviceMayLookUpAnotherServiceWhileItIsMade() {
        ServiceFactory.putService("LoudGreetingService", LoudGreetingServiceImpl.class.getName());

        assertEquals("HELLO", ((IGreetingService) ServiceFactory.getService("LoudGreetingService")).greet());
    }

    @Test
    public void servicesRegisteredFromManyThreadsAtOnceAreAllFound() throws InterruptedException {
        List<Thread> threads = new ArrayList<>();
        // Eight threads each register 2000 distinct names, 16000 in all, into the one shared table
        // at the same time; every name must be found afterwards, so no write may be lost.
        for (int t = 0; t < 8; t++) {
            String prefix = "ParallelService" + t + "_";
            threads.add(new Thread(() -> {
                for (int i = 0; i < 2000; i++) {
                    ServiceFactory.putService(prefix + i, GreetingServiceImpl.class.getName());
                }
            }));
        }
        threads.forEach(Thread::start);
        // Joining every thread before checking ensures that all registrations have finished.
        for (Thread thread : threads) {
            thread.join();
        }

        for (int t = 0; t < 8; t++) {
            for (int i = 0; i < 2000; i++) {
                assertEquals("hello", ((IGreetingService) ServiceFactory.getService("ParallelService" + t + "_" + i)).greet());
            }
        }
    }
}
