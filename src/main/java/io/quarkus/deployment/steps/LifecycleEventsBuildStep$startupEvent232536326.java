/*
 * Hands ArcRecorder the shutdown context, NORMAL launch mode and a false flag to handle lifecycle
 * events. It runs near the end of doStart, after the router tasks and before the socket task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent232536326 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new ArcRecorder();

        ((ArcRecorder) methodHolder[0]).handleLifecycleEvents(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), (io.quarkus.runtime.LaunchMode.valueOf("NORMAL")), false);
    }
}
