/*
 * Creates the main router from the Vert.x supplier in proxykey49 and stores it under proxykey61,
 * then builds the Mutiny router from it and stores that under proxykey62. The initRuntime,
 * initializeRouter and finalizeRouter steps read these keys, so this step has to come before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new VertxHttpRecorder();

        startupContext.putValue("proxykey61", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).initializeRouter(((java.util.function.Supplier) startupContext.getValue("proxykey49"))));

        // This reads back the value stored just above, so that put has to come first.
        io.quarkus.runtime.RuntimeValue routerValue = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61"));
        startupContext.putValue("proxykey62", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).createMutinyRouter(routerValue));
    }
}
