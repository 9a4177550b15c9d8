/*
 * A script controller's annotations read at run time, as a controller dispatcher reads them.
 */
package kd.bos.kwc.v1.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.junit.Test;

public class ControllerAnnotationsTest {

    @RestController("/dept")
    static class DeptController {
        @PutMapping("/{deptId}")
        @RequiresPermission(appNumber = "bos", entityNumber = "bos_org", permissionItemId = "edit")
        public void update(@PathVariable("deptId") String deptId, @RequestBody Object body) {
        }

        @PatchMapping("/{deptId}")
        public void patch(@PathVariable("deptId") String deptId) {
        }

        @DeleteMapping("/{deptId}")
        @RequiresPermission(permitAll = true)
        public void remove(@PathVariable("*") String applicationPath) {
        }

        public void helper() {
        }
    }

    /** The HTTP method of the mapping annotation on a method, found through RequestMapping. */
    private static String httpMethodOf(String methodName) throws NoSuchMethodException {
        // The first public method with a matching name decides the result, and getMethods gives no
        // fixed order, so overloads sharing a name would make the answer depend on reflection
        // order.
        for (Method method : DeptController.class.getMethods()) {
            if (method.getName().equals(methodName)) {
                for (Annotation annotation : method.getAnnotations()) {
                    // A mapping is recognised by the RequestMapping meta-annotation on the
                    // annotation's own type, not by listing PutMapping, PatchMapping and
                    // DeleteMapping; a new mapping kind is found here once it carries that
                    // meta-annotation.
                    RequestMapping mapping = annotation.annotationType().getAnnotation(RequestMapping.class);
                    if (mapping != null) {
                        return mapping.method();
                    }
                }
                // A method that exists but has no mapping gives null, as helper does; only an
                // unknown name throws.
                return null;
            }
        }
        throw new NoSuchMethodException(methodName);
    }

    @Test
    public void mappingsNameTheirHttpMethodThroughRequestMapping() throws NoSuchMethodException {
        assertEquals("PUT", httpMethodOf("update"));
        assertEquals("PATCH", httpMethodOf("patch"));
        assertEquals("DELETE", httpMethodOf("remove"));
        assertNull(httpMethodOf("helper"));
    }

    @Test
    public void controllerPathPermissionAndParametersAreReadable() throws NoSuchMethodException {
        assertEquals("/dept", DeptController.class.getAnnotation(RestController.class).value());
        // getMethod needs the exact parameter types, String and Object here, matching update's
        // declaration.
        Method update = DeptController.class.getMethod("update", String.class, Object.class);
        assertEquals("/{deptId}", update.getAnnotation(PutMapping.class).value());
        RequiresPermission permission = update.getAnnotation(RequiresPermission.class);
        assertEquals("bos_org", permission.entityNumber());
        assertEquals("edit", permission.permissionItemId());
        // The result has one array per parameter in declaration order, so [0][0] is the first
        // annotation on deptId and [1][0] the first on body.
        Annotation[][] parameters = update.getParameterAnnotations();
        assertEquals("deptId", ((PathVariable) parameters[0][0]).value());
        assertTrue(parameters[1][0] instanceof RequestBody);
        Method remove = DeptController.class.getMethod("remove", String.class);
        assertTrue(remove.getAnnotation(RequiresPermission.class).permitAll());
    }
}
