/*
 * Asks HttpSecurityRecorder.setupBasicAuth for a value built from the HTTP build-time config and
 * stores it under proxykey19 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1054585268 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new HttpSecurityRecorder();

        // The first read of a Config field triggers Config's static initialization, if it has not
        // already run.
        startupContext.putValue("proxykey19", ((HttpSecurityRecorder) methodHolder[0]).setupBasicAuth(Config.HttpBuildTimeConfig));
    }
}
