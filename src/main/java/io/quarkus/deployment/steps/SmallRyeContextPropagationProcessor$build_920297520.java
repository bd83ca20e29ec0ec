/*
 * At runtime, configures context propagation with the executor under proxykey40 and the shutdown
 * context. It then builds a managed executor from the same executor and stores it as proxykey52.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build_920297520 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new SmallRyeContextPropagationRecorder();

        ((SmallRyeContextPropagationRecorder) methodHolder[0]).configureRuntime(((ExecutorService) startupContext.getValue("proxykey40")), ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));

        // proxykey40 is read a second time here, so it must still hold an ExecutorService.
        startupContext.putValue("proxykey52", ((SmallRyeContextPropagationRecorder) methodHolder[0]).initializeManagedExecutor(((ExecutorService) startupContext.getValue("proxykey40"))));
    }
}
