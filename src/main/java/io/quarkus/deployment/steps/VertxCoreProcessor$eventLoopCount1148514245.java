/*
 * Computes the event loop thread count from the Vert.x config and stores it as proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1148514245 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new VertxCoreRecorder();

        // Config.VertxConfiguration is a static final field bound once, when Config initialized,
        // so property changes made after that are not seen here.
        startupContext.putValue("proxykey46", ((VertxCoreRecorder) methodHolder[0]).calculateEventLoopThreads(Config.VertxConfiguration));
    }
}
