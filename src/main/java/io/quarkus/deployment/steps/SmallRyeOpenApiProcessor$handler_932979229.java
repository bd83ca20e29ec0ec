/*
 * Builds the OpenAPI document handler from the OpenAPI runtime config and the HTTP config, and
 * stores it as proxykey80.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler_932979229 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        // In doStart this task comes after the Swagger UI handler, and both come before the router
        // initialization tasks.
        methodHolder[0] = new OpenApiRecorder();

        // No automatic security filter: the project has no secured JAX-RS endpoint.
        startupContext.putValue("proxykey80", ((OpenApiRecorder) methodHolder[0]).handler(Config.OpenApiRuntimeConfig, Config.HttpConfiguration_2, null));
    }
}
