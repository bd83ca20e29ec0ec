/*
 * Calls StaticResourcesRecorder.start at runtime and stores the result as proxykey129.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit_1279057533 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        // A fresh recorder; the static-init task's recorder is not reused, so nothing passes
        // between the two tasks through this object.
        methodHolder[0] = new StaticResourcesRecorder();

        startupContext.putValue("proxykey129", ((StaticResourcesRecorder) methodHolder[0]).start());
    }
}
