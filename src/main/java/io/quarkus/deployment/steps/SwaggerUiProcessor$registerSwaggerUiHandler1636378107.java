/*
 * Builds the Swagger UI handler from the classpath location META-INF/swagger-ui-files, the
 * /swagger-ui path and the Swagger UI runtime config, and stores it as proxykey67.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;

public class SwaggerUiProcessor$registerSwaggerUiHandler1636378107 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new SwaggerUiRecorder();

        // The location and the path are fixed strings; only the runtime config can vary at
        // startup.
        startupContext.putValue("proxykey67", ((SwaggerUiRecorder) methodHolder[0]).handler("META-INF/swagger-ui-files", "/swagger-ui", Config.SwaggerUiRuntimeConfig));
    }
}
