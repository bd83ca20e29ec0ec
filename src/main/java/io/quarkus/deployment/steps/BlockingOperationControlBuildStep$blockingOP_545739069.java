/*
 * Puts the Vert.x core detector in a one-item list, passes the list to
 * BlockingOperationRecorder.control and stores nothing in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class BlockingOperationControlBuildStep$blockingOP_545739069 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Two slots: deploy_0 keeps the recorder in slot 0 and the list in slot 1.
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        // Without the detector every blocking route fails, so this runs first.
        methodHolder[1] = new java.util.ArrayList(1);
        ((java.util.Collection) methodHolder[1]).add(new VertxCoreRecorder().detector());
        // Slot 0 is filled after slot 1, but only the final control call reads either one.
        methodHolder[0] = new BlockingOperationRecorder();

        ((BlockingOperationRecorder) methodHolder[0]).control(((java.util.List) methodHolder[1]));
    }
}
