/*
 * Creates the Vert.x thread factory for NORMAL launch mode and stores it as proxykey27.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1738578697 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new VertxCoreRecorder();

        // LaunchMode.valueOf resolves the mode by name and throws IllegalArgumentException for a
        // name that matches no constant.
        startupContext.putValue("proxykey27", ((VertxCoreRecorder) methodHolder[0]).createThreadFactory((io.quarkus.runtime.LaunchMode.valueOf("NORMAL"))));
    }
}
