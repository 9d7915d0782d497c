/*
 * Scans the javalab package for concrete Component classes, creates one instance of each, sets
 * their fields to each other, and sends each request this servlet receives to the instance
 * registered under a matching Mapping url. Both maps start empty, so init must run before any
 * lookup or request.
 */
package javalab.di.web;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javalab.di.ApplicationContext;
import javalab.di.Component;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.reflections.Reflections;

@WebServlet("/")
public class DispatcherServlet extends HttpServlet implements MainServlet, ApplicationContext {
    private final Map<Class<?>, Object> components = new HashMap<>();
    private final Map<String, Class<Controller>> controllers = new HashMap<>();

    @Override
    public void init() {
        createComponents();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void createComponents() {
        try {
            // Each concrete class needs a public no-argument constructor; otherwise the reflective
            // failure is rethrown as IllegalStateException.
            for (var clazz : new Reflections("javalab").getSubTypesOf(Component.class)) {
                if (clazz.isInterface()) {
                    continue;
                }
                components.put(clazz, clazz.getConstructor().newInstance());
                var mapping = clazz.getAnnotation(Mapping.class);
                if (mapping != null) {
                    // If two classes share a url, the later put replaces the earlier one.
                    controllers.put(mapping.url(), (Class<Controller>) clazz);
                }
            }
            // Injection starts only after every instance exists, so a field can point to a
            // component created later in the scan, including one that points back.
            for (var component : components.values()) {
                for (var field : component.getClass().getDeclaredFields()) {
                    // The field's declared type must equal a registered concrete class exactly;
                    // only fields declared on the class itself are checked, not inherited ones.
                    if (components.containsKey(field.getType())) {
                        field.setAccessible(true);
                        field.set(component, getComponent(field.getType()));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <T> T getComponent(Class<T> clazz) {
        // Returns null for a class that was never registered.
        return clazz.cast(components.get(clazz));
    }

    @Override
    public Map<String, Class<Controller>> getControllers() {
        return controllers;
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        // A request for /test has servlet path "/test", which selects the class mapped there; any
        // unmapped path gets 404.
        var controller = controllers.get(req.getServletPath());
        if (controller == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        getComponent(controller).handle(req, resp);
    }
}
