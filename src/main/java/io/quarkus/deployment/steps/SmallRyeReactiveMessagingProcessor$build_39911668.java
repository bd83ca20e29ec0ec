/*
 * Creates the reactive messaging context from four empty lists and stores it as proxykey115.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

public class SmallRyeReactiveMessagingProcessor$build_39911668 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new SmallRyeReactiveMessagingRecorder();

        // Each argument is its own new ArrayList, so no two arguments share one instance.
        startupContext.putValue("proxykey115", ((SmallRyeReactiveMessagingRecorder) methodHolder[0]).createContext(new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList()));
    }
}
