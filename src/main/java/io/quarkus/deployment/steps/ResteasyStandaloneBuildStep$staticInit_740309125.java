/*
 * Creates a RESTEasy deployment whose injector factory comes from the RuntimeValue stored under
 * proxykey110, then passes it with the root path to ResteasyStandaloneRecorder.staticInit during
 * the static-init run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import org.jboss.resteasy.spi.InjectorFactory;

public class ResteasyStandaloneBuildStep$staticInit_740309125 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // Slot 1 holds the deployment and slot 0 the recorder.
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        // The project declares no JAX-RS resource: the deployment holds only RESTEasy's own providers.
        methodHolder[1] = new QuarkusResteasyDeployment();
        ((QuarkusResteasyDeployment) methodHolder[1]).setInjectorFactory(((InjectorFactory) ((RuntimeValue) startupContext.getValue("proxykey110")).getValue()));
        methodHolder[0] = new ResteasyStandaloneRecorder();

        ((ResteasyStandaloneRecorder) methodHolder[0]).staticInit(((QuarkusResteasyDeployment) methodHolder[1]), "/");
    }
}
