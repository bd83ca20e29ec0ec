/*
 * Sets up OIDC from the OIDC config, the supplier under proxykey49 and the TLS config, and stores
 * the result as proxykey69.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$setup_1904490462 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new OidcRecorder();

        // Reads the same proxykey49 supplier as the token cache task, which doStart lists right
        // after this one.
        startupContext.putValue("proxykey69", ((OidcRecorder) methodHolder[0]).setup(Config.OidcConfig, ((java.util.function.Supplier) startupContext.getValue("proxykey49")), Config.TlsConfig));
    }
}
