/*
 * Builds the runtime executor from the thread pool configuration and the shutdown context, and
 * stores it under proxykey40. The Vert.x core build step reads that key as an ExecutorService and
 * the finalizeRouter step reads it as an Executor, so this step has to run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[1] = Config.ThreadPoolConfig;
        methodHolder[0] = new ExecutorRecorder();

        // LaunchMode.valueOf("NORMAL") looks up the enum constant by name and throws
        // IllegalArgumentException for an unknown name. The thread factory and context handler are
        // read from proxykey27 and proxykey36, which must already be stored.
        startupContext.putValue("proxykey40", ((io.quarkus.runtime.ExecutorRecorder) methodHolder[0]).setupRunTime(((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.runtime.ThreadPoolConfig) methodHolder[1]), (io.quarkus.runtime.LaunchMode.valueOf("NORMAL")), ((java.util.concurrent.ThreadFactory) startupContext.getValue("proxykey27")), ((org.jboss.threads.ContextHandler) startupContext.getValue("proxykey36"))));
    }
}
