/*
 * Calls ResteasyInjectorFactoryRecorder.setup and stores the result as proxykey110, which the
 * RESTEasy static-init task unwraps as a RuntimeValue holding an InjectorFactory.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection_759465873 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new ResteasyInjectorFactoryRecorder();

        // The static-init run lists this task just before that one; if the two were swapped,
        // proxykey110 would be read before it is stored.
        startupContext.putValue("proxykey110", ((ResteasyInjectorFactoryRecorder) methodHolder[0]).setup());
    }
}
