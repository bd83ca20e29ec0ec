/*
 * Finishes the HTTP setup in three parts. It creates a graceful shutdown handler, passes the main
 * router and the second router from initializeRouter along with the prefix "/q/", and calls
 * VertxHttpRecorder.finalizeRouter with three handler filters and the live reload, HTTP and
 * shutdown configuration. It reads values stored by earlier steps: the routers under proxykey61,
 * proxykey62 and proxykey134, Vert.x under proxykey49 and the executor under proxykey40. The
 * shutdown handler is stored under proxykey136 and then read back as the GracefulShutdownFilter
 * argument of the final call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots: the recorder in 0, the three filters in 1 to 6 (each held twice), the
        // filter list in 7 and 8, and the configuration objects and the empty Optional in 9 to 12.
        Object[] methodHolder = new Object[13];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new VertxHttpRecorder();

        // This must be stored before the finalizeRouter call at the end, which reads it back from
        // proxykey136.
        startupContext.putValue("proxykey136", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).createGracefulShutdownHandler());

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), "/q/");
        // A capacity of 3 matches the three filters added below. They are added in the order of
        // priority 300, 200 and 100.
        methodHolder[7] = new java.util.ArrayList(3);
        // Each filter wraps a handler read from the context (proxykey31, proxykey42, then
        // proxykey43) and is given its own priority before it is added to the list.
        methodHolder[1] = new Filters.SimpleFilter();

        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[1]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey31")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[1]).setPriority(300);
        methodHolder[2] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[1]);
        methodHolder[3] = new Filters.SimpleFilter();

        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[3]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey42")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[3]).setPriority(200);
        methodHolder[4] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[3]);
        methodHolder[5] = new Filters.SimpleFilter();

        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[5]).setHandler(((io.vertx.core.Handler) startupContext.getValue("proxykey43")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[5]).setPriority(100);
        methodHolder[6] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) methodHolder[5]);

        ((java.util.Collection) methodHolder[7]).add(methodHolder[2]);

        ((java.util.Collection) methodHolder[7]).add(methodHolder[4]);

        ((java.util.Collection) methodHolder[7]).add(methodHolder[6]);
        methodHolder[8] = ((java.util.Collection) methodHolder[7]);
        // Slots 9 to 12 hold the arguments of the final call that are not read from the context:
        // the live reload configuration, an empty Optional, the HTTP configuration and the
        // shutdown configuration.
        methodHolder[9] = Config.LiveReloadConfig_2;
        methodHolder[10] = java.util.Optional.empty();
        methodHolder[11] = Config.HttpConfiguration_2;
        methodHolder[12] = Config.ShutdownConfig;

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).finalizeRouter(((io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey123")), ((java.util.function.Consumer) startupContext.getValue("proxykey129")), ((java.util.List) methodHolder[8]), ((java.util.function.Supplier) startupContext.getValue("proxykey49")), ((io.quarkus.runtime.LiveReloadConfig) methodHolder[9]), ((java.util.Optional) methodHolder[10]), ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey62")), "/", (io.quarkus.runtime.LaunchMode.valueOf("NORMAL")), false, null, ((io.quarkus.vertx.http.runtime.HttpConfiguration) methodHolder[11]), ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey136")), ((io.quarkus.runtime.shutdown.ShutdownConfig) methodHolder[12]), ((java.util.concurrent.Executor) startupContext.getValue("proxykey40")));
    }
}
