/*
 * Builds a token cache from the OIDC config and the supplier stored under proxykey49, and stores
 * the result as proxykey64.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$addDefaultCacheBean_515896137 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new OidcRecorder();

        // The proxykey49 value must be a Supplier or the cast throws ClassCastException, and an
        // earlier task must store it.
        startupContext.putValue("proxykey64", ((OidcRecorder) methodHolder[0]).setupTokenCache(Config.OidcConfig, ((java.util.function.Supplier) startupContext.getValue("proxykey49"))));
    }
}
