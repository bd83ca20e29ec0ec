/*
 * Registers HTTP routes on two routers. One is the main router under proxykey61, and the other is
 * a second router that this step creates with initializeRouter from the Vert.x supplier and stores
 * under proxykey134. The swagger-ui paths, "/swagger" and the two root paths go on the main
 * router, with handlers read from the context. The six health paths go on the second router, with
 * handler objects built here. Each route is a BasicRoute passed as a Function, together with a
 * handler and a HandlerType chosen by enum name, and one VertxHttpRecorder in slot 0 serves every
 * call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // There are 35 slots: the recorder in 0, then pairs for each route and each health
        // handler, where the second slot of a pair refers to the same object as the first.
        Object[] methodHolder = new Object[35];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[1] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[1]).setPath("/swagger-ui");
        methodHolder[2] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[1]);
        // HandlerType.valueOf resolves "NORMAL" and "BLOCKING" by name. An unknown name would
        // throw IllegalArgumentException and abort this step partway through registering routes.
        methodHolder[0] = new VertxHttpRecorder();

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((java.util.function.Function) methodHolder[2]), ((io.vertx.core.Handler) startupContext.getValue("proxykey67")), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")));
        // "/swagger-ui" and "/swagger-ui*" both go to the handler in proxykey67 with the NORMAL
        // type. The bare path and paths that begin with it therefore reach the same handler.
        methodHolder[3] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[3]).setPath("/swagger-ui*");
        methodHolder[4] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[3]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((java.util.function.Function) methodHolder[4]), ((io.vertx.core.Handler) startupContext.getValue("proxykey67")), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")));
        // The second router has to exist before any health route is added, because those addRoute
        // calls read proxykey134 back from the context. The swagger-ui routes above only need
        // proxykey61, so they can come first.
        startupContext.putValue("proxykey134", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).initializeRouter(((java.util.function.Supplier) startupContext.getValue("proxykey49"))));
        methodHolder[5] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[5]).setPath("/health");
        methodHolder[6] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[5]);
        // Each health path gets its own new handler instance and the BLOCKING type. No handler
        // object is shared between two health routes.
        methodHolder[7] = new SmallRyeHealthHandler();
        methodHolder[8] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) methodHolder[7]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), ((java.util.function.Function) methodHolder[6]), ((io.vertx.core.Handler) methodHolder[8]), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        methodHolder[9] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[9]).setPath("/health/live");
        methodHolder[10] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[9]);
        methodHolder[11] = new SmallRyeLivenessHandler();
        methodHolder[12] = ((io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) methodHolder[11]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), ((java.util.function.Function) methodHolder[10]), ((io.vertx.core.Handler) methodHolder[12]), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        // "/swagger" sits among the health routes in this sequence, but it is added to the main
        // router (proxykey61), not the second one, with the handler from proxykey80 as BLOCKING.
        methodHolder[13] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[13]).setPath("/swagger");
        methodHolder[14] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[13]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((java.util.function.Function) methodHolder[14]), ((io.vertx.core.Handler) startupContext.getValue("proxykey80")), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        methodHolder[15] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[15]).setPath("/health/ready");
        methodHolder[16] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[15]);
        methodHolder[17] = new SmallRyeReadinessHandler();
        methodHolder[18] = ((io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) methodHolder[17]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), ((java.util.function.Function) methodHolder[16]), ((io.vertx.core.Handler) methodHolder[18]), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        // "/health/group", "/health/well" and "/health/started" follow the same pattern as the
        // other health paths: a new BasicRoute, a new handler and the second router.
        methodHolder[19] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[19]).setPath("/health/group");
        methodHolder[20] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[19]);
        methodHolder[21] = new SmallRyeHealthGroupHandler();
        methodHolder[22] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) methodHolder[21]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), ((java.util.function.Function) methodHolder[20]), ((io.vertx.core.Handler) methodHolder[22]), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        methodHolder[23] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[23]).setPath("/health/well");
        methodHolder[24] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[23]);
        methodHolder[25] = new SmallRyeWellnessHandler();
        methodHolder[26] = ((io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) methodHolder[25]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), ((java.util.function.Function) methodHolder[24]), ((io.vertx.core.Handler) methodHolder[26]), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        methodHolder[27] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[27]).setPath("/health/started");
        methodHolder[28] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[27]);
        methodHolder[29] = new SmallRyeStartupHandler();
        methodHolder[30] = ((io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler) methodHolder[29]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey134")), ((java.util.function.Function) methodHolder[28]), ((io.vertx.core.Handler) methodHolder[30]), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING")));
        methodHolder[31] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[31]).setPath("/");
        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[31]).setOrder(10001);
        methodHolder[32] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[31]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((java.util.function.Function) methodHolder[32]), ((io.vertx.core.Handler) startupContext.getValue("proxykey132")), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")));
        methodHolder[33] = new BasicRoute();

        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[33]).setPath("/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[33]).setOrder(10001);
        methodHolder[34] = ((io.quarkus.vertx.http.runtime.BasicRoute) methodHolder[33]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).addRoute(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61")), ((java.util.function.Function) methodHolder[34]), ((io.vertx.core.Handler) startupContext.getValue("proxykey132")), (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL")));
    }
}
