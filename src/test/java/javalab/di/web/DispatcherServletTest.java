/*
 * Checks that the scan finds these nested public classes, creates the controller mapped to /test,
 * and fills its private service field from the context.
 */
package javalab.di.web;

import static org.junit.Assert.assertSame;

import javalab.di.Component;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class DispatcherServletTest {
    public static class TestService implements Component {
    }

    @Mapping(url = "/test")
    public static class TestController implements Controller {
        private TestService service;

        @Override
        public void handle(HttpServletRequest req, HttpServletResponse resp) {
        }
    }

    @Test
    public void injectsComponentsIntoMappedController() {
        DispatcherServlet servlet = new DispatcherServlet();
        servlet.init();
        var controller = (TestController) servlet.getComponent(servlet.getControllers().get("/test"));
        // assertSame shows the field holds the single registered TestService instance, not a
        // second one.
        assertSame(servlet.getComponent(TestService.class), controller.service);
    }
}
