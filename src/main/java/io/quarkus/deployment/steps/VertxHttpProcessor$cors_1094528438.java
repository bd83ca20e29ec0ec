/*
 * Builds the CORS handler from the HTTP runtime config and stores it as proxykey31.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1094528438 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new CORSRecorder();

        // It reads nothing from the context, only the HTTP config, and it runs before the router
        // tasks in doStart.
        startupContext.putValue("proxykey31", ((CORSRecorder) methodHolder[0]).corsHandler(Config.HttpConfiguration_2));
    }
}
