/*
 * Wraps the value stored under proxykey136 in a one-item list and hands it, with the shutdown
 * config, to ShutdownRecorder.setListeners. It is the last task in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

public class ShutdownListenerBuildStep$setupShutdown_905138905 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        // Slot 1 holds the listener list and slot 0 the recorder; a capacity of 1 fits the single
        // entry.
        methodHolder[1] = new java.util.ArrayList(1);
        ((java.util.Collection) methodHolder[1]).add(startupContext.getValue("proxykey136"));
        methodHolder[0] = new ShutdownRecorder();

        ((ShutdownRecorder) methodHolder[0]).setListeners(((java.util.List) methodHolder[1]), Config.ShutdownConfig);
    }
}
