/*
 * Passes the executor stored under proxykey40 to a fresh ArcRecorder and stores nothing, so it
 * only has to run after the task that stores proxykey40.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;
import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor507131856 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        // One slot, which holds the recorder.
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new ArcRecorder();

        ((ArcRecorder) methodHolder[0]).initExecutor(((ExecutorService) startupContext.getValue("proxykey40")));
    }
}
