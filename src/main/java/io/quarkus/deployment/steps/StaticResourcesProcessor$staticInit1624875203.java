/*
 * During static init, passes an empty set to StaticResourcesRecorder.staticInit and stores nothing
 * in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$staticInit1624875203 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new StaticResourcesRecorder();

        ((StaticResourcesRecorder) methodHolder[0]).staticInit(new java.util.HashSet());
    }
}
