/*
 * Passes the Jackson build-time config to JacksonRecorder.jacksonConfigSupport and stores the
 * returned value under proxykey73, where tasks that run later can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JacksonProcessor$pushConfigurationBean139945227 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        // One slot, for the recorder; the returned value goes straight into the context and never
        // into this array.
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new JacksonRecorder();

        startupContext.putValue("proxykey73", ((JacksonRecorder) methodHolder[0]).jacksonConfigSupport(Config.JacksonBuildTimeConfig));
    }
}
