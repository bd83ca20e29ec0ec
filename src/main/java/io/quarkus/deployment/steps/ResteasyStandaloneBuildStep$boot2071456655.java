/*
 * Builds the Vert.x request handler for RESTEasy from the supplier under proxykey49, the executor
 * under proxykey40, the HTTP config and the RESTEasy Vert.x config, and stores it as proxykey132.
 * It then starts the standalone deployment with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ResteasyStandaloneBuildStep$boot2071456655 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new ResteasyStandaloneRecorder();

        // Both context values must already be stored by tasks that come earlier in the doStart
        // list.
        startupContext.putValue("proxykey132", ((ResteasyStandaloneRecorder) methodHolder[0]).vertxRequestHandler(((java.util.function.Supplier) startupContext.getValue("proxykey49")), ((java.util.concurrent.Executor) startupContext.getValue("proxykey40")), Config.HttpConfiguration_2, Config.ResteasyVertxConfig));

        ((ResteasyStandaloneRecorder) methodHolder[0]).start(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), false);
    }
}
