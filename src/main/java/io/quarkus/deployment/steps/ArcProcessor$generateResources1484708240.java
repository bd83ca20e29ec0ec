/*
 * Builds the bean container with ArcRecorder, passes it a one-item list holding the value stored
 * under proxykey120, and stores the initialized result as proxykey123, so it must run after the
 * task that stores proxykey120.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources1484708240 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        // Three slots, sized to what deploy_0 uses: the recorder, the container and the one-item
        // list.
        Object[] methodHolder = new Object[3];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new ArcRecorder();
        try {
            methodHolder[1] = ((ArcRecorder) methodHolder[0]).getContainer(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
            methodHolder[2] = new java.util.ArrayList(1);
            ((java.util.Collection) methodHolder[2]).add(startupContext.getValue("proxykey120"));

            startupContext.putValue("proxykey123", ((ArcRecorder) methodHolder[0]).initBeanContainer(((io.quarkus.arc.ArcContainer) methodHolder[1]), ((java.util.List) methodHolder[2])));
        } catch (Exception thrown) {
            // Any exception from getContainer or initBeanContainer is rethrown unchecked, which
            // ends the whole startup run.
            throw new RuntimeException(thrown);
        }
    }
}
