/*
 * During static init, registers two context providers, one for RESTEasy and one for Arc, and one
 * Mutiny context manager extension with SmallRyeContextPropagationRecorder.configureStaticInit. It
 * stores nothing in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

public class SmallRyeContextPropagationProcessor$buildStatic_1734017442 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Three slots: the recorder, the provider list and the extension list.
        Object[] methodHolder = new Object[3];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        // The providers go in as RESTEasy first, then Arc; a capacity of 2 matches the two adds.
        methodHolder[1] = new java.util.ArrayList(2);
        ((java.util.Collection) methodHolder[1]).add(new ResteasyContextProvider());
        ((java.util.Collection) methodHolder[1]).add(new ArcContextProvider());
        // The extension list is passed as a separate argument and is sized for its one entry.
        methodHolder[2] = new java.util.ArrayList(1);
        ((java.util.Collection) methodHolder[2]).add(new MutinyContextManagerExtension());
        methodHolder[0] = new SmallRyeContextPropagationRecorder();

        ((SmallRyeContextPropagationRecorder) methodHolder[0]).configureStaticInit(((java.util.List) methodHolder[1]), ((java.util.List) methodHolder[2]));
    }
}
